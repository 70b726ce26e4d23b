/*
 * Dagger factory for LinkViewModel, recorded with NativeLinkScope and a javax.inject.Named
 * qualifier. It gathers fourteen dependencies, among them the configuration component, a
 * confirmation handler builder, a confirmation service factory, the account repository and
 * manager, an event reporter, an attestation checker, a ViewModelStoreOwner, two navigators, the
 * screen state, an address element handler and a wallet component builder. get() resolves every
 * provider in declaration order and passes the values by position through newInstance to the
 * LinkViewModel constructor. No instance is cached here, so each get() constructs a new view
 * model.
 */
package com.stripe.android.link;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.account.LinkAccountRepository;
import com.stripe.android.link.attestation.AttestationChecker;
import com.stripe.android.link.confirmation.LinkConfirmationService;
import com.stripe.android.link.ui.wallet.WalletComponent;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.addresselement.AddressElementHandler;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.uicore.navigation.UiNavigator;

import injection.LinkConfigurationComponent;

@ScopeMetadata("com.stripe.android.link.injection.NativeLinkScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LinkViewModelFactory implements Factory<LinkViewModel> {
  public final Provider<LinkConfigurationComponent> configProvider;

  public final Provider<ConfirmationHandler.Builder> confirmationProvider;

  /**
   * Supplies the LinkConfirmationServiceFactory, which newInstance receives as serviceFactory;
   * field and parameter names differ throughout, and values are matched by position.
   */
  public final Provider<LinkConfirmationService.LinkConfirmationServiceFactory> argsProvider;

  public final Provider<LinkAccountRepository> accountProvider;

  /**
   * The account repository and the account manager come from separate providers and arrive as
   * separate arguments, fourth and fifth.
   */
  public final Provider<LinkAccountManager> accountManagerProvider;

  public final Provider<EventReporter> eventReporterProvider;

  /**
   * Typed CommentItem; newInstance names the matching parameter analyticsRequestExecutor and
   * passes it seventh.
   */
  public final Provider<CommentItem> analyticsProvider;

  public final Provider<AttestationChecker> attestationProvider;

  /**
   * Typed ViewModelStoreOwner and passed to the parameter named savedStateHandle; the type, not
   * the name, decides what the binding must supply.
   */
  public final Provider<ViewModelStoreOwner> savedStateProvider;

  /**
   * NativeLinkNavigator and UiNavigator are two separate dependencies, passed tenth and eleventh.
   */
  public final Provider<NativeLinkNavigator> navigatorProvider;

  public final Provider<UiNavigator> uiNavigatorProvider;

  /**
   * Supplies a LinkScreenState, which newInstance receives under the name linkStateFactory.
   */
  public final Provider<LinkScreenState> stateProvider;

  public final Provider<AddressElementHandler> addressElementProvider;

  /**
   * Supplies a builder, not a built WalletComponent, so the view model receives the builder
   * itself.
   */
  public final Provider<WalletComponent.Builder> walletProvider;

  /**
   * Only stores the fourteen providers, so constructing the factory triggers no dependency
   * creation.
   */
  public LinkViewModelFactory(Provider<LinkConfigurationComponent> configProvider,
      Provider<ConfirmationHandler.Builder> confirmationProvider,
      Provider<LinkConfirmationService.LinkConfirmationServiceFactory> argsProvider,
      Provider<LinkAccountRepository> accountProvider,
      Provider<LinkAccountManager> accountManagerProvider,
      Provider<EventReporter> eventReporterProvider, Provider<CommentItem> analyticsProvider,
      Provider<AttestationChecker> attestationProvider,
      Provider<ViewModelStoreOwner> savedStateProvider,
      Provider<NativeLinkNavigator> navigatorProvider, Provider<UiNavigator> uiNavigatorProvider,
      Provider<LinkScreenState> stateProvider,
      Provider<AddressElementHandler> addressElementProvider,
      Provider<WalletComponent.Builder> walletProvider) {
    this.configProvider = configProvider;
    this.confirmationProvider = confirmationProvider;
    this.argsProvider = argsProvider;
    this.accountProvider = accountProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.analyticsProvider = analyticsProvider;
    this.attestationProvider = attestationProvider;
    this.savedStateProvider = savedStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.uiNavigatorProvider = uiNavigatorProvider;
    this.stateProvider = stateProvider;
    this.addressElementProvider = addressElementProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public LinkViewModel get() {
    // All fourteen providers are read on every call, in field order. If one throws, LinkViewModel
    // is never constructed, but the providers before it will already have run and produced their
    // values.
    return newInstance(configProvider.get(), confirmationProvider.get(), argsProvider.get(), accountProvider.get(), accountManagerProvider.get(), eventReporterProvider.get(), analyticsProvider.get(), attestationProvider.get(), savedStateProvider.get(), navigatorProvider.get(), uiNavigatorProvider.get(), stateProvider.get(), addressElementProvider.get(), walletProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking dagger.internal providers unchanged.
   */
  public static LinkViewModelFactory create(
      Provider<LinkConfigurationComponent> configProvider,
      Provider<ConfirmationHandler.Builder> confirmationProvider,
      Provider<LinkConfirmationService.LinkConfirmationServiceFactory> argsProvider,
      Provider<LinkAccountRepository> accountProvider,
      Provider<LinkAccountManager> accountManagerProvider,
      Provider<EventReporter> eventReporterProvider, Provider<CommentItem> analyticsProvider,
      Provider<AttestationChecker> attestationProvider,
      Provider<ViewModelStoreOwner> savedStateProvider,
      Provider<NativeLinkNavigator> navigatorProvider, Provider<UiNavigator> uiNavigatorProvider,
      Provider<LinkScreenState> stateProvider,
      Provider<AddressElementHandler> addressElementProvider,
      Provider<WalletComponent.Builder> walletProvider) {
    return new LinkViewModelFactory(configProvider, confirmationProvider, argsProvider, accountProvider, accountManagerProvider, eventReporterProvider, analyticsProvider, attestationProvider, savedStateProvider, navigatorProvider, uiNavigatorProvider, stateProvider, addressElementProvider, walletProvider);
  }

  public static LinkViewModelFactory createProvided(
      javax.inject.Provider<LinkConfigurationComponent> configProvider,
      javax.inject.Provider<ConfirmationHandler.Builder> confirmationProvider,
      javax.inject.Provider<LinkConfirmationService.LinkConfirmationServiceFactory> argsProvider,
      javax.inject.Provider<LinkAccountRepository> accountProvider,
      javax.inject.Provider<LinkAccountManager> accountManagerProvider,
      javax.inject.Provider<EventReporter> eventReporterProvider,
      javax.inject.Provider<CommentItem> analyticsProvider,
      javax.inject.Provider<AttestationChecker> attestationProvider,
      javax.inject.Provider<ViewModelStoreOwner> savedStateProvider,
      javax.inject.Provider<NativeLinkNavigator> navigatorProvider,
      javax.inject.Provider<UiNavigator> uiNavigatorProvider, javax.inject.Provider<LinkScreenState> stateProvider,
      javax.inject.Provider<AddressElementHandler> addressElementProvider,
      javax.inject.Provider<WalletComponent.Builder> walletProvider) {
    // Adapts all fourteen javax.inject providers one by one with asDaggerProvider, in the same
    // order as the constructor parameters.
    return new LinkViewModelFactory(Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(confirmationProvider), Providers.asDaggerProvider(argsProvider), Providers.asDaggerProvider(accountProvider), Providers.asDaggerProvider(accountManagerProvider), Providers.asDaggerProvider(eventReporterProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(attestationProvider), Providers.asDaggerProvider(savedStateProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(uiNavigatorProvider), Providers.asDaggerProvider(stateProvider), Providers.asDaggerProvider(addressElementProvider), Providers.asDaggerProvider(walletProvider));
  }

  /**
   * Static, so it can also be called with values that are already resolved. It performs no checks
   * and only forwards its arguments, in order, to the LinkViewModel constructor.
   */
  public static LinkViewModel newInstance(LinkConfigurationComponent configComponent,
      ConfirmationHandler.Builder confirmationHandlerFactory,
      LinkConfirmationService.LinkConfirmationServiceFactory serviceFactory,
      LinkAccountRepository accountRepository, LinkAccountManager accountManager,
      EventReporter eventReporter, CommentItem analyticsRequestExecutor,
      AttestationChecker attestationChecker, ViewModelStoreOwner savedStateHandle,
      NativeLinkNavigator navigator, UiNavigator uiNavigator, LinkScreenState linkStateFactory,
      AddressElementHandler addressElementHandler, WalletComponent.Builder walletComponent) {
    return new LinkViewModel(configComponent, confirmationHandlerFactory, serviceFactory, accountRepository, accountManager, eventReporter, analyticsRequestExecutor, attestationChecker, savedStateHandle, navigator, uiNavigator, linkStateFactory, addressElementHandler, walletComponent);
  }
}
