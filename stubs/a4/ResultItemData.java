// Stand-in in stubs/: Play services' connection result: a status code and message.
package a4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultItemData implements Parcelable {
    public static final Parcelable.Creator<ResultItemData> CREATOR = new Parcelable.Creator<ResultItemData>() {
        @Override
        public ResultItemData createFromParcel(Parcel parcel) {
            return new ResultItemData(parcel.readInt(), parcel.readString());
        }

        @Override
        public ResultItemData[] newArray(int size) {
            return new ResultItemData[size];
        }
    };

    public final int statusCode;
    public final String message;

    public ResultItemData(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes two raw values; Play services' ConnectionResult is SafeParcelable and also
        // carries a resolution intent.
        parcel.writeInt(statusCode);
        parcel.writeString(message);
    }
}
