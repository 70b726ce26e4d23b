/* Stand-in for the payment SDK's view for the expiry date field: a plain EditText with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class ExpiryDateEditText extends android.widget.EditText {
  public ExpiryDateEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
