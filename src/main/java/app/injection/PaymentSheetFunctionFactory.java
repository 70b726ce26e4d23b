/*
 * Produces a Function1 from u1_2.m_2 to x2_2 by passing a Context and an IO CoroutineContext to
 * CommonProviders.INSTANCE.providePaymentSheetFunction. Both inputs are resolved from providers on
 * each get, and the factory itself caches no result.
 */
package app.injection;

import android.content.Context;

import com.stripe.android.paymentsheet.u1_2;
import com.stripe.android.paymentsheet.x2_2;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.stripe.android.core.injection.IOContext"
})
@DaggerGenerated
public final class PaymentSheetFunctionFactory implements Factory<Function1<u1_2.m_2, x2_2>> {
  public final Provider<Context> contextProvider;

  // Filled from the CoroutineContext binding qualified by IOContext, as recorded in the class
  // annotation.
  public final Provider<CoroutineContext> ioContextProvider;

  public PaymentSheetFunctionFactory(Provider<Context> contextProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.contextProvider = contextProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public Function1<u1_2.m_2, x2_2> get() {
    // Context is resolved before ioContext, matching the newInstance parameter order.
    return newInstance(contextProvider.get(), ioContextProvider.get());
  }

  public static PaymentSheetFunctionFactory create(Provider<Context> contextProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new PaymentSheetFunctionFactory(contextProvider, ioContextProvider);
  }

  public static PaymentSheetFunctionFactory createFromProviders(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineContext> ioContextProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider, then behaves like
    // create.
    return new PaymentSheetFunctionFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioContextProvider));
  }

  public static Function1<u1_2.m_2, x2_2> newInstance(Context context,
      CoroutineContext ioContext) {
    // Throws NullPointerException if providePaymentSheetFunction returns null.
    return Preconditions.checkNotNullFromProvides(CommonProviders.INSTANCE.providePaymentSheetFunction(context, ioContext));
  }
}
