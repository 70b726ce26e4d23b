/*
 * Turns a Context into a Function0<String> via
 * AddressElementProviders.INSTANCE.provideStringProvider. AddressElementModuleLegacy wraps it in
 * DoubleCheck, so there one function is built per component from the cached Context.
 */
package app.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StringProviderFactory implements Factory<kotlin.jvm.functions.Function0<String>> {
  public final Provider<Context> contextProvider;

  public StringProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<String> get() {
    // Reads the Context provider anew on each call; nothing is stored.
    return newInstance(contextProvider.get());
  }

  public static StringProviderFactory create(Provider<Context> contextProvider) {
    return new StringProviderFactory(contextProvider);
  }

  public static StringProviderFactory createFromProviders(javax.inject.Provider<Context> contextProvider) {
    // Same as create after Providers.asDaggerProvider adapts the javax.inject provider.
    return new StringProviderFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static kotlin.jvm.functions.Function0<String> newInstance(Context context) {
    // A null function from provideStringProvider triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(AddressElementProviders.INSTANCE.provideStringProvider(context));
  }
}
