package link.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.i1_2;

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

import bu.t_2;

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
@bu.e_2
public final class NativeLinkComponent {
    /**
     * Each call returns a new Builder. Each a(...) on it creates a separate
     * NativeLinkComponentImpl with its own module instances and providers.
     */
    public static k_2.a_2 builder() {
        return new Builder();
    }

    public static final class Builder implements k_2.a_2 {
        @Override
        public k_2 a(Application application, i1_2 savedStateHandle, String callbackIdentifier,
                com.stripe.android.networking.i_2 networkingConfig) {
            // All four arguments go through bu.s_2.b before any module object or provider is
            // created.
            bu.s_2.b(application);
            bu.s_2.b(savedStateHandle);
            bu.s_2.b(callbackIdentifier);
            bu.s_2.b(networkingConfig);
            return new NativeLinkComponentImpl(new wq.d_2(), new aq.d_2(), new aq.a_2(), new tp.d_2(),
                    new js.e0_2(), application, savedStateHandle, callbackIdentifier, networkingConfig);
        }

        public Builder() {}
    }

    /**
     * Root graph. Providers are public fields assigned only by the constructor. Subcomponents read
     * them through componentImpl, so they must all be set before any subcomponent is created.
     */
    public static final class NativeLinkComponentImpl implements k_2 {
        public t_2<com.stripe.android.paymentsheet.analytics.a_2> analyticsEventReporterProvider;
        public t_2<EventReporter> eventReporterProvider;
        public t_2<com.stripe.android.paymentsheet.state.f_2> stateHelperProvider;
        public t_2<j_2.a_2> linkSubcomponentBuilderProvider;
        public t_2<e2_2> linkCoordinatorProvider;
        public t_2<com.stripe.android.paymentsheet.state.b_2> linkAccountStateProvider;
        public t_2<gv.a_2<String>> stripeAccountIdProvider;
        public t_2<Locale> localeProvider;
        public t_2<com.stripe.android.link.repositories.c_2> linkRepositoryProvider;
        public t_2<com.stripe.android.common.analytics.experiment.a_2> experimentLoggerImplProvider;
        public t_2<com.stripe.android.common.analytics.experiment.c_2> experimentLoggerProvider;
        public t_2<com.stripe.android.link.account.n_2> linkStoreProvider;
        public t_2<g3_2> uiElementsProvider;
        public t_2<com.stripe.attestation.d_2> attestationProvider;
        public t_2<com.stripe.android.paymentsheet.state.d_2> stateLoaderProvider;
        public t_2<com.stripe.android.link.c_2> linkConfigurationLoaderImplProvider;
        public t_2<com.stripe.android.link.w_2> linkConfigurationLoaderProvider;
        public t_2<i1_2> savedStateHandleProvider;
        public t_2<com.stripe.android.link.account.f_2> linkAccountHolderProvider;
        public t_2<com.stripe.android.link.t0_2> linkManagerProvider;
        public t_2<p_2.a_2> linkActivitySubcomponentFactoryProvider;
        public t_2<com.stripe.android.link.x_2> linkControllerProvider;
        public t_2<com.stripe.android.repository.a_2> sharedRepositoryProvider;
        public t_2<com.stripe.android.link.repositories.a_2> linkApiRepositoryImplProvider;
        public t_2<com.stripe.android.link.repositories.c_2> linkApiRepositoryProvider;
        public t_2<com.stripe.android.link.analytics.c_2> linkEventsReporterImplProvider;
        public t_2<com.stripe.android.link.analytics.g_2> linkEventsReporterProvider;
        public t_2<Application> applicationProvider;
        public t_2<Boolean> loggingEnabledProvider;
        public t_2<xp.e_2> loggerProvider;
        public t_2<Context> contextProvider;
        public t_2<tu.j_2> workContextProvider;
        public t_2<Function1<u1_2.m_2, x2_2>> paymentSheetFunctionProvider;
        public t_2<com.stripe.android.core.networking.s_2> networkClientProvider;
        public t_2<com.stripe.android.e0_2> paymentConfigurationProvider;
        public t_2<gv.a_2<String>> publishableKeyProvider;
        public t_2<Set<String>> productUsageProvider;
        public t_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
        public t_2<es.j_2> analyticsRequestExecutorProvider;
        public t_2<Function1<com.stripe.android.googlepaylauncher.k_2, com.stripe.android.googlepaylauncher.o0_2>> googlePayRepositoryFactoryProvider;
        public t_2<com.stripe.android.networking.i_2> networkingConfigProvider;
        public t_2<z0_2> stripeRepositoryProvider;
        public t_2<String> configStringProvider;
        public t_2<String> applicationIdProvider;
        public t_2<com.stripe.android.paymentsheet.repositories.g_2> elementsRepositoryProvider;
        public t_2<com.stripe.android.paymentsheet.repositories.a_2> customerRepositoryProvider;
        public t_2<EventReporter.Mode> eventReporterModeProvider;
        public t_2<com.stripe.android.core.networking.j_2> analyticsEventExecutorProvider;
        public t_2<com.stripe.android.core.utils.e_2> timeSourceProvider;
        public t_2<String> callbackIdentifierProvider;
        public t_2<pr.d_2> callbacksProvider;
        public t_2<com.stripe.android.core.utils.n_2> contextHelperProvider;
        /**
         * Self reference handed to every subcomponent builder and factory so they reach this
         * component's provider fields.
         */
        public final NativeLinkComponentImpl componentImpl = this;

        @Override
        public com.stripe.android.link.x_2 a() {
            // linkControllerProvider is assigned in initialize2, so this is null until the
            // constructor has finished.
            return linkControllerProvider.get();
        }

        /**
         * Order matters here. Each line passes the current value of earlier fields, and a field
         * that is not yet assigned is passed as null. For example, loggerProvider must follow
         * loggingEnabledProvider, and stripeRepositoryProvider must follow all eight of its
         * inputs.
         */
        public final void initialize(wq.d_2 googlePayModule, aq.d_2 coroutineModule, aq.a_2 coreModule,
                tp.d_2 configModule, js.e0_2 linkModule, Application application, i1_2 savedStateHandle,
                String callbackIdentifier, com.stripe.android.networking.i_2 networkingConfig) {
            applicationProvider = bu.l_2.a(application);
            loggingEnabledProvider = bu.g_2.d(js.q0_2.a());
            loggerProvider = bu.g_2.d(aq.c_2.a(coreModule, loggingEnabledProvider));
            contextProvider = bu.g_2.d(m_2.a(applicationProvider));
            workContextProvider = bu.g_2.d(aq.f_2.a(coroutineModule));
            paymentSheetFunctionProvider = bu.g_2.d(js.s0_2.a(contextProvider, workContextProvider));
            networkClientProvider = com.stripe.android.core.networking.t_2.a(loggerProvider, workContextProvider);
            paymentConfigurationProvider = js.r0_2.a(contextProvider);
            publishableKeyProvider = js.t0_2.a(paymentConfigurationProvider);
            productUsageProvider = bu.g_2.d(o_2.a());
            paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(contextProvider,
                    publishableKeyProvider, productUsageProvider);
            analyticsRequestExecutorProvider = es.k_2.a(networkClientProvider, paymentAnalyticsRequestFactoryProvider);
            googlePayRepositoryFactoryProvider = wq.e_2.a(googlePayModule, contextProvider, loggerProvider,
                    analyticsRequestExecutorProvider);
            networkingConfigProvider = bu.l_2.a(networkingConfig);
            stripeRepositoryProvider = a1_2.a(contextProvider, publishableKeyProvider, networkingConfigProvider,
                    workContextProvider, productUsageProvider, paymentAnalyticsRequestFactoryProvider,
                    networkClientProvider, loggerProvider);
            configStringProvider = tp.f_2.a(configModule);
            applicationIdProvider = tp.c_2.a(applicationProvider);
            this.elementsRepositoryProvider = com.stripe.android.paymentsheet.repositories.h_2.a(stripeRepositoryProvider,
                    paymentConfigurationProvider, workContextProvider, configStringProvider, applicationIdProvider);
            customerRepositoryProvider = bu.g_2.d(com.stripe.android.paymentsheet.repositories.b_2.a(
                    stripeRepositoryProvider, paymentConfigurationProvider, loggerProvider,
                    analyticsRequestExecutorProvider, workContextProvider, productUsageProvider));
            eventReporterModeProvider = bu.g_2.d(n_2.a());
            analyticsEventExecutorProvider = fs.h0_2.a(contextProvider, workContextProvider, loggerProvider);
            timeSourceProvider = bu.g_2.d(js.p0_2.a());
            callbackIdentifierProvider = bu.l_2.a(callbackIdentifier);
            callbacksProvider = v0_2.a(callbackIdentifierProvider);
            contextHelperProvider = com.stripe.android.core.utils.o_2.a(contextProvider);
        }

        /**
         * Reads contextProvider, eventReporterModeProvider, callbacksProvider and other fields set
         * in initialize, so it must run after initialize.
         */
        public final void initialize2(wq.d_2 googlePayModule, aq.d_2 coroutineModule, aq.a_2 coreModule,
                tp.d_2 configModule, js.e0_2 linkModule, Application application, i1_2 savedStateHandle,
                String callbackIdentifier, com.stripe.android.networking.i_2 networkingConfig) {
            analyticsEventReporterProvider = com.stripe.android.paymentsheet.analytics.b_2.a(contextProvider,
                    eventReporterModeProvider, networkClientProvider, analyticsEventExecutorProvider,
                    paymentAnalyticsRequestFactoryProvider, timeSourceProvider, callbacksProvider,
                    workContextProvider, ct.b_2.a(), contextHelperProvider);
            eventReporterProvider = bu.g_2.d(analyticsEventReporterProvider);
            stateHelperProvider = com.stripe.android.paymentsheet.state.g_2.a(customerRepositoryProvider);
            // Every get() returns a new LinkSubcomponentBuilder. Builders keep a mutable
            // configuration field, so separate callers never share one.
            linkSubcomponentBuilderProvider = new t_2<j_2.a_2>() {
                @Override
                public j_2.a_2 get() {
                    return new LinkSubcomponentBuilder(componentImpl);
                }
            };
            // Must follow the builder provider above, which it receives as input.
            linkCoordinatorProvider = bu.g_2.d(f2_2.a(linkSubcomponentBuilderProvider));
            linkAccountStateProvider = com.stripe.android.paymentsheet.state.c_2.a(linkCoordinatorProvider);
            stripeAccountIdProvider = u0_2.a(paymentConfigurationProvider);
            localeProvider = bu.g_2.d(aq.b_2.a(coreModule));
            linkRepositoryProvider = js.f0_2.a(linkModule, applicationProvider, publishableKeyProvider,
                    stripeAccountIdProvider, networkingConfigProvider, stripeRepositoryProvider, workContextProvider,
                    loggerProvider, localeProvider, analyticsRequestExecutorProvider);
            experimentLoggerImplProvider = com.stripe.android.common.analytics.experiment.b_2.a(eventReporterProvider,
                    linkRepositoryProvider, configStringProvider, workContextProvider, stateHelperProvider,
                    linkCoordinatorProvider, eventReporterModeProvider, loggerProvider);
            experimentLoggerProvider = js.g0_2.a(linkModule, experimentLoggerImplProvider);
            linkStoreProvider = bu.g_2.d(com.stripe.android.link.account.o_2.a(contextProvider));
            uiElementsProvider = h3_2.a(analyticsRequestExecutorProvider);
            attestationProvider = t0_2.a(applicationProvider);
            // All eighteen inputs must be assigned before this line. linkAccountStateProvider,
            // experimentLoggerProvider, linkStoreProvider, uiElementsProvider and
            // attestationProvider come from this method, and the rest come from initialize.
            stateLoaderProvider = bu.g_2.d(com.stripe.android.paymentsheet.state.e_2.a(paymentSheetFunctionProvider,
                    googlePayRepositoryFactoryProvider, this.elementsRepositoryProvider, customerRepositoryProvider,
                    ir.e_2.a(), loggerProvider, eventReporterProvider, analyticsRequestExecutorProvider,
                    workContextProvider, stateHelperProvider, linkAccountStateProvider, experimentLoggerProvider,
                    linkStoreProvider, zq.c_2.a(), uiElementsProvider, contextHelperProvider, ur.e_2.a(),
                    attestationProvider));
            linkConfigurationLoaderImplProvider = com.stripe.android.link.d_2.a(loggerProvider, stateLoaderProvider,
                    zq.c_2.a());
            linkConfigurationLoaderProvider = bu.g_2.d(linkConfigurationLoaderImplProvider);
            // savedStateHandle is only wrapped here, just before the one provider in this method
            // that consumes it.
            savedStateHandleProvider = bu.l_2.a(savedStateHandle);
            linkAccountHolderProvider = bu.g_2.d(x0_2.a(savedStateHandleProvider));
            // Needs linkConfigurationLoaderProvider, linkAccountHolderProvider and
            // linkSubcomponentBuilderProvider, all assigned above in this method.
            linkManagerProvider = bu.g_2.d(com.stripe.android.link.v0_2.a(applicationProvider, loggerProvider,
                    linkConfigurationLoaderProvider, linkAccountHolderProvider, linkSubcomponentBuilderProvider));
            // Every get() returns a new factory. The factory holds only componentImpl, so all
            // instances build subcomponents against the same parent.
            linkActivitySubcomponentFactoryProvider = new t_2<p_2.a_2>() {
                @Override
                public p_2.a_2 get() {
                    return new LinkActivitySubcomponentFactory(componentImpl);
                }
            };
            // This is the provider behind a() on this component.
            linkControllerProvider = bu.g_2.d(w0_2.a(linkManagerProvider, linkActivitySubcomponentFactoryProvider));
            sharedRepositoryProvider = bu.g_2.d(i_2.a(loggerProvider, workContextProvider));
            // The resulting linkApiRepositoryProvider is read by LinkSubcomponentImpl.initialize
            // through componentImpl, not by the steps of this component.
            linkApiRepositoryImplProvider = com.stripe.android.link.repositories.b_2.a(applicationProvider,
                    networkingConfigProvider, publishableKeyProvider, stripeAccountIdProvider, stripeRepositoryProvider,
                    sharedRepositoryProvider, workContextProvider, localeProvider, analyticsRequestExecutorProvider);
            linkApiRepositoryProvider = bu.g_2.d(linkApiRepositoryImplProvider);
        }

        /**
         * Uses none of its parameters. Subcomponents read linkEventsReporterProvider when they are
         * built, so it only has to exist before one is created. Nothing in the first two steps
         * reads it.
         */
        public final void initialize3(wq.d_2 googlePayModule, aq.d_2 coroutineModule, aq.a_2 coreModule,
                tp.d_2 configModule, js.e0_2 linkModule, Application application, i1_2 savedStateHandle,
                String callbackIdentifier, com.stripe.android.networking.i_2 networkingConfig) {
            linkEventsReporterImplProvider = com.stripe.android.link.analytics.d_2.a(networkClientProvider,
                    paymentAnalyticsRequestFactoryProvider, analyticsRequestExecutorProvider, workContextProvider,
                    loggerProvider, timeSourceProvider);
            linkEventsReporterProvider = bu.g_2.d(linkEventsReporterImplProvider);
        }

        /**
         * The three steps run in a fixed order because each reads fields assigned by the ones
         * before it. All parameters go to every step even where a step ignores some; initialize3
         * ignores all of them.
         */
        public NativeLinkComponentImpl(wq.d_2 googlePayModule, aq.d_2 coroutineModule, aq.a_2 coreModule,
                tp.d_2 configModule, js.e0_2 linkModule, Application application, i1_2 savedStateHandle,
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
     * Per activity graph. The caller's callbacks and owners live here, while linkManagerProvider
     * and the contract inputs come from the parent component.
     */
    public static final class LinkActivitySubcomponentImpl implements p_2 {
        public t_2<LifecycleOwner> lifecycleOwnerProvider;
        public t_2<androidx.activity.result.k_2> activityResultCallerProvider;
        public t_2<NativeLinkActivityContract> nativeLinkActivityContractProvider;
        public t_2<com.stripe.android.link.x_2.n_2> paymentMethodCallbackProvider;
        public t_2<com.stripe.android.link.x_2.a_2> lookupCallbackProvider;
        public t_2<com.stripe.android.link.x_2.c_2> createCallbackProvider;
        public t_2<com.stripe.android.link.z_2> controllerInteractorProvider;
        public final LinkActivitySubcomponentImpl linkActivitySubcomponentImpl = this;
        public final NativeLinkComponentImpl componentImpl;

        @Override
        public com.stripe.android.link.x_2.p_2 a() {
            // Builds a new x_2.p_2 on each call, pairing this subcomponent's interactor with the
            // parent's link manager.
            return new com.stripe.android.link.x_2.p_2(controllerInteractorProvider.get(),
                    componentImpl.linkManagerProvider.get());
        }

        /**
         * The six wrappers must be assigned before controllerInteractorProvider, which receives
         * them as inputs.
         */
        public final void initialize(Activity activity, LifecycleOwner owner,
                androidx.activity.result.k_2 activityResultCaller,
                com.stripe.android.link.x_2.n_2 paymentMethodCallback,
                com.stripe.android.link.x_2.a_2 lookupCallback,
                com.stripe.android.link.x_2.c_2 createCallback) {
            lifecycleOwnerProvider = bu.l_2.a(owner);
            activityResultCallerProvider = bu.l_2.a(activityResultCaller);
            // The contract is built from the parent's callbackIdentifier and networkingConfig, so
            // every activity subcomponent of one root uses the same values.
            nativeLinkActivityContractProvider = com.stripe.android.link.u1_2.a(componentImpl.callbackIdentifierProvider,
                    componentImpl.networkingConfigProvider);
            paymentMethodCallbackProvider = bu.l_2.a(paymentMethodCallback);
            lookupCallbackProvider = bu.l_2.a(lookupCallback);
            createCallbackProvider = bu.l_2.a(createCallback);
            controllerInteractorProvider = bu.g_2.d(com.stripe.android.link.a0_2.a(componentImpl.linkManagerProvider,
                    lifecycleOwnerProvider, activityResultCallerProvider, nativeLinkActivityContractProvider,
                    paymentMethodCallbackProvider, lookupCallbackProvider, createCallbackProvider));
        }

        /**
         * componentImpl must be assigned before initialize runs. Swapping the two statements makes
         * initialize dereference a null componentImpl.
         */
        public LinkActivitySubcomponentImpl(NativeLinkComponentImpl componentImpl, Activity activity,
                LifecycleOwner owner, androidx.activity.result.k_2 activityResultCaller,
                com.stripe.android.link.x_2.n_2 paymentMethodCallback,
                com.stripe.android.link.x_2.a_2 lookupCallback,
                com.stripe.android.link.x_2.c_2 createCallback) {
            this.componentImpl = componentImpl;
            initialize(activity, owner, activityResultCaller, paymentMethodCallback, lookupCallback, createCallback);
        }
    }

    /**
     * Per configuration graph. Each build() on a LinkSubcomponentBuilder creates a new instance,
     * so no providers are shared between two configurations.
     */
    public static final class LinkSubcomponentImpl extends j_2 {
        public t_2<com.stripe.android.link.u_2> linkConfigurationProvider;
        public t_2<zq.a_2> linkGateImplProvider;
        public t_2<zq.d_2> linkGateProvider;
        public t_2<String> applicationIdProvider;
        public t_2<com.stripe.android.link.account.d_2> linkAuthImplProvider;
        public t_2<com.stripe.android.link.account.j_2> linkAuthProvider;
        public t_2<com.stripe.android.link.account.b_2> linkAccountManagerImplProvider;
        public t_2<com.stripe.android.link.account.g_2> linkAccountManagerProvider;
        public t_2<com.stripe.android.link.attestation.a_2> attestationCheckImplProvider;
        public t_2<com.stripe.android.link.attestation.c_2> attestationCheckProvider;
        /**
         * Plain field rather than a provider; it is only the input to
         * inlineViewModelFactoryProvider.
         */
        public com.stripe.android.link.ui.inline.q_2 inlineSignupFactory;
        public t_2<r_2> inlineViewModelFactoryProvider;
        public final LinkSubcomponentImpl linkSubcomponentImpl = this;
        public final NativeLinkComponentImpl componentImpl;
        public final com.stripe.android.link.u_2 configuration;

        /**
         * Returns the constructor argument directly, not through linkConfigurationProvider.
         */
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
         * Order matters. linkGateProvider feeds auth and attestation, linkAuthProvider feeds the
         * account manager, and the account manager feeds the attestation check and inline signup.
         */
        public final void initialize(com.stripe.android.link.u_2 configuration) {
            linkConfigurationProvider = bu.l_2.a(configuration);
            linkGateImplProvider = zq.b_2.a(linkConfigurationProvider);
            linkGateProvider = bu.g_2.d(linkGateImplProvider);
            // A separate provider per subcomponent, built from the parent's applicationProvider
            // rather than reusing componentImpl.applicationIdProvider.
            applicationIdProvider = tp.c_2.a(componentImpl.applicationProvider);
            linkAuthImplProvider = com.stripe.android.link.account.e_2.a(linkGateProvider,
                    componentImpl.linkApiRepositoryProvider, componentImpl.attestationProvider,
                    componentImpl.analyticsRequestExecutorProvider, linkConfigurationProvider, applicationIdProvider);
            linkAuthProvider = bu.g_2.d(linkAuthImplProvider);
            linkAccountManagerImplProvider = com.stripe.android.link.account.c_2.a(componentImpl.linkAccountHolderProvider,
                    linkConfigurationProvider, componentImpl.linkApiRepositoryProvider,
                    componentImpl.linkEventsReporterProvider, componentImpl.analyticsRequestExecutorProvider, w_2.a(),
                    linkAuthProvider);
            linkAccountManagerProvider = bu.g_2.d(linkAccountManagerImplProvider);
            attestationCheckImplProvider = com.stripe.android.link.attestation.b_2.a(linkGateProvider,
                    componentImpl.attestationProvider, linkAccountManagerProvider, linkConfigurationProvider,
                    componentImpl.analyticsRequestExecutorProvider, componentImpl.workContextProvider);
            attestationCheckProvider = bu.g_2.d(attestationCheckImplProvider);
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
     * Creates a new activity subcomponent on every a(...) call; nothing is cached between calls.
     */
    public static final class LinkActivitySubcomponentFactory implements p_2.a_2 {
        public final NativeLinkComponentImpl componentImpl;

        @Override
        public p_2 a(Activity activity, LifecycleOwner owner, androidx.activity.result.k_2 activityResultCaller,
                com.stripe.android.link.x_2.n_2 paymentMethodCallback,
                com.stripe.android.link.x_2.a_2 lookupCallback,
                com.stripe.android.link.x_2.c_2 createCallback) {
            // All six arguments go through bu.s_2.b before the subcomponent is constructed.
            bu.s_2.b(activity);
            bu.s_2.b(owner);
            bu.s_2.b(activityResultCaller);
            bu.s_2.b(paymentMethodCallback);
            bu.s_2.b(lookupCallback);
            bu.s_2.b(createCallback);
            return new LinkActivitySubcomponentImpl(componentImpl, activity, owner, activityResultCaller,
                    paymentMethodCallback, lookupCallback, createCallback);
        }

        public LinkActivitySubcomponentFactory(NativeLinkComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }

    /**
     * Mutable builder. d() must be called before build(). Calling build() twice with one
     * configuration gives two independent subcomponents.
     */
    public static final class LinkSubcomponentBuilder implements j_2.a_2 {
        public com.stripe.android.link.u_2 configuration;
        public final NativeLinkComponentImpl componentImpl;

        @Override
        public LinkSubcomponentBuilder d(com.stripe.android.link.u_2 configuration) {
            // Returns this so calls can be chained into build().
            this.configuration = bu.s_2.b(configuration);
            return this;
        }

        @Override
        public j_2 build() {
            // configuration is still null here if d() was never called, so it is checked against
            // the expected type before use.
            bu.s_2.a(configuration, com.stripe.android.link.u_2.class);
            return new LinkSubcomponentImpl(componentImpl, configuration);
        }

        public LinkSubcomponentBuilder(NativeLinkComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }
    }
}
