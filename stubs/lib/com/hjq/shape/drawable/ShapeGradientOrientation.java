// Stand-in for ShapeView's ShapeGradientOrientation (com.hjq.shape, not served by any registry): the
// direction a gradient background runs in.
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;

public enum ShapeGradientOrientation {
    TOP_TO_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
    BOTTOM_TO_TOP(GradientDrawable.Orientation.BOTTOM_TOP);

    private final GradientDrawable.Orientation mOrientation;

    ShapeGradientOrientation(GradientDrawable.Orientation orientation) {
        mOrientation = orientation;
    }

    public GradientDrawable.Orientation getOrientation() {
        return mOrientation;
    }
}
