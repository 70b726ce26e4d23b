package app.safeparcel;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes an object as numbered fields, so a reader can skip the fields it doesn't know. An object
 * is OBJECT_HEADER and its size, then its fields; each field is its id, its size, then its bytes.
 */
public final class ParcelWriter {
    public static final int OBJECT_HEADER = 0x4F424A31;

    private ParcelWriter() {
    }

    /** Starts an object; returns the position that finishObjectHeader takes. */
    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(OBJECT_HEADER);
        return beginSize(parcel);
    }

    /** Writes the size of the object begun at start. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        finishSize(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(4);
        parcel.writeInt(value);
    }

    /** A null bundle is written as an empty field if writeNull is set, else left out. */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                parcel.writeInt(id);
                parcel.writeInt(0);
            }
            return;
        }
        parcel.writeInt(id);
        int start = beginSize(parcel);
        parcel.writeBundle(bundle);
        finishSize(parcel, start);
    }

    private static int beginSize(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishSize(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
