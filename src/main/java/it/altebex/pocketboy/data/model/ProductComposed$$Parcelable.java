/*
 * Parcel writer and reader for ProductComposed, working the same way as the other wrappers in this
 * package: an identity key comes first, then the fields in a fixed order. The products list is
 * written as a count followed by each detail through ProductComposedDetail$$Parcelable, sharing
 * the caller's IdentityCollection, so a detail already written in this pass becomes a
 * back-reference. read must consume exactly what write emits, in the same order.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class ProductComposed$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.ProductComposed>
{

  /**
   * Wrapped instance, used by writeToParcel and returned by getParcel.
   */
  private ProductComposed productComposed$$0;

  public ProductComposed$$Parcelable(ProductComposed productComposed$$2) {
    productComposed$$0 = productComposed$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(productComposed$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ProductComposed productComposed$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
    // -1 here means this object has not been written yet in the current pass.
    int identity$$1 = identity$$0.getKey(productComposed$$2);
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(productComposed$$2));
      // size uses the marker scheme: -1 for null, otherwise 1 followed by the value.
      if (productComposed$$2.size == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(productComposed$$2.size);
      }
      if (productComposed$$2.products == null) {
        parcel$$0.writeInt(-1);
      } else {
        // The list length takes the place of the marker, so null (-1) and empty (0) stay distinct;
        // an empty list comes back as an empty ArrayList, not null.
        parcel$$0.writeInt(productComposed$$2.products.size());
        for (ProductComposedDetail productComposedDetail : productComposed$$2.products) {
          ProductComposedDetail$$Parcelable.write(productComposedDetail, parcel$$0, flags$$0, identity$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ProductComposed getParcel() {
    return productComposed$$0;
  }

  public static final Parcelable.Creator<ProductComposed$$Parcelable> CREATOR = new Parcelable.Creator<ProductComposed$$Parcelable>() {
    @Override
    public ProductComposed$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new ProductComposed$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public ProductComposed$$Parcelable[] newArray(int size) {
      return new ProductComposed$$Parcelable[size];
    }
  };

  public static ProductComposed read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProductComposed) identity$$2.get(identity$$3);
    }
    // Reserving and storing the empty object before its fields lets nested details that point back
    // to it resolve.
    int identity$$4 = identity$$2.reserve();
    ProductComposed productComposed$$3 = new ProductComposed();
    identity$$2.put(identity$$4, productComposed$$3);
    productComposed$$3.size = (parcel$$2.readInt() < 0) ? null : parcel$$2.readInt();
    // Element count written by write; any negative value restores a null list.
    int int$$13 = parcel$$2.readInt();
    ArrayList<ProductComposedDetail> arraylist$$3;
    if (int$$13 < 0) {
      arraylist$$3 = null;
    } else {
      arraylist$$3 = new ArrayList<ProductComposedDetail>(int$$13);
      for (int int$$12 = 0; int$$12 < int$$13; int$$12++) {
        ProductComposedDetail productComposedDetail$$3;
        productComposedDetail$$3 = ProductComposedDetail$$Parcelable.read(parcel$$2, identity$$2);
        arraylist$$3.add(productComposedDetail$$3);
      }
    }
    productComposed$$3.products = arraylist$$3;
    // Store under the key read from the parcel so later back-references resolve to this instance.
    identity$$2.put(identity$$3, productComposed$$3);
    return productComposed$$3;
  }

}
