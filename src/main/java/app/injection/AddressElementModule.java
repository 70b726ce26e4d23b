/*
 * Builds the address element object graph. ComponentBuilder collects a Context and an
 * AddressElementActivityContract.a_2, and build creates AddressElementComponentImpl, which wires
 * its shared providers once in initialize. subcomponents hands out a p_2 holding the cached v1_2
 * and two builder providers. Each builder makes a child component that reads the parent's cached
 * providers instead of building its own. AddressElementViewModelSubcomponentImpl builds a t1_2
 * from the activity arguments. AddressElementSubcomponentImpl first needs an Application and a
 * z0_2.c_2 from its own builder, then builds a z0_2.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.t1_2;
import com.stripe.android.paymentsheet.addresselement.v1_2;
import com.stripe.android.paymentsheet.addresselement.w1_2;
import com.stripe.android.paymentsheet.addresselement.z0_2;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class AddressElementModule {
  /**
   * Each call returns a new, empty builder; context and addressElementActivityContract must both
   * be set before build.
   */
  public static AddressElementComponent.Builder builder() {
    return new ComponentBuilder();
  }

  public static final class ComponentBuilder implements AddressElementComponent.Builder {
    public Context context;

    public AddressElementActivityContract.a_2 addressElementActivityContract;

    public ComponentBuilder() {
    }

    @Override
    public ComponentBuilder context(Context context) {
      // checkNotNull throws NullPointerException at once on a null argument, so the later build
      // check only catches a setter that was never called.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ComponentBuilder addressElementActivityContract(
        AddressElementActivityContract.a_2 addressElementActivityContract) {
      this.addressElementActivityContract = Preconditions.checkNotNull(addressElementActivityContract);
      return this;
    }

    @Override
    public AddressElementComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so a
      // builder with either field unset fails here rather than deeper in the graph.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(addressElementActivityContract, AddressElementActivityContract.a_2.class);
      // New aq.d_2, aq.a_2 and AddressElementProvidersModule objects are made on every build call
      // and handed to the component with the two bound values.
      return new AddressElementComponentImpl(new aq.d_2(), new aq.a_2(), new AddressElementProvidersModule(), context, addressElementActivityContract);
    }
  }

  public static final class AddressElementComponentImpl implements AddressElementComponent {
    /**
     * Self reference captured by the anonymous builder providers, so the child factories receive
     * this component.
     */
    public final AddressElementComponentImpl addressElementComponentImpl = this;

    /**
     * Kept as a plain field as well as through argsProvider, because
     * AddressElementViewModelSubcomponentImpl reads it directly.
     */
    public final AddressElementActivityContract.a_2 args;

    public Provider<v1_2> configFactoryProvider;

    public Provider<AddressElementViewModelSubcomponent.Builder> builderProvider;

    public Provider<AddressElementSubcomponent.Builder> builderProvider2;

    public Provider<Boolean> isFlagEnabledProvider;

    public Provider<xp.e_2> loggerProvider;

    public Provider<CoroutineContext> ioContextProvider;

    public Provider<com.stripe.android.core.networking.s_2> analyticsRequestExecutorProvider;

    public Provider<Context> contextProvider;

    public Provider<com.stripe.android.e0_2> paymentConfigProvider;

    public Provider<kotlin.jvm.functions.Function0<String>> configStringProvider;

    public Provider<Set<String>> supportedCountriesProvider;

    public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    public Provider<com.stripe.android.paymentsheet.addresselement.analytics.c_2> addressElementEventReporterImplProvider;

    public Provider<com.stripe.android.paymentsheet.addresselement.analytics.b_2> analyticsProvider;

    public Provider<AddressElementActivityContract.a_2> argsProvider;

    public Provider<com.stripe.android.ui.core.elements.autocomplete.d_2> autocompleteProvider;

    public AddressElementComponentImpl(aq.d_2 dispatchersModuleParam,
        aq.a_2 loggingModuleParam, AddressElementProvidersModule addressElementProvidersModuleParam,
        Context contextParam, AddressElementActivityContract.a_2 addressElementActivityContractParam) {
      this.args = addressElementActivityContractParam;
      initialize(dispatchersModuleParam, loggingModuleParam, addressElementProvidersModuleParam, contextParam, addressElementActivityContractParam);

    }

    /**
     * Order matters: each create call captures the current value of the provider fields it takes,
     * so a field must be assigned before any later line that passes it. Moving the loggerProvider
     * assignment above isFlagEnabledProvider, for example, would hand a null provider to aq.c_2.a.
     */
    public final void initialize(final aq.d_2 dispatchersModuleParam,
        final aq.a_2 loggingModuleParam,
        final AddressElementProvidersModule addressElementProvidersModuleParam,
        final Context contextParam,
        final AddressElementActivityContract.a_2 addressElementActivityContractParam) {
      // DoubleCheck makes the v1_2 from w1_2.a() a per-component single instance, shared by
      // subcomponents() and every AddressElementViewModelSubcomponentImpl.
      this.configFactoryProvider = DoubleCheck.provider(w1_2.a());
      // Not cached: every get returns a new builder bound to this component, so each child is
      // independent while still sharing the parent's cached providers.
      this.builderProvider = new Provider<AddressElementViewModelSubcomponent.Builder>() {
        @Override
        public AddressElementViewModelSubcomponent.Builder get() {
          return new AddressElementViewModelSubcomponentFactory(addressElementComponentImpl);
        }
      };
      this.builderProvider2 = new Provider<AddressElementSubcomponent.Builder>() {
        @Override
        public AddressElementSubcomponent.Builder get() {
          return new AddressElementSubcomponentFactory(addressElementComponentImpl);
        }
      };
      this.isFlagEnabledProvider = DoubleCheck.provider(IsFlagEnabledFactory.create());
      this.loggerProvider = DoubleCheck.provider(aq.c_2.a(loggingModuleParam, isFlagEnabledProvider));
      this.ioContextProvider = DoubleCheck.provider(aq.f_2.a(dispatchersModuleParam));
      // Unscoped, so each get on this provider builds a new executor from the cached logger and IO
      // context.
      this.analyticsRequestExecutorProvider = com.stripe.android.core.networking.t_2.a(loggerProvider, ioContextProvider);
      this.contextProvider = InstanceFactory.create(contextParam);
      // Unscoped: each get calls provideFeatureFlags again for the bound Context.
      this.paymentConfigProvider = PaymentConfigFactory.create(contextProvider);
      // Receives paymentConfigProvider itself, not a resolved value, so provideConfigString
      // decides when the flags are read.
      this.configStringProvider = ConfigStringFactory.create(paymentConfigProvider);
      this.supportedCountriesProvider = DoubleCheck.provider(StringSetFactory.create(addressElementProvidersModuleParam));
      this.paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(contextProvider, configStringProvider, supportedCountriesProvider);
      this.addressElementEventReporterImplProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.addresselement.analytics.d_2.a(analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, ioContextProvider));
      this.analyticsProvider = DoubleCheck.provider(AnalyticsProviderFactory.create(addressElementProvidersModuleParam, addressElementEventReporterImplProvider));
      this.argsProvider = InstanceFactory.create(addressElementActivityContractParam);
      // Depends on the bound Context and activity arguments and is built once, the first time an
      // AddressElementSubcomponentImpl asks for a z0_2.
      this.autocompleteProvider = DoubleCheck.provider(AutocompleteProviderFactory.create(addressElementProvidersModuleParam, contextProvider, argsProvider));
    }

    @Override
    public com.stripe.android.paymentsheet.addresselement.p_2 subcomponents() {
      // configFactoryProvider.get() resolves the cached v1_2 now, while the two builder providers
      // pass unresolved, so builders are made only when asked for.
      return new com.stripe.android.paymentsheet.addresselement.p_2(configFactoryProvider.get(), builderProvider, builderProvider2);
    }
  }

  public static final class AddressElementViewModelSubcomponentFactory implements AddressElementViewModelSubcomponent.Builder {
    public final AddressElementComponentImpl addressElementComponentImpl;

    public AddressElementViewModelSubcomponentFactory(
        AddressElementComponentImpl addressElementComponentImpl) {
      this.addressElementComponentImpl = addressElementComponentImpl;
    }

    @Override
    public AddressElementViewModelSubcomponent build() {
      return new AddressElementViewModelSubcomponentImpl(addressElementComponentImpl);
    }
  }

  public static final class AddressElementViewModelSubcomponentImpl implements AddressElementViewModelSubcomponent {
    public final AddressElementViewModelSubcomponentImpl addressElementViewModelSubcomponentImpl = this;

    public final AddressElementComponentImpl addressElementComponentImpl;

    public AddressElementViewModelSubcomponentImpl(
        AddressElementComponentImpl addressElementComponentImpl) {
      this.addressElementComponentImpl = addressElementComponentImpl;

    }

    @Override
    public t1_2 viewModel() {
      // Builds a new t1_2 on every call from the bound arguments plus the parent's cached v1_2 and
      // analytics object.
      return new t1_2(addressElementComponentImpl.args, addressElementComponentImpl.configFactoryProvider.get(), addressElementComponentImpl.analyticsProvider.get());
    }
  }

  public static final class AddressElementSubcomponentFactory implements AddressElementSubcomponent.Builder {
    public final AddressElementComponentImpl addressElementComponentImpl;

    /**
     * application and config start null; both setters reject null, and build requires both,
     * throwing IllegalStateException otherwise.
     */
    public Application application;

    public z0_2.c_2 config;

    public AddressElementSubcomponentFactory(
        AddressElementComponentImpl addressElementComponentImpl) {
      this.addressElementComponentImpl = addressElementComponentImpl;
    }

    @Override
    public AddressElementSubcomponentFactory application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AddressElementSubcomponentFactory config(z0_2.c_2 config) {
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public AddressElementSubcomponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(config, z0_2.c_2.class);
      // The child keeps a reference to the parent so it can read autocompleteProvider and
      // analyticsProvider rather than building its own copies.
      return new AddressElementSubcomponentImpl(addressElementComponentImpl, application, config);
    }
  }

  public static final class AddressElementSubcomponentImpl implements AddressElementSubcomponent {
    public final AddressElementSubcomponentImpl addressElementSubcomponentImpl = this;

    public final AddressElementComponentImpl addressElementComponentImpl;

    public final Application application;

    public final z0_2.c_2 config;

    public AddressElementSubcomponentImpl(AddressElementComponentImpl addressElementComponentImpl,
        Application applicationParam, z0_2.c_2 configParam) {
      this.addressElementComponentImpl = addressElementComponentImpl;
      this.application = applicationParam;
      this.config = configParam;


    }

    @Override
    public z0_2 viewModel() {
      // Each call makes a new z0_2, but the autocomplete and analytics parts come from the
      // parent's DoubleCheck providers, so every z0_2 under one parent shares them; the
      // Application and config are the ones bound to this child.
      return new z0_2(addressElementComponentImpl.autocompleteProvider.get(), config, addressElementComponentImpl.analyticsProvider.get(), application);
    }
  }
}
