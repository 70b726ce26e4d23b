/* Stand-in for the payment SDK's view for the country picker: a plain TextInputLayout with no behaviour of its own. */
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

public class CountryTextInputLayout extends com.google.android.material.textfield.TextInputLayout {
  public CountryTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
