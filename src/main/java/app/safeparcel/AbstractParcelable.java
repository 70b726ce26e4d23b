package app.safeparcel;

import android.os.Parcelable;

/**
 * Base of the classes written with ParcelWriter; they have no file descriptors to describe.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
