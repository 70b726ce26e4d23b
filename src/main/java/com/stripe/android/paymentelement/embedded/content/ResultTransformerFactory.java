/*
 * Dagger factory whose product is a function, not a transformer. The function maps ResultArgs to a
 * ResultTransformer, so callers supply the args later, each time they invoke it. get() resolves a
 * Context and a CoroutineContext, which the qualifier metadata marks as the IOContext one, and
 * hands both to EmbeddedModule.module.createResultTransformer.
 */
package com.stripe.android.paymentelement.embedded.content;

import android.content.Context;

import com.stripe.android.paymentsheet.PaymentSheetArgs;
import com.stripe.android.paymentsheet.ResultTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@ScopeMetadata
public final class ResultTransformerFactory implements Factory<Function1<PaymentSheetArgs.ResultArgs, ResultTransformer>> {
  public final Provider<Context> contextProvider;

  /**
   * Holds a CoroutineContext rather than a dispatcher object; the qualifier metadata ties it to
   * the IOContext qualifier.
   */
  public final Provider<CoroutineContext> dispatcherProvider;

  public ResultTransformerFactory(Provider<Context> contextProvider,
                                  Provider<CoroutineContext> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ResultTransformerFactory create(Provider<Context> contextProvider,
                                                Provider<CoroutineContext> dispatcherProvider) {
    return new ResultTransformerFactory(contextProvider, dispatcherProvider);
  }

  public static ResultTransformerFactory createFromProvider(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContext> dispatcherProvider) {
    return new ResultTransformerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static Function1<PaymentSheetArgs.ResultArgs, ResultTransformer> provideResultTransformer(
      Context context, CoroutineContext dispatcher) {
    // If the module returns a null function, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(EmbeddedModule.module.createResultTransformer(context, dispatcher));
  }

  @Override
  public Function1<PaymentSheetArgs.ResultArgs, ResultTransformer> get() {
    // Resolves both providers on every call; nothing is cached here.
    return provideResultTransformer(contextProvider.get(), dispatcherProvider.get());
  }
}
