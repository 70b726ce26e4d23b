/*
 * Dagger factory that builds EmbeddedSession by direct construction from six inputs: embedded
 * dependencies, a PaymentSheetState, a content state holder, a content handler, a result callback
 * and a ConfirmationHandler. get() resolves five of them, but it hands the result callback over as
 * its provider, so the session decides when to fetch the callback. The empty scope metadata marks
 * the binding as unscoped.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.EmbeddedDependencies;
import com.stripe.android.paymentsheet.PaymentSheetState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmbeddedSessionFactory implements Factory<EmbeddedSession> {
  public final Provider<EmbeddedDependencies> embeddedProvider;

  public final Provider<PaymentSheetState> paymentSheetProvider;

  public final Provider<EmbeddedContentStateHolder> stateProvider;

  /**
   * Despite its name, this supplies an EmbeddedContentHandler, not a session.
   */
  public final Provider<EmbeddedContentHandler> sessionProvider;

  /**
   * Never resolved in this class; the provider object itself is passed to the session.
   */
  public final Provider<Function0<Unit>> resultCallbackProvider;

  public final Provider<ConfirmationHandler> confirmationProvider;

  public EmbeddedSessionFactory(Provider<EmbeddedDependencies> embeddedProvider,
      Provider<PaymentSheetState> paymentSheetProvider,
      Provider<EmbeddedContentStateHolder> stateProvider,
      Provider<EmbeddedContentHandler> sessionProvider,
      Provider<Function0<Unit>> resultCallbackProvider,
      Provider<ConfirmationHandler> confirmationProvider) {
    this.embeddedProvider = embeddedProvider;
    this.paymentSheetProvider = paymentSheetProvider;
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.resultCallbackProvider = resultCallbackProvider;
    this.confirmationProvider = confirmationProvider;
  }

  public static EmbeddedSessionFactory create(Provider<EmbeddedDependencies> embeddedProvider,
      Provider<PaymentSheetState> paymentSheetProvider,
      Provider<EmbeddedContentStateHolder> stateProvider,
      Provider<EmbeddedContentHandler> sessionProvider,
      Provider<Function0<Unit>> resultCallbackProvider,
      Provider<ConfirmationHandler> confirmationProvider) {
    return new EmbeddedSessionFactory(embeddedProvider, paymentSheetProvider, stateProvider, sessionProvider, resultCallbackProvider, confirmationProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so both construction routes
   * produce the same factory.
   */
  public static EmbeddedSessionFactory createFromProvider(
      javax.inject.Provider<EmbeddedDependencies> embeddedProvider,
      javax.inject.Provider<PaymentSheetState> paymentSheetProvider,
      javax.inject.Provider<EmbeddedContentStateHolder> stateProvider,
      javax.inject.Provider<EmbeddedContentHandler> sessionProvider,
      javax.inject.Provider<Function0<Unit>> resultCallbackProvider,
      javax.inject.Provider<ConfirmationHandler> confirmationProvider) {
    return new EmbeddedSessionFactory(Providers.asDaggerProvider(embeddedProvider), Providers.asDaggerProvider(paymentSheetProvider), Providers.asDaggerProvider(stateProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(resultCallbackProvider), Providers.asDaggerProvider(confirmationProvider));
  }

  /**
   * Accepts the callback as a javax.inject.Provider. Dagger's internal provider type extends it,
   * which is what lets get() pass the field directly.
   */
  public static EmbeddedSession provideEmbeddedSession(EmbeddedDependencies embedded,
      PaymentSheetState paymentSheet, EmbeddedContentStateHolder state,
      EmbeddedContentHandler session,
      javax.inject.Provider<Function0<Unit>> resultCallbackProvider,
      ConfirmationHandler confirmation) {
    return new EmbeddedSession(embedded, paymentSheet, state, session, resultCallbackProvider, confirmation);
  }

  @Override
  public EmbeddedSession get() {
    // Each call builds a new EmbeddedSession and resolves five providers immediately; the callback
    // provider is passed unresolved, so nothing about the callback is read here.
    return provideEmbeddedSession(embeddedProvider.get(), paymentSheetProvider.get(), stateProvider.get(), sessionProvider.get(), resultCallbackProvider, confirmationProvider.get());
  }
}
