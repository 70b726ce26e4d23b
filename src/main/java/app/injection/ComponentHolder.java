/*
 * Builds and holds the object graph behind the payment options screen. The Builder collects five
 * required inputs, and build() checks them and creates ComponentImpl. Its constructor wires every
 * provider in two passes, initialize then initialize2, and the second pass reads fields set by the
 * first. ComponentImpl then hands out subcomponent builders whose view models draw from its
 * providers, and it creates link child components on demand through anonymous providers that
 * capture it. Providers wrapped in DoubleCheck create their object once per ComponentImpl and
 * share it with every child component and view model built from that ComponentImpl.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import com.stripe.android.core.networking.j_2;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.NativeLinkActivityContract;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.e2_2;
import com.stripe.android.link.f2_2;
import com.stripe.android.link.j2_2;
import com.stripe.android.link.u1_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.s1_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Locale;
import java.util.Set;

@DaggerGenerated
public final class ComponentHolder {

    /**
     * Returns a fresh, empty Builder on each call, so separate builders share nothing until
     * build() runs.
     */
    public static PaymentOptionsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the five inputs through fluent setters. Each setter rejects null at once through
     * checkNotNull, which throws NullPointerException, while a value whose setter was never called
     * is caught later by build().
     */
    public static final class Builder implements PaymentOptionsComponent.Builder {
        public Context context;
        public Application application;
        public androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner;
        public Set<String> productUsage;
        public String identifier;

        @Override
        public PaymentOptionsComponent build() {
            // Each requirement check throws IllegalStateException naming the type when its setter
            // was never called. The order of these five checks decides which missing input is
            // reported first; with only identifier and context missing, the error names Context.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(viewModelStoreOwner, androidx.lifecycle.ViewModelStoreOwner.class);
            Preconditions.checkBuilderRequirement(productUsage, Set.class);
            Preconditions.checkBuilderRequirement(identifier, String.class);
            // New module instances are created on every build, so the resulting ComponentImpl
            // shares no module state with any other component built here.
            return new ComponentImpl(new com.stripe.android.networking.g_2(), new EventReporterModeModule(),
                    new aq.d_2(), new aq.a_2(), context, application, viewModelStoreOwner, productUsage,
                    identifier);
        }

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder identifier(String identifier) {
            this.identifier = Preconditions.checkNotNull(identifier);
            return this;
        }

        @Override
        public Builder productUsage(Set<String> productUsage) {
            this.productUsage = Preconditions.checkNotNull(productUsage);
            return this;
        }

        @Override
        public Builder viewModelStoreOwner(androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner) {
            this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
            return this;
        }

        public Builder() {}
    }

    /**
     * Root graph, one instance per build() call. Its provider fields are assigned by initialize
     * and initialize2 during construction and are then read by the child components, which keep a
     * reference to this object.
     */
    public static final class ComponentImpl implements PaymentOptionsComponent {
        public Provider<EventReporter.Mode> eventReporterModeProvider;
        public Provider<j_2> networkClientProvider;
        public Provider<com.stripe.android.core.utils.e_2> clockProvider;
        public Provider<pr.d_2> identifierDataProvider;
        public Provider<com.stripe.android.core.utils.n_2> durationProvider;
        public Provider<com.stripe.android.paymentsheet.analytics.a_2> defaultEventReporterProvider;
        public Provider<EventReporter> eventReporterProvider;
        public Provider<com.stripe.android.paymentsheet.repositories.a_2> customerRepositoryProvider;
        public Provider<ar.j_2.a_2> linkComponentBuilderProvider;
        public Provider<e2_2> linkCoordinatorProvider;
        public Provider<com.stripe.android.paymentsheet.s0_2> linkHandlerProvider;
        public Provider<com.stripe.android.link.analytics.c_2> defaultLinkEventsReporterProvider;
        public Provider<com.stripe.android.link.analytics.g_2> linkEventsReporterProvider;
        public Provider<Application> applicationProvider;
        public Provider<kotlin.jvm.functions.Function0<String>> stripeAccountIdProvider;
        public Provider<com.stripe.android.repository.a_2> repositoryProvider;
        public Provider<Locale> localeProvider;
        public Provider<com.stripe.android.link.repositories.a_2> defaultLinkRepositoryProvider;
        public Provider<com.stripe.android.link.repositories.c_2> linkRepositoryProvider;
        public Provider<com.stripe.attestation.d_2> attestationProvider;
        public Provider<androidx.lifecycle.ViewModelStoreOwner> viewModelStoreOwnerProvider;
        public Provider<com.stripe.android.link.account.f_2> linkAccountHolderProvider;
        public Provider<ar.e_2.a_2> linkAnalyticsComponentBuilderProvider;
        public Provider<String> identifierProvider;
        public Provider<com.stripe.android.networking.i_2> networkingProvider;
        public Provider<NativeLinkActivityContract> nativeLinkActivityContractProvider;
        public Provider<Context> contextProvider;
        public Provider<com.stripe.android.e0_2> configurationProvider;
        public Provider<kotlin.jvm.functions.Function0<String>> publishableKeyProvider;
        public Provider<kotlin.coroutines.CoroutineContext> workContextProvider;
        public Provider<Set<String>> productUsageProvider;
        public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
        public Provider<Boolean> enableLoggingProvider;
        public Provider<xp.e_2> loggerProvider;
        public Provider<com.stripe.android.core.networking.s_2> analyticsRequestExecutorProvider;
        public Provider<com.stripe.android.networking.z0_2> stripeRepositoryProvider;
        public Provider<es.j_2> errorReporterProvider;
        public Provider<WebLinkActivityContract> webLinkActivityContractProvider;
        public Provider<LinkActivityContract> linkActivityContractProvider;
        public Provider<com.stripe.android.link.account.n_2> linkAccountStoreProvider;
        public Provider<com.stripe.android.link.g1_2> linkPaymentLauncherProvider;
        /**
         * Reference to this instance that the anonymous providers pass into the builders they
         * create.
         */
        public final ComponentImpl self = this;
        /**
         * These raw values are kept for the methods below that build objects directly instead of
         * going through a Provider.
         */
        public final androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner;
        public final Context context;
        public final Set<String> productUsage;
        public final com.stripe.android.networking.g_2 networkingModule;

        /**
         * Each call returns a new subcomponent builder bound to this component, so every
         * subcomponent draws its cached objects from the same parent.
         */
        @Override
        public PaymentOptionsSubcomponent.Builder paymentOptionsSubcomponentBuilder() {
            return new PaymentOptionsSubcomponentBuilder(self);
        }

        /**
         * Builds a new executor on every call instead of reusing analyticsRequestExecutorProvider.
         * Both paths take the same cached logger and work context.
         */
        public final com.stripe.android.core.networking.s_2 analyticsRequestExecutor() {
            return new com.stripe.android.core.networking.s_2(loggerProvider.get(), workContextProvider.get());
        }

        /**
         * Also new per call, and each call builds its own analytics executor through
         * analyticsRequestExecutor(). The networking module is read through h_2.c, the same class
         * whose a method supplies networkingProvider.
         */
        public final com.stripe.android.cards.n_2 cardAccountRangeRepositoryFactory() {
            return new com.stripe.android.cards.n_2(context, productUsage,
                    com.stripe.android.networking.h_2.c(networkingModule), analyticsRequestExecutor());
        }

        /**
         * First wiring pass. Each factory below is handed provider fields that were assigned above
         * it. Moving a statement above one of its inputs would pass a field that is still null.
         */
        public final void initialize(com.stripe.android.networking.g_2 networkingModule,
                EventReporterModeModule eventReporterModeModule, aq.d_2 coroutineModule, aq.a_2 loggingModule,
                Context context, Application application, androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
                Set<String> productUsage, String identifier) {
            // InstanceFactory wraps the given object, so every get() returns that same instance.
            viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwner);
            // DoubleCheck keeps the first object its get() creates. As a result, one account
            // holder serves this component, every link child component and every view model built
            // from it.
            linkAccountHolderProvider = DoubleCheck.provider(LinkAccountHolderFactory.create(viewModelStoreOwnerProvider));
            // Not cached, so each get() makes a new LinkAnalyticsComponentBuilder. The body runs
            // only on get(), which lets it rely on linkEventsReporterProvider even though
            // initialize2 sets that field later.
            linkAnalyticsComponentBuilderProvider = new Provider<ar.e_2.a_2>() {
                @Override
                public ar.e_2.a_2 get() {
                    return new LinkAnalyticsComponentBuilder(self);
                }
            };
            identifierProvider = InstanceFactory.create(identifier);
            networkingProvider = com.stripe.android.networking.h_2.a(networkingModule);
            nativeLinkActivityContractProvider = u1_2.a(identifierProvider,
                    (com.stripe.android.networking.h_2) networkingProvider);
            contextProvider = InstanceFactory.create(context);
            configurationProvider = ConfigurationFactory.create(contextProvider);
            publishableKeyProvider = PublishableKeyFactory.create(configurationProvider);
            // The coroutine context is cached once and passed to the repositories, reporters and
            // executors below, so they all share one context object.
            workContextProvider = DoubleCheck.provider(aq.f_2.a(coroutineModule));
            // The local variable and the field refer to the same InstanceFactory; the
            // request-factory call below takes the local variable.
            Factory<Set<String>> productUsageFactory = InstanceFactory.create(productUsage);
            productUsageProvider = productUsageFactory;
            paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(contextProvider,
                    publishableKeyProvider, productUsageFactory);
            enableLoggingProvider = DoubleCheck.provider(EnableLoggingFactory.create());
            // The logging flag and the logger are both cached, so the logger is built once from
            // the flag's first value.
            loggerProvider = DoubleCheck.provider(aq.c_2.a(loggingModule, enableLoggingProvider));
            analyticsRequestExecutorProvider = com.stripe.android.core.networking.t_2.a(loggerProvider,
                    workContextProvider);
            stripeRepositoryProvider = com.stripe.android.networking.a1_2.a(contextProvider, publishableKeyProvider,
                    networkingProvider, workContextProvider, productUsageProvider,
                    paymentAnalyticsRequestFactoryProvider, analyticsRequestExecutorProvider, loggerProvider);
            errorReporterProvider = es.k_2.a(analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
            webLinkActivityContractProvider = j2_2.a(stripeRepositoryProvider, errorReporterProvider);
            linkActivityContractProvider = com.stripe.android.link.l_2.a(nativeLinkActivityContractProvider,
                    (j2_2) webLinkActivityContractProvider, zq.c_2.a());
            linkAccountStoreProvider = DoubleCheck.provider(com.stripe.android.link.account.o_2.a(contextProvider));
            // The launcher is cached, and it receives linkAnalyticsComponentBuilderProvider itself
            // rather than a builder made from it.
            linkPaymentLauncherProvider = DoubleCheck.provider(com.stripe.android.link.h1_2.a(
                    linkAnalyticsComponentBuilderProvider, identifierProvider, linkActivityContractProvider,
                    linkAccountStoreProvider));
            eventReporterModeProvider = DoubleCheck.provider(EventReporterModeFactory.create(eventReporterModeModule));
            networkClientProvider = fs.h0_2.a(contextProvider, workContextProvider, loggerProvider);
            clockProvider = DoubleCheck.provider(ClockFactory.create());
            identifierDataProvider = IdentifierDataFactory.create(identifierProvider);
        }

        /**
         * Second wiring pass, which must run after initialize. It reads contextProvider,
         * eventReporterModeProvider, networkClientProvider, clockProvider, identifierDataProvider,
         * stripeRepositoryProvider, errorReporterProvider and other fields set there.
         */
        public final void initialize2(com.stripe.android.networking.g_2 networkingModule,
                EventReporterModeModule eventReporterModeModule, aq.d_2 coroutineModule, aq.a_2 loggingModule,
                Context context, Application application, androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
                Set<String> productUsage, String identifier) {
            durationProvider = com.stripe.android.core.utils.o_2.a(contextProvider);
            defaultEventReporterProvider = com.stripe.android.paymentsheet.analytics.b_2.a(contextProvider,
                    eventReporterModeProvider, analyticsRequestExecutorProvider, networkClientProvider,
                    paymentAnalyticsRequestFactoryProvider, clockProvider, identifierDataProvider,
                    workContextProvider, ct.b_2.a(), durationProvider);
            // The default reporter provider is wrapped again in DoubleCheck under the
            // EventReporter type. All users of eventReporterProvider therefore share one reporter,
            // while defaultEventReporterProvider itself stays uncached. The same pattern is used
            // for the link events reporter and the link repository.
            eventReporterProvider = DoubleCheck.provider((Provider) defaultEventReporterProvider);
            customerRepositoryProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.repositories.b_2.a(
                    stripeRepositoryProvider, configurationProvider, loggerProvider, errorReporterProvider,
                    workContextProvider, productUsageProvider));
            // Uncached like the analytics builder provider. Every get() yields a new
            // LinkComponentBuilder, so each link configuration gets its own LinkComponentImpl.
            linkComponentBuilderProvider = new Provider<ar.j_2.a_2>() {
                @Override
                public ar.j_2.a_2 get() {
                    return new LinkComponentBuilder(self);
                }
            };
            // The cached coordinator is created from the builder provider, and the cached handler
            // is created from the coordinator, so every view model receives the same handler.
            linkCoordinatorProvider = DoubleCheck.provider(f2_2.a(linkComponentBuilderProvider));
            linkHandlerProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.t0_2.a(linkCoordinatorProvider));
            defaultLinkEventsReporterProvider = com.stripe.android.link.analytics.d_2.a(
                    analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider, errorReporterProvider,
                    workContextProvider, loggerProvider, clockProvider);
            linkEventsReporterProvider = DoubleCheck.provider((Provider) defaultLinkEventsReporterProvider);
            applicationProvider = InstanceFactory.create(application);
            stripeAccountIdProvider = StripeAccountIdFactory.create(configurationProvider);
            repositoryProvider = DoubleCheck.provider(ar.i_2.a(loggerProvider, workContextProvider));
            // The locale comes from the logging module and is cached, so the value obtained on the
            // first get() stays fixed for the life of this component.
            localeProvider = DoubleCheck.provider(aq.b_2.a(loggingModule));
            defaultLinkRepositoryProvider = com.stripe.android.link.repositories.b_2.a(applicationProvider,
                    networkingProvider, publishableKeyProvider, stripeAccountIdProvider, stripeRepositoryProvider,
                    repositoryProvider, workContextProvider, localeProvider, (Provider) errorReporterProvider);
            linkRepositoryProvider = DoubleCheck.provider((Provider) defaultLinkRepositoryProvider);
            attestationProvider = ar.t0_2.a(applicationProvider);
        }

        /**
         * Stores the four raw values first, then runs both wiring passes. Swapping the two
         * initialize calls would make initialize2 read providers that are still null.
         */
        public ComponentImpl(com.stripe.android.networking.g_2 networkingModule,
                EventReporterModeModule eventReporterModeModule, aq.d_2 coroutineModule, aq.a_2 loggingModule,
                Context context, Application application, androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
                Set<String> productUsage, String identifier) {
            this.viewModelStoreOwner = viewModelStoreOwner;
            this.context = context;
            this.productUsage = productUsage;
            this.networkingModule = networkingModule;
            initialize(networkingModule, eventReporterModeModule, coroutineModule, loggingModule, context,
                    application, viewModelStoreOwner, productUsage, identifier);
            initialize2(networkingModule, eventReporterModeModule, coroutineModule, loggingModule, context,
                    application, viewModelStoreOwner, productUsage, identifier);
        }
    }

    /**
     * Child graph for one link configuration, built by LinkComponentBuilder. Its own DoubleCheck
     * providers cache the gate, auth, account manager and attestation check per child.
     * Repositories, reporters, the error reporter and the work context are read from
     * componentImpl, so they are shared across all children of one parent.
     */
    public static final class LinkComponentImpl extends ar.j_2 {
        public Provider<com.stripe.android.link.u_2> linkConfigurationProvider;
        public Provider<zq.a_2> defaultLinkGateProvider;
        public Provider<zq.d_2> linkGateProvider;
        public Provider<String> applicationIdProvider;
        public Provider<com.stripe.android.link.account.d_2> defaultLinkAuthProvider;
        public Provider<com.stripe.android.link.account.j_2> linkAuthProvider;
        public Provider<com.stripe.android.link.account.b_2> defaultLinkAccountManagerProvider;
        public Provider<com.stripe.android.link.account.g_2> linkAccountManagerProvider;
        public Provider<com.stripe.android.link.attestation.a_2> defaultAttestationCheckProvider;
        public Provider<com.stripe.android.link.attestation.c_2> attestationCheckProvider;
        public com.stripe.android.link.ui.inline.q_2 inlineSignupFactory;
        public Provider<ar.r_2> inlineSignupFactoryProvider;
        public final LinkComponentImpl self = this;
        public final ComponentImpl componentImpl;
        public final com.stripe.android.link.u_2 linkConfiguration;

        /**
         * Runs from the constructor after componentImpl has been assigned. The componentImpl reads
         * below need the parent's second pass to be complete. That holds for children made through
         * the parent's builder providers, because nothing calls get() on those providers during
         * the parent's construction.
         */
        private void initialize(com.stripe.android.link.u_2 linkConfiguration) {
            linkConfigurationProvider = InstanceFactory.create(linkConfiguration);
            defaultLinkGateProvider = zq.b_2.a(linkConfigurationProvider);
            // Each default provider is wrapped in DoubleCheck under its interface type, and later
            // factories take the wrapped provider. For example, auth and the attestation check
            // receive the same cached gate, and the account manager receives the cached auth.
            linkGateProvider = DoubleCheck.provider((Provider) defaultLinkGateProvider);
            applicationIdProvider = tp.c_2.a(componentImpl.applicationProvider);
            defaultLinkAuthProvider = com.stripe.android.link.account.e_2.a(linkGateProvider,
                    componentImpl.linkRepositoryProvider, componentImpl.attestationProvider,
                    componentImpl.errorReporterProvider, linkConfigurationProvider, applicationIdProvider);
            linkAuthProvider = DoubleCheck.provider((Provider) defaultLinkAuthProvider);
            defaultLinkAccountManagerProvider = com.stripe.android.link.account.c_2.a(
                    componentImpl.linkAccountHolderProvider, linkConfigurationProvider,
                    componentImpl.linkRepositoryProvider, componentImpl.linkEventsReporterProvider,
                    componentImpl.errorReporterProvider, ar.w_2.a(), linkAuthProvider);
            linkAccountManagerProvider = DoubleCheck.provider((Provider) defaultLinkAccountManagerProvider);
            defaultAttestationCheckProvider = com.stripe.android.link.attestation.b_2.a(linkGateProvider,
                    componentImpl.attestationProvider, linkAccountManagerProvider, linkConfigurationProvider,
                    componentImpl.errorReporterProvider, componentImpl.workContextProvider);
            attestationCheckProvider = DoubleCheck.provider((Provider) defaultAttestationCheckProvider);
            // The inline signup factory is built once here, eagerly, and is then wrapped by
            // ar.s_2.c into the provider that b() reads.
            inlineSignupFactory = com.stripe.android.link.ui.inline.q_2.a(linkConfigurationProvider,
                    linkAccountManagerProvider, componentImpl.linkEventsReporterProvider,
                    componentImpl.loggerProvider);
            inlineSignupFactoryProvider = ar.s_2.c(inlineSignupFactory);
        }

        /**
         * Returns the configuration handed to the builder. c(), d() and e() return the cached
         * account manager, attestation check and gate, so repeated calls on one child give the
         * same objects.
         */
        @Override
        public com.stripe.android.link.u_2 a() {
            return linkConfiguration;
        }

        @Override
        public ar.r_2 b() {
            return inlineSignupFactoryProvider.get();
        }

        @Override
        public com.stripe.android.link.account.g_2 c() {
            return linkAccountManagerProvider.get();
        }

        @Override
        public com.stripe.android.link.attestation.c_2 d() {
            return attestationCheckProvider.get();
        }

        @Override
        public zq.d_2 e() {
            return linkGateProvider.get();
        }

        /**
         * Both fields are assigned before initialize runs, because initialize reads componentImpl.
         */
        public LinkComponentImpl(ComponentImpl componentImpl, com.stripe.android.link.u_2 linkConfiguration) {
            this.componentImpl = componentImpl;
            this.linkConfiguration = linkConfiguration;
            initialize(linkConfiguration);
        }
    }

    /**
     * Child graph holding one cached analytics helper, built from the parent's shared link events
     * reporter. Each LinkAnalyticsComponentBuilder.build() makes a new child and therefore a new
     * helper.
     */
    public static final class LinkAnalyticsComponentImpl implements ar.e_2 {
        public Provider<com.stripe.android.link.analytics.a_2> defaultLinkAnalyticsHelperProvider;
        public Provider<com.stripe.android.link.analytics.e_2> linkAnalyticsHelperProvider;
        public final LinkAnalyticsComponentImpl self = this;
        public final ComponentImpl componentImpl;

        private void initialize() {
            defaultLinkAnalyticsHelperProvider = com.stripe.android.link.analytics.b_2.a(
                    componentImpl.linkEventsReporterProvider);
            linkAnalyticsHelperProvider = DoubleCheck.provider((Provider) defaultLinkAnalyticsHelperProvider);
        }

        @Override
        public com.stripe.android.link.analytics.e_2 a() {
            return linkAnalyticsHelperProvider.get();
        }

        public LinkAnalyticsComponentImpl(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
            initialize();
        }
    }

    /**
     * Per-screen subcomponent that holds the contract args and builds view models from the
     * parent's providers.
     */
    public static final class PaymentOptionsSubcomponentImpl implements PaymentOptionsSubcomponent {
        public final PaymentOptionsSubcomponentImpl self = this;
        public final ComponentImpl componentImpl;
        public final PaymentOptionContract.a_2 args;

        /**
         * Builds a new view model on every call. The cached parent objects are shared between
         * calls: the account holder, payment launcher, event reporter, customer repository, work
         * context and link handler. The zq.a_2.a_3 instance and the card account range factory are
         * new each time.
         */
        @Override
        public s1_2 viewModel() {
            return new s1_2(args, componentImpl.linkAccountHolderProvider.get(), new zq.a_2.a_3(),
                    componentImpl.linkPaymentLauncherProvider.get(), componentImpl.eventReporterProvider.get(),
                    (com.stripe.android.paymentsheet.repositories.c_2) componentImpl.customerRepositoryProvider.get(),
                    componentImpl.workContextProvider.get(), componentImpl.viewModelStoreOwner,
                    componentImpl.linkHandlerProvider.get(), componentImpl.cardAccountRangeRepositoryFactory());
        }

        public PaymentOptionsSubcomponentImpl(ComponentImpl componentImpl, Application application,
                PaymentOptionContract.a_2 args) {
            this.componentImpl = componentImpl;
            this.args = args;
        }
    }

    /**
     * d() sets the single required input. build() throws IllegalStateException if d() was never
     * called, and each build() returns a new child.
     */
    public static final class LinkComponentBuilder implements ar.j_2.a_2 {
        public com.stripe.android.link.u_2 linkConfiguration;
        public final ComponentImpl componentImpl;

        @Override
        public LinkComponentBuilder d(com.stripe.android.link.u_2 linkConfiguration) {
            this.linkConfiguration = Preconditions.checkNotNull(linkConfiguration);
            return this;
        }

        @Override
        public ar.j_2 build() {
            Preconditions.checkBuilderRequirement(linkConfiguration, com.stripe.android.link.u_2.class);
            return new LinkComponentImpl(componentImpl, linkConfiguration);
        }

        public LinkComponentBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }

    /**
     * Needs no input, so build() has nothing to check and returns a new analytics child on each
     * call.
     */
    public static final class LinkAnalyticsComponentBuilder implements ar.e_2.a_2 {
        public final ComponentImpl componentImpl;

        @Override
        public ar.e_2 build() {
            return new LinkAnalyticsComponentImpl(componentImpl);
        }

        public LinkAnalyticsComponentBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }

    public static final class PaymentOptionsSubcomponentBuilder implements PaymentOptionsSubcomponent.Builder {
        public Application application;
        public PaymentOptionContract.a_2 args;
        public final ComponentImpl componentImpl;

        /**
         * Both application and args must be set, or build() throws IllegalStateException;
         * application is checked first. Each build() returns a new subcomponent over the same
         * parent.
         */
        @Override
        public PaymentOptionsSubcomponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(args, PaymentOptionContract.a_2.class);
            return new PaymentOptionsSubcomponentImpl(componentImpl, application, args);
        }

        @Override
        public PaymentOptionsSubcomponentBuilder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public PaymentOptionsSubcomponentBuilder args(PaymentOptionContract.a_2 args) {
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        public PaymentOptionsSubcomponentBuilder(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }

}
