/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

/**
 * Declares an interface whose getters hand out account, analytics, confirmation, navigation,
 * repository and view-model objects, with a nested Builder whose setters each return the Builder
 * so calls chain before build() yields the graph.
 */
public interface NativeLinkGraph {
  com.stripe.android.link.account.f_2 getAccountManager();
  com.stripe.android.link.account.g_2 getAccountState();
  com.stripe.android.paymentsheet.addresselement.m0_2 getAddressElementHelper();
  com.stripe.android.link.analytics.g_2 getAnalyticsTracker();
  com.stripe.android.cards.b_2.a_2 getCardsBuilder();
  com.stripe.android.link.u_2 getConfiguration();
  com.stripe.android.link.confirmation.j_2.a_2 getConfirmationBuilder();
  com.stripe.android.paymentsheet.analytics.EventReporter getEventReporter();
  androidx.lifecycle.ViewModelStoreOwner getLifecycleOwner();
  com.stripe.android.link.y0_2 getLinkAccountPresenter();
  com.stripe.android.link.c1_2 getLinkEventListener();
  com.stripe.android.link.r_2 getLinkViewModel();
  xp.e_2 getLogger();
  com.stripe.android.link.k2_2 getNativeLinkState();
  com.stripe.android.uicore.navigation.p_2 getNavigationHandler();
  com.stripe.android.link.ui.oauth.z_2.a_2 getOAuthBuilder();
  es.i_2 getReporter();
  mr.g1_2 getStripeRepository();
  com.stripe.android.link.ui.wallet.e_2.a_2 getWalletViewModelBuilder();
  com.stripe.android.link.WebLinkActivityContract getWebLinkActivityContract();
  public interface Builder {
    link.injection.NativeLinkGraph build();
    link.injection.NativeLinkGraph.Builder setAnalyticsRequestExecutor(com.stripe.android.networking.i_2 a0);
    link.injection.NativeLinkGraph.Builder setAppVersionProvider(kotlin.jvm.functions.Function0<java.lang.String> a0);
    link.injection.NativeLinkGraph.Builder setApplication(android.app.Application a0);
    link.injection.NativeLinkGraph.Builder setConfiguration(com.stripe.android.link.u_2 a0);
    link.injection.NativeLinkGraph.Builder setContext(android.content.Context a0);
    link.injection.NativeLinkGraph.Builder setLifecycleOwner(androidx.lifecycle.ViewModelStoreOwner a0);
    link.injection.NativeLinkGraph.Builder setLinkAnalyticsConfig(com.stripe.android.link.f_2.b_2 a0);
    link.injection.NativeLinkGraph.Builder setLinkEventListener(com.stripe.android.link.c1_2 a0);
    link.injection.NativeLinkGraph.Builder setLinkStore(com.stripe.android.link.b1_2 a0);
    link.injection.NativeLinkGraph.Builder setPublishableKey(java.lang.String a0);
    link.injection.NativeLinkGraph.Builder setStatusBarColor(java.lang.Integer a0);
    link.injection.NativeLinkGraph.Builder setStripeAccountIdProvider(kotlin.jvm.functions.Function0<java.lang.String> a0);
    link.injection.NativeLinkGraph.Builder setStripeRepository(mr.g1_2 a0);
  }
}
