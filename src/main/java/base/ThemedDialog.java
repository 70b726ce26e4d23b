/*
 * A BaseDialog whose content sits in contentLayout, a frame that never grows past its maxHeight,
 * so a long list scrolls inside the dialog instead of running off the screen.
 */
package base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.StyleRes;

public class ThemedDialog extends BaseDialog {

    private final ContentLayout contentLayout;

    public ThemedDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // One frame is made per dialog and reused by every setContentView call.
        contentLayout = new ContentLayout(context);
    }

    public ContentLayout getContentLayout() {
        return contentLayout;
    }

    @Override
    public void setContentView(View view) {
        // Clearing the frame first makes a second setContentView replace the old content instead
        // of stacking it in the same frame.
        contentLayout.removeAllViews();
        contentLayout.addView(view);
        super.setContentView(contentLayout);
    }

    public static class ContentLayout extends FrameLayout {

        private int maxHeight = Integer.MAX_VALUE;

        public ContentLayout(Context context) {
            super(context);
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public void setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            // requestLayout makes the new cap take effect on the next measure pass.
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            // An unbounded spec, or a bound over maxHeight, becomes AT_MOST maxHeight. A smaller
            // bound keeps its own mode. With maxHeight 1200, EXACTLY 2000 becomes AT_MOST 1200,
            // and AT_MOST 800 stays as it is.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
