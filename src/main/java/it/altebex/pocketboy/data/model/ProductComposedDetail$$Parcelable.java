/*
 * Parcel writer and reader for ProductComposedDetail. write emits an identity key, then quantity,
 * price, name and id, with the nullable numbers as a marker int (-1 for null, 1 before the value).
 * read reads the same sequence back, and a key already in the IdentityCollection yields the
 * instance built earlier in this parcel. Both methods take the collection from the caller, so a
 * detail nested in a ProductComposed shares keys with its parent's pass.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProductComposedDetail$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.ProductComposedDetail>
{

  /**
   * Wrapped instance, written by writeToParcel and returned by getParcel.
   */
  private ProductComposedDetail productComposedDetail$$0;

  public ProductComposedDetail$$Parcelable(ProductComposedDetail productComposedDetail$$2) {
    productComposedDetail$$0 = productComposedDetail$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection when this detail is parcelled on its own, not as part of a larger
    // graph.
    write(productComposedDetail$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ProductComposedDetail productComposedDetail$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(productComposedDetail$$2);
    if (identity$$1 != -1) {
      // Already written in this pass: only its key is emitted.
      parcel$$0.writeInt(identity$$1);
    } else {
      // The new key goes first, ahead of the fields, matching the first readInt in read.
      parcel$$0.writeInt(identity$$0.put(productComposedDetail$$2));
      if (productComposedDetail$$2.quantity == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(productComposedDetail$$2.quantity);
      }
      if (productComposedDetail$$2.price == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeDouble(productComposedDetail$$2.price);
      }
      // name is written directly with writeString, which carries null without a separate marker.
      parcel$$0.writeString(productComposedDetail$$2.name);
      if (productComposedDetail$$2.id == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(productComposedDetail$$2.id);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProductComposedDetail getParcel() {
    return productComposedDetail$$0;
  }

  public static final Parcelable.Creator<ProductComposedDetail$$Parcelable> CREATOR = new Parcelable.Creator<ProductComposedDetail$$Parcelable>() {
    @Override
    public ProductComposedDetail$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new ProductComposedDetail$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public ProductComposedDetail$$Parcelable[] newArray(int size) {
      return new ProductComposedDetail$$Parcelable[size];
    }
  };

  public static ProductComposedDetail read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      // A reserved but unfinished key means a cycle that cannot be resolved here, so reading stops
      // with an exception.
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductComposedDetail) identity$$2.get(identity$$3);
    }
    // Reserve a slot and store the empty object before its fields, as the other readers here do.
    int identity$$4 = identity$$2.reserve();
    ProductComposedDetail productComposedDetail$$3 = new ProductComposedDetail();
    identity$$2.put(identity$$4, productComposedDetail$$3);
    productComposedDetail$$3.quantity = (parcel$$2.readInt() < 0) ? null : parcel$$2.readInt();
    // Marker first, then the double only when the marker is not negative.
    productComposedDetail$$3.price = (parcel$$2.readInt() < 0) ? null : parcel$$2.readDouble();
    productComposedDetail$$3.name = parcel$$2.readString();
    productComposedDetail$$3.id = (parcel$$2.readInt() < 0) ? null : parcel$$2.readInt();
    // Store under the parcel key so later back-references resolve to this instance.
    identity$$2.put(identity$$3, productComposedDetail$$3);
    return productComposedDetail$$3;
  }

}
