/*
 * Flattens a Product and the objects it holds into an Android Parcel and rebuilds them, so the
 * model can travel through Parcelable channels. write emits an identity key, then each field in a
 * fixed order, and hands the nested ProductComposed and Category to their own write methods with
 * the same IdentityCollection. read consumes that order and delegates back in the same way. The
 * shared collection lets an object met twice in one pass be written once and read back as the same
 * instance. The parcel carries no field names, so write and read must keep the same field order.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Product$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.Product>
{

  /**
   * Wrapped instance; writeToParcel serialises it and getParcel hands it back.
   */
  private it.altebex.pocketboy.data.model.Product product$$0;

  public Product$$Parcelable(it.altebex.pocketboy.data.model.Product product$$2) {
    product$$0 = product$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write makes keys start afresh for every parcel.
    write(product$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(it.altebex.pocketboy.data.model.Product product$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
    // getKey yields -1 for an object not yet written in this pass.
    int identity$$1 = identity$$0.getKey(product$$2);
    if (identity$$1 != -1) {
      // Back-reference: only the key goes out, with no fields, and read resolves it from the
      // instance it has already built.
      parcel$$0.writeInt(identity$$1);
    } else {
      // put registers the object and returns its new key, which is written first so read meets the
      // same key before the fields.
      parcel$$0.writeInt(identity$$0.put(product$$2));
      parcel$$0.writeString(product$$2.image);
      // Nullable boxed values use a marker int, -1 for null or 1 followed by the value; read
      // treats any negative marker as null.
      if (product$$2.quantity == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(product$$2.quantity);
      }
      if (product$$2.price == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeDouble(product$$2.price);
      }
      if (product$$2.multiplier == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeDouble(product$$2.multiplier);
      }
      // Passing the same identity collection lets a ProductComposed shared by several products be
      // written only once.
      it.altebex.pocketboy.data.model.ProductComposed$$Parcelable.write(product$$2.productComposed, parcel$$0, flags$$0, identity$$0);
      parcel$$0.writeString(product$$2.name);
      if (product$$2.id == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(product$$2.id);
      }
      it.altebex.pocketboy.data.model.Category$$Parcelable.write(product$$2.category, parcel$$0, flags$$0, identity$$0);
      parcel$$0.writeString(product$$2.type);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public it.altebex.pocketboy.data.model.Product getParcel() {
    return product$$0;
  }

  public static final Parcelable.Creator<Product$$Parcelable> CREATOR = new Parcelable.Creator<Product$$Parcelable>() {
    @Override
    public it.altebex.pocketboy.data.model.Product$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new it.altebex.pocketboy.data.model.Product$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public it.altebex.pocketboy.data.model.Product$$Parcelable[] newArray(int size) {
      return new it.altebex.pocketboy.data.model.Product$$Parcelable[size];
    }
  };

  public static it.altebex.pocketboy.data.model.Product read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A key seen before refers to an instance already rebuilt, or being rebuilt, in this parcel.
    if (identity$$2.containsKey(identity$$3)) {
      // A reserved key has a slot but no finished object yet, so it cannot be returned and reading
      // stops with an exception.
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (it.altebex.pocketboy.data.model.Product) identity$$2.get(identity$$3);
    }
    // Reserve a slot and store the empty Product before any field is read, so nested reads that
    // point back to this product resolve to it.
    int identity$$4 = identity$$2.reserve();
    it.altebex.pocketboy.data.model.Product product$$3 = new it.altebex.pocketboy.data.model.Product();
    identity$$2.put(identity$$4, product$$3);
    product$$3.image = parcel$$2.readString();
    // Marker first, then the value only when present: marker -1 gives null and consumes no value,
    // marker 1 then 3 gives quantity 3.
    product$$3.quantity = (parcel$$2.readInt() < 0) ? null : parcel$$2.readInt();
    product$$3.price = (parcel$$2.readInt() < 0) ? null : parcel$$2.readDouble();
    product$$3.multiplier = (parcel$$2.readInt() < 0) ? null : parcel$$2.readDouble();
    product$$3.productComposed = it.altebex.pocketboy.data.model.ProductComposed$$Parcelable.read(parcel$$2, identity$$2);
    product$$3.name = parcel$$2.readString();
    product$$3.id = (parcel$$2.readInt() < 0) ? null : parcel$$2.readInt();
    product$$3.category = it.altebex.pocketboy.data.model.Category$$Parcelable.read(parcel$$2, identity$$2);
    product$$3.type = parcel$$2.readString();
    // Also store the product under the key written by write, so later back-references in this
    // parcel resolve to it.
    identity$$2.put(identity$$3, product$$3);
    return product$$3;
  }

}
