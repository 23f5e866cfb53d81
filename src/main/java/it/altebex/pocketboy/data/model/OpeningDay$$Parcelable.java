/*
 * Carries an OpeningDay through an Android Parcel with Parceler's write and read pair. The class
 * has no fields, so each instance costs only its identity key. Write emits that key, and read
 * either returns the instance already bound to the key or creates an empty one. The wrapper
 * constructor, getParcel and CREATOR tie the pair to the Parcelable API, and each side starts with
 * a fresh IdentityCollection.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for OpeningDay; field order in write and read must match exactly.
 */
public class OpeningDay$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.OpeningDay>
{

  private OpeningDay openingDay$$0;

  public OpeningDay$$Parcelable(OpeningDay openingDay$$2) {
    openingDay$$0 = openingDay$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(openingDay$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(OpeningDay openingDay$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(openingDay$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      // Nothing follows the key, so read consumes exactly one int per instance; a field added to
      // OpeningDay must be written here and read in read at the same position.
      parcel$$0.writeInt(identity$$0.put(openingDay$$2));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public OpeningDay getParcel() {
    return openingDay$$0;
  }

  public static final Parcelable.Creator<OpeningDay$$Parcelable> CREATOR = new Parcelable.Creator<OpeningDay$$Parcelable>() {
    @Override
    public OpeningDay$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new OpeningDay$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public OpeningDay$$Parcelable[] newArray(int size) {
      return new OpeningDay$$Parcelable[size];
    }
  };

  public static OpeningDay read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OpeningDay) identity$$2.get(identity$$3);
    }
    int identity$$4 = identity$$2.reserve();
    OpeningDay openingDay$$3 = new OpeningDay();
    identity$$2.put(identity$$4, openingDay$$3);
    // Binds the new empty instance to the key from the parcel, so any later occurrence of that key
    // resolves to it.
    identity$$2.put(identity$$3, openingDay$$3);
    return openingDay$$3;
  }

}
