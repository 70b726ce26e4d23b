/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.core.networking;

public class s_2 extends com.stripe.android.core.networking.d_2 {
  public s_2() {}
  public s_2(logging.Logger a0, kotlin.coroutines.CoroutineContext a1) {}
  public s_2(xp.e_2 a0, kotlin.coroutines.CoroutineContext a1) {}
}
