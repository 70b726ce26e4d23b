/*
 * Builds a hash in the multiply-by-31 style, starting from 1. Each append folds in one value and
 * toHashCode returns the running result, so append(a).append(b) usually differs from
 * append(b).append(a).
 */
package app.parcel;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import app.returns.IgnorableResult;
import app.sdk.SdkVisible;

/**
 * A simple class to help with implementation of {@code #hashCode()}.
 */
@SdkVisible
public class HashCodeBuilder {
    public int hash = 1;

    public HashCodeBuilder() {
    }

    /**
     * Add an {@code Object} hash code to the hash currently being calculated.
     *
     * @param obj the object
     * @return the HashBuilder
     */
    @NonNull
    @IgnorableResult
    @SdkVisible
    public HashCodeBuilder append(@Nullable Object obj) {
        // Null contributes 0. For example, starting from 1, append(null) gives 31 and a following
        // appendBoolean(true) gives 962; int overflow wraps silently.
        hash = hash * 31 + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    /**
     * Returns the hash code.
     */
    @SdkVisible
    public int toHashCode() {
        return hash;
    }

    @NonNull
    @IgnorableResult
    public final HashCodeBuilder appendBoolean(boolean value) {
        this.hash = this.hash * 31 + (value ? 1 : 0);
        return this;
    }
}
