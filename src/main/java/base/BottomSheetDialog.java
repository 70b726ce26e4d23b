/*
 * A BaseDialog whose content is a bottom sheet: it peeks at behavior's peek height, can be dragged
 * up or down, and dragging it away or tapping above it cancels the dialog.
 */
package base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * behavior is the one instance attached to the sheet frame in setContentView. The state callback,
 * setCancelable and onStart all use it, and getBehavior hands it out so callers can tune it, such
 * as its peek height.
 */
public class BottomSheetDialog extends BaseDialog {

    private final BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
    /**
     * A copy of the cancelable flag, kept for the outside view's click listener, which cancels
     * only while it is true.
     */
    private boolean cancelable = true;

    public BottomSheetDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Hideable from the start, to match cancelable = true, so a drag down can carry the sheet
        // to STATE_HIDDEN.
        behavior.setHideable(true);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View sheet, int newState) {
                // STATE_HIDDEN can only be reached while the sheet is hideable, so a drag-away
                // cancels the dialog only when it is cancelable, just as a tap outside does.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View sheet, float slideOffset) {}
        });
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
        // When the dialog is not cancelable, the sheet cannot be dragged away; a drag down settles
        // back instead.
        behavior.setHideable(flag);
    }

    @Override
    public void setContentView(View view) {
        // BottomSheetBehavior only works as the layout behavior of a child of a CoordinatorLayout,
        // so the content is wrapped in a new root here.
        CoordinatorLayout root = new CoordinatorLayout(getContext());
        View outside = new View(getContext());
        outside.setOnClickListener(v -> {
            if (cancelable) {
                cancel();
            }
        });
        // The outside view is added first and fills the root, so it lies under the sheet and only
        // gets taps that land off the sheet.
        root.addView(outside, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.addView(view);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.setBehavior(behavior);
        root.addView(sheet, params);
        super.setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A sheet left hidden by an earlier drag-away is put back to collapsed, so that showing
        // the dialog again peeks it instead of showing nothing.
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
