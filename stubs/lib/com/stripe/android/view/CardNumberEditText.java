/* Stand-in for the payment SDK's view for the card number field: a plain EditText with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberEditText extends android.widget.EditText {
  public CardNumberEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
