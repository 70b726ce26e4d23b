/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.uicore.navigation;

public class r_2 {
  public static dagger.internal.Provider<com.stripe.android.uicore.navigation.p_2> a() { return () -> new com.stripe.android.uicore.navigation.p_2(); }
}
