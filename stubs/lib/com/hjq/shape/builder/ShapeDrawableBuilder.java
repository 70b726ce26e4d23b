// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape, not served by any registry): sets a
// view's background shape (type, solid colour or gradient, stroke). intoBackground() applies what was
// set to the view's current GradientDrawable background (a shape from its layout keeps its corners),
// or to a new one. A stroke colour without a stroke size draws a 1dp stroke.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import com.hjq.shape.drawable.ShapeGradientOrientation;

public final class ShapeDrawableBuilder {

    private final View mView;
    private Integer mType;
    private Integer mSolidColor;
    private int[] mGradientColors;
    private ShapeGradientOrientation mGradientOrientation;
    private Integer mGradientType;
    private Float mGradientCenterY;
    private Integer mStrokeColor;
    private int mStrokeSize = -1;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    /** GradientDrawable.RECTANGLE, OVAL, LINE or RING. */
    public ShapeDrawableBuilder setType(int type) {
        mType = type;
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        mGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        mGradientOrientation = orientation;
        return this;
    }

    /** GradientDrawable.LINEAR_GRADIENT (0), RADIAL_GRADIENT or SWEEP_GRADIENT. */
    public ShapeDrawableBuilder setSolidGradientType(int type) {
        mGradientType = type;
        return this;
    }

    /** Where the middle colour sits, 0 (top) to 1 (bottom). */
    public ShapeDrawableBuilder setSolidGradientCenterY(float centerY) {
        mGradientCenterY = centerY;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /** In px. */
    public ShapeDrawableBuilder setStrokeSize(int size) {
        mStrokeSize = size;
        return this;
    }

    public void intoBackground() {
        Drawable background = mView.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        if (mType != null) {
            drawable.setShape(mType);
        }
        if (mGradientColors != null) {
            drawable.setColors(mGradientColors.length == 1
                    ? new int[]{mGradientColors[0], mGradientColors[0]} : mGradientColors);
            if (mGradientOrientation != null) {
                drawable.setOrientation(mGradientOrientation.getOrientation());
            }
            if (mGradientType != null) {
                drawable.setGradientType(mGradientType);
            }
            if (mGradientCenterY != null) {
                drawable.setGradientCenter(0.5f, mGradientCenterY);
            }
        } else if (mSolidColor != null) {
            drawable.setColor(mSolidColor);
        }
        if (mStrokeColor != null) {
            int size = mStrokeSize >= 0 ? mStrokeSize : Math.round(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1, mView.getResources().getDisplayMetrics()));
            drawable.setStroke(size, mStrokeColor);
        }
        mView.setBackground(drawable);
    }
}
