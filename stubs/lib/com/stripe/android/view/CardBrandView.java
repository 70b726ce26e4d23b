/* Stand-in for the payment SDK's view for the card brand icon: a plain FrameLayout with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardBrandView extends android.widget.FrameLayout {
  public CardBrandView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
