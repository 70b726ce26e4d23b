/*
 * Dagger component written out by hand: builder() returns a ComponentBuilder that collects a
 * Context, a configuration and two optional values, and build() creates a ViewModelComponentImpl
 * from them. The impl wires its provider graph once, in its constructor, creating each provider
 * after the providers it takes as input. viewModel() then draws a g1_2 from that graph, taking the
 * repository and IO context from memoized providers, so repeated calls on one component share
 * them.
 */
package selmenix.injection;

import android.content.Context;

import aq.c_2;

import dagger.internal.InstanceFactory;

import com.stripe.android.customersheet.f1_2;
import com.stripe.android.customersheet.g1_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.a1_2;
import com.stripe.android.networking.z0_2;
import com.stripe.android.paymentsheet.x2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Builds {@link ViewModelSubcomponent} instances. */
@dagger.internal.DaggerGenerated
public final class SelmeNixComponent {

    public static ViewModelSubcomponent.SubcomponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Setters overwrite earlier values and return this for chaining. build() clears nothing, so
     * calling it twice yields two independent components.
     */
    public static final class ComponentBuilder implements ViewModelSubcomponent.SubcomponentBuilder {

        public com.stripe.android.customersheet.e_2 configuration;
        public f1_2 viewState;
        public Context context;
        public List<String> productUsage;

        @Override
        public ComponentBuilder setConfiguration(com.stripe.android.customersheet.e_2 configuration) {
            // Null is rejected at once with NullPointerException, so build() only has to check
            // that the setter was called.
            this.configuration = dagger.internal.Preconditions.checkNotNull(configuration);
            return this;
        }

        @Override
        public ComponentBuilder setContext(Context context) {
            this.context = dagger.internal.Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public ViewModelSubcomponent build() {
            // Throws IllegalStateException naming the missing type if setContext or
            // setConfiguration was never called. viewState and productUsage may still be null.
            dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
            dagger.internal.Preconditions.checkBuilderRequirement(configuration, com.stripe.android.customersheet.e_2.class);

            // Each component gets its own fresh module instances.
            return new ViewModelComponentImpl(
                    new com.stripe.android.networking.g_2(),
                    new aq.d_2(),
                    new aq.a_2(),
                    context,
                    configuration,
                    viewState,
                    productUsage
            );
        }

        @Override
        public ComponentBuilder setViewState(f1_2 viewState) {
            // There is no null check because null is allowed here, matching the @Nullable setter
            // in ViewModelSubcomponent.
            this.viewState = viewState;
            return this;
        }

        @Override
        public ComponentBuilder setProductUsage(List<String> productUsage) {
            this.productUsage = productUsage;
            return this;
        }
    }

    /**
     * Owns the provider graph for one view-model scope. The providers are fields so initialize can
     * chain them and viewModel can read them later.
     */
    public static final class ViewModelComponentImpl implements ViewModelSubcomponent {
        public final ViewModelComponentImpl self = this;

        public dagger.internal.Provider<Context> contextProvider;

        public dagger.internal.Provider<com.stripe.android.e0_2> stripeRepositoryProvider;

        public dagger.internal.Provider<kotlin.jvm.functions.Function0<String>> publishableKeyProvider;

        public dagger.internal.Provider<com.stripe.android.networking.i_2> networkingBindingProvider;

        public dagger.internal.Provider<kotlin.coroutines.CoroutineContext> ioContextProvider;

        public dagger.internal.Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

        public dagger.internal.Provider<xp.e_2> loggerProvider;

        public dagger.internal.Provider<com.stripe.android.core.networking.s_2> coreNetworkingProvider;

        public dagger.internal.Provider<z0_2>
                paymentSheetApiProvider;

        public dagger.internal.Provider<es.j_2> analyticsReporterProvider;

        public dagger.internal.Provider<com.stripe.android.paymentsheet.repositories.a_2>
                repositoryProvider;

        /**
         * The four bound values are kept as plain fields and passed straight to g1_2.
         * contextProvider separately wraps the same Context for the graph.
         */
        public final Context context;

        public final com.stripe.android.customersheet.e_2 configuration;

        public final f1_2 viewState;

        public final List<String> productUsage;

        public ViewModelComponentImpl(com.stripe.android.networking.g_2 networkingModule,
                                      aq.d_2 ioContextModule,
                                      aq.a_2 loggerModule,
                                      Context context,
                                      com.stripe.android.customersheet.e_2 configuration,
                                      f1_2 viewState,
                                      List<String> productUsage) {

            this.context = context;
            this.configuration = configuration;
            this.viewState = viewState;
            this.productUsage = productUsage;

            initialize(networkingModule, ioContextModule, loggerModule, context, configuration, viewState, productUsage);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final com.stripe.android.networking.g_2 networkingModule,
                                     final aq.d_2 ioContextModule,
                                     final aq.a_2 loggerModule,
                                     final Context context,
                                     final com.stripe.android.customersheet.e_2 configuration,
                                     final f1_2 viewState,
                                     final List<String> productUsage) {

            // Order matters from here on: each line reads fields set by earlier lines, and a
            // provider built before its input was assigned would capture null.
            this.contextProvider = InstanceFactory.create(context);
            this.stripeRepositoryProvider = ViewModelPaymentConfigurationProvider.create(contextProvider);
            this.publishableKeyProvider = ViewModelPublishableKeyProvider.create(stripeRepositoryProvider);
            this.networkingBindingProvider = com.stripe.android.networking.h_2.a(networkingModule);
            // DoubleCheck memoizes the value: the first get() computes the coroutine context, and
            // later calls on this component return that same object.
            this.ioContextProvider = dagger.internal.DoubleCheck.provider(aq.f_2.a(ioContextModule));
            // This provider is not memoized and runs again per get(). It reads the context and
            // publishable-key providers, so those must already be set.
            this.paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(contextProvider, publishableKeyProvider, ViewModelProductUsageProvider.create());
            // The logger is memoized like the IO context, so coreNetworkingProvider and
            // paymentSheetApiProvider receive the same logger on every get().
            this.loggerProvider = dagger.internal.DoubleCheck.provider(c_2.a(loggerModule, ViewModelLoggingFlagProvider.create()));
            this.coreNetworkingProvider = com.stripe.android.core.networking.t_2.a(loggerProvider, ioContextProvider);
            // The casts to raw Provider are unchecked conversions; the unchecked suppression on
            // initialize covers them.
            this.paymentSheetApiProvider = a1_2.a(contextProvider, publishableKeyProvider, networkingBindingProvider, ioContextProvider, ViewModelProductUsageProvider.create(), paymentAnalyticsRequestFactoryProvider, (dagger.internal.Provider) coreNetworkingProvider, loggerProvider);
            this.analyticsReporterProvider = es.k_2.a((dagger.internal.Provider) coreNetworkingProvider, (dagger.internal.Provider) paymentAnalyticsRequestFactoryProvider);
            // The repository is the last binding and is memoized, so every g1_2 this component
            // builds receives the same repository instance.
            this.repositoryProvider = dagger.internal.DoubleCheck.provider(com.stripe.android.paymentsheet.repositories.b_2.a((dagger.internal.Provider) paymentSheetApiProvider, stripeRepositoryProvider, loggerProvider, (dagger.internal.Provider) analyticsReporterProvider, ioContextProvider, ViewModelProductUsageProvider.create()));
        }

        /**
         * Calls the static module method directly, without a provider, so it runs again on every
         * call, each time with the shared IO context.
         */
        public final Function1<com.stripe.android.customersheet.d_2, x2_2> createViewModelFactory() {
            return ViewModelFactoryProvider.provideViewModelFactory(context, ioContextProvider.get());
        }

        @Override
        public g1_2 viewModel() {
            // Each call makes a new g1_2. Only the repository and the IO context are reused; the
            // factory function is obtained afresh.
            return new g1_2(
                    context,
                    configuration,
                    viewState,
                    productUsage,
                    ViewModelArgumentProvider.provideArgument(), repositoryProvider.get(), createViewModelFactory(), ioContextProvider.get()
            );
        }
    }
}
