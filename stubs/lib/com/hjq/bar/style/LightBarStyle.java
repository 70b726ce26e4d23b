// Stand-in for TitleBar's LightBarStyle (com.hjq.bar, not served by any registry): how a TitleBar looks
// (dark text on white); subclasses change the parts. Sizes are in px, from the Context's metrics.
package com.hjq.bar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class LightBarStyle {

    protected static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    protected static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(0xFFFFFFFF);
    }

    public boolean isLineVisible(Context context) {
        return true;
    }

    public Drawable getLineDrawable(Context context) {
        return new ColorDrawable(0xFFECECEC);
    }

    public TextView newTitleView(Context context) {
        return new TextView(context);
    }

    public TextView newLeftView(Context context) {
        return new TextView(context);
    }

    public TextView newRightView(Context context) {
        return new TextView(context);
    }

    /**
     * Gives no back arrow in this stub, unlike the TitleBar library, whose light style supplies a
     * dark left-arrow drawable for the left view.
     */
    public Drawable getBackButtonDrawable(Context context) {
        return null;
    }

    public ColorStateList getTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF222222);
    }

    public float getTitleSize(Context context) {
        return sp(context, 16);
    }

    public int getTitleStyle(Context context) {
        return Typeface.NORMAL;
    }

    /** Where the title's icon sits beside its text: Gravity.LEFT, TOP, RIGHT or BOTTOM. */
    public int getTitleIconGravity(Context context) {
        return Gravity.LEFT;
    }

    public int getTitleIconPadding(Context context) {
        return dp(context, 2);
    }

    public int getTitleHorizontalPadding(Context context) {
        return dp(context, 12);
    }

    public Drawable getLeftTitleBackground(Context context) {
        return null;
    }

    public ColorStateList getLeftTitleColor(Context context) {
        return ColorStateList.valueOf(0xFF666666);
    }

    public float getLeftTitleSize(Context context) {
        return sp(context, 14);
    }

    public int getLeftTitleStyle(Context context) {
        return Typeface.NORMAL;
    }

    public int getLeftIconPadding(Context context) {
        return dp(context, 2);
    }

    public int getLeftIconWidth(Context context) {
        return 0;
    }

    public int getLeftIconHeight(Context context) {
        return 0;
    }

    public int getLeftHorizontalPadding(Context context) {
        return dp(context, 12);
    }

    public Drawable getRightTitleBackground(Context context) {
        return null;
    }

    public ColorStateList getRightTitleColor(Context context) {
        return ColorStateList.valueOf(0xFFA4A4A4);
    }

    public float getRightTitleSize(Context context) {
        return sp(context, 14);
    }

    public int getRightTitleStyle(Context context) {
        return Typeface.NORMAL;
    }

    public int getRightIconPadding(Context context) {
        return dp(context, 2);
    }

    public int getChildVerticalPadding(Context context) {
        return dp(context, 14);
    }
}
