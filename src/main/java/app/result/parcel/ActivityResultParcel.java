/*
 * Packs an activity result, made of a request code, a result code and an optional Intent, into a
 * Parcel for the safe-parcel framework.
 */
package app.result.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import j4.SafeParcelWriter;

public final class ActivityResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityResultParcel> CREATOR = new ParcelableCreatorFactory(24);
    
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultParcel(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.V(parcel, 20293);
        SafeParcelWriter.Y(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        SafeParcelWriter.Y(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        // The Intent goes under index 3 with the caller's flags passed along, after both ints, so
        // the fields are written in the order 1, 2, 3.
        SafeParcelWriter.P(parcel, 3, this.data, flags);
        SafeParcelWriter.X(parcel, header);
    }
}
