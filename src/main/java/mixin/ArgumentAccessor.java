/*
 * Typed reads of the host's arguments (an activity's intent extras, a fragment's arguments);
 * a missing bundle or key gives null or the default.
 */
package mixin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public interface ArgumentAccessor {

    @Nullable
    Bundle getBundle();

    default int getInt(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? 0 : bundle.getInt(name);
    }

    @Nullable
    default String getString(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    @Nullable
    @SuppressWarnings("deprecation")
    default <P extends Parcelable> P getParcelable(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getParcelable(name);
    }
}
