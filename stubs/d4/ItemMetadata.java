// Stand-in in stubs/: Play services' sign-in account response: a version and account type.
package d4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemMetadata implements Parcelable {
    public static final Parcelable.Creator<ItemMetadata> CREATOR = new Parcelable.Creator<ItemMetadata>() {
        @Override
        public ItemMetadata createFromParcel(Parcel parcel) {
            return new ItemMetadata(parcel.readInt(), parcel.readString());
        }

        @Override
        public ItemMetadata[] newArray(int size) {
            return new ItemMetadata[size];
        }
    };

    public final int version;
    public final String accountType;

    public ItemMetadata(int version, String accountType) {
        this.version = version;
        this.accountType = accountType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Two raw values with no header, unlike Play services' sign-in parcelables, which write
        // SafeParcel objects.
        parcel.writeInt(version);
        parcel.writeString(accountType);
    }
}
