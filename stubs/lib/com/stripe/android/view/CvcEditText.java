/* Stand-in for the payment SDK's view for the CVC field: a plain EditText with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CvcEditText extends android.widget.EditText {
  public CvcEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
