/*
 * Builds c_2 objects from four suppliers of their dependencies, each held in a t_2 field. get
 * reads one value from each supplier, always in the order options, connection manager, time
 * provider, work context, and hands them to newInstance, which calls the c_2 constructor. create
 * wraps suppliers that are already t_2, while createFromProvider first adapts hu.c_2 suppliers
 * with v_2.a. Nothing is cached here, so every call to get builds a fresh c_2.
 */
package logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.core.networking.f_2;

import es.i_2;

import logging.c_2;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RequestFactory implements Factory<c_2> {
  public final Provider<com.stripe.android.core.networking.d_2> options;

  public final Provider<f_2> connectionManager;

  public final Provider<com.stripe.android.core.utils.e_2> timeProvider;

  public final Provider<i_2> workContext;

  public RequestFactory(Provider<com.stripe.android.core.networking.d_2> options, Provider<f_2> connectionManager, Provider<com.stripe.android.core.utils.e_2> timeProvider, Provider<i_2> workContext) {
    this.options = options;
    this.connectionManager = connectionManager;
    this.timeProvider = timeProvider;
    this.workContext = workContext;
  }

  @Override
  public c_2 get() {
    return newInstance(options.get(), connectionManager.get(), timeProvider.get(), workContext.get());
  }

  public static RequestFactory create(Provider<com.stripe.android.core.networking.d_2> options,
      Provider<f_2> connectionManager, Provider<com.stripe.android.core.utils.e_2> timeProvider,
      Provider<i_2> workContext) {
    return new RequestFactory(options, connectionManager, timeProvider, workContext);
  }

  public static RequestFactory createFromProvider(javax.inject.Provider<com.stripe.android.core.networking.d_2> optionsProvider,
      javax.inject.Provider<f_2> connectionManagerProvider,
      javax.inject.Provider<com.stripe.android.core.utils.e_2> timeProviderProvider,
      javax.inject.Provider<i_2> workContextProvider) {
    // Each hu.c_2 is adapted by v_2.a before it is stored, so get treats both construction paths
    // the same way.
    return new RequestFactory(Providers.asDaggerProvider(optionsProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(timeProviderProvider), Providers.asDaggerProvider(workContextProvider));
  }

  public static c_2 newInstance(com.stripe.android.core.networking.d_2 options, f_2 connectionManager,
      com.stripe.android.core.utils.e_2 timeProvider, i_2 workContext) {
    // Being static, this builds a c_2 from four ready values without any factory instance.
    return new c_2(options, connectionManager, timeProvider, workContext);
  }
}
