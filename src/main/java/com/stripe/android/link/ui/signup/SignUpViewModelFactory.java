/*
 * Builds SignUpViewModel instances for Dagger's Factory contract from eleven providers, one per
 * constructor argument. The constructor or either create overload stores the providers. Each get
 * call then asks every provider for a value, in field order, and passes the results to
 * newSignUpViewModel, which calls the SignUpViewModel constructor. Nothing is cached here, so
 * whether successive get calls share dependencies depends on the providers handed in. The
 * javax.inject create overload wraps each provider with Providers.asDaggerProvider, so both entry
 * points end up with the same field types.
 */
package com.stripe.android.link.ui.signup;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.link.CommentItem;
import com.stripe.android.link.LinkArgs;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkSignUpResult;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.analytics.EventReporter;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Implements Factory<SignUpViewModel> so a Dagger graph can request a view model through get;
 * every field is final, so the factory holds no mutable state once constructed.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignUpViewModelFactory implements Factory<SignUpViewModel> {
  /**
   * Source of the first SignUpViewModel argument; its declared element type is CommentItem, and
   * the value is forwarded without inspection.
   */
  public final Provider<CommentItem> linkAccountManager;

  public final Provider<EventReporter> eventReporter;

  public final Provider<xp.e_2> workContext;

  public final Provider<LinkAccountHolder> linkAccountHolder;

  /**
   * Holds a ViewModelStoreOwner provider, whose value is passed unchanged as the fifth constructor
   * argument.
   */
  public final Provider<ViewModelStoreOwner> savedStateHandle;

  public final Provider<LinkArgs> args;

  /**
   * Callback providers: the ? super bounds accept, for example, a Function1<Object, Unit> for
   * onSuccess, because a function taking any Object can take a LinkSignUpResult.
   */
  public final Provider<Function1<? super LinkSignUpResult, Unit>> onSuccess;

  public final Provider<Function1<? super Throwable, Unit>> onError;

  public final Provider<LinkConfiguration> configuration;

  public final Provider<Function1<? super LinkActivityResult, Unit>> onNavigate;

  public final Provider<Function0<Unit>> onDismiss;

  /**
   * Only stores references and calls no provider, so every dependency is resolved lazily at each
   * get.
   */
  public SignUpViewModelFactory(Provider<CommentItem> linkAccountManager,
      Provider<EventReporter> eventReporter, Provider<xp.e_2> workContext,
      Provider<LinkAccountHolder> linkAccountHolder, Provider<ViewModelStoreOwner> savedStateHandle,
      Provider<LinkArgs> args, Provider<Function1<? super LinkSignUpResult, Unit>> onSuccess,
      Provider<Function1<? super Throwable, Unit>> onError,
      Provider<LinkConfiguration> configuration,
      Provider<Function1<? super LinkActivityResult, Unit>> onNavigate,
      Provider<Function0<Unit>> onDismiss) {
    this.linkAccountManager = linkAccountManager;
    this.eventReporter = eventReporter;
    this.workContext = workContext;
    this.linkAccountHolder = linkAccountHolder;
    this.savedStateHandle = savedStateHandle;
    this.args = args;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.configuration = configuration;
    this.onNavigate = onNavigate;
    this.onDismiss = onDismiss;
  }

  @Override
  public SignUpViewModel get() {
    // Providers are queried left to right in constructor-argument order; if one throws, the later
    // ones are never asked and no view model is created. Two get calls build two distinct
    // SignUpViewModel objects.
    return newSignUpViewModel(linkAccountManager.get(), eventReporter.get(), workContext.get(), linkAccountHolder.get(), savedStateHandle.get(), args.get(), onSuccess.get(), onError.get(), configuration.get(), onNavigate.get(), onDismiss.get());
  }

  public static SignUpViewModelFactory create(Provider<CommentItem> linkAccountManager,
      Provider<EventReporter> eventReporter, Provider<xp.e_2> workContext,
      Provider<LinkAccountHolder> linkAccountHolder, Provider<ViewModelStoreOwner> savedStateHandle,
      Provider<LinkArgs> args, Provider<Function1<? super LinkSignUpResult, Unit>> onSuccess,
      Provider<Function1<? super Throwable, Unit>> onError,
      Provider<LinkConfiguration> configuration,
      Provider<Function1<? super LinkActivityResult, Unit>> onNavigate,
      Provider<Function0<Unit>> onDismiss) {
    return new SignUpViewModelFactory(linkAccountManager, eventReporter, workContext, linkAccountHolder, savedStateHandle, args, onSuccess, onError, configuration, onNavigate, onDismiss);
  }

  /**
   * Adapts the javax.inject providers one by one through Providers.asDaggerProvider, then
   * delegates to the same constructor as the other overload.
   */
  public static SignUpViewModelFactory create(javax.inject.Provider<CommentItem> linkAccountManager,
      javax.inject.Provider<EventReporter> eventReporter, javax.inject.Provider<xp.e_2> workContext,
      javax.inject.Provider<LinkAccountHolder> linkAccountHolder,
      javax.inject.Provider<ViewModelStoreOwner> savedStateHandle, javax.inject.Provider<LinkArgs> args,
      javax.inject.Provider<Function1<? super LinkSignUpResult, Unit>> onSuccess,
      javax.inject.Provider<Function1<? super Throwable, Unit>> onError,
      javax.inject.Provider<LinkConfiguration> configuration,
      javax.inject.Provider<Function1<? super LinkActivityResult, Unit>> onNavigate,
      javax.inject.Provider<Function0<Unit>> onDismiss) {
    return new SignUpViewModelFactory(Providers.asDaggerProvider(linkAccountManager), Providers.asDaggerProvider(eventReporter), Providers.asDaggerProvider(workContext), Providers.asDaggerProvider(linkAccountHolder), Providers.asDaggerProvider(savedStateHandle), Providers.asDaggerProvider(args), Providers.asDaggerProvider(onSuccess), Providers.asDaggerProvider(onError), Providers.asDaggerProvider(configuration), Providers.asDaggerProvider(onNavigate), Providers.asDaggerProvider(onDismiss));
  }

  /**
   * Lets callers that already hold the values build a view model without providers, and get uses
   * it too; the argument order here must match the SignUpViewModel constructor.
   */
  public static SignUpViewModel newSignUpViewModel(CommentItem linkAccountManager,
      EventReporter eventReporter, xp.e_2 workContext, LinkAccountHolder linkAccountHolder,
      ViewModelStoreOwner savedStateHandle, LinkArgs args,
      Function1<? super LinkSignUpResult, Unit> onSuccess,
      Function1<? super Throwable, Unit> onError, LinkConfiguration configuration,
      Function1<? super LinkActivityResult, Unit> onNavigate, Function0<Unit> onDismiss) {
    return new SignUpViewModel(linkAccountManager, eventReporter, workContext, linkAccountHolder, savedStateHandle, args, onSuccess, onError, configuration, onNavigate, onDismiss);
  }
}
