package com.stripe.android.link.ui.signup;

import androidx.lifecycle.i1_2;

import bu.e_2;
import bu.h_2;
import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.link.CommentItem;
import com.stripe.android.link.LinkArgs;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.LinkSignUpResult;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.analytics.EventReporter;

import gv.a_2;

import hu.c_2;

import kotlin.jvm.functions.Function1;

import lu.s2_2;

/**
 * Builds a SignUpViewModel from eleven held sources. Each call to get reads every source again and
 * constructs a new view model, so nothing is cached at this level.
 */
@e_2
@w_2
@x_2
public final class SignUpViewModelFactory implements h_2<SignUpViewModel> {
  public final t_2<CommentItem> linkAccountManager;

  public final t_2<EventReporter> eventReporter;

  public final t_2<xp.e_2> workContext;

  public final t_2<LinkAccountHolder> linkAccountHolder;

  public final t_2<i1_2> savedStateHandle;

  public final t_2<LinkArgs> args;

  public final t_2<Function1<? super LinkSignUpResult, s2_2>> onSuccess;

  public final t_2<Function1<? super Throwable, s2_2>> onError;

  public final t_2<LinkConfiguration> configuration;

  public final t_2<Function1<? super LinkActivityResult, s2_2>> onNavigate;

  public final t_2<a_2<s2_2>> onDismiss;

  public SignUpViewModelFactory(t_2<CommentItem> linkAccountManager,
      t_2<EventReporter> eventReporter, t_2<xp.e_2> workContext,
      t_2<LinkAccountHolder> linkAccountHolder, t_2<i1_2> savedStateHandle,
      t_2<LinkArgs> args, t_2<Function1<? super LinkSignUpResult, s2_2>> onSuccess,
      t_2<Function1<? super Throwable, s2_2>> onError,
      t_2<LinkConfiguration> configuration,
      t_2<Function1<? super LinkActivityResult, s2_2>> onNavigate,
      t_2<a_2<s2_2>> onDismiss) {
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
    // Arguments are positional and must follow the SignUpViewModel constructor order. onSuccess,
    // onError and onNavigate differ only in their callback parameter type, so keep each source
    // paired with its own slot.
    return newSignUpViewModel(linkAccountManager.get(), eventReporter.get(), workContext.get(), linkAccountHolder.get(), savedStateHandle.get(), args.get(), onSuccess.get(), onError.get(), configuration.get(), onNavigate.get(), onDismiss.get());
  }

  public static SignUpViewModelFactory create(t_2<CommentItem> linkAccountManager,
      t_2<EventReporter> eventReporter, t_2<xp.e_2> workContext,
      t_2<LinkAccountHolder> linkAccountHolder, t_2<i1_2> savedStateHandle,
      t_2<LinkArgs> args, t_2<Function1<? super LinkSignUpResult, s2_2>> onSuccess,
      t_2<Function1<? super Throwable, s2_2>> onError,
      t_2<LinkConfiguration> configuration,
      t_2<Function1<? super LinkActivityResult, s2_2>> onNavigate,
      t_2<a_2<s2_2>> onDismiss) {
    // Stores the sources exactly as given, without wrapping them.
    return new SignUpViewModelFactory(linkAccountManager, eventReporter, workContext, linkAccountHolder, savedStateHandle, args, onSuccess, onError, configuration, onNavigate, onDismiss);
  }

  public static SignUpViewModelFactory create(c_2<CommentItem> linkAccountManager,
      c_2<EventReporter> eventReporter, c_2<xp.e_2> workContext,
      c_2<LinkAccountHolder> linkAccountHolder,
      c_2<i1_2> savedStateHandle, c_2<LinkArgs> args,
      c_2<Function1<? super LinkSignUpResult, s2_2>> onSuccess,
      c_2<Function1<? super Throwable, s2_2>> onError,
      c_2<LinkConfiguration> configuration,
      c_2<Function1<? super LinkActivityResult, s2_2>> onNavigate,
      c_2<a_2<s2_2>> onDismiss) {
    // Each source is passed through v_2.a before it is stored, so both create overloads end up
    // with the same field types.
    return new SignUpViewModelFactory(v_2.a(linkAccountManager), v_2.a(eventReporter), v_2.a(workContext), v_2.a(linkAccountHolder), v_2.a(savedStateHandle), v_2.a(args), v_2.a(onSuccess), v_2.a(onError), v_2.a(configuration), v_2.a(onNavigate), v_2.a(onDismiss));
  }

  public static SignUpViewModel newSignUpViewModel(CommentItem linkAccountManager,
      EventReporter eventReporter, xp.e_2 workContext, LinkAccountHolder linkAccountHolder,
      i1_2 savedStateHandle, LinkArgs args,
      Function1<? super LinkSignUpResult, s2_2> onSuccess,
      Function1<? super Throwable, s2_2> onError, LinkConfiguration configuration,
      Function1<? super LinkActivityResult, s2_2> onNavigate, a_2<s2_2> onDismiss) {
    // Direct path for callers that already hold resolved values. It reads no field, so it works
    // without a factory instance.
    return new SignUpViewModel(linkAccountManager, eventReporter, workContext, linkAccountHolder, savedStateHandle, args, onSuccess, onError, configuration, onNavigate, onDismiss);
  }
}
