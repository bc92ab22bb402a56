/*
 * Packs an index with a ResultItemData and an ItemMetadata into a Parcel; the constructor takes
 * the index first, and writeToParcel also writes it first, as field 1.
 */
package app.result.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import a4.ResultItemData;
import d4.ItemMetadata;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import j4.SafeParcelWriter;

public final class ItemInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ItemInfoParcel> CREATOR = new ParcelableCreatorFactory(27);
    
    public final ResultItemData info;
    public final ItemMetadata detail;
    public final int index;

    public ItemInfoParcel(int index, ResultItemData info, ItemMetadata detail) {
        this.index = index;
        this.info = info;
        this.detail = detail;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.V(parcel, 20293);
        SafeParcelWriter.Y(parcel, 1, 4);
        parcel.writeInt(this.index);
        // info and detail are written as fields 2 and 3 in that order, each with the caller's
        // flags passed along.
        SafeParcelWriter.P(parcel, 2, this.info, flags);
        SafeParcelWriter.P(parcel, 3, this.detail, flags);
        SafeParcelWriter.X(parcel, header);
    }
}
