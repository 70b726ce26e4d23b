/*
 * Dagger factory that produces a ChatViewModel, despite its session-data name, by constructing one
 * from a SessionDataModel.SessionDataBuilder and a Context. get() resolves both providers and
 * builds a new instance each time, and the binding carries no scope. ViewModelFactory takes a
 * ChatViewModel as its fourth input.
 */
package com.stripe.android.paymentelement.embedded.content;

import android.content.Context;

import com.stripe.android.paymentsheet.model.SessionDataModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SessionDataFactory implements Factory<ChatViewModel> {
  /**
   * Supplies the builder, which is the first argument to the ChatViewModel constructor.
   */
  public final Provider<SessionDataModel.SessionDataBuilder> builderProvider;

  public final Provider<Context> contextProvider;

  public SessionDataFactory(Provider<SessionDataModel.SessionDataBuilder> builderProvider,
                            Provider<Context> contextProvider) {
    this.builderProvider = builderProvider;
    this.contextProvider = contextProvider;
  }

  public static SessionDataFactory create(Provider<SessionDataModel.SessionDataBuilder> builderProvider,
                                          Provider<Context> contextProvider) {
    return new SessionDataFactory(builderProvider, contextProvider);
  }

  public static SessionDataFactory createFromProvider(
      javax.inject.Provider<SessionDataModel.SessionDataBuilder> builderProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new SessionDataFactory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(contextProvider));
  }

  /**
   * Builds the instance directly with new, so the result never goes through
   * checkNotNullFromProvides, unlike the module-backed factories here.
   */
  public static ChatViewModel provideSessionData(SessionDataModel.SessionDataBuilder builder, Context context) {
    return new ChatViewModel(builder, context);
  }

  @Override
  public ChatViewModel get() {
    return provideSessionData(builderProvider.get(), contextProvider.get());
  }
}
