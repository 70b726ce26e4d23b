/* Stand-in for the payment SDK's view for a saved card row: a plain FrameLayout with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class MaskedCardView extends android.widget.FrameLayout {
  public MaskedCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
