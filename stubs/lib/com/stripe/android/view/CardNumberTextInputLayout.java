/* Stand-in for the payment SDK's view for the card number box: a plain TextInputLayout with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CardNumberTextInputLayout extends com.google.android.material.textfield.TextInputLayout {
  public CardNumberTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
