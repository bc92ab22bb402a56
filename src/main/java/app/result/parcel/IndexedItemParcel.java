/*
 * Packs an index together with an ItemState into a Parcel, in the same shape as the other result
 * parcels in this package.
 */
package app.result.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import d4.ItemState;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import j4.SafeParcelWriter;

public final class IndexedItemParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IndexedItemParcel> CREATOR = new ParcelableCreatorFactory(26);
    
    public final int index;
    public final ItemState item;

    public IndexedItemParcel(int index, ItemState item) {
        this.index = index;
        this.item = item;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value kept in header is handed to the closing call after both fields, so the index
        // (1) and the item (2) are written between the opening and closing calls.
        int header = SafeParcelWriter.V(parcel, 20293);
        SafeParcelWriter.Y(parcel, 1, 4);
        parcel.writeInt(this.index);
        SafeParcelWriter.P(parcel, 2, this.item, flags);
        SafeParcelWriter.X(parcel, header);
    }
}
