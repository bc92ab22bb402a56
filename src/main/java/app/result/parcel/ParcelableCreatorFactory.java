/*
 * Rebuilds one of four parcel types from a safe-parcel stream, with kind choosing the type.
 * createFromParcel reads the fields up to the end that the object header gives. It keeps the
 * fields this kind reads, by field id, in locals that all kinds share, and skips every other
 * field. It then passes those locals to the constructor of the kind's type. newArray makes an
 * array of the same type. Any kind other than 24, 25 or 26 takes the last branch in both methods.
 */
package app.result.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import a4.ResultItemData;
import d4.ItemMetadata;
import d4.ItemState;

/**
 * The safe-parcel creators, picked by kind: 24 ActivityResultParcel, 25 StringListParcel, 26
 * IndexedItemParcel, 27 ItemInfoParcel. Each reads the fields it knows by id and skips others.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The header also yields the object's end position, and the loop reads fields until the
        // parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps these defaults, so it reaches the constructor as 0
        // or null.
        int number = 0;
        int code = 0;
        Parcelable first = null;
        Parcelable second = null;
        ArrayList<String> strings = null;
        String label = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (kind == 25 && id == 1) {
                strings = SafeParcelReader.createStringList(parcel, header);
            } else if (kind == 25 && id == 2) {
                label = SafeParcelReader.createString(parcel, header);
            } else if (kind != 25 && id == 1) {
                number = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 24 && id == 2) {
                code = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 24 && id == 3) {
                first = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            } else if (kind == 26 && id == 2) {
                // first is reused for each kind's Parcelable at id 2 or 3, so its type depends on
                // kind; the casts below match what this kind's branch stored.
                first = SafeParcelReader.createParcelable(parcel, header, ItemState.CREATOR);
            } else if (kind == 27 && id == 2) {
                first = SafeParcelReader.createParcelable(parcel, header, ResultItemData.CREATOR);
            } else if (kind == 27 && id == 3) {
                second = SafeParcelReader.createParcelable(parcel, header, ItemMetadata.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if the last field read ended anywhere but at the end position from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 24:
                return new ActivityResultParcel(number, code, (Intent) first);
            case 25:
                return new StringListParcel(strings, label);
            case 26:
                return new IndexedItemParcel(number, (ItemState) first);
            default:
                // Kind 27 and any unknown kind land here; for an unknown kind only field 1 was
                // read, so both parcelables are null.
                return new ItemInfoParcel(number, (ResultItemData) first, (ItemMetadata) second);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 24:
                return new ActivityResultParcel[size];
            case 25:
                return new StringListParcel[size];
            case 26:
                return new IndexedItemParcel[size];
            default:
                return new ItemInfoParcel[size];
        }
    }
}
