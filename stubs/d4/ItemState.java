// Stand-in in stubs/: Play services' sign-in account request: a version and account name.
package d4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemState implements Parcelable {
    public static final Parcelable.Creator<ItemState> CREATOR = new Parcelable.Creator<ItemState>() {
        @Override
        public ItemState createFromParcel(Parcel parcel) {
            return new ItemState(parcel.readInt(), parcel.readString());
        }

        @Override
        public ItemState[] newArray(int size) {
            return new ItemState[size];
        }
    };

    public final int version;
    public final String accountName;

    public ItemState(int version, String accountName) {
        this.version = version;
        this.accountName = accountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written raw; Play services' sign-in parcelables write a SafeParcel object header before
        // their fields.
        parcel.writeInt(version);
        parcel.writeString(accountName);
    }
}
