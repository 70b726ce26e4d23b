/*
 * Wires the native Link dependency graph with Dagger providers. The static builder checks four
 * caller inputs and constructs the root component, whose constructor assigns its provider fields
 * in three ordered initialize passes so that later bindings can reference earlier ones. The root
 * exposes the controller and hands out two kinds of child graph through provider fields: a
 * configuration-specific Link subcomponent made through a fresh builder, and an activity
 * subcomponent made by a factory. Children hold a reference to the root and read its provider
 * fields when they are built, so objects memoized at the root are shared among them.
 */
package link.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import link.injection.i_2;
import link.injection.j_2;
import link.injection.k_2;
import link.injection.m_2;
import link.injection.n_2;
import link.injection.o_2;
import link.injection.p_2;
import link.injection.r_2;
import link.injection.s_2;
import link.injection.t0_2;
import link.injection.w_2;

import dagger.internal.Provider;

import com.stripe.android.link.NativeLinkActivityContract;
import com.stripe.android.link.e2_2;
import com.stripe.android.link.f2_2;
import com.stripe.android.link.w0_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.a1_2;
import com.stripe.android.networking.z0_2;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.u1_2;
import com.stripe.android.paymentsheet.x2_2;
import com.stripe.android.ui.core.elements.g3_2;
import com.stripe.android.ui.core.elements.h3_2;

import java.util.Locale;
import java.util.Set;

import app.injection.u0_2;
import app.injection.v0_2;
import app.injection.x0_2;

import kotlin.jvm.functions.Function1;

/**
 * Generated dependency graph for the native Link component and its subcomponents.
 */
@dagger.internal.DaggerGenerated
public final class NativeLinkComponent {
    /**
     * Returns a new builder on each call; nothing is constructed until its a method runs.
     */
    public static k_2.a_2 builder() {
        return new Builder();
    }

    /**
     * Root entry point: a checks the four caller-supplied inputs and constructs the component with
     * newly created module instances, so two calls give two independent graphs that share no
     * memoized objects.
     */
    public static final class Builder implements k_2.a_2 {
        @Override
        public k_2 a(Application application, ViewModelStoreOwner savedStateHandle, String callbackIdentifier,
                com.stripe.android.networking.i_2 networkingConfig) {
            // Each checkNotNull throws NullPointerException on a null argument, so a missing input
            // fails here rather than later, when a provider first hands it out.
            dagger.internal.Preconditions.checkNotNull(application);
            dagger.internal.Preconditions.checkNotNull(savedStateHandle);
            dagger.internal.Preconditions.checkNotNull(callbackIdentifier);
            dagger.internal.Preconditions.checkNotNull(networkingConfig);
            // The five module objects are created here rather than passed in, so a caller cannot
            // substitute them.
            return new NativeLinkComponentImpl(new wq.d_2(), new aq.d_2(), new aq.a_2(), new tp.d_2(),
                    new js.e0_2(), application, savedStateHandle, callbackIdentifier, networkingConfig);
        }

        public Builder() {}
    }

    /**
     * Holds one provider per binding. Fields wrapped in DoubleCheck compute their value on the
     * first get and return that same object afterwards; the rest are not cached at this level. The
     * fields are non-final because the initialize passes assign them after the object exists.
     */
    public static final class NativeLinkComponentImpl implements k_2 {
        public Provider<com.stripe.android.paymentsheet.analytics.a_2> analyticsEventReporterProvider;
        public Provider<EventReporter> eventReporterProvider;
        public Provider<com.stripe.android.paymentsheet.state.f_2> stateHelperProvider;
        public Provider<j_2.a_2> linkSubcomponentBuilderProvider;
        public Provider<e2_2> linkCoordinatorProvider;
        public Provider<com.stripe.android.paymentsheet.state.b_2> linkAccountStateProvider;
        public Provider<kotlin.jvm.functions.Function0<String>> stripeAccountIdProvider;
        public Provider<Locale> localeProvider;
        public Provider<com.stripe.android.link.repositories.c_2> linkRepositoryProvider;
        public Provider<com.stripe.android.common.analytics.experiment.a_2> experimentLoggerImplProvider;
        public Provider<com.stripe.android.common.analytics.experiment.c_2> experimentLoggerProvider;
        public Provider<com.stripe.android.link.account.n_2> linkStoreProvider;
        public Provider<g3_2> uiElementsProvider;
        public Provider<com.stripe.attestation.d_2> attestationProvider;
        public Provider<com.stripe.android.paymentsheet.state.d_2> stateLoaderProvider;
        public Provider<com.stripe.android.link.c_2> linkConfigurationLoaderImplProvider;
        public Provider<com.stripe.android.link.w_2> linkConfigurationLoaderProvider;
        public Provider<ViewModelStoreOwner> savedStateHandleProvider;
        public Provider<com.stripe.android.link.account.f_2> linkAccountHolderProvider;
        public Provider<com.stripe.android.link.t0_2> linkManagerProvider;
        public Provider<p_2.a_2> linkActivitySubcomponentFactoryProvider;
        public Provider<com.stripe.android.link.x_2> linkControllerProvider;
        public Provider<com.stripe.android.repository.a_2> sharedRepositoryProvider;
        public Provider<com.stripe.android.link.repositories.a_2> linkApiRepositoryImplProvider;
        public Provider<com.stripe.android.link.repositories.c_2> linkApiRepositoryProvider;
        public Provider<com.stripe.android.link.analytics.c_2> linkEventsReporterImplProvider;
        public Provider<com.stripe.android.link.analytics.g_2> linkEventsReporterProvider;
        public Provider<Application> applicationProvider;
        public Provider<Boolean> loggingEnabledProvider;
        public Provider<xp.e_2> loggerProvider;
        public Provider<Context> contextProvider;
        public Provider<kotlin.coroutines.CoroutineContext> workContextProvider;
        public Provider<Function1<u1_2.m_2, x2_2>> paymentSheetFunctionProvider;
        public Provider<com.stripe.android.core.networking.s_2> networkClientProvider;
        public Provider<com.stripe.android.e0_2> paymentConfigurationProvider;
        public Provider<kotlin.jvm.functions.Function0<String>> publishableKeyProvider;
        public Provider<Set<String>> productUsageProvider;
        public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
        public Provider<es.j_2> analyticsRequestExecutorProvider;
        public Provider<Function1<com.stripe.android.googlepaylauncher.k_2, com.stripe.android.googlepaylauncher.o0_2>> googlePayRepositoryFactoryProvider;
        public Provider<com.stripe.android.networking.i_2> networkingConfigProvider;
        public Provider<z0_2> stripeRepositoryProvider;
        public Provider<String> configStringProvider;
        public Provider<String> applicationIdProvider;
        public Provider<com.stripe.android.paymentsheet.repositories.g_2> elementsRepositoryProvider;
        public Provider<com.stripe.android.paymentsheet.repositories.a_2> customerRepositoryProvider;
        public Provider<EventReporter.Mode> eventReporterModeProvider;
        public Provider<com.stripe.android.core.networking.j_2> analyticsEventExecutorProvider;
        public Provider<com.stripe.android.core.utils.e_2> timeSourceProvider;
        public Provider<String> callbackIdentifierProvider;
        public Provider<pr.d_2> callbacksProvider;
        public Provider<com.stripe.android.core.utils.n_2> contextHelperProvider;
        /**
         * Aliases this so the anonymous providers and the child builder and factory can reach the
         * root; as a field initializer it is set before the constructor body runs the initialize
         * passes.
         */
        public final NativeLinkComponentImpl componentImpl = this;

        @Override
        public com.stripe.android.link.x_2 a() {
            return linkControllerProvider.get();
        }

        /**
         * First pass: binds the caller's inputs and the base services (logging, context, work
         * context, network client, analytics requests, Stripe, elements and customer repositories)
         * that the second and third passes take as inputs; if it ran later, those passes would
         * capture null fields.
         */
        public final void initialize(wq.d_2 googlePayModule, aq.d_2 coroutineModule, aq.a_2 coreModule,
                tp.d_2 configModule, js.e0_2 linkModule, Application application, ViewModelStoreOwner savedStateHandle,
                String callbackIdentifier, com.stripe.android.networking.i_2 networkingConfig) {
            // Wraps the caller's Application as a fixed provider; the context, application id,
            // Link repository, attestation, link manager and Link API repository bindings all
            // derive from it.
            applicationProvider = dagger.internal.InstanceFactory.create(application);
            loggingEnabledProvider = dagger.internal.DoubleCheck.provider(js.q0_2.a());
            // The logger reads the memoized logging flag, so the flag keeps the value it had on
            // first read for the component's lifetime.
            loggerProvider = dagger.internal.DoubleCheck.provider(aq.c_2.a(coreModule, loggingEnabledProvider));
            contextProvider = dagger.internal.DoubleCheck.provider(m_2.a(applicationProvider));
            // One memoized work context is passed to most repositories, reporters and loaders
            // below, so they all run on the same coroutine context object.
            workContextProvider = dagger.internal.DoubleCheck.provider(aq.f_2.a(coroutineModule));
            paymentSheetFunctionProvider = dagger.internal.DoubleCheck.provider(js.s0_2.a(contextProvider, workContextProvider));
            // The network client is not memoized, but every client it yields uses the shared
            // logger and work context.
            networkClientProvider = com.stripe.android.core.networking.t_2.a(loggerProvider, workContextProvider);
            paymentConfigurationProvider = js.r0_2.a(contextProvider);
            // The key comes from the payment configuration, which comes from the context;
            // stripeAccountIdProvider in the second pass reads the same configuration provider.
            publishableKeyProvider = js.t0_2.a(paymentConfigurationProvider);
            productUsageProvider = dagger.internal.DoubleCheck.provider(o_2.a());
            paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(contextProvider,
                    publishableKeyProvider, productUsageProvider);
            analyticsRequestExecutorProvider = es.k_2.a(networkClientProvider, paymentAnalyticsRequestFactoryProvider);
            googlePayRepositoryFactoryProvider = wq.e_2.a(googlePayModule, contextProvider, loggerProvider,
                    analyticsRequestExecutorProvider);
            // networkingConfig is bound here, just before the Stripe repository, which is the
            // first binding to read it.
            networkingConfigProvider = dagger.internal.InstanceFactory.create(networkingConfig);
            // Central repository read by the elements, customer, Link and Link API repositories;
            // it combines the context, key, networking config, work context, product usage,
            // request factory, client and logger.
            stripeRepositoryProvider = a1_2.a(contextProvider, publishableKeyProvider, networkingConfigProvider,
                    workContextProvider, productUsageProvider, paymentAnalyticsRequestFactoryProvider,
                    networkClientProvider, loggerProvider);
            // Both of these feed the elements repository; configStringProvider is also read later
            // by the experiment logger.
            configStringProvider = tp.f_2.a(configModule);
            applicationIdProvider = tp.c_2.a(applicationProvider);
            this.elementsRepositoryProvider = com.stripe.android.paymentsheet.repositories.h_2.a(stripeRepositoryProvider,
                    paymentConfigurationProvider, workContextProvider, configStringProvider, applicationIdProvider);
            // The customer repository is memoized, and it feeds both the state helper and the
            // state loader, so both see one instance.
            customerRepositoryProvider = dagger.internal.DoubleCheck.provider(com.stripe.android.paymentsheet.repositories.b_2.a(
                    stripeRepositoryProvider, paymentConfigurationProvider, loggerProvider,
                    analyticsRequestExecutorProvider, workContextProvider, productUsageProvider));
            eventReporterModeProvider = dagger.internal.DoubleCheck.provider(n_2.a());
            analyticsEventExecutorProvider = fs.h0_2.a(contextProvider, workContextProvider, loggerProvider);
            // The memoized time source is shared by the analytics event reporter and the Link
            // events reporter.
            timeSourceProvider = dagger.internal.DoubleCheck.provider(js.p0_2.a());
            // The callback identifier string becomes a provider so that the callbacks binding here
            // and the activity contract in each activity subcomponent both read it.
            callbackIdentifierProvider = dagger.internal.InstanceFactory.create(callbackIdentifier);
            callbacksProvider = v0_2.a(callbackIdentifierProvider);
            contextHelperProvider = com.stripe.android.core.utils.o_2.a(contextProvider);
        }

        /**
         * Second pass: builds the reporters, the Link coordinator and manager, state loading and
         * the controller from first-pass fields. Order matters within it too; for example,
         * linkSubcomponentBuilderProvider must exist before the coordinator and manager that take
         * it.
         */
        public final void initialize2(wq.d_2 googlePayModule, aq.d_2 coroutineModule, aq.a_2 coreModule,
                tp.d_2 configModule, js.e0_2 linkModule, Application application, ViewModelStoreOwner savedStateHandle,
                String callbackIdentifier, com.stripe.android.networking.i_2 networkingConfig) {
            analyticsEventReporterProvider = com.stripe.android.paymentsheet.analytics.b_2.a(contextProvider,
                    eventReporterModeProvider, networkClientProvider, analyticsEventExecutorProvider,
                    paymentAnalyticsRequestFactoryProvider, timeSourceProvider, callbacksProvider,
                    workContextProvider, ct.b_2.a(), contextHelperProvider);
            // The raw cast lets a provider whose type argument differs from EventReporter be
            // stored in this field, which generics alone would reject. DoubleCheck then makes the
            // reporter one shared instance for the experiment logger and the state loader.
            eventReporterProvider = dagger.internal.DoubleCheck.provider((Provider) analyticsEventReporterProvider);
            stateHelperProvider = com.stripe.android.paymentsheet.state.g_2.a(customerRepositoryProvider);
            // Creates a new LinkSubcomponentBuilder on each get, so each configuration is set on
            // its own builder and separate gets never share a configuration field.
            linkSubcomponentBuilderProvider = new Provider<j_2.a_2>() {
                @Override
                public j_2.a_2 get() {
                    return new LinkSubcomponentBuilder(componentImpl);
                }
            };
            // The memoized coordinator receives the builder provider rather than a builder, so it
            // can ask for a fresh builder whenever it needs a subcomponent;
            // linkAccountStateProvider reads this same coordinator.
            linkCoordinatorProvider = dagger.internal.DoubleCheck.provider(f2_2.a(linkSubcomponentBuilderProvider));
            linkAccountStateProvider = com.stripe.android.paymentsheet.state.c_2.a(linkCoordinatorProvider);
            // Reads the same payment configuration provider as the publishable key, so the account
            // id and the key come from one source.
            stripeAccountIdProvider = u0_2.a(paymentConfigurationProvider);
            localeProvider = dagger.internal.DoubleCheck.provider(aq.b_2.a(coreModule));
            // linkRepositoryProvider is unscoped and feeds only the experiment logger. Link
            // subcomponents instead use the memoized linkApiRepositoryProvider built at the end of
            // this pass, which has the same declared type.
            linkRepositoryProvider = js.f0_2.a(linkModule, applicationProvider, publishableKeyProvider,
                    stripeAccountIdProvider, networkingConfigProvider, stripeRepositoryProvider, workContextProvider,
                    loggerProvider, localeProvider, analyticsRequestExecutorProvider);
            experimentLoggerImplProvider = com.stripe.android.common.analytics.experiment.b_2.a(eventReporterProvider,
                    linkRepositoryProvider, configStringProvider, workContextProvider, stateHelperProvider,
                    linkCoordinatorProvider, eventReporterModeProvider, loggerProvider);
            experimentLoggerProvider = js.g0_2.a(linkModule, experimentLoggerImplProvider);
            // Memoized store built from the context; the state loader is its only consumer here.
            linkStoreProvider = dagger.internal.DoubleCheck.provider(com.stripe.android.link.account.o_2.a(contextProvider));
            uiElementsProvider = h3_2.a(analyticsRequestExecutorProvider);
            // Unscoped attestation binding, used by the state loader and, through componentImpl,
            // by each Link subcomponent's auth and attestation check.
            attestationProvider = t0_2.a(applicationProvider);
            // The state loader is memoized and gathers many first- and second-pass bindings, so
            // every provider it names must already be assigned above; the Link configuration
            // loader below reads from it.
            stateLoaderProvider = dagger.internal.DoubleCheck.provider(com.stripe.android.paymentsheet.state.e_2.a(paymentSheetFunctionProvider,
                    googlePayRepositoryFactoryProvider, this.elementsRepositoryProvider, customerRepositoryProvider,
                    ir.e_2.a(), loggerProvider, eventReporterProvider, analyticsRequestExecutorProvider,
                    workContextProvider, stateHelperProvider, linkAccountStateProvider, experimentLoggerProvider,
                    linkStoreProvider, zq.c_2.a(), uiElementsProvider, contextHelperProvider, ur.e_2.a(),
                    attestationProvider));
            linkConfigurationLoaderImplProvider = com.stripe.android.link.d_2.a(loggerProvider, stateLoaderProvider,
                    zq.c_2.a());
            // Same raw-cast-and-memoize pattern as the event reporter, so a single configuration
            // loader instance is handed to the link manager.
            linkConfigurationLoaderProvider = dagger.internal.DoubleCheck.provider((Provider) linkConfigurationLoaderImplProvider);
            savedStateHandleProvider = dagger.internal.InstanceFactory.create(savedStateHandle);
            // The ViewModelStoreOwner passed in as savedStateHandle is bound just before this
            // memoized account holder. Each Link subcomponent reads this holder from the root, so
            // the subcomponents of one root share account state.
            linkAccountHolderProvider = dagger.internal.DoubleCheck.provider(x0_2.a(savedStateHandleProvider));
            // The link manager combines the configuration loader, account holder and builder
            // provider, and it is memoized, so the controller and every activity subcomponent
            // receive the same manager.
            linkManagerProvider = dagger.internal.DoubleCheck.provider(com.stripe.android.link.v0_2.a(applicationProvider, loggerProvider,
                    linkConfigurationLoaderProvider, linkAccountHolderProvider, linkSubcomponentBuilderProvider));
            // Like the builder provider, returns a new factory on each get; the factory holds only
            // the root reference.
            linkActivitySubcomponentFactoryProvider = new Provider<p_2.a_2>() {
                @Override
                public p_2.a_2 get() {
                    return new LinkActivitySubcomponentFactory(componentImpl);
                }
            };
            linkControllerProvider = dagger.internal.DoubleCheck.provider(w0_2.a(linkManagerProvider, linkActivitySubcomponentFactoryProvider));
            sharedRepositoryProvider = dagger.internal.DoubleCheck.provider(i_2.a(loggerProvider, workContextProvider));
            linkApiRepositoryImplProvider = com.stripe.android.link.repositories.b_2.a(applicationProvider,
                    networkingConfigProvider, publishableKeyProvider, stripeAccountIdProvider, stripeRepositoryProvider,
                    sharedRepositoryProvider, workContextProvider, localeProvider, (Provider) analyticsRequestExecutorProvider);
            // Memoized so every Link subcomponent built from this root shares one Link API
            // repository; the shared repository it is given is memoized as well.
            linkApiRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) linkApiRepositoryImplProvider);
        }

        /**
         * Third pass: builds only the Link events reporter, which the first two passes never read
         * but each Link subcomponent does; a subcomponent built before this pass ran would capture
         * a null provider.
         */
        public final void initialize3(wq.d_2 googlePayModule, aq.d_2 coroutineModule, aq.a_2 coreModule,
                tp.d_2 configModule, js.e0_2 linkModule, Application application, ViewModelStoreOwner savedStateHandle,
                String callbackIdentifier, com.stripe.android.networking.i_2 networkingConfig) {
            linkEventsReporterImplProvider = com.stripe.android.link.analytics.d_2.a(networkClientProvider,
                    paymentAnalyticsRequestFactoryProvider, analyticsRequestExecutorProvider, workContextProvider,
                    loggerProvider, timeSourceProvider);
            linkEventsReporterProvider = dagger.internal.DoubleCheck.provider((Provider) linkEventsReporterImplProvider);
        }

        /**
         * Runs the three passes in order; each pass reads fields assigned by the earlier ones, so
         * reordering them would hand null providers to the factories.
         */
        public NativeLinkComponentImpl(wq.d_2 googlePayModule, aq.d_2 coroutineModule, aq.a_2 coreModule,
                tp.d_2 configModule, js.e0_2 linkModule, Application application, ViewModelStoreOwner savedStateHandle,
                String callbackIdentifier, com.stripe.android.networking.i_2 networkingConfig) {
            initialize(googlePayModule, coroutineModule, coreModule, configModule, linkModule, application,
                    savedStateHandle, callbackIdentifier, networkingConfig);
            initialize2(googlePayModule, coroutineModule, coreModule, configModule, linkModule, application,
                    savedStateHandle, callbackIdentifier, networkingConfig);
            initialize3(googlePayModule, coroutineModule, coreModule, configModule, linkModule, application,
                    savedStateHandle, callbackIdentifier, networkingConfig);
        }
    }

    /**
     * Per-activity graph: binds the activity's lifecycle owner, result registry and three
     * callbacks, and combines them with the root's link manager into a memoized interactor.
     */
    public static final class LinkActivitySubcomponentImpl implements p_2 {
        public Provider<LifecycleOwner> lifecycleOwnerProvider;
        public Provider<androidx.activity.result.ActivityResultRegistry> activityResultCallerProvider;
        public Provider<NativeLinkActivityContract> nativeLinkActivityContractProvider;
        public Provider<com.stripe.android.link.x_2.n_2> paymentMethodCallbackProvider;
        public Provider<com.stripe.android.link.x_2.a_2> lookupCallbackProvider;
        public Provider<com.stripe.android.link.x_2.c_2> createCallbackProvider;
        public Provider<com.stripe.android.link.z_2> controllerInteractorProvider;
        public final LinkActivitySubcomponentImpl linkActivitySubcomponentImpl = this;
        public final NativeLinkComponentImpl componentImpl;

        @Override
        public com.stripe.android.link.x_2.p_2 a() {
            return new com.stripe.android.link.x_2.p_2(controllerInteractorProvider.get(),
                    componentImpl.linkManagerProvider.get());
        }

        public final void initialize(Activity activity, LifecycleOwner owner,
                androidx.activity.result.ActivityResultRegistry activityResultCaller,
                com.stripe.android.link.x_2.n_2 paymentMethodCallback,
                com.stripe.android.link.x_2.a_2 lookupCallback,
                com.stripe.android.link.x_2.c_2 createCallback) {
            lifecycleOwnerProvider = dagger.internal.InstanceFactory.create(owner);
            activityResultCallerProvider = dagger.internal.InstanceFactory.create(activityResultCaller);
            // The activity contract is unscoped and takes its callback identifier and networking
            // config from the root, not from this subcomponent's inputs.
            nativeLinkActivityContractProvider = com.stripe.android.link.u1_2.a(componentImpl.callbackIdentifierProvider,
                    componentImpl.networkingConfigProvider);
            paymentMethodCallbackProvider = dagger.internal.InstanceFactory.create(paymentMethodCallback);
            lookupCallbackProvider = dagger.internal.InstanceFactory.create(lookupCallback);
            createCallbackProvider = dagger.internal.InstanceFactory.create(createCallback);
            // Memoized per subcomponent instance: two activities get two interactors, while both
            // share the root's link manager.
            controllerInteractorProvider = dagger.internal.DoubleCheck.provider(com.stripe.android.link.a0_2.a(componentImpl.linkManagerProvider,
                    lifecycleOwnerProvider, activityResultCallerProvider, nativeLinkActivityContractProvider,
                    paymentMethodCallbackProvider, lookupCallbackProvider, createCallbackProvider));
        }

        public LinkActivitySubcomponentImpl(NativeLinkComponentImpl componentImpl, Activity activity,
                LifecycleOwner owner, androidx.activity.result.ActivityResultRegistry activityResultCaller,
                com.stripe.android.link.x_2.n_2 paymentMethodCallback,
                com.stripe.android.link.x_2.a_2 lookupCallback,
                com.stripe.android.link.x_2.c_2 createCallback) {
            // componentImpl must be assigned before initialize, because initialize reads the
            // root's providers through it.
            this.componentImpl = componentImpl;
            initialize(activity, owner, activityResultCaller, paymentMethodCallback, lookupCallback, createCallback);
        }
    }

    /**
     * Graph for one Link configuration: the gate, auth, account manager and attestation check
     * depend on the configuration given at build time and are memoized per instance, while
     * repositories, reporters, the logger and the account holder come from the root.
     */
    public static final class LinkSubcomponentImpl extends j_2 {
        public Provider<com.stripe.android.link.u_2> linkConfigurationProvider;
        public Provider<zq.a_2> linkGateImplProvider;
        public Provider<zq.d_2> linkGateProvider;
        public Provider<String> applicationIdProvider;
        public Provider<com.stripe.android.link.account.d_2> linkAuthImplProvider;
        public Provider<com.stripe.android.link.account.j_2> linkAuthProvider;
        public Provider<com.stripe.android.link.account.b_2> linkAccountManagerImplProvider;
        public Provider<com.stripe.android.link.account.g_2> linkAccountManagerProvider;
        public Provider<com.stripe.android.link.attestation.a_2> attestationCheckImplProvider;
        public Provider<com.stripe.android.link.attestation.c_2> attestationCheckProvider;
        public com.stripe.android.link.ui.inline.q_2 inlineSignupFactory;
        public Provider<r_2> inlineViewModelFactoryProvider;
        public final LinkSubcomponentImpl linkSubcomponentImpl = this;
        public final NativeLinkComponentImpl componentImpl;
        public final com.stripe.android.link.u_2 configuration;

        @Override
        public com.stripe.android.link.u_2 a() {
            return configuration;
        }

        @Override
        public r_2 b() {
            return inlineViewModelFactoryProvider.get();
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
         * Order follows dependencies: the gate feeds auth and the attestation check, auth feeds
         * the account manager, and the account manager feeds the attestation check and inline
         * signup.
         */
        public final void initialize(com.stripe.android.link.u_2 configuration) {
            linkConfigurationProvider = dagger.internal.InstanceFactory.create(configuration);
            linkGateImplProvider = zq.b_2.a(linkConfigurationProvider);
            linkGateProvider = dagger.internal.DoubleCheck.provider((Provider) linkGateImplProvider);
            // Each subcomponent builds its own unscoped application id provider from the root's
            // Application instead of reusing the root's applicationIdProvider.
            applicationIdProvider = tp.c_2.a(componentImpl.applicationProvider);
            linkAuthImplProvider = com.stripe.android.link.account.e_2.a(linkGateProvider,
                    componentImpl.linkApiRepositoryProvider, componentImpl.attestationProvider,
                    componentImpl.analyticsRequestExecutorProvider, linkConfigurationProvider, applicationIdProvider);
            linkAuthProvider = dagger.internal.DoubleCheck.provider((Provider) linkAuthImplProvider);
            linkAccountManagerImplProvider = com.stripe.android.link.account.c_2.a(componentImpl.linkAccountHolderProvider,
                    linkConfigurationProvider, componentImpl.linkApiRepositoryProvider,
                    componentImpl.linkEventsReporterProvider, componentImpl.analyticsRequestExecutorProvider, w_2.a(),
                    linkAuthProvider);
            linkAccountManagerProvider = dagger.internal.DoubleCheck.provider((Provider) linkAccountManagerImplProvider);
            attestationCheckImplProvider = com.stripe.android.link.attestation.b_2.a(linkGateProvider,
                    componentImpl.attestationProvider, linkAccountManagerProvider, linkConfigurationProvider,
                    componentImpl.analyticsRequestExecutorProvider, componentImpl.workContextProvider);
            attestationCheckProvider = dagger.internal.DoubleCheck.provider((Provider) attestationCheckImplProvider);
            // The inline signup factory is kept as a plain object rather than a provider and is
            // passed to s_2.c, whose result is the provider b() reads.
            inlineSignupFactory = com.stripe.android.link.ui.inline.q_2.a(linkConfigurationProvider,
                    linkAccountManagerProvider, componentImpl.linkEventsReporterProvider, componentImpl.loggerProvider);
            inlineViewModelFactoryProvider = s_2.c(inlineSignupFactory);
        }

        /**
         * Both fields are set before initialize, which reads componentImpl.
         */
        public LinkSubcomponentImpl(NativeLinkComponentImpl componentImpl, com.stripe.android.link.u_2 configuration) {
            this.componentImpl = componentImpl;
            this.configuration = configuration;
            initialize(configuration);
        }
    }

    /**
     * Checks all six arguments, throwing NullPointerException on any null, and builds a new
     * activity subcomponent on each call, tied to the root it was created with.
     */
    public static final class LinkActivitySubcomponentFactory implements p_2.a_2 {
        public final NativeLinkComponentImpl componentImpl;

        @Override
        public p_2 a(Activity activity, LifecycleOwner owner, androidx.activity.result.ActivityResultRegistry activityResultCaller,
                com.stripe.android.link.x_2.n_2 paymentMethodCallback,
                com.stripe.android.link.x_2.a_2 lookupCallback,
                com.stripe.android.link.x_2.c_2 createCallback) {
            dagger.internal.Preconditions.checkNotNull(activity);
            dagger.internal.Preconditions.checkNotNull(owner);
            dagger.internal.Preconditions.checkNotNull(activityResultCaller);
            dagger.internal.Preconditions.checkNotNull(paymentMethodCallback);
            dagger.internal.Preconditions.checkNotNull(lookupCallback);
            dagger.internal.Preconditions.checkNotNull(createCallback);
            return new LinkActivitySubcomponentImpl(componentImpl, activity, owner, activityResultCaller,
                    paymentMethodCallback, lookupCallback, createCallback);
        }

        public LinkActivitySubcomponentFactory(NativeLinkComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }

    /**
     * Mutable builder: d stores the configuration and returns this for chaining, and build checks
     * that it was set.
     */
    public static final class LinkSubcomponentBuilder implements j_2.a_2 {
        public com.stripe.android.link.u_2 configuration;
        public final NativeLinkComponentImpl componentImpl;

        @Override
        public LinkSubcomponentBuilder d(com.stripe.android.link.u_2 configuration) {
            // A null configuration throws NullPointerException here before the assignment, so any
            // previously set value stays in place.
            this.configuration = dagger.internal.Preconditions.checkNotNull(configuration);
            return this;
        }

        @Override
        public j_2 build() {
            // Throws IllegalStateException when d was never called; otherwise each build makes a
            // new subcomponent, so building twice from one builder gives two independent graphs
            // with the same configuration.
            dagger.internal.Preconditions.checkBuilderRequirement(configuration, com.stripe.android.link.u_2.class);
            return new LinkSubcomponentImpl(componentImpl, configuration);
        }

        public LinkSubcomponentBuilder(NativeLinkComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }
}
