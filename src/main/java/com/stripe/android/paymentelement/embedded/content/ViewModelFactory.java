/*
 * Dagger factory that builds ViewModel by direct construction from a CoroutineScope, embedded
 * dependencies, a callback supplier and a ChatViewModel. get() resolves all four providers and
 * passes the values positionally, so each call makes a new ViewModel. The metadata marks the
 * binding Singleton and the scope input as ViewModelScope-qualified.
 */
package com.stripe.android.paymentelement.embedded.content;

import com.stripe.android.paymentelement.embedded.EmbeddedDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@ScopeMetadata("javax.inject.Singleton")
public final class ViewModelFactory implements Factory<ViewModel> {
  /**
   * Supplies a CoroutineScope, despite the dispatcher name.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  /**
   * Supplies EmbeddedDependencies, not a session.
   */
  public final Provider<EmbeddedDependencies> sessionProvider;

  /**
   * Resolves to a function that returns a Callback, so the view model obtains the callback only
   * when it invokes that function.
   */
  public final Provider<Function0<EmbeddedContentStateHolder.Callback>> callbackProvider;

  /**
   * Supplies the ChatViewModel, which is passed last.
   */
  public final Provider<ChatViewModel> sessionDataProvider;

  public ViewModelFactory(Provider<CoroutineScope> dispatcherProvider,
                          Provider<EmbeddedDependencies> sessionProvider,
                          Provider<Function0<EmbeddedContentStateHolder.Callback>> callbackProvider,
                          Provider<ChatViewModel> sessionDataProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sessionProvider = sessionProvider;
    this.callbackProvider = callbackProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static ViewModelFactory create(Provider<CoroutineScope> dispatcherProvider,
                                        Provider<EmbeddedDependencies> sessionProvider,
                                        Provider<Function0<EmbeddedContentStateHolder.Callback>> callbackProvider,
                                        Provider<ChatViewModel> sessionDataProvider) {
    return new ViewModelFactory(dispatcherProvider, sessionProvider, callbackProvider, sessionDataProvider);
  }

  public static ViewModelFactory createFromProvider(
      javax.inject.Provider<CoroutineScope> dispatcherProvider,
      javax.inject.Provider<EmbeddedDependencies> sessionProvider,
      javax.inject.Provider<Function0<EmbeddedContentStateHolder.Callback>> callbackProvider,
      javax.inject.Provider<ChatViewModel> sessionDataProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so the factory behaves as
    // if built by create.
    return new ViewModelFactory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(callbackProvider), Providers.asDaggerProvider(sessionDataProvider));
  }

  /**
   * These parameters repeat the field names but hold resolved values, not providers; they are
   * forwarded in this order to the ViewModel constructor.
   */
  public static ViewModel provideViewModel(CoroutineScope dispatcherProvider,
                                           EmbeddedDependencies sessionProvider,
                                           Function0<EmbeddedContentStateHolder.Callback> callbackProvider,
                                           ChatViewModel sessionDataProvider) {
    return new ViewModel(dispatcherProvider, sessionProvider, callbackProvider, sessionDataProvider);
  }

  @Override
  public ViewModel get() {
    return provideViewModel(dispatcherProvider.get(), sessionProvider.get(), callbackProvider.get(), sessionDataProvider.get());
  }
}
