/*
 * Implements a pull-to-refresh header for the SmartRefreshLayout library that shows a Material
 * spinner inside a circle and can also paint a Bezier wave behind it. The constructor builds the
 * spinner drawable and circle and reads XML attributes, then onInitialized stores the kernel and
 * header height that later steps use. While the user pulls, onMoving turns the offset into arc
 * length, arrow size, rotation, circle position, fade and wave shape. onStartAnimator spins the
 * drawable, onFinish stops it and shrinks the circle, and onStateChanged restores the circle when
 * a new pull begins. autoOpen scales the circle in for a refresh started from code, and the shared
 * fields refreshState and hasFinished decide when pull updates are ignored.
 */
package ui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import androidx.annotation.ColorInt;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.material.MaterialProgressDrawable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MaterialRefreshHeader extends SimpleComponent implements RefreshHeader {

    public static final int SIZE_LARGE = 0;
    public static final int SIZE_DEFAULT = 1;

    /**
     * Fill colour given to the circle behind the spinner when the circle is created.
     */
    public static final int BACKGROUND_COLOR = 0xFFFAFAFA;
    /**
     * Upper limit on the spinner arc's end trim, both while pulling and in the layout-editor
     * preview.
     */
    public static final float MAX_PULL_FRACTION = 0.8f;
    @VisibleForTesting
    public static final int DEFAULT_SIZE_DP = 40;
    @VisibleForTesting
    public static final int LARGE_SIZE_DP = 56;

    public Path wavePath;
    public Paint wavePaint;

    /**
     * Stays null until onInitialized runs. autoOpen checks for that case and returns false.
     */
    public RefreshKernel refreshLayout;
    /**
     * Circle diameter in pixels, from the dp constants times screen density. For example, 40 dp at
     * density 2 gives 80 px. It drives the circle's measure, its translation and its fade-in
     * distance.
     */
    public int sizePx;
    /**
     * waveTop and waveHeight set the wave's baseline and bulge. onMoving updates them when the
     * wave is shown, and onInitialized sets them in the layout-editor preview.
     */
    public int waveTop;
    public int waveHeight;
    public int layoutHeight;
    /**
     * Set by onFinish and cleared on PullDownToRefresh. While it is set, non-drag moves no longer
     * redraw the arc, so the retracting header leaves the shrinking spinner alone.
     */
    public boolean hasFinished;
    public boolean showBezierWave = false;
    public boolean scrollableWhenRefreshing = true;
    public MaterialProgressDrawable progressDrawable;
    public ImageView circleView;
    /**
     * Last state reported to onStateChanged. onMoving ignores every move while this is Refreshing.
     */
    public com.scwang.smart.refresh.layout.constant.RefreshState refreshState;

    public MaterialRefreshHeader(Context context) {
        this(context, null);
    }

    public MaterialRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        mSpinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind;

        TypedArray typedArray;

        // Minimum header height of 100 dp, converted to pixels.
        setMinimumHeight(com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(100f));
        progressDrawable = new MaterialProgressDrawable(this);
        progressDrawable.setColorSchemeColors(
                0xFF0099CC,
                0xFFFF4444,
                0xFF669900,
                0xFFAA66CC,
                0xFFFF8800
        );
        circleView = new com.scwang.smart.refresh.header.material.CircleImageView(context, BACKGROUND_COLOR);
        circleView.setImageDrawable(progressDrawable);
        // Starts fully transparent. onMoving() fades it in as the pull grows, and autoOpen() sets it opaque.
        circleView.setAlpha(0);
        addView(circleView);

        float density = getResources().getDisplayMetrics().density;
        sizePx = (int) (DEFAULT_SIZE_DP * density);

        wavePath = new Path();
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);

        // Attributes are read in two passes. The srl-prefixed values come first, then each
        // mh-prefixed value overrides them when present: the booleans use the srl result as their
        // default, and the colour and shadow are applied only if set. A shadow layer on a filled
        // path is drawn through software rendering, which is why each shadow branch switches the
        // view to a software layer.
        typedArray = context.obtainStyledAttributes(attrs, com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader);
        showBezierWave = typedArray.getBoolean(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_srlShowBezierWave, showBezierWave);
        scrollableWhenRefreshing = typedArray.getBoolean(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_srlScrollableWhenRefreshing, scrollableWhenRefreshing);
        wavePaint.setColor(typedArray.getColor(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_srlPrimaryColor, 0xFF11BBFF));
        if (typedArray.hasValue(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_srlShadowRadius)) {
            int shadowRadius = typedArray.getDimensionPixelOffset(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_srlShadowRadius, 0);
            int shadowColor = typedArray.getColor(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_mhShadowColor, 0xFF000000);
            wavePaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        showBezierWave = typedArray.getBoolean(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_mhShowBezierWave, showBezierWave);
        scrollableWhenRefreshing = typedArray.getBoolean(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_mhScrollableWhenRefreshing, scrollableWhenRefreshing);
        if (typedArray.hasValue(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_mhPrimaryColor)) {
            wavePaint.setColor(typedArray.getColor(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_mhPrimaryColor, 0xFF11BBFF));
        }
        if (typedArray.hasValue(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_mhShadowRadius)) {
            int shadowRadius = typedArray.getDimensionPixelOffset(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_mhShadowRadius, 0);
            int shadowColor = typedArray.getColor(com.scwang.smart.refresh.header.material.R.styleable.MaterialHeader_mhShadowColor, 0xFF000000);
            wavePaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // A TypedArray from obtainStyledAttributes must be recycled once read, and nothing reads
        // it after this point.
        typedArray.recycle();
    }

    public MaterialRefreshHeader setSize(int size) {
        // Any value other than SIZE_LARGE or SIZE_DEFAULT is ignored, and the header stays
        // unchanged.
        if (size == SIZE_LARGE || size == SIZE_DEFAULT) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            if (size == SIZE_LARGE) {
                sizePx = (int) (LARGE_SIZE_DP * metrics.density);
            } else {
                sizePx = (int) (DEFAULT_SIZE_DP * metrics.density);
            }
            // Reset the drawable so the circle picks up the new size
            circleView.setImageDrawable(null);
            // The same size constant is passed on to the drawable so its geometry matches the new
            // sizePx.
            progressDrawable.updateSizes(size);
            circleView.setImageDrawable(progressDrawable);
        }
        return this;
    }

    @Override
    public boolean autoOpen(int duration, float percent, boolean success) {
        // When the wave is enabled or the kernel is not yet known, this returns false without
        // animating.
        if (showBezierWave) {
            return false;
        }
        if (refreshLayout == null) {
            return false;
        }
        final View view = circleView;
        view.setAlpha(1f);
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
        // Places the circle's centre at mid-height. onLayout puts the circle from -sizePx to 0, so
        // with height 300 and size 80 the translation is 190, and the circle spans 110 to 190 with
        // its centre at 150.
        view.setTranslationY(layoutHeight / 2f + sizePx / 2f);
        view.animate().scaleX(1).scaleY(1).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listener so later animations on this view, such as the shrink in onFinish(),
                // do not run this callback again.
                view.animate().setListener(null);
                progressDrawable.start();
                // Tells the kernel the opening animation is done, passing the caller's success
                // flag through.
                refreshLayout.onAutoRefreshAnimationEnd(animation, success);
            }
        });
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        final View view = circleView;
        // Stops spinning and starts a shrink to zero scale; the circle is restored on the next
        // PullDownToRefresh.
        progressDrawable.stop();
        view.animate().scaleX(0.0f).scaleY(0.0f);
        // Marks the finish so onMoving skips arc updates while the header slides back without a
        // drag.
        hasFinished = true;
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        View view = circleView;
        refreshState = newState;
        // Only the start of a new pull needs handling. All other states are only recorded in
        // refreshState.
        switch (newState) {
            case PullDownToRefresh:
                hasFinished = false;
                view.setVisibility(VISIBLE);

                // Undoes the translation and scale left by autoOpen() and onFinish().
                view.setTranslationY(0);
                view.setScaleX(1);
                view.setScaleY(1);
                break;
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {
        // The kernel request is made only when the wave is off. showBezierWave is read once here,
        // so set it before the header is initialised.
        if (!showBezierWave) {
            refreshKernel.requestDefaultTranslationContentFor(this, false);
        }
        if (isInEditMode()) {
            // Layout-editor preview only: putting the wave at half height gives onLayout a
            // positive waveTop on which to centre the circle.
            waveHeight = waveTop = height / 2;
        }
        // autoOpen() and onMoving() depend on these two values.
        this.refreshLayout = refreshKernel;
        this.layoutHeight = height;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        progressDrawable.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header takes the full size it is offered, while the circle is forced to an exact
        // sizePx square.
        super.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        circleView.measure(
                MeasureSpec.makeMeasureSpec(sizePx, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(sizePx, MeasureSpec.EXACTLY));
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        // The path runs from the top-left corner down to waveTop, curves to the right edge through
        // a control point at waveTop + 1.9 × waveHeight, then goes back up to the top-right
        // corner. Filling it closes the shape. It is drawn before the children so the circle sits
        // on top.
        if (showBezierWave) {
            wavePath.reset();
            wavePath.lineTo(0, waveTop);
            wavePath.quadTo(getMeasuredWidth() / 2.0f, waveTop + waveHeight * 1.9f,
                    getMeasuredWidth(), waveTop);
            wavePath.lineTo(getMeasuredWidth(), 0);
            canvas.drawPath(wavePath, wavePaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing to place before the circle has been added.
        if (getChildCount() == 0) {
            return;
        }
        View circleView = this.circleView;
        int width = getMeasuredWidth();
        int circleWidth = circleView.getMeasuredWidth();
        int circleHeight = circleView.getMeasuredHeight();
        if (isInEditMode() && waveTop > 0) {
            // Preview: show the circle centred on the wave
            int top = waveTop - circleHeight / 2;
            circleView.layout(width / 2 - circleWidth / 2, top
                    , width / 2 + circleWidth / 2, top + circleHeight);
            progressDrawable.showArrow(true);
            progressDrawable.setStartEndTrim(0f, MAX_PULL_FRACTION);
            progressDrawable.setArrowScale(1f);
            circleView.setAlpha(1);
            circleView.setVisibility(VISIBLE);
        } else {
            // Keep the circle hidden just above the top edge
            circleView.layout(width / 2 - circleWidth / 2, -circleHeight
                    , width / 2 + circleWidth / 2, 0);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (refreshState == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            return;
        }
        if (showBezierWave) {
            // The wave baseline follows the offset up to the header height, and any overshoot
            // becomes the bulge. For example, height 200 and offset 260 give waveTop 200,
            // waveHeight 60 and a control point at y 314.
            waveTop = Math.min(offset, height);
            waveHeight = Math.max(0, offset - height);
            postInvalidate();
        }
        // Once the header is released, a spinning or finished spinner keeps its current look
        // instead of being rewound by the retracting offset.
        if (!isDragging && (progressDrawable.isRunning() || hasFinished)) {
            return;
        }
        // Map the pull distance to the arc length and rotation of the spinner
        float originalDragPercent = 1f * offset / height;
        float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
        float extraOffset = Math.abs(offset) - height;
        float slingshotDist = height;
        float tensionSlingshotPercent = Math.max(0, Math.min(extraOffset, slingshotDist * 2) / slingshotDist);
        float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;

        if (refreshState != com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing) {
            float strokeStart = 0;
            float adjustedPercent = (float) Math.max(dragPercent - 0.4, 0) * 5 / 3;
            float strokeEnd = adjustedPercent * MAX_PULL_FRACTION;
            progressDrawable.showArrow(true);
            progressDrawable.setStartEndTrim(strokeStart, Math.min(MAX_PULL_FRACTION, strokeEnd));
            progressDrawable.setArrowScale(Math.min(1f, adjustedPercent));
            float rotation = (-0.25f + 0.4f * adjustedPercent + tensionPercent * 2) * 0.5f;
            progressDrawable.setProgressRotation(rotation);
        }

        // The circle follows the finger until the offset reaches sizePx, then moves at half speed.
        // With size 80, offset 60 gives 60 and offset 200 gives 140.
        circleView.setTranslationY(Math.min(offset, offset / 2f + sizePx / 2f));
        // The circle is fully opaque once the offset reaches a quarter of sizePx, which is 20 px
        // for an 80 px circle.
        circleView.setAlpha(Math.min(1f, offset * 4f / sizePx));
    }

    public MaterialRefreshHeader setColorSchemeColors(@ColorInt int... colors) {
        progressDrawable.setColorSchemeColors(colors);
        return this;
    }

    /**
     * Resolves each resource id to a colour through the context, then delegates to
     * setColorSchemeColors.
     */
    public MaterialRefreshHeader setColorSchemeResources(@ColorRes int... colorResIds) {
        final Context context = getContext();
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = androidx.core.content.ContextCompat.getColor(context, colorResIds[i]);
        }
        return setColorSchemeColors(colors);
    }

    /**
     * Sets the circle view's background colour.
     */
    public MaterialRefreshHeader setCircleBackgroundColor(@ColorInt int color) {
        circleView.setBackgroundColor(color);
        return this;
    }

    public MaterialRefreshHeader setCircleBackgroundColorResource(@ColorRes int color) {
        setCircleBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), color));
        return this;
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Only the first colour is used, as the wave fill, and an empty array changes nothing.
        if (colors.length > 0) {
            wavePaint.setColor(colors[0]);
        }
    }

    public MaterialRefreshHeader setScrollableWhenRefreshing(boolean enabled) {
        scrollableWhenRefreshing = enabled;
        return this;
    }

    /**
     * Read later by autoOpen, onMoving and dispatchDraw. onInitialized reads it only once, so set
     * it before the header is initialised.
     */
    public MaterialRefreshHeader setShowBezierWave(boolean show) {
        showBezierWave = show;
        return this;
    }

}
