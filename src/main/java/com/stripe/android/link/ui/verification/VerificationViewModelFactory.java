/*
 * Builds VerificationViewModel instances for Dagger from twelve providers, one per constructor
 * argument. The constructor or either create overload stores the providers. Each get call resolves
 * all twelve in field order and passes the values to newVerificationViewModel, which calls the
 * VerificationViewModel constructor. No instance is kept between calls, so each get yields a new
 * view model. The javax.inject create overload wraps every provider with
 * Providers.asDaggerProvider before storing it.
 */
package com.stripe.android.link.ui.verification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.NativeLinkState;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.analytics.EventReporter;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import mr.z_2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VerificationViewModelFactory implements Factory<VerificationViewModel> {
  public final Provider<br.e_2> stripeRepository;

  /**
   * Named linkAccount but typed as a LinkAccountManager provider; its value goes second to the
   * view model.
   */
  public final Provider<LinkAccountManager> linkAccount;

  public final Provider<LinkAccountHolder> linkAccountHolder;

  public final Provider<EventReporter> eventReporter;

  public final Provider<xp.e_2> workContext;

  public final Provider<LinkConfiguration> configuration;

  /**
   * Provider of the NativeLinkState handed to the view model under the name signUpState.
   */
  public final Provider<NativeLinkState> signUpState;

  /**
   * Boxed Boolean provider; get unboxes it into the boolean parameter of newVerificationViewModel,
   * so a null value would throw NullPointerException there before any view model is built.
   */
  public final Provider<Boolean> allowResend;

  /**
   * The ? super bound on onVerified accepts a callback declared over any supertype of z_2.
   */
  public final Provider<Function1<? super z_2, Unit>> onVerified;

  /**
   * onBack and onCancel share the type Function0<Unit>, so swapping them in get or
   * newVerificationViewModel would still compile; only their position in each call keeps them
   * apart.
   */
  public final Provider<Function0<Unit>> onBack;

  public final Provider<Function0<Unit>> onCancel;

  public final Provider<Function1<? super LinkActivityResult, Unit>> onNavigate;

  /**
   * Keeps the providers without resolving any of them; resolution happens on every get.
   */
  public VerificationViewModelFactory(Provider<br.e_2> stripeRepository,
      Provider<LinkAccountManager> linkAccount, Provider<LinkAccountHolder> linkAccountHolder,
      Provider<EventReporter> eventReporter, Provider<xp.e_2> workContext,
      Provider<LinkConfiguration> configuration, Provider<NativeLinkState> signUpState,
      Provider<Boolean> allowResend,
      Provider<Function1<? super z_2, Unit>> onVerified, Provider<Function0<Unit>> onBack,
      Provider<Function0<Unit>> onCancel,
      Provider<Function1<? super LinkActivityResult, Unit>> onNavigate) {
    this.stripeRepository = stripeRepository;
    this.linkAccount = linkAccount;
    this.linkAccountHolder = linkAccountHolder;
    this.eventReporter = eventReporter;
    this.workContext = workContext;
    this.configuration = configuration;
    this.signUpState = signUpState;
    this.allowResend = allowResend;
    this.onVerified = onVerified;
    this.onBack = onBack;
    this.onCancel = onCancel;
    this.onNavigate = onNavigate;
  }

  @Override
  public VerificationViewModel get() {
    // Queries the twelve providers left to right; a failure in one leaves the later ones unqueried
    // and returns no view model.
    return newVerificationViewModel(stripeRepository.get(), linkAccount.get(), linkAccountHolder.get(), eventReporter.get(), workContext.get(), configuration.get(), signUpState.get(), allowResend.get(), onVerified.get(), onBack.get(), onCancel.get(), onNavigate.get());
  }

  public static VerificationViewModelFactory create(Provider<br.e_2> stripeRepository,
      Provider<LinkAccountManager> linkAccount, Provider<LinkAccountHolder> linkAccountHolder,
      Provider<EventReporter> eventReporter, Provider<xp.e_2> workContext,
      Provider<LinkConfiguration> configuration, Provider<NativeLinkState> signUpState,
      Provider<Boolean> allowResend,
      Provider<Function1<? super z_2, Unit>> onVerified, Provider<Function0<Unit>> onBack,
      Provider<Function0<Unit>> onCancel,
      Provider<Function1<? super LinkActivityResult, Unit>> onNavigate) {
    return new VerificationViewModelFactory(stripeRepository, linkAccount, linkAccountHolder, eventReporter, workContext, configuration, signUpState, allowResend, onVerified, onBack, onCancel, onNavigate);
  }

  /**
   * javax.inject variant: each provider is adapted with Providers.asDaggerProvider, so the stored
   * fields match those from the other create overload.
   */
  public static VerificationViewModelFactory create(
      javax.inject.Provider<br.e_2> stripeRepository,
      javax.inject.Provider<LinkAccountManager> linkAccount,
      javax.inject.Provider<LinkAccountHolder> linkAccountHolder,
      javax.inject.Provider<EventReporter> eventReporter, javax.inject.Provider<xp.e_2> workContext,
      javax.inject.Provider<LinkConfiguration> configuration,
      javax.inject.Provider<NativeLinkState> signUpState, javax.inject.Provider<Boolean> allowResend,
      javax.inject.Provider<Function1<? super z_2, Unit>> onVerified,
      javax.inject.Provider<Function0<Unit>> onBack, javax.inject.Provider<Function0<Unit>> onCancel,
      javax.inject.Provider<Function1<? super LinkActivityResult, Unit>> onNavigate) {
    return new VerificationViewModelFactory(Providers.asDaggerProvider(stripeRepository), Providers.asDaggerProvider(linkAccount), Providers.asDaggerProvider(linkAccountHolder), Providers.asDaggerProvider(eventReporter), Providers.asDaggerProvider(workContext), Providers.asDaggerProvider(configuration), Providers.asDaggerProvider(signUpState), Providers.asDaggerProvider(allowResend), Providers.asDaggerProvider(onVerified), Providers.asDaggerProvider(onBack), Providers.asDaggerProvider(onCancel), Providers.asDaggerProvider(onNavigate));
  }

  /**
   * Takes allowResend as a primitive boolean, so callers passing values directly cannot pass null;
   * the remaining arguments are forwarded in VerificationViewModel constructor order.
   */
  public static VerificationViewModel newVerificationViewModel(br.e_2 stripeRepository,
      LinkAccountManager linkAccount, LinkAccountHolder linkAccountHolder,
      EventReporter eventReporter, xp.e_2 workContext, LinkConfiguration configuration,
      NativeLinkState signUpState, boolean allowResend,
      Function1<? super z_2, Unit> onVerified, Function0<Unit> onBack,
      Function0<Unit> onCancel, Function1<? super LinkActivityResult, Unit> onNavigate) {
    return new VerificationViewModel(stripeRepository, linkAccount, linkAccountHolder, eventReporter, workContext, configuration, signUpState, allowResend, onVerified, onBack, onCancel, onNavigate);
  }
}
