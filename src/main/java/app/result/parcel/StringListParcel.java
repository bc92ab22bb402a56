/*
 * Packs a list of strings and a label into a Parcel for the safe-parcel framework.
 */
package app.result.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import j4.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new ParcelableCreatorFactory(25);
    
    public final List strings;
    public final String label;

    public StringListParcel(ArrayList strings, String label) {
        this.strings = strings;
        this.label = label;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.V(parcel, 20293);
        List list = this.strings;
        // A null list is skipped entirely, so field 1 is absent rather than written empty; an
        // empty list still gets its own opening and closing pair around writeStringList.
        if (list != null) {
            int listHeader = SafeParcelWriter.V(parcel, 1);
            parcel.writeStringList(list);
            SafeParcelWriter.X(parcel, listHeader);
        }
        SafeParcelWriter.Q(parcel, 2, this.label);
        SafeParcelWriter.X(parcel, header);
    }
}
