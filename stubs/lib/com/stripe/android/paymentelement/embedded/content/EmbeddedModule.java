/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.paymentelement.embedded.content;

/**
 * Every method ignores its arguments except provideContext, which returns the given Application
 * itself; createResources, createSelectionFlow and provideScope return null, the function from
 * provideBoolean always answers false, and the rest return new objects, Unit, or functions that
 * build them.
 */
public class EmbeddedModule {
  public static final com.stripe.android.paymentelement.embedded.content.EmbeddedModule INSTANCE = new EmbeddedModule();
  public static com.stripe.android.paymentelement.embedded.content.EmbeddedModule module;
  public com.stripe.android.paymentelement.confirmation.ConfirmationHandler createConfirmationHandler(com.stripe.android.paymentelement.confirmation.ConfirmationHandler.Builder a0, kotlinx.coroutines.CoroutineScope a1) { return new com.stripe.android.paymentelement.confirmation.ConfirmationHandler(); }
  public android.content.res.Resources createResources(android.content.Context a0) { return null; }
  public kotlin.jvm.functions.Function1<com.stripe.android.paymentsheet.PaymentSheetArgs.ResultArgs, com.stripe.android.paymentsheet.ResultTransformer> createResultTransformer(android.content.Context a0, kotlin.coroutines.CoroutineContext a1) { return x -> new com.stripe.android.paymentsheet.ResultTransformer(); }
  public kotlinx.coroutines.flow.StateFlow<selection.PaymentSelection> createSelectionFlow(com.stripe.android.paymentelement.embedded.content.EmbeddedContentStateHolder a0) { return null; }
  public kotlin.jvm.functions.Function0<java.lang.Boolean> provideBoolean(javax.inject.Provider<com.stripe.android.FeatureFlags> a0) { return () -> false; }
  public kotlin.jvm.functions.Function0<kotlin.Unit> provideCallbackIdentifier(java.lang.String a0) { return () -> kotlin.Unit.INSTANCE; }
  public android.content.Context provideContext(android.app.Application a0) { return a0; }
  public com.stripe.android.uicore.image.ImageLoader provideImageLoader(android.content.Context a0) { return new com.stripe.android.uicore.image.ImageLoader(); }
  public kotlinx.coroutines.CoroutineScope provideScope() { return null; }
  public kotlin.jvm.functions.Function0<com.stripe.android.paymentelement.embedded.content.EmbeddedContentStateHolder.State> provideStateFlow(com.stripe.android.paymentelement.embedded.content.EmbeddedContentStateHolder a0) { return () -> new com.stripe.android.paymentelement.embedded.content.EmbeddedContentStateHolder.State(); }
}
