// Stand-in for TitleBar (com.hjq.bar, not served by any registry): a bar with a left view (the back
// icon), a title and a right view, drawn by a LightBarStyle (the default one set by setDefaultStyle),
// whose clicks go to an OnTitleBarListener. The title comes from android:title in the layout, else the
// hosting activity's title.
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.hjq.bar.style.LightBarStyle;

/**
 * Lays out a left view, a centred title, a right view and a one-pixel bottom line, styled by the
 * default LightBarStyle, with clicks passed to one OnTitleBarListener. From the layout this stub
 * reads only the title attribute, else the activity's title; the library's TitleBar also reads its
 * own attributes for the left and right text and icons, the line and more.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static LightBarStyle sDefaultStyle;

    public static void setDefaultStyle(LightBarStyle style) {
        sDefaultStyle = style;
    }

    private final LightBarStyle mStyle;
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStyle = sDefaultStyle != null ? sDefaultStyle : new LightBarStyle();
        mTitleView = mStyle.newTitleView(context);
        mLeftView = mStyle.newLeftView(context);
        mRightView = mStyle.newRightView(context);
        mLineView = new View(context);
        int vertical = mStyle.getChildVerticalPadding(context);

        mLeftView.setGravity(Gravity.CENTER_VERTICAL);
        mLeftView.setSingleLine(true);
        mLeftView.setTextColor(mStyle.getLeftTitleColor(context));
        mLeftView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mStyle.getLeftTitleSize(context));
        mLeftView.setTypeface(Typeface.defaultFromStyle(mStyle.getLeftTitleStyle(context)));
        mLeftView.setCompoundDrawablePadding(mStyle.getLeftIconPadding(context));
        int left = mStyle.getLeftHorizontalPadding(context);
        mLeftView.setPadding(left, vertical, left, vertical);
        mLeftView.setBackground(mStyle.getLeftTitleBackground(context));
        addView(mLeftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine(true);
        mTitleView.setTextColor(mStyle.getTitleColor(context));
        mTitleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mStyle.getTitleSize(context));
        mTitleView.setTypeface(Typeface.defaultFromStyle(mStyle.getTitleStyle(context)));
        mTitleView.setCompoundDrawablePadding(mStyle.getTitleIconPadding(context));
        int title = mStyle.getTitleHorizontalPadding(context);
        mTitleView.setPadding(title, vertical, title, vertical);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mRightView.setGravity(Gravity.CENTER_VERTICAL);
        mRightView.setSingleLine(true);
        mRightView.setTextColor(mStyle.getRightTitleColor(context));
        mRightView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mStyle.getRightTitleSize(context));
        mRightView.setTypeface(Typeface.defaultFromStyle(mStyle.getRightTitleStyle(context)));
        mRightView.setCompoundDrawablePadding(mStyle.getRightIconPadding(context));
        mRightView.setPadding(left, vertical, left, vertical);
        mRightView.setBackground(mStyle.getRightTitleBackground(context));
        addView(mRightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mLineView.setBackground(mStyle.getLineDrawable(context));
        mLineView.setVisibility(mStyle.isLineVisible(context) ? VISIBLE : GONE);
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        if (getBackground() == null) {
            setBackground(mStyle.getTitleBarBackground(context));
        }
        setLeftIcon(mStyle.getBackButtonDrawable(context));

        CharSequence text = null;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
            text = array.getText(0);
            array.recycle();
        }
        if (text == null) {
            Activity activity = findActivity(context);
            if (activity != null) {
                text = activity.getTitle();
            }
        }
        setTitle(text);

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Both setTitle overloads return nothing in this stub, whereas the library's return the
     * TitleBar so calls can be chained.
     */
    public void setTitle(int id) {
        setTitle(getResources().getText(id));
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    /** Where the title sits in the bar, e.g. Gravity.LEFT | Gravity.CENTER_VERTICAL. */
    public TitleBar setTitleGravity(int gravity) {
        LayoutParams params = (LayoutParams) mTitleView.getLayoutParams();
        params.gravity = gravity;
        mTitleView.setLayoutParams(params);
        mTitleView.setGravity(gravity);
        return this;
    }

    public TitleBar setTitleIcon(Drawable drawable) {
        int gravity = mStyle.getTitleIconGravity(getContext());
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(
                gravity == Gravity.LEFT || gravity == Gravity.START ? drawable : null,
                gravity == Gravity.TOP ? drawable : null,
                gravity == Gravity.RIGHT || gravity == Gravity.END ? drawable : null,
                gravity == Gravity.BOTTOM ? drawable : null);
        return this;
    }

    public Drawable getTitleIcon() {
        for (Drawable drawable : mTitleView.getCompoundDrawables()) {
            if (drawable != null) {
                return drawable;
            }
        }
        return null;
    }

    public TitleBar setTitleIconTint(int color) {
        Drawable icon = getTitleIcon();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTint(icon, color);
            setTitleIcon(icon);
        }
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null) {
            int width = mStyle.getLeftIconWidth(getContext());
            int height = mStyle.getLeftIconHeight(getContext());
            drawable.setBounds(0, 0, width > 0 ? width : drawable.getIntrinsicWidth(),
                    height > 0 ? height : drawable.getIntrinsicHeight());
        }
        mLeftView.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return mLeftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
