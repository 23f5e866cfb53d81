/*
 * Wraps a User so Android can pass it through a Parcel, writing and reading its six fields in one
 * fixed order. Both write and read take an IdentityCollection that lasts for a single pass. Within
 * that pass a User seen a second time is written only as its integer key, and is read back as the
 * same object. writeToParcel and createFromParcel each start with a new collection. The field
 * order in write must match read exactly, because the Parcel holds only values in sequence, with
 * no field names.
 */
package it.altebex.pocketboy.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable
    implements Parcelable, ParcelWrapper<it.altebex.pocketboy.data.model.User>
{

    /**
     * The User this wrapper carries; getParcel hands it back unchanged.
     */
    private it.altebex.pocketboy.data.model.User user$$0;
    /**
     * Android finds this static field by its name, CREATOR, when it rebuilds the wrapper from a
     * Parcel.
     */
    public final static Parcelable.Creator<it.altebex.pocketboy.data.model.User$$Parcelable> CREATOR = new Creator<it.altebex.pocketboy.data.model.User$$Parcelable>() {


        @SuppressWarnings({
            "unchecked"
        })
        public it.altebex.pocketboy.data.model.User$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new it.altebex.pocketboy.data.model.User$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public it.altebex.pocketboy.data.model.User$$Parcelable[] newArray(int size) {
            return new it.altebex.pocketboy.data.model.User$$Parcelable[size] ;
        }

    }
    ;

    public User$$Parcelable(it.altebex.pocketboy.data.model.User user$$2) {
        user$$0 = user$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(user$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(it.altebex.pocketboy.data.model.User user$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 when this User has not yet been written in the current pass; otherwise
        // only its existing key is written.
        int identity$$0 = identityMap$$0 .getKey(user$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new key is written before the fields, so read can register the instance under
            // the same key before it reads any field.
            parcel$$1 .writeInt(identityMap$$0 .put(user$$1));
            parcel$$1 .writeString(user$$1.firstname);
            parcel$$1 .writeString(user$$1.phone);
            parcel$$1 .writeInt(user$$1.id);
            parcel$$1 .writeString(user$$1.email);
            parcel$$1 .writeString(user$$1.lastname);
            // The boolean is stored as the int 1 or 0.
            parcel$$1 .writeInt(user$$1.isCompleted ? 1 : 0);
        }
    }

    public it.altebex.pocketboy.data.model.User getParcel() {
        return user$$0;
    }

    public int describeContents() {
        return  0;
    }

    /**
     * The leading int is either a key already seen in this pass, so the stored instance is
     * returned, or a new key followed by the six fields. A slot is reserved before the User is
     * built, so a reference back to a reserved key is reported as a loop and not read forever.
     */
    public static it.altebex.pocketboy.data.model.User read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        it.altebex.pocketboy.data.model.User user$$3;
        int key$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(key$$0)) {
            if (identityMap$$1 .isReserved(key$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((it.altebex.pocketboy.data.model.User) identityMap$$1 .get(key$$0));
        } else {
            int key$$1 = identityMap$$1 .reserve();
            user$$3 = new it.altebex.pocketboy.data.model.User();
            identityMap$$1 .put(key$$1, user$$3);
            user$$3.firstname = parcel$$3 .readString();
            user$$3.phone = parcel$$3 .readString();
            user$$3.id = parcel$$3 .readInt();
            user$$3.email = parcel$$3 .readString();
            user$$3.lastname = parcel$$3 .readString();
            // Any stored value other than 1 reads back as false.
            user$$3.isCompleted = parcel$$3 .readInt() == 1;
            // The finished User is also stored under the key read from the Parcel, so later
            // references to that key resolve to this object.
            identityMap$$1 .put(key$$0, user$$3);
            return user$$3;
        }
    }

}
