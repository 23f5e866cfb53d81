/*
 * Parcel writer and reader for Shop. write emits an identity key, then extra cost, image, opening
 * days, rest days, minimum order, name, accreditation, location and id, in that order; read must
 * consume the same order. Opening days and location go through their own wrappers with the shared
 * IdentityCollection, while rest days are written as plain strings. Lists are a count followed by
 * their elements, with -1 for a null list.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Shop$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.Shop>
{

  /**
   * Wrapped instance, written by writeToParcel and returned by getParcel.
   */
  private Shop shop$$0;

  public Shop$$Parcelable(Shop shop$$2) {
    shop$$0 = shop$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write, so keys start over for every parcel.
    write(shop$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Shop shop$$2, android.os.Parcel parcel$$0, int flags$$0, IdentityCollection identity$$0) {
    int identity$$1 = identity$$0.getKey(shop$$2);
    // Already written in this pass: only the key is emitted.
    if (identity$$1 != -1) {
      parcel$$0.writeInt(identity$$1);
    } else {
      parcel$$0.writeInt(identity$$0.put(shop$$2));
      if (shop$$2.extraCosts == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeDouble(shop$$2.extraCosts);
      }
      parcel$$0.writeString(shop$$2.image);
      if (shop$$2.openingDayList == null) {
        parcel$$0.writeInt(-1);
      } else {
        // Count in place of a marker: -1 for null, 0 for an empty list, which read rebuilds as an
        // empty ArrayList.
        parcel$$0.writeInt(shop$$2.openingDayList.size());
        for (OpeningDay openingDay : shop$$2.openingDayList) {
          OpeningDay$$Parcelable.write(openingDay, parcel$$0, flags$$0, identity$$0);
        }
      }
      if (shop$$2.restDayList == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(shop$$2.restDayList.size());
        for (String string : shop$$2.restDayList) {
          // Strings are written directly and carry no identity key, so equal strings are not
          // shared.
          parcel$$0.writeString(string);
        }
      }
      if (shop$$2.minCostOrder == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeDouble(shop$$2.minCostOrder);
      }
      parcel$$0.writeString(shop$$2.name);
      if (shop$$2.isAccredited == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        // Boolean as marker plus 1 or 0; for example true is written as 1, 1, and null as -1
        // alone.
        parcel$$0.writeInt(shop$$2.isAccredited ? 1 : 0);
      }
      Location$$Parcelable.write(shop$$2.location, parcel$$0, flags$$0, identity$$0);
      // id is a primitive int, so it is written with no null marker; read must do the same.
      parcel$$0.writeInt(shop$$2.id);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Shop getParcel() {
    return shop$$0;
  }

  public static final Parcelable.Creator<Shop$$Parcelable> CREATOR = new Parcelable.Creator<Shop$$Parcelable>() {
    @Override
    public Shop$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new Shop$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Shop$$Parcelable[] newArray(int size) {
      return new Shop$$Parcelable[size];
    }
  };

  public static Shop read(android.os.Parcel parcel$$2, IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    if (identity$$2.containsKey(identity$$3)) {
      if (identity$$2.isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Shop) identity$$2.get(identity$$3);
    }
    // Reserve and store the empty Shop before its fields so nested back-references resolve to it.
    int identity$$4 = identity$$2.reserve();
    Shop shop$$3 = new Shop();
    identity$$2.put(identity$$4, shop$$3);
    shop$$3.extraCosts = (parcel$$2.readInt() < 0) ? null : parcel$$2.readDouble();
    shop$$3.image = parcel$$2.readString();
    // Count of opening days; any negative value restores a null list.
    int int$$4 = parcel$$2.readInt();
    List<OpeningDay> list$$3;
    if (int$$4 < 0) {
      list$$3 = null;
    } else {
      list$$3 = new ArrayList<OpeningDay>(int$$4);
      for (int int$$3 = 0; int$$3 < int$$4; int$$3++) {
        OpeningDay openingDay$$3;
        openingDay$$3 = OpeningDay$$Parcelable.read(parcel$$2, identity$$2);
        list$$3.add(openingDay$$3);
      }
    }
    shop$$3.openingDayList = list$$3;
    int int$$7 = parcel$$2.readInt();
    List<String> list$$4;
    if (int$$7 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new ArrayList<String>(int$$7);
      for (int int$$6 = 0; int$$6 < int$$7; int$$6++) {
        String string$$4;
        string$$4 = parcel$$2.readString();
        list$$4.add(string$$4);
      }
    }
    shop$$3.restDayList = list$$4;
    shop$$3.minCostOrder = (parcel$$2.readInt() < 0) ? null : parcel$$2.readDouble();
    shop$$3.name = parcel$$2.readString();
    // After a non-negative marker, only the value 1 becomes true and anything else false.
    shop$$3.isAccredited = (parcel$$2.readInt() < 0) ? null : parcel$$2.readInt() == 1;
    shop$$3.location = Location$$Parcelable.read(parcel$$2, identity$$2);
    shop$$3.id = parcel$$2.readInt();
    // Store under the parcel key so later back-references in this parcel get this instance.
    identity$$2.put(identity$$3, shop$$3);
    return shop$$3;
  }

}
