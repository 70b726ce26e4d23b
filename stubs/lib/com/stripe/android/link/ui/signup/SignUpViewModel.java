/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.ui.signup;

public class SignUpViewModel {
  public SignUpViewModel() {}
  public SignUpViewModel(com.stripe.android.link.CommentItem a0, com.stripe.android.link.analytics.EventReporter a1, xp.e_2 a2, com.stripe.android.link.account.LinkAccountHolder a3, androidx.lifecycle.ViewModelStoreOwner a4, com.stripe.android.link.LinkArgs a5, kotlin.jvm.functions.Function1<?, kotlin.Unit> a6, kotlin.jvm.functions.Function1<?, kotlin.Unit> a7, com.stripe.android.link.LinkConfiguration a8, kotlin.jvm.functions.Function1<?, kotlin.Unit> a9, kotlin.jvm.functions.Function0<kotlin.Unit> a10) {}
}
