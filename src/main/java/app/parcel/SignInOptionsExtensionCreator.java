/*
 * Rebuilds a SignInOptionsExtension from a parcel. It reads field headers until the end position
 * given by the object header, and maps ids 1 to 3 onto the version code, type and bundle.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.ParcelReader;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: 0 for the numbers and a null bundle.
        Bundle bundle = null;
        int type = 0;
        int versionCode = 0;
        int endIndex = ParcelReader.validateObjectHeader(parcel);
        // Fields may arrive in any order, because each one is dispatched by its header id rather
        // than by its position.
        while (parcel.dataPosition() < endIndex) {
            int index = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(index)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, index);
                    break;
                case 2:
                    type = ParcelReader.readInt(parcel, index);
                    break;
                case 3:
                    bundle = ParcelReader.createBundle(parcel, index);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields can still be
                    // read.
                    ParcelReader.skipUnknownField(parcel, index);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, endIndex);
        return new SignInOptionsExtension(versionCode, type, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the concrete type, as Parcelable.Creator requires for typed arrays.
        return new SignInOptionsExtension[i];
    }
}
