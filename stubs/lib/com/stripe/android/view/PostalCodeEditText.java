/* Stand-in for the payment SDK's view for the postal code field: a plain EditText with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class PostalCodeEditText extends android.widget.EditText {
  public PostalCodeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
