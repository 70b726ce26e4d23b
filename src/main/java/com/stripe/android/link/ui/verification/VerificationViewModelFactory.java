package com.stripe.android.link.ui.verification;

import bu.e_2;
import bu.h_2;
import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.link.NativeLinkState;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.link.account.LinkAccountManager;
import com.stripe.android.link.analytics.EventReporter;

import gv.a_2;

import hu.c_2;

import kotlin.jvm.functions.Function1;

import lu.s2_2;

import mr.z_2;

/**
 * Builds a VerificationViewModel from twelve held sources, reading each one again on every get
 * call.
 */
@e_2
@w_2
@x_2
public final class VerificationViewModelFactory implements h_2<VerificationViewModel> {
  public final t_2<br.e_2> stripeRepository;

  public final t_2<LinkAccountManager> linkAccount;

  public final t_2<LinkAccountHolder> linkAccountHolder;

  public final t_2<EventReporter> eventReporter;

  public final t_2<xp.e_2> workContext;

  public final t_2<LinkConfiguration> configuration;

  public final t_2<NativeLinkState> signUpState;

  /**
   * Held as a boxed Boolean but passed on as a primitive boolean; see get.
   */
  public final t_2<Boolean> allowResend;

  public final t_2<Function1<? super z_2, s2_2>> onVerified;

  public final t_2<a_2<s2_2>> onBack;

  public final t_2<a_2<s2_2>> onCancel;

  public final t_2<Function1<? super LinkActivityResult, s2_2>> onNavigate;

  public VerificationViewModelFactory(t_2<br.e_2> stripeRepository,
      t_2<LinkAccountManager> linkAccount, t_2<LinkAccountHolder> linkAccountHolder,
      t_2<EventReporter> eventReporter, t_2<xp.e_2> workContext,
      t_2<LinkConfiguration> configuration, t_2<NativeLinkState> signUpState,
      t_2<Boolean> allowResend,
      t_2<Function1<? super z_2, s2_2>> onVerified, t_2<a_2<s2_2>> onBack,
      t_2<a_2<s2_2>> onCancel,
      t_2<Function1<? super LinkActivityResult, s2_2>> onNavigate) {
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
    // allowResend.get() is unboxed into the boolean parameter, so a null value throws
    // NullPointerException here. onBack and onCancel share one type, so swapping them still
    // compiles; keep their order aligned with the constructor.
    return newVerificationViewModel(stripeRepository.get(), linkAccount.get(), linkAccountHolder.get(), eventReporter.get(), workContext.get(), configuration.get(), signUpState.get(), allowResend.get(), onVerified.get(), onBack.get(), onCancel.get(), onNavigate.get());
  }

  public static VerificationViewModelFactory create(t_2<br.e_2> stripeRepository,
      t_2<LinkAccountManager> linkAccount, t_2<LinkAccountHolder> linkAccountHolder,
      t_2<EventReporter> eventReporter, t_2<xp.e_2> workContext,
      t_2<LinkConfiguration> configuration, t_2<NativeLinkState> signUpState,
      t_2<Boolean> allowResend,
      t_2<Function1<? super z_2, s2_2>> onVerified, t_2<a_2<s2_2>> onBack,
      t_2<a_2<s2_2>> onCancel,
      t_2<Function1<? super LinkActivityResult, s2_2>> onNavigate) {
    return new VerificationViewModelFactory(stripeRepository, linkAccount, linkAccountHolder, eventReporter, workContext, configuration, signUpState, allowResend, onVerified, onBack, onCancel, onNavigate);
  }

  public static VerificationViewModelFactory create(
      c_2<br.e_2> stripeRepository,
      c_2<LinkAccountManager> linkAccount,
      c_2<LinkAccountHolder> linkAccountHolder,
      c_2<EventReporter> eventReporter, c_2<xp.e_2> workContext,
      c_2<LinkConfiguration> configuration,
      c_2<NativeLinkState> signUpState, c_2<Boolean> allowResend,
      c_2<Function1<? super z_2, s2_2>> onVerified,
      c_2<a_2<s2_2>> onBack, c_2<a_2<s2_2>> onCancel,
      c_2<Function1<? super LinkActivityResult, s2_2>> onNavigate) {
    // Each source goes through v_2.a in the same order as the fields, matching what the other
    // overload stores directly.
    return new VerificationViewModelFactory(v_2.a(stripeRepository), v_2.a(linkAccount), v_2.a(linkAccountHolder), v_2.a(eventReporter), v_2.a(workContext), v_2.a(configuration), v_2.a(signUpState), v_2.a(allowResend), v_2.a(onVerified), v_2.a(onBack), v_2.a(onCancel), v_2.a(onNavigate));
  }

  public static VerificationViewModel newVerificationViewModel(br.e_2 stripeRepository,
      LinkAccountManager linkAccount, LinkAccountHolder linkAccountHolder,
      EventReporter eventReporter, xp.e_2 workContext, LinkConfiguration configuration,
      NativeLinkState signUpState, boolean allowResend,
      Function1<? super z_2, s2_2> onVerified, a_2<s2_2> onBack,
      a_2<s2_2> onCancel, Function1<? super LinkActivityResult, s2_2> onNavigate) {
    // Takes allowResend as a primitive boolean, so callers using this path cannot pass null.
    return new VerificationViewModel(stripeRepository, linkAccount, linkAccountHolder, eventReporter, workContext, configuration, signUpState, allowResend, onVerified, onBack, onCancel, onNavigate);
  }
}
