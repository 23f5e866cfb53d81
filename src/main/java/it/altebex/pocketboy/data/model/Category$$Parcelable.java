/*
 * Writes a Category into an Android Parcel and rebuilds it, using Parceler's IdentityCollection so
 * each instance is written once per parcel. The static write emits an int identity key and, for a
 * first occurrence only, the name string. The static read takes that key and either returns the
 * instance already rebuilt under it or creates a new one and reads the name. The instance wrapper,
 * getParcel and CREATOR connect this pair to the Parcelable API, and each side starts with a fresh
 * collection.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for Category; field order in write and read must match exactly.
 */
public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.Category>
{

  private Category category$$0;

  public Category$$Parcelable(Category category$$2) {
    category$$0 = category$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(category$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Category category$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
    // getKey gives -1 for an instance not yet written in this parcel; a known instance is written
    // only as its key, so a repeated reference costs one int.
    int identity$$1 = identity$$0.getKey(category$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(category$$2));
      parcel$$0.writeString(category$$2.name);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Category getParcel() {
    return category$$0;
  }

  public static final Parcelable.Creator<Category$$Parcelable> CREATOR = new Parcelable.Creator<Category$$Parcelable>() {
    @Override
    public Category$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new Category$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Category$$Parcelable[] newArray(int size) {
      return new Category$$Parcelable[size];
    }
  };

  public static Category read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Category) identity$$2.get(identity$$3);
    }
    // The reserved slot marks the object as being built; meeting a reserved key in the check above
    // raises the loop exception instead of returning a half-made object.
    int identity$$4 = identity$$2.reserve();
    Category category$$3 = new Category();
    identity$$2.put(identity$$4, category$$3);
    category$$3.name = parcel$$2.readString();
    // Registers the finished object under the key read from the parcel, so any later occurrence of
    // that key returns this same instance.
    identity$$2.put(identity$$3, category$$3);
    return category$$3;
  }

}
