/*
 * Turns a Coordinates into Parcel data and back for Android's Parcelable machinery, using
 * Parceler's IdentityCollection to track instances within one parcel. The static write and read
 * carry an int identity key, followed for a first occurrence only by latitude and then longitude
 * as doubles. The wrapper and CREATOR just start each side with a fresh collection.
 * Location$$Parcelable calls the same static methods to nest coordinates inside a location.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Coordinates; field order in write and read must match exactly.
 */
public class Coordinates$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.Coordinates>
{

  private Coordinates coordinates$$0;

  public Coordinates$$Parcelable(Coordinates coordinates$$2) {
    coordinates$$0 = coordinates$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(coordinates$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Coordinates coordinates$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(coordinates$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(coordinates$$2));
      // Latitude goes before longitude, and read takes the two doubles in this same order;
      // swapping the order on only one side would silently exchange the values.
      parcel$$0.writeDouble(coordinates$$2.latitude);
      parcel$$0.writeDouble(coordinates$$2.longitude);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Coordinates getParcel() {
    return coordinates$$0;
  }

  public static final Parcelable.Creator<Coordinates$$Parcelable> CREATOR = new Parcelable.Creator<Coordinates$$Parcelable>() {
    @Override
    public Coordinates$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new Coordinates$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Coordinates$$Parcelable[] newArray(int size) {
      return new Coordinates$$Parcelable[size];
    }
  };

  public static Coordinates read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
    // The first int is always the identity key; if that key was already rebuilt in this parcel,
    // the stored object is returned and no doubles are read.
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Coordinates) identity$$2.get(identity$$3);
    }
    int identity$$4 = identity$$2.reserve();
    Coordinates coordinates$$3 = new Coordinates();
    identity$$2.put(identity$$4, coordinates$$3);
    coordinates$$3.latitude = parcel$$2.readDouble();
    coordinates$$3.longitude = parcel$$2.readDouble();
    identity$$2.put(identity$$3, coordinates$$3);
    return coordinates$$3;
  }

}
