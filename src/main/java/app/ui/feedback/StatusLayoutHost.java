/*
 * Lets a screen drive one StatusLayout through loading, finished, empty and error states, with a
 * static default body in the nested class for each interface method. The defaults take the host as
 * their first argument and call back through the host's own methods, so an override of showLayout
 * or showLayoutTop changes every empty and error screen built on it. Every default first fetches
 * the layout from getStatusLayout and does nothing when it is null. Resource-id overloads resolve
 * the drawable and string against the layout's context, then hand off to the Drawable and
 * CharSequence overloads, which do the actual view updates.
 */
package app.ui.feedback;

import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.resources.R;

import com.peldavex.ai.widget.StatusLayout;

public interface StatusLayoutHost {

    @Nullable
    StatusLayout getStatusLayout();

    default void setStatusLayoutBackground(int color) { StatusHostDefaults.setStatusLayoutBackground2(this, color); }
    default void setStatusLayoutHintColor(@ColorInt int hintColor) { StatusHostDefaults.setStatusLayoutHintColor2(this, hintColor); }
    default void showLoading() { StatusHostDefaults.showLoadingAnimDefault(this, 0, 1, null); }
    default void showLoading(boolean skipIfLoading) { StatusHostDefaults.showLoadingFullDefault(this, skipIfLoading, 0, 2, null); }
    default void showLoading(@RawRes int loadingAnimRes) { StatusHostDefaults.showLoading3(this, loadingAnimRes); }
    default void showLoading(boolean skipIfLoading, @RawRes int loadingAnimRes) { StatusHostDefaults.showLoading2(this, skipIfLoading, loadingAnimRes); }
    default void showComplete() { StatusHostDefaults.showComplete2(this); }
    default void showEmpty() { StatusHostDefaults.showEmpty2(this); }
    default void showEmptyTop() { StatusHostDefaults.showEmptyTop4(this); }
    default void showEmptyTop(@StringRes int hintResId) { StatusHostDefaults.showEmptyTop3(this, hintResId); }
    default void showEmptyTop(@StringRes int hintResId, @Nullable StatusLayout.OnActionListener listener) { StatusHostDefaults.showEmptyTop2(this, hintResId, listener); }
    default void showError(@Nullable StatusLayout.RetryListener retryListener) { StatusHostDefaults.showError2(this, retryListener); }
    default void showLayout(@Nullable Drawable drawable, @Nullable CharSequence hint, @Nullable StatusLayout.RetryListener retryListener) { StatusHostDefaults.showLayout2(this, drawable, hint, retryListener); }
    default void showLayout(@DrawableRes int drawableId, @StringRes int hintResId, @Nullable StatusLayout.RetryListener retryListener) { StatusHostDefaults.showLayout3(this, drawableId, hintResId, retryListener); }
    default void showLayoutTop(@Nullable Drawable drawable, @Nullable CharSequence hint, @Nullable StatusLayout.RetryListener retryListener, @Nullable StatusLayout.OnActionListener listener) { StatusHostDefaults.showLayoutTop2(this, drawable, hint, retryListener, listener); }
    default void showLayoutTop(@DrawableRes int drawableId, @StringRes int hintResId, @Nullable StatusLayout.RetryListener retryListener, @Nullable StatusLayout.OnActionListener listener) { StatusHostDefaults.showLayoutTop3(this, drawableId, hintResId, retryListener, listener); }

    /**
     * Holds one static body per interface method; the interface's default methods call them, and
     * showLoading() and showLoading(boolean) fill in their defaults through the two bridges.
     */
    final class StatusHostDefaults {

        public static void setStatusLayoutBackground2(@NonNull StatusLayoutHost host, int color) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                // Setting the background also reveals a hidden layout, so calling this alone makes
                // the status layout visible.
                if (!layout.isShowing()) {
                    layout.show();
                }
                layout.setLayoutBackground(color);
            }
        }

        public static void setStatusLayoutHintColor2(@NonNull StatusLayoutHost host, @ColorInt int hintColor) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                // Same reveal-then-apply order as the background setter.
                if (!layout.isShowing()) {
                    layout.show();
                }
                layout.setHintColor(hintColor);
            }
        }

        /**
         * Trace: defaultMask 2 gives 2 & 1 = 0, so skipIfLoading stays false, and 2 & 2 = 2, so
         * the animation becomes R.raw.loading; the result is host.showLoading(false,
         * R.raw.loading).
         */
        public static void showLoading3(@NonNull StatusLayoutHost host, @RawRes int loadingAnimRes) {
            // The given animation is not passed on; the default loading animation is shown.
            showLoadingFullDefault(host, false, 0, 2, null);
        }

        public static void showLoading2(@NonNull StatusLayoutHost host, boolean skipIfLoading, @RawRes int loadingAnimRes) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                // The call does nothing only when skipIfLoading is true and the layout already
                // reports loading; otherwise the layout is reset to a bare loading state.
                if (!skipIfLoading || !layout.isLoading()) {
                    layout.show();
                    layout.setLoadingVisible(true);
                    layout.setAnimResource(loadingAnimRes);
                    // Blank hints and a null retry listener clear whatever an earlier error or
                    // empty screen left behind, so the old retry listener does not stay attached
                    // while loading.
                    layout.setHint("");
                    layout.setTopHint("");
                    layout.setOnRetryListener(null);
                }
            }
        }

        // Default-argument bridge: bit 0 of defaultMask selects the default loading animation.
        public static void showLoadingAnimDefault(StatusLayoutHost host, int loadingAnimRes, int defaultMask, Object superMarker) {
            // Any non-null marker aborts; showLoading3 passes null.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
            }
            host.showLoading((defaultMask & 1) != 0 ? R.raw.loading : loadingAnimRes);
        }

        // Default-argument bridge: bit 0 of defaultMask defaults skipIfLoading to false,
        // bit 1 selects the default loading animation.
        public static void showLoadingFullDefault(StatusLayoutHost host, boolean skipIfLoading, int loadingAnimRes, int defaultMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
            }
            // With defaultMask 3 both defaults apply, giving host.showLoading(false,
            // R.raw.loading) whatever the other arguments are.
            host.showLoading((defaultMask & 1) != 0 ? false : skipIfLoading, (defaultMask & 2) != 0 ? R.raw.loading : loadingAnimRes);
        }

        public static void showComplete2(@NonNull StatusLayoutHost host) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                // Marks loading finished even when the layout is already hidden, and hides it only
                // if it is currently showing.
                layout.setLoadFinished(true);
                if (layout.isShowing()) {
                    layout.hide();
                }
            }
        }

        public static void showEmpty2(@NonNull StatusLayoutHost host) {
            // Goes through the host's resource overload with no retry listener, so the empty
            // screen has nothing to retry.
            host.showLayout(R.drawable.status_empty_ic, R.string.status_layout_no_data, null);
        }

        public static void showEmptyTop4(@NonNull StatusLayoutHost host) {
            // Routed through showEmptyTop(int) rather than straight to showLayoutTop, so an
            // override of that overload also applies here.
            host.showEmptyTop(R.string.status_layout_no_data);
        }

        public static void showEmptyTop3(@NonNull StatusLayoutHost host, @StringRes int hintResId) {
            // Both listeners are null, and the top variant uses a different default image from
            // showEmpty.
            host.showLayoutTop(R.drawable.no_detail_default_img, hintResId, null, null);
        }

        public static void showEmptyTop2(@NonNull StatusLayoutHost host, @StringRes int hintResId, @Nullable StatusLayout.OnActionListener listener) {
            host.showLayoutTop(R.drawable.no_detail_default_img, hintResId, null, listener);
        }

        public static void showError2(@NonNull StatusLayoutHost host, @Nullable StatusLayout.RetryListener retryListener) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                ConnectivityManager connectivityManager = ContextCompat.getSystemService(layout.getContext(), ConnectivityManager.class);
                // Starts true, so a missing ConnectivityManager is treated as connected and yields
                // the request-error screen.
                boolean hasNetwork = true;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    // No active network, or one that is not connected, counts as offline; the
                    // network icon and message are then shown instead, with the same retry
                    // listener either way.
                    hasNetwork = networkInfo != null && networkInfo.isConnected();
                }
                if (hasNetwork) {
                    host.showLayout(R.drawable.status_error_ic, R.string.status_layout_error_request, retryListener);
                } else {
                    host.showLayout(R.drawable.status_network_ic, R.string.status_layout_error_network, retryListener);
                }
            }
        }

        public static void showLayout3(@NonNull StatusLayoutHost host, @DrawableRes int drawableId, @StringRes int hintResId, @Nullable StatusLayout.RetryListener retryListener) {
            StatusLayout layout = host.getStatusLayout();
            // With no layout the resource ids are never resolved; otherwise the drawable and
            // string come from the layout's own context.
            if (layout != null) {
                host.showLayout(ContextCompat.getDrawable(layout.getContext(), drawableId), layout.getContext().getString(hintResId), retryListener);
            }
        }

        public static void showLayout2(@NonNull StatusLayoutHost host, @Nullable Drawable drawable, @Nullable CharSequence hint, @Nullable StatusLayout.RetryListener retryListener) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                // Ends any loading state before showing: the spinner is hidden, the hint takes the
                // main slot and the top hint is blanked. The action listener is not touched here,
                // so whatever was set before remains.
                layout.setLoadFinished(true);
                layout.show();
                layout.setLoadingVisible(false);
                layout.setIcon(drawable);
                layout.setHint(hint);
                layout.setTopHint("");
                layout.setOnRetryListener(retryListener);
            }
        }

        public static void showLayoutTop3(@NonNull StatusLayoutHost host, @DrawableRes int drawableId, @StringRes int hintResId, @Nullable StatusLayout.RetryListener retryListener, @Nullable StatusLayout.OnActionListener listener) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                host.showLayoutTop(ContextCompat.getDrawable(layout.getContext(), drawableId), layout.getContext().getString(hintResId), retryListener, listener);
            }
        }

        public static void showLayoutTop2(@NonNull StatusLayoutHost host, @Nullable Drawable drawable, @Nullable CharSequence hint, @Nullable StatusLayout.RetryListener retryListener, @Nullable StatusLayout.OnActionListener listener) {
            StatusLayout layout = host.getStatusLayout();
            if (layout != null) {
                layout.setLoadFinished(true);
                layout.show();
                layout.setLoadingVisible(false);
                layout.setIcon(drawable);
                // Mirror of showLayout2: the main hint is blanked and the text goes into the top
                // hint, and this variant also replaces the action listener, clearing it when null
                // is passed.
                layout.setHint("");
                layout.setTopHint(hint);
                layout.setOnRetryListener(retryListener);
                layout.setOnActionListener(listener);
            }
        }
    }
}
