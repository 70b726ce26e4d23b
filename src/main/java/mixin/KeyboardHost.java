/*
 * Shows and hides the soft keyboard for a view through the host's context.
 */
package mixin;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

/**
 * Implementers supply only getContext; both defaults do nothing when the view or the input method
 * service is missing.
 */
public interface KeyboardHost {

    @Nullable
    Context getContext();

    default void showKeyboard(@Nullable View view) {
        InputMethodManager manager = inputMethodManager();
        if (view == null || manager == null) {
            return;
        }
        // Focus comes first, because showSoftInput works on the focused view; SHOW_IMPLICIT
        // requests the keyboard without forcing it.
        view.requestFocus();
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    default void hideKeyboard(@Nullable View view) {
        InputMethodManager manager = inputMethodManager();
        if (view == null || manager == null) {
            return;
        }
        // Hiding goes by window token, so any view in the same window works.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Nullable
    default InputMethodManager inputMethodManager() {
        Context context = getContext();
        // A null context gives null, which the callers above treat as no keyboard.
        return context == null ? null : (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
