/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.ui.updatecard;

public class UpdateCardViewModel {
  public UpdateCardViewModel() {}
  public UpdateCardViewModel(xp.e_2 a0, com.stripe.android.link.account.LinkAccountHolder a1, com.stripe.android.uicore.navigation.Navigator a2, com.stripe.android.link.LinkArgs a3, com.stripe.android.link.CommentItem a4, com.stripe.android.link.LinkConfiguration a5, com.stripe.android.link.confirmation.ConfirmationHandler a6, kotlin.jvm.functions.Function1<?, kotlin.Unit> a7, java.lang.String a8, com.stripe.android.link.LinkSignUpResult.Success.Verified a9) {}
}
