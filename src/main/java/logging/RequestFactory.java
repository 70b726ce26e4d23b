/*
 * Builds c_2 objects from four suppliers of their dependencies, each held in a t_2 field. get
 * reads one value from each supplier, always in the order options, connection manager, time
 * provider, work context, and hands them to newInstance, which calls the c_2 constructor. create
 * wraps suppliers that are already t_2, while createFromProvider first adapts hu.c_2 suppliers
 * with v_2.a. Nothing is cached here, so every call to get builds a fresh c_2.
 */
package logging;

import bu.e_2;
import bu.h_2;
import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.core.networking.f_2;

import es.i_2;

import logging.c_2;

@e_2
@w_2
@x_2
public final class RequestFactory implements h_2<c_2> {
  public final t_2<com.stripe.android.core.networking.d_2> options;

  public final t_2<f_2> connectionManager;

  public final t_2<com.stripe.android.core.utils.e_2> timeProvider;

  public final t_2<i_2> workContext;

  public RequestFactory(t_2<com.stripe.android.core.networking.d_2> options, t_2<f_2> connectionManager, t_2<com.stripe.android.core.utils.e_2> timeProvider, t_2<i_2> workContext) {
    this.options = options;
    this.connectionManager = connectionManager;
    this.timeProvider = timeProvider;
    this.workContext = workContext;
  }

  @Override
  public c_2 get() {
    return newInstance(options.get(), connectionManager.get(), timeProvider.get(), workContext.get());
  }

  public static RequestFactory create(t_2<com.stripe.android.core.networking.d_2> options,
      t_2<f_2> connectionManager, t_2<com.stripe.android.core.utils.e_2> timeProvider,
      t_2<i_2> workContext) {
    return new RequestFactory(options, connectionManager, timeProvider, workContext);
  }

  public static RequestFactory createFromProvider(hu.c_2<com.stripe.android.core.networking.d_2> optionsProvider,
      hu.c_2<f_2> connectionManagerProvider,
      hu.c_2<com.stripe.android.core.utils.e_2> timeProviderProvider,
      hu.c_2<i_2> workContextProvider) {
    // Each hu.c_2 is adapted by v_2.a before it is stored, so get treats both construction paths
    // the same way.
    return new RequestFactory(v_2.a(optionsProvider), v_2.a(connectionManagerProvider), v_2.a(timeProviderProvider), v_2.a(workContextProvider));
  }

  public static c_2 newInstance(com.stripe.android.core.networking.d_2 options, f_2 connectionManager,
      com.stripe.android.core.utils.e_2 timeProvider, i_2 workContext) {
    // Being static, this builds a c_2 from four ready values without any factory instance.
    return new c_2(options, connectionManager, timeProvider, workContext);
  }
}
