// Stand-in, under the minified name the app uses (eu.d_2, base of RoundCornerBlurView), for a realtime
// blur view library that no registry serves. Plain: it blurs nothing and draws a translucent veil over
// what lies behind it.
package eu;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class d_2 extends View {

    private static final int VEIL = 0x66FFFFFF;

    public d_2(Context context) {
        super(context);
    }

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(VEIL);
    }
}
