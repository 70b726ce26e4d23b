/* Stand-in for the payment SDK's view for the multi-line card form: a plain LinearLayout with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardMultilineWidget extends android.widget.LinearLayout {
  public CardMultilineWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
