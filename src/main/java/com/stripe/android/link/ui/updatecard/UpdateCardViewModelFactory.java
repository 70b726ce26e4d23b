/*
 * Builds UpdateCardViewModel instances for Dagger from ten providers, one per constructor
 * argument. The constructor or either create overload stores the providers. Each get call resolves
 * all ten, in field order, and hands them to newUpdateCardViewModel, which calls the
 * UpdateCardViewModel constructor. No instance is cached, so every get returns a new view model.
 * The javax.inject create overload converts each provider with Providers.asDaggerProvider, so both
 * paths store the same field types.
 */
package com.stripe.android.link.ui.updatecard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.link.CommentItem;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkArgs;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkSignUpResult;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.confirmation.ConfirmationHandler;
import com.stripe.android.uicore.navigation.Navigator;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateCardViewModelFactory implements Factory<UpdateCardViewModel> {
  public final Provider<xp.e_2> workContext;

  public final Provider<LinkAccountHolder> linkAccountHolder;

  public final Provider<Navigator> navigator;

  public final Provider<LinkArgs> args;

  public final Provider<CommentItem> linkAccountManager;

  public final Provider<LinkConfiguration> configuration;

  public final Provider<ConfirmationHandler> confirmationHandler;

  /**
   * Result callback; the ? super bound lets a function over a supertype of LinkActivityResult be
   * supplied.
   */
  public final Provider<Function1<? super LinkActivityResult, Unit>> onResult;

  /**
   * Provider of the email string; this factory passes whatever it returns, including null or an
   * empty string, straight to the view model without checking.
   */
  public final Provider<String> email;

  /**
   * Supplies a LinkSignUpResult.Success.Verified value, the last view-model argument, under the
   * name updateCardState.
   */
  public final Provider<LinkSignUpResult.Success.Verified> updateCardState;

  /**
   * Stores the providers without calling them, so none of the dependencies exist until get runs.
   */
  public UpdateCardViewModelFactory(Provider<xp.e_2> workContext,
      Provider<LinkAccountHolder> linkAccountHolder, Provider<Navigator> navigator, Provider<LinkArgs> args,
      Provider<CommentItem> linkAccountManager, Provider<LinkConfiguration> configuration,
      Provider<ConfirmationHandler> confirmationHandler,
      Provider<Function1<? super LinkActivityResult, Unit>> onResult, Provider<String> email,
      Provider<LinkSignUpResult.Success.Verified> updateCardState) {
    this.workContext = workContext;
    this.linkAccountHolder = linkAccountHolder;
    this.navigator = navigator;
    this.args = args;
    this.linkAccountManager = linkAccountManager;
    this.configuration = configuration;
    this.confirmationHandler = confirmationHandler;
    this.onResult = onResult;
    this.email = email;
    this.updateCardState = updateCardState;
  }

  @Override
  public UpdateCardViewModel get() {
    // Each provider's get runs once per call, in the order the view-model constructor expects; an
    // exception from any provider stops the sequence before later providers are queried.
    return newUpdateCardViewModel(workContext.get(), linkAccountHolder.get(), navigator.get(), args.get(), linkAccountManager.get(), configuration.get(), confirmationHandler.get(), onResult.get(), email.get(), updateCardState.get());
  }

  public static UpdateCardViewModelFactory create(Provider<xp.e_2> workContext,
      Provider<LinkAccountHolder> linkAccountHolder, Provider<Navigator> navigator, Provider<LinkArgs> args,
      Provider<CommentItem> linkAccountManager, Provider<LinkConfiguration> configuration,
      Provider<ConfirmationHandler> confirmationHandler,
      Provider<Function1<? super LinkActivityResult, Unit>> onResult, Provider<String> email,
      Provider<LinkSignUpResult.Success.Verified> updateCardState) {
    return new UpdateCardViewModelFactory(workContext, linkAccountHolder, navigator, args, linkAccountManager, configuration, confirmationHandler, onResult, email, updateCardState);
  }

  /**
   * Overload for javax.inject providers; each is wrapped by Providers.asDaggerProvider before the
   * shared constructor stores it.
   */
  public static UpdateCardViewModelFactory create(javax.inject.Provider<xp.e_2> workContext,
      javax.inject.Provider<LinkAccountHolder> linkAccountHolder, javax.inject.Provider<Navigator> navigator,
      javax.inject.Provider<LinkArgs> args, javax.inject.Provider<CommentItem> linkAccountManager,
      javax.inject.Provider<LinkConfiguration> configuration,
      javax.inject.Provider<ConfirmationHandler> confirmationHandler,
      javax.inject.Provider<Function1<? super LinkActivityResult, Unit>> onResult,
      javax.inject.Provider<String> email,
      javax.inject.Provider<LinkSignUpResult.Success.Verified> updateCardState) {
    return new UpdateCardViewModelFactory(Providers.asDaggerProvider(workContext), Providers.asDaggerProvider(linkAccountHolder), Providers.asDaggerProvider(navigator), Providers.asDaggerProvider(args), Providers.asDaggerProvider(linkAccountManager), Providers.asDaggerProvider(configuration), Providers.asDaggerProvider(confirmationHandler), Providers.asDaggerProvider(onResult), Providers.asDaggerProvider(email), Providers.asDaggerProvider(updateCardState));
  }

  /**
   * Direct construction path for callers that already hold resolved values, and get uses it as
   * well; its parameter order mirrors the UpdateCardViewModel constructor one to one.
   */
  public static UpdateCardViewModel newUpdateCardViewModel(xp.e_2 workContext,
      LinkAccountHolder linkAccountHolder, Navigator navigator, LinkArgs args,
      CommentItem linkAccountManager, LinkConfiguration configuration,
      ConfirmationHandler confirmationHandler,
      Function1<? super LinkActivityResult, Unit> onResult, String email,
      LinkSignUpResult.Success.Verified updateCardState) {
    return new UpdateCardViewModel(workContext, linkAccountHolder, navigator, args, linkAccountManager, configuration, confirmationHandler, onResult, email, updateCardState);
  }
}
