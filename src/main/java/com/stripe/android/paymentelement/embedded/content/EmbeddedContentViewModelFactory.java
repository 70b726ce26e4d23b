/*
 * Dagger factory that assembles EmbeddedContentViewModel from nineteen dependencies, among them
 * scope, saved state, reporting, coroutine contexts, repository, selection and sheet state,
 * confirmation, the content state holder and Link objects. get() resolves seventeen providers
 * eagerly. It forwards the two for the callback identifier and paymentMethodProvider as providers,
 * so the view model can resolve them later or more than once. The three qualifiers in the metadata
 * keep the scope and the two CoroutineContext bindings apart.
 */
package com.stripe.android.paymentelement.embedded.content;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.ClickGuard;
import com.stripe.android.paymentelement.embedded.EmbeddedContent;
import com.stripe.android.paymentelement.embedded.EmbeddedDependencies;
import com.stripe.android.paymentsheet.PaymentSheetState;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.PaymentMethodRepository;
import com.stripe.android.link.LinkController;
import com.stripe.android.link.account.LinkAccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.stripe.android.core.injection.ViewModelScope",
    "com.stripe.android.core.injection.IOContext",
    "com.stripe.android.core.injection.UIContext"
})
@DaggerGenerated
public final class EmbeddedContentViewModelFactory implements Factory<EmbeddedContentViewModel> {
  // Shares the ViewModelScope qualifier with the coordinator and state holder factories. It is
  // resolved on every get().
  public final Provider<CoroutineScope> scopeProvider;

  // Passed to the view model directly. The state holder gets its handle through its own provider,
  // so whether the two match depends on the component's bindings.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventReporter> eventReporterProvider;

  public final Provider<es.i_2> loggerProvider;

  // The IO and UI contexts share the CoroutineContext type, and only their qualifiers in the
  // component keep them apart. Swapping the two arguments still compiles but gives each role the
  // other's context.
  public final Provider<CoroutineContext> ioContext$paymentsheet_releaseProvider;

  public final Provider<CoroutineContext> uiContextProvider;

  // Resolved eagerly with get(), so the repository exists before the view model is constructed.
  public final Provider<PaymentMethodRepository> repositoryProvider;

  public final Provider<EmbeddedDependencies> paymentElementProvider;

  public final Provider<EmbeddedViewState> stateProvider;

  public final Provider<ClickGuard> interactorProvider;

  // Kept as a provider all the way into the view model. newInstance receives this object itself,
  // so no Function0 is produced when the factory's get() runs.
  public final Provider<kotlin.jvm.functions.Function0<Unit>> callbackIdentifierProvider;

  // Also forwarded unresolved, so the pr.d_2 value is obtained only when the view model asks this
  // provider.
  public final Provider<pr.d_2> paymentMethodProvider;

  public final Provider<PaymentStateSource> selectionHolderProvider;

  public final Provider<PaymentSheetState> paymentSheetProvider;

  public final Provider<EmbeddedContent> embeddedContentProvider;

  public final Provider<ConfirmationHandler> confirmationProvider;

  // Same holder type that EmbeddedContentStateHolderFactory builds. If the component scopes it as
  // Singleton, the view model and the state flow function share one instance.
  public final Provider<EmbeddedContentStateHolder> contentStateProvider;

  public final Provider<LinkController> linkProvider;

  // Link controller and account manager are the last eager dependencies resolved in get().
  public final Provider<LinkAccountManager> linkAccountProvider;

  // Only stores providers; nothing is resolved until get(), so building the factory does not
  // create any dependency.
  public EmbeddedContentViewModelFactory(Provider<CoroutineScope> scopeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventReporter> eventReporterProvider, Provider<es.i_2> loggerProvider,
      Provider<CoroutineContext> ioContext$paymentsheet_releaseProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<PaymentMethodRepository> repositoryProvider,
      Provider<EmbeddedDependencies> paymentElementProvider, Provider<EmbeddedViewState> stateProvider,
      Provider<ClickGuard> interactorProvider, Provider<kotlin.jvm.functions.Function0<Unit>> callbackIdentifierProvider,
      Provider<pr.d_2> paymentMethodProvider,
      Provider<PaymentStateSource> selectionHolderProvider,
      Provider<PaymentSheetState> paymentSheetProvider,
      Provider<EmbeddedContent> embeddedContentProvider,
      Provider<ConfirmationHandler> confirmationProvider,
      Provider<EmbeddedContentStateHolder> contentStateProvider,
      Provider<LinkController> linkProvider, Provider<LinkAccountManager> linkAccountProvider) {
    this.scopeProvider = scopeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.loggerProvider = loggerProvider;
    this.ioContext$paymentsheet_releaseProvider = ioContext$paymentsheet_releaseProvider;
    this.uiContextProvider = uiContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.paymentElementProvider = paymentElementProvider;
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
    this.callbackIdentifierProvider = callbackIdentifierProvider;
    this.paymentMethodProvider = paymentMethodProvider;
    this.selectionHolderProvider = selectionHolderProvider;
    this.paymentSheetProvider = paymentSheetProvider;
    this.embeddedContentProvider = embeddedContentProvider;
    this.confirmationProvider = confirmationProvider;
    this.contentStateProvider = contentStateProvider;
    this.linkProvider = linkProvider;
    this.linkAccountProvider = linkAccountProvider;
  }

  // Arguments are evaluated left to right, so the eager providers run in parameter order from
  // scope through linkAccountProvider. callbackIdentifierProvider and paymentMethodProvider skip
  // get() and are passed as objects. A dagger.internal.Provider fits the javax.inject.Provider
  // parameters because Dagger's type extends it.
  @Override
  public EmbeddedContentViewModel get() {
    // The callback identifier and repository providers are handed over unresolved.
    return newInstance(scopeProvider.get(), savedStateHandleProvider.get(), eventReporterProvider.get(), loggerProvider.get(), ioContext$paymentsheet_releaseProvider.get(), uiContextProvider.get(), repositoryProvider.get(), paymentElementProvider.get(), stateProvider.get(), interactorProvider.get(), callbackIdentifierProvider, paymentMethodProvider, selectionHolderProvider.get(), paymentSheetProvider.get(), embeddedContentProvider.get(), confirmationProvider.get(), contentStateProvider.get(), linkProvider.get(), linkAccountProvider.get());
  }

  // Static entry point for generated components; it stores the arguments in the same order without
  // wrapping them.
  public static EmbeddedContentViewModelFactory create(Provider<CoroutineScope> scopeProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventReporter> eventReporterProvider, Provider<es.i_2> loggerProvider,
      Provider<CoroutineContext> ioContext$paymentsheet_releaseProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<PaymentMethodRepository> repositoryProvider,
      Provider<EmbeddedDependencies> paymentElementProvider, Provider<EmbeddedViewState> stateProvider,
      Provider<ClickGuard> interactorProvider, Provider<kotlin.jvm.functions.Function0<Unit>> callbackIdentifierProvider,
      Provider<pr.d_2> paymentMethodProvider,
      Provider<PaymentStateSource> selectionHolderProvider,
      Provider<PaymentSheetState> paymentSheetProvider,
      Provider<EmbeddedContent> embeddedContentProvider,
      Provider<ConfirmationHandler> confirmationProvider,
      Provider<EmbeddedContentStateHolder> contentStateProvider,
      Provider<LinkController> linkProvider, Provider<LinkAccountManager> linkAccountProvider) {
    return new EmbeddedContentViewModelFactory(scopeProvider, savedStateHandleProvider, eventReporterProvider, loggerProvider, ioContext$paymentsheet_releaseProvider, uiContextProvider, repositoryProvider, paymentElementProvider, stateProvider, interactorProvider, callbackIdentifierProvider, paymentMethodProvider, selectionHolderProvider, paymentSheetProvider, embeddedContentProvider, confirmationProvider, contentStateProvider, linkProvider, linkAccountProvider);
  }

  // Adapts all nineteen javax.inject providers with Providers.asDaggerProvider, including the two
  // that get() later forwards unresolved.
  public static EmbeddedContentViewModelFactory createFromJavaxProvider(
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventReporter> eventReporterProvider,
      javax.inject.Provider<es.i_2> loggerProvider,
      javax.inject.Provider<CoroutineContext> ioContext$paymentsheet_releaseProvider,
      javax.inject.Provider<CoroutineContext> uiContextProvider,
      javax.inject.Provider<PaymentMethodRepository> repositoryProvider,
      javax.inject.Provider<EmbeddedDependencies> paymentElementProvider,
      javax.inject.Provider<EmbeddedViewState> stateProvider,
      javax.inject.Provider<ClickGuard> interactorProvider,
      javax.inject.Provider<kotlin.jvm.functions.Function0<Unit>> callbackIdentifierProvider,
      javax.inject.Provider<pr.d_2> paymentMethodProvider,
      javax.inject.Provider<PaymentStateSource> selectionHolderProvider,
      javax.inject.Provider<PaymentSheetState> paymentSheetProvider,
      javax.inject.Provider<EmbeddedContent> embeddedContentProvider,
      javax.inject.Provider<ConfirmationHandler> confirmationProvider,
      javax.inject.Provider<EmbeddedContentStateHolder> contentStateProvider,
      javax.inject.Provider<LinkController> linkProvider,
      javax.inject.Provider<LinkAccountManager> linkAccountProvider) {
    return new EmbeddedContentViewModelFactory(Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventReporterProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(ioContext$paymentsheet_releaseProvider), Providers.asDaggerProvider(uiContextProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(paymentElementProvider), Providers.asDaggerProvider(stateProvider), Providers.asDaggerProvider(interactorProvider), Providers.asDaggerProvider(callbackIdentifierProvider), Providers.asDaggerProvider(paymentMethodProvider), Providers.asDaggerProvider(selectionHolderProvider), Providers.asDaggerProvider(paymentSheetProvider), Providers.asDaggerProvider(embeddedContentProvider), Providers.asDaggerProvider(confirmationProvider), Providers.asDaggerProvider(contentStateProvider), Providers.asDaggerProvider(linkProvider), Providers.asDaggerProvider(linkAccountProvider));
  }

  // Takes the two deferred dependencies as javax.inject.Provider, so any provider implementation
  // can be passed; every other argument is a ready value.
  public static EmbeddedContentViewModel newInstance(CoroutineScope scope,
      SavedStateHandle savedStateHandle, EventReporter eventReporter, es.i_2 logger,
      CoroutineContext ioContext, CoroutineContext uiContext, PaymentMethodRepository repository,
      EmbeddedDependencies paymentElement, EmbeddedViewState state, ClickGuard interactor,
      javax.inject.Provider<kotlin.jvm.functions.Function0<Unit>> callbackIdentifierProvider,
      javax.inject.Provider<pr.d_2> paymentMethodProvider,
      PaymentStateSource selectionHolder, PaymentSheetState paymentSheet,
      EmbeddedContent embeddedContent, ConfirmationHandler confirmation,
      EmbeddedContentStateHolder contentStateHolder, LinkController linkController,
      LinkAccountManager linkAccountManager) {
    // Arguments go to the constructor by position. Only the two CoroutineContext arguments share a
    // type, so they are the only pair a reordering would not catch at compile time.
    return new EmbeddedContentViewModel(scope, savedStateHandle, eventReporter, logger, ioContext, uiContext, repository, paymentElement, state, interactor, callbackIdentifierProvider, paymentMethodProvider, selectionHolder, paymentSheet, embeddedContent, confirmation, contentStateHolder, linkController, linkAccountManager);
  }
}
