/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

public interface i1_2 {
  pr.k_2 a();
  com.stripe.android.paymentelement.embedded.content.b1_2 b();
  public interface a_2 {
    com.stripe.android.paymentelement.embedded.content.i1_2 a(androidx.activity.result.ActivityResultCaller a0, androidx.lifecycle.LifecycleOwner a1, pr.k_2.h_2 a2);
  }
}
