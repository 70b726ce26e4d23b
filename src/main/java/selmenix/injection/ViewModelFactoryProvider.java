/*
 * Dagger factory for a function from com.stripe.android.customersheet.d_2 to x2_2, built by
 * SelmeNixViewModelModule.Companion.provideViewModelFactory from a Context and the IO coroutine
 * context. get() resolves both providers and passes their values to the static
 * provideViewModelFactory, which SelmeNixComponent also calls directly with its memoized IO
 * context.
 */
package selmenix.injection;

import android.content.Context;

import com.stripe.android.paymentsheet.x2_2;


import kotlin.jvm.functions.Function1;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.stripe.android.core.injection.IOContext")
@dagger.internal.ScopeMetadata
public final class ViewModelFactoryProvider implements dagger.internal.Factory<Function1<com.stripe.android.customersheet.d_2, x2_2>> {
  public final dagger.internal.Provider<Context> context;

  public final dagger.internal.Provider<kotlin.coroutines.CoroutineContext> ioContext;

  public ViewModelFactoryProvider(dagger.internal.Provider<Context> context, dagger.internal.Provider<kotlin.coroutines.CoroutineContext> ioContext) {
    this.context = context;
    this.ioContext = ioContext;
  }

  @Override
  public Function1<com.stripe.android.customersheet.d_2, x2_2> get() {
    // Both providers are read on every call and nothing is cached, so each get() runs the module
    // method again.
    return provideViewModelFactory(context.get(), ioContext.get());
  }

  public static ViewModelFactoryProvider create(dagger.internal.Provider<Context> context,
      dagger.internal.Provider<kotlin.coroutines.CoroutineContext> ioContext) {
    return new ViewModelFactoryProvider(context, ioContext);
  }

  public static ViewModelFactoryProvider createFromProviders(
      javax.inject.Provider<Context> context,
      javax.inject.Provider<kotlin.coroutines.CoroutineContext> ioContext) {
    // Wraps each javax.inject.Provider in Dagger's internal Provider type, so callers outside a
    // generated graph can still build this factory.
    return new ViewModelFactoryProvider(dagger.internal.Providers.asDaggerProvider(context), dagger.internal.Providers.asDaggerProvider(ioContext));
  }

  public static Function1<com.stripe.android.customersheet.d_2, x2_2> provideViewModelFactory(
      Context context, kotlin.coroutines.CoroutineContext ioContext) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SelmeNixViewModelModule.Companion.provideViewModelFactory(context, ioContext));
  }
}
