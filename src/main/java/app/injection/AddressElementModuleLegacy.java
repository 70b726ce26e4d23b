/*
 * Builds a single-level graph that ends in a z0_2. The factory checks the Application and the
 * AutocompleteContract.a_2, LegacyComponentImpl wires its providers once in initialize, and
 * viewModel assembles a z0_2 from them. Unlike AddressElementModule, the z0_2.c_2 here is derived
 * from the bound arguments through AddressConfigProviderFactory rather than supplied through a
 * child builder. The Context comes from the Application via ContextFactory.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;
import com.stripe.android.paymentsheet.addresselement.z0_2;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class AddressElementModuleLegacy {
  public static LegacyAddressElementComponent.Factory createBuilder() {
    return new LegacyComponentBuilder();
  }

  public static final class LegacyComponentBuilder implements LegacyAddressElementComponent.Factory {
    public LegacyComponentBuilder() {
    }

    @Override
    public LegacyAddressElementComponent create(Application application,
        AutocompleteContract.a_2 autocompleteArgs) {
      // Both checks throw NullPointerException before any component state is created.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(autocompleteArgs);
      // A new aq.a_2 and aq.d_2 are made per call and passed in the constructor's order, aq.a_2
      // first, which is the reverse of AddressElementModule.
      return new LegacyComponentImpl(new aq.a_2(), new aq.d_2(), application, autocompleteArgs);
    }
  }

  public static final class LegacyComponentImpl implements LegacyAddressElementComponent {
    public final LegacyComponentImpl legacyComponentImpl = this;

    /**
     * Kept as a field for viewModel, which passes the raw Application rather than going through
     * applicationProvider.
     */
    public final Application application;

    public Provider<Application> applicationProvider;

    public Provider<Context> contextProvider;

    public Provider<AutocompleteContract.a_2> argsProvider;

    public Provider<com.stripe.android.ui.core.elements.autocomplete.d_2> autocompleteProvider;

    public Provider<z0_2.c_2> configProvider;

    public Provider<xp.e_2> loggerProvider;

    public Provider<CoroutineContext> ioContextProvider;

    public Provider<com.stripe.android.core.networking.s_2> analyticsRequestExecutorProvider;

    public Provider<kotlin.jvm.functions.Function0<String>> provideStringProvider;

    public Provider<Set<String>> supportedCountriesProvider;

    public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    public Provider<com.stripe.android.paymentsheet.addresselement.analytics.c_2> addressElementEventReporterImplProvider;

    public Provider<com.stripe.android.paymentsheet.addresselement.analytics.b_2> analyticsProvider;

    public LegacyComponentImpl(aq.a_2 loggingModuleParam,
        aq.d_2 dispatchersModuleParam, Application applicationParam,
        AutocompleteContract.a_2 argsParam) {
      this.application = applicationParam;
      initialize(loggingModuleParam, dispatchersModuleParam, applicationParam, argsParam);

    }

    /**
     * Each assignment must follow those it depends on, because create captures a provider field's
     * current value; for example autocompleteProvider needs contextProvider and argsProvider
     * already set.
     */
    public final void initialize(final aq.a_2 loggingModuleParam,
        final aq.d_2 dispatchersModuleParam, final Application applicationParam,
        final AutocompleteContract.a_2 argsParam) {
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Cached, so the Context derived from the Application is computed once and reused by the
      // autocomplete, string and analytics providers.
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(applicationProvider));
      this.argsProvider = InstanceFactory.create(argsParam);
      this.autocompleteProvider = DoubleCheck.provider(AddressAutocompleteFactory.create(contextProvider, argsProvider));
      this.configProvider = DoubleCheck.provider(AddressConfigProviderFactory.create(argsProvider));
      // BooleanFlagFactory is passed unwrapped; only the logger built from it is cached.
      this.loggerProvider = DoubleCheck.provider(aq.c_2.a(loggingModuleParam, BooleanFlagFactory.create()));
      this.ioContextProvider = DoubleCheck.provider(aq.f_2.a(dispatchersModuleParam));
      this.analyticsRequestExecutorProvider = com.stripe.android.core.networking.t_2.a(loggerProvider, ioContextProvider);
      this.provideStringProvider = DoubleCheck.provider(StringProviderFactory.create(contextProvider));
      // Takes no module argument, unlike the supported-countries provider in AddressElementModule,
      // which goes through AddressElementProvidersModule.
      this.supportedCountriesProvider = DoubleCheck.provider(SupportedCountriesFactory.create());
      this.paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(contextProvider, provideStringProvider, supportedCountriesProvider);
      this.addressElementEventReporterImplProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.addresselement.analytics.d_2.a(analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, ioContextProvider));
      this.analyticsProvider = DoubleCheck.provider(LegacyAnalyticsProviderFactory.create(addressElementEventReporterImplProvider));
    }

    @Override
    public z0_2 viewModel() {
      // Builds a new z0_2 per call, while the autocomplete, config and analytics objects are
      // cached once per component.
      return new z0_2(autocompleteProvider.get(), configProvider.get(), analyticsProvider.get(), application);
    }
  }
}
