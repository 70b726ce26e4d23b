package com.stripe.android.link.ui.updatecard;

import bu.e_2;
import bu.h_2;
import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.link.CommentItem;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkArgs;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkSignUpResult;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.confirmation.ConfirmationHandler;
import com.stripe.android.uicore.navigation.Navigator;

import hu.c_2;

import kotlin.jvm.functions.Function1;

import lu.s2_2;

/**
 * Builds an UpdateCardViewModel from ten held sources. Every get call reads each source again and
 * returns a fresh view model.
 */
@e_2
@w_2
@x_2
public final class UpdateCardViewModelFactory implements h_2<UpdateCardViewModel> {
  public final t_2<xp.e_2> workContext;

  public final t_2<LinkAccountHolder> linkAccountHolder;

  public final t_2<Navigator> navigator;

  public final t_2<LinkArgs> args;

  public final t_2<CommentItem> linkAccountManager;

  public final t_2<LinkConfiguration> configuration;

  public final t_2<ConfirmationHandler> confirmationHandler;

  public final t_2<Function1<? super LinkActivityResult, s2_2>> onResult;

  public final t_2<String> email;

  /**
   * Typed as the verified success case only, so no other sign-up result can be supplied for this
   * slot.
   */
  public final t_2<LinkSignUpResult.Success.Verified> updateCardState;

  public UpdateCardViewModelFactory(t_2<xp.e_2> workContext,
      t_2<LinkAccountHolder> linkAccountHolder, t_2<Navigator> navigator, t_2<LinkArgs> args,
      t_2<CommentItem> linkAccountManager, t_2<LinkConfiguration> configuration,
      t_2<ConfirmationHandler> confirmationHandler,
      t_2<Function1<? super LinkActivityResult, s2_2>> onResult, t_2<String> email,
      t_2<LinkSignUpResult.Success.Verified> updateCardState) {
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
    // Order must match the UpdateCardViewModel constructor. email is the only String source, and
    // its value is handed on unchanged.
    return newUpdateCardViewModel(workContext.get(), linkAccountHolder.get(), navigator.get(), args.get(), linkAccountManager.get(), configuration.get(), confirmationHandler.get(), onResult.get(), email.get(), updateCardState.get());
  }

  public static UpdateCardViewModelFactory create(t_2<xp.e_2> workContext,
      t_2<LinkAccountHolder> linkAccountHolder, t_2<Navigator> navigator, t_2<LinkArgs> args,
      t_2<CommentItem> linkAccountManager, t_2<LinkConfiguration> configuration,
      t_2<ConfirmationHandler> confirmationHandler,
      t_2<Function1<? super LinkActivityResult, s2_2>> onResult, t_2<String> email,
      t_2<LinkSignUpResult.Success.Verified> updateCardState) {
    return new UpdateCardViewModelFactory(workContext, linkAccountHolder, navigator, args, linkAccountManager, configuration, confirmationHandler, onResult, email, updateCardState);
  }

  public static UpdateCardViewModelFactory create(c_2<xp.e_2> workContext,
      c_2<LinkAccountHolder> linkAccountHolder, c_2<Navigator> navigator,
      c_2<LinkArgs> args, c_2<CommentItem> linkAccountManager,
      c_2<LinkConfiguration> configuration,
      c_2<ConfirmationHandler> confirmationHandler,
      c_2<Function1<? super LinkActivityResult, s2_2>> onResult,
      c_2<String> email,
      c_2<LinkSignUpResult.Success.Verified> updateCardState) {
    // Wraps every source with v_2.a, in field order, so this overload and the other one produce
    // factories with identical field types.
    return new UpdateCardViewModelFactory(v_2.a(workContext), v_2.a(linkAccountHolder), v_2.a(navigator), v_2.a(args), v_2.a(linkAccountManager), v_2.a(configuration), v_2.a(confirmationHandler), v_2.a(onResult), v_2.a(email), v_2.a(updateCardState));
  }

  public static UpdateCardViewModel newUpdateCardViewModel(xp.e_2 workContext,
      LinkAccountHolder linkAccountHolder, Navigator navigator, LinkArgs args,
      CommentItem linkAccountManager, LinkConfiguration configuration,
      ConfirmationHandler confirmationHandler,
      Function1<? super LinkActivityResult, s2_2> onResult, String email,
      LinkSignUpResult.Success.Verified updateCardState) {
    // Static path for callers that hold resolved values. It bypasses the stored sources entirely.
    return new UpdateCardViewModel(workContext, linkAccountHolder, navigator, args, linkAccountManager, configuration, confirmationHandler, onResult, email, updateCardState);
  }
}
