/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link;

public class LinkViewModel {
  public LinkViewModel() {}
  public LinkViewModel(injection.LinkConfigurationComponent a0, com.stripe.android.paymentelement.confirmation.ConfirmationHandler.Builder a1, com.stripe.android.link.confirmation.LinkConfirmationService.LinkConfirmationServiceFactory a2, com.stripe.android.link.account.LinkAccountRepository a3, com.stripe.android.link.account.LinkAccountManager a4, com.stripe.android.paymentsheet.analytics.EventReporter a5, com.stripe.android.link.CommentItem a6, com.stripe.android.link.attestation.AttestationChecker a7, androidx.lifecycle.ViewModelStoreOwner a8, com.stripe.android.link.NativeLinkNavigator a9, com.stripe.android.uicore.navigation.UiNavigator a10, com.stripe.android.link.LinkScreenState a11, com.stripe.android.paymentsheet.addresselement.AddressElementHandler a12, com.stripe.android.link.ui.wallet.WalletComponent.Builder a13) {}
}
