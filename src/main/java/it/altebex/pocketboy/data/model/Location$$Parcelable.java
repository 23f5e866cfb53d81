/*
 * Serializes a Location into a Parcel and restores it, handing its nested coordinates to
 * Coordinates$$Parcelable. The static write and read pass one IdentityCollection through the whole
 * tree, so a Coordinates reached twice is written once and later only as its key. The write order
 * is key, address string, then the coordinates block, and read consumes them in the same order.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Location; field order in write and read must match exactly.
 */
public class Location$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.Location>
{

  private Location location$$0;

  public Location$$Parcelable(Location location$$2) {
    location$$0 = location$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(location$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Location location$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(location$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(location$$2));
      parcel$$0.writeString(location$$2.address);
      // Passes the shared identity collection down, so the coordinates' key is numbered in the
      // same sequence as the location's.
      Coordinates$$Parcelable.write(location$$2.coordinates, parcel$$0, flags$$0, identity$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Location getParcel() {
    return location$$0;
  }

  public static final Parcelable.Creator<Location$$Parcelable> CREATOR = new Parcelable.Creator<Location$$Parcelable>() {
    @Override
    public Location$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new Location$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Location$$Parcelable[] newArray(int size) {
      return new Location$$Parcelable[size];
    }
  };

  public static Location read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
    // A key that is already present returns the stored Location, and nothing more is read for it.
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Location) identity$$2.get(identity$$3);
    }
    int identity$$4 = identity$$2.reserve();
    Location location$$3 = new Location();
    identity$$2.put(identity$$4, location$$3);
    location$$3.address = parcel$$2.readString();
    // Reads the coordinates right after the address through the shared collection, in the same
    // order as write.
    location$$3.coordinates = Coordinates$$Parcelable.read(parcel$$2, identity$$2);
    identity$$2.put(identity$$3, location$$3);
    return location$$3;
  }

}
