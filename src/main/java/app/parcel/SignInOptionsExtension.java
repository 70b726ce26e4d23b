/*
 * Parcelable carrier for a sign-in extension made of a version code, an integer type and a Bundle.
 * writeToParcel writes them as fields 1, 2 and 3 inside an object header.
 * SignInOptionsExtensionCreator reads them back by the same ids, so the ids in both classes must
 * stay matched. The bean constructor fills in version 1 with the bean's extension type and bundle.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import app.safeparcel.AbstractParcelable;
import app.safeparcel.ParcelSchema;
import app.safeparcel.ParcelWriter;
import app.sdk.SdkVisible;
import app.signin.SignInExtension;

/**
 * Class for providing SignInOptions extensions.
 */
@ParcelSchema.Type(creator = "GoogleSignInOptionsExtensionCreator")
public class SignInOptionsExtension extends AbstractParcelable {
    @NonNull
    public static final Parcelable.Creator<SignInOptionsExtension> CREATOR = new SignInOptionsExtensionCreator();

    @ParcelSchema.VersionField(id = 1)
    public final int versionCode;

    @ParcelSchema.Field(
            getter = "getType",
            id = 2
    )
    public int type;

    @ParcelSchema.Field(
            getter = "getBundle",
            id = 3
    )
    public Bundle bundle;

    @ParcelSchema.Constructor
    public SignInOptionsExtension(@ParcelSchema.Param(id = 1) int versionCode,
                                  @ParcelSchema.Param(id = 2) int type,
                                  @ParcelSchema.Param(id = 3) Bundle bundle) {
        this.versionCode = versionCode;
        this.type = type;
        this.bundle = bundle;
    }

    @SdkVisible
    public int getType() {
        return type;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        // Written through getType rather than the field, which matches the getter named in the
        // schema annotation.
        ParcelWriter.writeInt(parcel, 2, this.getType());
        ParcelWriter.writeBundle(parcel, 3, this.bundle, false);
        // The header must be closed after the last field, because the reader takes this object's
        // end position from it.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public SignInOptionsExtension(@NonNull SignInExtension bean) {
        this(1, bean.getExtensionType(), bean.toBundle());
    }
}
