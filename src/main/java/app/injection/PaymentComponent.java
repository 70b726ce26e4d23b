/*
 * Wires the payment sheet object graph with Dagger providers: Builder collects an Application, a
 * ViewModelStoreOwner and a publishable key, and build() hands them to ComponentImpl.
 * ComponentImpl's constructor fills its provider fields in three passes: core networking and
 * analytics, then payment sheet and Link setup, then Link repositories. Later passes read fields
 * set by earlier ones. Providers wrapped by DoubleCheck hand out one shared instance per
 * ComponentImpl, while the other providers and the create* helpers build fresh objects per call.
 * The payment sheet, Link and Link analytics subcomponents keep a reference to ComponentImpl and
 * pull its providers when they are built.
 */
package app.injection;

import android.app.Application;

import bacs.BacsMandateConfirmation;
import bacs.BacsMandateLauncherFactory;
import callbacks.AnalyticEventHandler;
import callbacks.CustomPaymentMethodHandler;
import callbacks.IntentCreationHandler;
import cardscan.CardScanAvailabilityFactory;
import com.stripe.android.googlepaylauncher.n0_2;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.NativeLinkActivityContract;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.e2_2;
import com.stripe.android.link.f2_2;
import com.stripe.android.link.j2_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.r2_2;
import com.stripe.android.paymentsheet.u1_2;
import com.stripe.android.paymentsheet.x2_2;
import com.stripe.android.shoppay.ShopPayActivityContract;
import com.stripe.android.ui.core.elements.g3_2;
import com.stripe.android.ui.core.elements.h3_2;
import common.ContextModule;
import common.LocaleFactory;
import common.LoggerFactory;
import common.StripeModule;
import common.WorkContextFactory;
import creation.PaymentMethodCreatorFactory;
import custom.CustomPaymentMethodHandlerFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import errors.AnalyticsErrorReporter;
import errors.AnalyticsErrorReporterFactory;
import external.ExternalMethodConfirmation;
import external.ExternalMethodHandlerFactory;
import gates.ConfigurationLinkGate;
import gates.ConfigurationLinkGateFactory;
import gates.LinkAvailabilityGate;
import gates.LinkGateFactoryFactory;
import googlepay.ConfigModule;
import googlepay.GooglePayMethodLauncherFactory;
import googlepay.GooglePayMethodLauncherFactoryImpl;
import googlepay.GooglePayRepositoryFactoryFactory;
import googlepayconfirmation.GooglePayMethodConfirmation;
import identifiers.AppIdFactory;
import identifiers.AttestationModule;
import identifiers.SessionIdFactory;
import link.injection.ConsumersApiServiceFactory;
import link.injection.InlineSignupViewModelFactory;
import link.injection.InlineSignupViewModelFactoryImpl;
import link.injection.IntegrityRequestManagerFactory;
import link.injection.LinkAccountDefaultsFactory;
import link.injection.LinkAnalyticsComponent;
import link.injection.LinkComponent;
import logging.Logger;
import methodcreation.MethodCreationConfirmation;
import paymentmethods.PaymentMethodRepositoryFactory;
import recollection.CvcCheckHandler;
import registry.ConfirmationRegistryFactory;
import requests.AnalyticsRequestV2ExecutorFactory;
import shoppayconfirmation.ShopPayConfirmation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Holds only static nested types and the builder() entry point; it has no instance state of its
 * own.
 */
@DaggerGenerated
public final class PaymentComponent {
    /**
     * Returns a new, empty Builder on each call; application, publishableKey and
     * viewModelStoreOwner must all be set before build().
     */
    public static PaymentSheetComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The three fields start null. Each setter rejects null through Preconditions.checkNotNull,
     * which throws NullPointerException, and returns this so calls can be chained in any order.
     */
    public static final class Builder implements PaymentSheetComponent.Builder {
        public Application application;
        public androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner;
        public String publishableKey;

        public Builder() {}

        @Override
        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public Builder publishableKey(String publishableKey) {
            this.publishableKey = Preconditions.checkNotNull(publishableKey);
            return this;
        }

        @Override
        public Builder viewModelStoreOwner(androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner) {
            this.viewModelStoreOwner = Preconditions.checkNotNull(viewModelStoreOwner);
            return this;
        }

        /**
         * Checks the three required values in this order and throws IllegalStateException naming
         * the first missing type. For example, with neither application nor key set, the error
         * names Application.
         */
        @Override
        public PaymentSheetComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(viewModelStoreOwner, androidx.lifecycle.ViewModelStoreOwner.class);
            Preconditions.checkBuilderRequirement(publishableKey, String.class);

            // Every build() call creates fresh module instances and a fresh ComponentImpl, so two
            // components built from one Builder share no DoubleCheck-cached instances.
            return new ComponentImpl(new com.stripe.android.networking.g_2(), new ConfigModule(),
                    new StripeModule(), new ContextModule(), new AttestationModule(), new CoreModule(),
                    application, viewModelStoreOwner, publishableKey
            );
        }
    }

    /**
     * Holds one provider field per dependency, all assigned during construction; subcomponents
     * read these fields directly through their componentImpl reference.
     */
    public static final class ComponentImpl implements PaymentSheetComponent {
        public Provider<Application> applicationProvider;
        public Provider<EventReporter.Mode> eventReporterModeProvider;
        public Provider<Boolean> enableLoggingProvider;
        public Provider<Logger> loggerProvider;
        public Provider<CoroutineContext> workContextProvider;
        public Provider<com.stripe.android.core.networking.s_2> analyticsRequestExecutorProvider;
        public Provider<com.stripe.android.core.networking.j_2> analyticsRequestV2ExecutorProvider;
        public Provider<com.stripe.android.e0_2> paymentConfigurationProvider;
        /**
         * A Function0 derived from paymentConfigurationProvider, kept separate from
         * publishableKeyInstanceProvider, which wraps the string given to the Builder. The API and
         * analytics repositories take this one, while handler lookups and the native Link contract
         * take the builder value.
         */
        public Provider<Function0<String>> publishableKeyProvider;
        public Provider<Set<String>> productUsageProvider;
        public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;
        public Provider<com.stripe.android.core.utils.e_2> durationProvider;
        public Provider<String> publishableKeyInstanceProvider;
        public Provider<AnalyticEventHandler> analyticEventHandlerProvider;
        public Provider<com.stripe.android.core.utils.n_2> userFacingLoggerProvider;
        /**
         * Uncached; only eventReporterProvider wraps it, so reading this field directly would
         * build a second reporter.
         */
        public Provider<com.stripe.android.paymentsheet.analytics.a_2> defaultEventReporterProvider;
        public Provider<EventReporter> eventReporterProvider;
        public Provider<Function1<u1_2.m_2, x2_2>> prefsRepositoryFactoryProvider;
        public Provider<AnalyticsErrorReporter> errorReporterProvider;
        public Provider<Function1<com.stripe.android.googlepaylauncher.k_2, com.stripe.android.googlepaylauncher.o0_2>> googlePayRepositoryFactoryProvider;
        public Provider<com.stripe.android.networking.i_2> apiRequestOptionsProvider;
        public Provider<com.stripe.android.networking.z0_2> stripeApiRepositoryProvider;
        public Provider<String> sessionIdProvider;
        public Provider<String> appIdProvider;
        public Provider<com.stripe.android.paymentsheet.repositories.g_2> elementsSessionRepositoryProvider;
        public Provider<com.stripe.android.paymentsheet.repositories.a_2> customerRepositoryProvider;
        public Provider<com.stripe.android.paymentsheet.state.f_2> customerStateProvider;
        public Provider<LinkComponent.Builder> linkComponentBuilderProvider;
        public Provider<e2_2> linkConfigurationCoordinatorProvider;
        public Provider<com.stripe.android.paymentsheet.state.b_2> linkAccountStatusProvider;
        public Provider<Function0<String>> stripeAccountIdProvider;
        public Provider<Locale> localeProvider;
        /**
         * Built by LinkRepositoryFactory with coreModule and left uncached. It feeds only the
         * experiment assignments, while Link components use the separate, cached
         * linkRepositoryProvider.
         */
        public Provider<com.stripe.android.link.repositories.c_2> coreLinkRepositoryProvider;
        public Provider<com.stripe.android.common.analytics.experiment.a_2> experimentAssignmentsProvider;
        public Provider<com.stripe.android.common.analytics.experiment.c_2> experimentLoggerProvider;
        public Provider<com.stripe.android.link.account.n_2> linkStoreProvider;
        public Provider<g3_2> elementsRepositoryProvider;
        public Provider<CvcCheckHandler> cvcCheckHandlerProvider;
        public Provider<com.stripe.attestation.d_2> integrityRequestManagerProvider;
        public Provider<com.stripe.android.paymentsheet.state.d_2> paymentElementLoaderProvider;
        public Provider<com.stripe.android.paymentsheet.s0_2> linkHandlerProvider;
        public Provider<Boolean> confirmationFlagProvider;
        public Provider<LinkAnalyticsComponent.Builder> linkAnalyticsComponentBuilderProvider;
        public Provider<NativeLinkActivityContract> nativeLinkActivityContractProvider;
        public Provider<WebLinkActivityContract> webLinkActivityContractProvider;
        public Provider<LinkActivityContract> linkActivityContractProvider;
        public Provider<com.stripe.android.link.g1_2> linkPaymentLauncherProvider;
        public Provider<androidx.lifecycle.ViewModelStoreOwner> viewModelStoreOwnerProvider;
        public Provider<com.stripe.android.link.account.f_2> linkAccountHolderProvider;
        public Provider<com.stripe.android.link.analytics.c_2> defaultLinkEventsReporterProvider;
        public Provider<com.stripe.android.link.analytics.g_2> linkEventsReporterProvider;
        public Provider<com.stripe.android.repository.a_2> consumersApiServiceProvider;
        public Provider<com.stripe.android.link.repositories.a_2> linkApiRepositoryProvider;
        public Provider<com.stripe.android.link.repositories.c_2> linkRepositoryProvider;
        /**
         * Lets anonymous providers and subcomponent builders capture this component explicitly.
         */
        public final ComponentImpl self = this;
        /**
         * Raw inputs kept alongside their providers for the create* helpers, which construct
         * objects directly instead of going through providers.
         */
        public final Application application;
        public final androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner;
        public final com.stripe.android.networking.g_2 networkingConfig;
        public final String publishableKey;

        public ComponentImpl(
                com.stripe.android.networking.g_2 networkingConfig,
                ConfigModule configModule,
                StripeModule stripeModule,
                ContextModule contextModule,
                AttestationModule attestationModule,
                CoreModule coreModule,
                Application application,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
                String publishableKey) {
            this.application = application;
            this.viewModelStoreOwner = viewModelStoreOwner;
            this.networkingConfig = networkingConfig;
            this.publishableKey = publishableKey;

            // The order matters. initializePaymentSheetDependencies reads providers such as
            // stripeApiRepositoryProvider and errorReporterProvider set by the first pass, and
            // initializeLinkDependencies wraps defaultLinkEventsReporterProvider from the second
            // pass. Swapping the calls would hand null providers to the factories.
            initializeCoreDependencies(networkingConfig, configModule, stripeModule, contextModule, attestationModule, coreModule, application, viewModelStoreOwner, publishableKey);
            initializePaymentSheetDependencies(networkingConfig, configModule, stripeModule, contextModule, attestationModule, coreModule, application, viewModelStoreOwner, publishableKey);
            initializeLinkDependencies(networkingConfig, configModule, stripeModule, contextModule, attestationModule, coreModule, application, viewModelStoreOwner, publishableKey);
        }

        /**
         * Builds a new executor on every call from the cached logger and work context. Unlike
         * analyticsRequestExecutorProvider it is not shared, so createCardRepository,
         * createErrorReporter and createStripeApiRepository each get their own.
         */
        public final com.stripe.android.core.networking.s_2 getAnalyticsRequestExecutor() {
            return new com.stripe.android.core.networking.s_2(loggerProvider.get(), workContextProvider.get());
        }

        /**
         * Creates a new card repository per call; getPaymentSheetViewModelFactory calls it once,
         * so each view model factory gets its own repository.
         */
        public final com.stripe.android.cards.n_2 createCardRepository() {
            return new com.stripe.android.cards.n_2(
                    application,
                    productUsageProvider.get(),
                    com.stripe.android.networking.h_2.c(networkingConfig),
                    getAnalyticsRequestExecutor()
            );
        }

        /**
         * First pass: logging, work context, analytics executors, payment configuration, event
         * reporting, the API repository and the elements session repository. All of these need
         * only the builder inputs and the modules.
         */
        public final void initializeCoreDependencies(
                com.stripe.android.networking.g_2 networkingConfig,
                ConfigModule configModule,
                StripeModule stripeModule,
                ContextModule contextModule,
                AttestationModule attestationModule,
                CoreModule coreModule,
                Application application,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
                String publishableKey) {

            // Wraps the fixed Application so that factories can take it as a Provider like any
            // other dependency.
            applicationProvider = InstanceFactory.create(application);
            // DoubleCheck caches the first value get() produces and returns it on later calls,
            // which makes it a component-wide singleton. Assignments without DoubleCheck hand out
            // whatever their factory builds on each get().
            eventReporterModeProvider = DoubleCheck.provider(EventReporterModeFactory.create());
            enableLoggingProvider = DoubleCheck.provider(EnableLoggingFactory.create());
            loggerProvider = DoubleCheck.provider(LoggerFactory.create(contextModule, enableLoggingProvider));
            workContextProvider = DoubleCheck.provider(WorkContextFactory.create(stripeModule));
            // Uncached executor provider, unlike the cached logger and work context it is built
            // from.
            analyticsRequestExecutorProvider = com.stripe.android.core.networking.t_2.a(loggerProvider, workContextProvider);
            analyticsRequestV2ExecutorProvider = AnalyticsRequestV2ExecutorFactory.create(applicationProvider, workContextProvider, loggerProvider);
            paymentConfigurationProvider = PaymentConfigurationFactory.create(applicationProvider);
            publishableKeyProvider = PublishableKeyFactory.create(paymentConfigurationProvider);
            productUsageProvider = DoubleCheck.provider(ProductUsageFactory.create());
            paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(applicationProvider, publishableKeyProvider, productUsageProvider);
            durationProvider = DoubleCheck.provider(DurationProviderFactory.create());
            // The builder's publishableKey exactly as given; consumers of this provider see that
            // string rather than the key read through the payment configuration.
            publishableKeyInstanceProvider = InstanceFactory.create(publishableKey);
            analyticEventHandlerProvider = AnalyticEventHandlerFactory.create(publishableKeyInstanceProvider);
            userFacingLoggerProvider = com.stripe.android.core.utils.o_2.a(applicationProvider);
            defaultEventReporterProvider = com.stripe.android.paymentsheet.analytics.b_2.a(applicationProvider,
                    eventReporterModeProvider, analyticsRequestExecutorProvider, analyticsRequestV2ExecutorProvider,
                    paymentAnalyticsRequestFactoryProvider, durationProvider, analyticEventHandlerProvider,
                    workContextProvider, CardScanAvailabilityFactory.create(), userFacingLoggerProvider);
            // The raw cast adapts the implementation-typed provider to Provider<EventReporter>.
            // Caching here gives every EventReporter consumer one reporter, even though
            // defaultEventReporterProvider itself is uncached.
            eventReporterProvider = DoubleCheck.provider((Provider) defaultEventReporterProvider);
            prefsRepositoryFactoryProvider = DoubleCheck.provider(PrefsRepositoryFactoryFactory.create(applicationProvider, workContextProvider));
            errorReporterProvider = AnalyticsErrorReporterFactory.create(analyticsRequestExecutorProvider, paymentAnalyticsRequestFactoryProvider);
            googlePayRepositoryFactoryProvider = GooglePayRepositoryFactoryFactory.create(configModule, applicationProvider, loggerProvider, errorReporterProvider);
            apiRequestOptionsProvider = com.stripe.android.networking.h_2.a(networkingConfig);
            stripeApiRepositoryProvider = com.stripe.android.networking.a1_2.a(applicationProvider, publishableKeyProvider,
                    apiRequestOptionsProvider, workContextProvider, productUsageProvider,
                    paymentAnalyticsRequestFactoryProvider, analyticsRequestExecutorProvider, loggerProvider);
            sessionIdProvider = SessionIdFactory.create(attestationModule);
            appIdProvider = AppIdFactory.create(applicationProvider);
            elementsSessionRepositoryProvider = com.stripe.android.paymentsheet.repositories.h_2.a(stripeApiRepositoryProvider,
                    paymentConfigurationProvider, workContextProvider, sessionIdProvider, appIdProvider);
        }

        /**
         * Second pass: customer repository and state, Link configuration, experiments, the payment
         * element loader and the Link launch pieces. It depends on fields from the first pass and
         * produces defaultLinkEventsReporterProvider for the third.
         */
        public final void initializePaymentSheetDependencies(
                com.stripe.android.networking.g_2 networkingConfig,
                ConfigModule configModule,
                StripeModule stripeModule,
                ContextModule contextModule,
                AttestationModule attestationModule,
                CoreModule coreModule,
                Application application,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
                String publishableKey) {

            // Cached, so the payment element loader, customerStateProvider and each view model
            // factory all see the same customer repository.
            customerRepositoryProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.repositories.b_2.a(
                    stripeApiRepositoryProvider, paymentConfigurationProvider, loggerProvider, errorReporterProvider,
                    workContextProvider, productUsageProvider));
            customerStateProvider = com.stripe.android.paymentsheet.state.g_2.a(customerRepositoryProvider);
            // Every request gets a new Link component builder bound to this component.
            linkComponentBuilderProvider = new Provider<LinkComponent.Builder>() {
                @Override
                public LinkComponent.Builder get() {
                    return new LinkComponentBuilderImpl(self);
                }
            };
            // The cached coordinator takes the builder provider, so the Link components it builds
            // come from LinkComponentBuilderImpl. Those components read linkRepositoryProvider and
            // linkEventsReporterProvider when built, so they rely on the third pass having already
            // run.
            linkConfigurationCoordinatorProvider = DoubleCheck.provider(f2_2.a(linkComponentBuilderProvider));
            linkAccountStatusProvider = com.stripe.android.paymentsheet.state.c_2.a(linkConfigurationCoordinatorProvider);
            stripeAccountIdProvider = StripeAccountIdFactory.create(paymentConfigurationProvider);
            localeProvider = DoubleCheck.provider(LocaleFactory.create(contextModule));
            coreLinkRepositoryProvider = LinkRepositoryFactory.create(coreModule, applicationProvider, publishableKeyProvider,
                    stripeAccountIdProvider, apiRequestOptionsProvider, stripeApiRepositoryProvider, workContextProvider,
                    loggerProvider, localeProvider, errorReporterProvider);
            // Experiment assignments draw on the event reporter, the core Link repository,
            // customer state and the Link coordinator. This line must therefore follow all of
            // them.
            experimentAssignmentsProvider = com.stripe.android.common.analytics.experiment.b_2.a(eventReporterProvider,
                    coreLinkRepositoryProvider, sessionIdProvider, workContextProvider, customerStateProvider,
                    linkConfigurationCoordinatorProvider, eventReporterModeProvider, loggerProvider);
            experimentLoggerProvider = ExperimentLoggerFactory.create(coreModule, experimentAssignmentsProvider);
            linkStoreProvider = DoubleCheck.provider(com.stripe.android.link.account.o_2.a(applicationProvider));
            elementsRepositoryProvider = h3_2.a(errorReporterProvider);
            cvcCheckHandlerProvider = DoubleCheck.provider(CvcCheckHandlerFactory.create());
            integrityRequestManagerProvider = IntegrityRequestManagerFactory.create(applicationProvider);
            // Cached loader combining the repositories, reporters and Link state set above.
            // PaymentMethodRepositoryFactory.create() and LinkGateFactoryFactory.create() are
            // passed inline rather than through fields.
            paymentElementLoaderProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.state.e_2.a(
                    prefsRepositoryFactoryProvider, googlePayRepositoryFactoryProvider, elementsSessionRepositoryProvider,
                    customerRepositoryProvider, PaymentMethodRepositoryFactory.create(), loggerProvider,
                    eventReporterProvider, errorReporterProvider, workContextProvider, customerStateProvider,
                    linkAccountStatusProvider, experimentLoggerProvider, linkStoreProvider, LinkGateFactoryFactory.create(),
                    elementsRepositoryProvider, userFacingLoggerProvider, cvcCheckHandlerProvider,
                    integrityRequestManagerProvider));
            linkHandlerProvider = DoubleCheck.provider(com.stripe.android.paymentsheet.t0_2.a(linkConfigurationCoordinatorProvider));
            confirmationFlagProvider = DoubleCheck.provider(ConfirmationFlagFactory.create());
            // Every request gets a new Link analytics component builder bound to this component.
            linkAnalyticsComponentBuilderProvider = new Provider<LinkAnalyticsComponent.Builder>() {
                @Override
                public LinkAnalyticsComponent.Builder get() {
                    return new LinkAnalyticsComponentBuilderImpl(self);
                }
            };
            // The native contract uses the builder's publishableKey, while the web contract uses
            // the API repository and error reporter.
            nativeLinkActivityContractProvider = com.stripe.android.link.u1_2.a(publishableKeyInstanceProvider, apiRequestOptionsProvider);
            webLinkActivityContractProvider = j2_2.a(stripeApiRepositoryProvider, errorReporterProvider);
            // Not wrapped in DoubleCheck, so each get() builds a new contract from the native and
            // web contract providers and a fresh gate factory.
            linkActivityContractProvider = com.stripe.android.link.l_2.a(nativeLinkActivityContractProvider,
                    webLinkActivityContractProvider, LinkGateFactoryFactory.create());
            // Cached launcher; it receives the analytics builder provider and the activity
            // contract provider rather than built objects.
            linkPaymentLauncherProvider = DoubleCheck.provider(com.stripe.android.link.h1_2.a(linkAnalyticsComponentBuilderProvider,
                    publishableKeyInstanceProvider, linkActivityContractProvider, linkStoreProvider));
            viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwner);
            // Built from the ViewModelStoreOwner given to the Builder and cached.
            // createLinkConfirmationDefinition and every Link account manager therefore share one
            // holder.
            linkAccountHolderProvider = DoubleCheck.provider(LinkAccountHolderFactory.create(viewModelStoreOwnerProvider));
            defaultLinkEventsReporterProvider = com.stripe.android.link.analytics.d_2.a(analyticsRequestExecutorProvider,
                    paymentAnalyticsRequestFactoryProvider, errorReporterProvider, workContextProvider, loggerProvider,
                    durationProvider);
        }

        /**
         * Third pass: the Link events reporter and the Link API repository, both of which read
         * fields from the earlier passes.
         */
        public final void initializeLinkDependencies(
                com.stripe.android.networking.g_2 networkingConfig,
                ConfigModule configModule,
                StripeModule stripeModule,
                ContextModule contextModule,
                AttestationModule attestationModule,
                CoreModule coreModule,
                Application application,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
                String publishableKey) {

            // Caching here gives Link account managers, inline signup factories and both analytics
            // component types one shared events reporter.
            linkEventsReporterProvider = DoubleCheck.provider((Provider) defaultLinkEventsReporterProvider);
            consumersApiServiceProvider = DoubleCheck.provider(ConsumersApiServiceFactory.create(loggerProvider, workContextProvider));
            // Combines the consumers API service with the same API repository, configuration
            // functions and locale used elsewhere. The raw cast on errorReporterProvider adapts
            // its generic type to what the factory takes.
            linkApiRepositoryProvider = com.stripe.android.link.repositories.b_2.a(applicationProvider, apiRequestOptionsProvider,
                    publishableKeyProvider, stripeAccountIdProvider, stripeApiRepositoryProvider,
                    consumersApiServiceProvider, workContextProvider, localeProvider, (Provider) errorReporterProvider);
            // Cached, so every LinkComponentImpl built from this component uses the same Link
            // repository instance.
            linkRepositoryProvider = DoubleCheck.provider((Provider) linkApiRepositoryProvider);
        }

        /**
         * Returns a new Function0 on each call; it reads through paymentConfigurationProvider
         * rather than the builder's publishableKey.
         */
        public final Function0<String> getPublishableKeyFunction() {
            return PublishableKeyFactory.providePublishableKey(paymentConfigurationProvider);
        }

        public final Function0<String> getStripeAccountIdFunction() {
            return StripeAccountIdFactory.provideStripeAccountId(paymentConfigurationProvider);
        }

        /**
         * Constructs a fresh analytics request factory per call, separate from the one
         * paymentAnalyticsRequestFactoryProvider supplies, pairing the configuration-based key
         * function with the cached product usage set.
         */
        public final PaymentAnalyticsRequestFactory createPaymentAnalyticsRequestFactory() {
            return new PaymentAnalyticsRequestFactory(
                    application,
                    getPublishableKeyFunction(),
                    productUsageProvider.get()
            );
        }

        /**
         * New error reporter per call, each with its own executor and request factory. One
         * getPaymentSheetViewModelFactory call builds six: one for the view model factory, one for
         * the confirmation handler factory, and one each for the intent, method creation, external
         * and custom method definitions.
         */
        public final AnalyticsErrorReporter createErrorReporter() {
            return new AnalyticsErrorReporter(getAnalyticsRequestExecutor(), createPaymentAnalyticsRequestFactory());
        }

        public final com.stripe.android.core.utils.n_2 createUserFacingLogger() {
            return new com.stripe.android.core.utils.n_2(application);
        }

        /**
         * Builds an API repository directly instead of reading stripeApiRepositoryProvider, so the
         * intent confirmation handler gets a separate instance with its own analytics request
         * factory and executor.
         */
        public final com.stripe.android.networking.z0_2 createStripeApiRepository() {
            return new com.stripe.android.networking.z0_2(
                    application,
                    getPublishableKeyFunction(),
                    com.stripe.android.networking.h_2.c(networkingConfig),
                    workContextProvider.get(),
                    productUsageProvider.get(),
                    createPaymentAnalyticsRequestFactory(),
                    getAnalyticsRequestExecutor(),
                    loggerProvider.get()
            );
        }

        /**
         * Each call returns a new builder bound to this component; the caller must set a
         * PaymentSheetHost before build().
         */
        @Override
        public PaymentSheetSubcomponentFactory.Builder getLinkSubcomponentBuilder() {
            return new PaymentSheetSubcomponentBuilderImpl(self);
        }
    }

    /**
     * Built through LinkAnalyticsComponentBuilderImpl. It reports through the parent's cached Link
     * events reporter but caches its own analytics helper, so each built component has a separate
     * helper.
     */
    public static final class LinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
        public Provider<com.stripe.android.link.analytics.a_2> linkAnalyticsHelperImplProvider;
        public Provider<com.stripe.android.link.analytics.e_2> linkAnalyticsHelperProvider;
        public final LinkAnalyticsComponentImpl self = this;
        public final ComponentImpl componentImpl;

        /**
         * initialize() runs in the constructor, so the helper provider is ready before
         * analyticsComponent() can be called.
         */
        public LinkAnalyticsComponentImpl(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
            initialize();
        }

        private void initialize() {
            linkAnalyticsHelperImplProvider = com.stripe.android.link.analytics.b_2.a(componentImpl.linkEventsReporterProvider);
            // The raw cast lets DoubleCheck expose the helper under its interface type. The first
            // analyticsComponent() call creates the helper, and later calls return the same one.
            linkAnalyticsHelperProvider = DoubleCheck.provider((Provider) linkAnalyticsHelperImplProvider);
        }

        @Override
        public com.stripe.android.link.analytics.e_2 analyticsComponent() {
            return linkAnalyticsHelperProvider.get();
        }
    }

    /**
     * Link graph for a single configuration. The configuration passed to the builder is fixed for
     * the instance. The Link repository, events reporter and account holder come from the parent's
     * cached providers and are shared by every Link component built from it.
     */
    public static final class LinkComponentImpl extends LinkComponent {
        public Provider<com.stripe.android.link.u_2> configurationProvider;
        public Provider<ConfigurationLinkGate> linkGateImplProvider;
        public Provider<LinkAvailabilityGate> linkGateProvider;
        public Provider<String> appIdProvider;
        public Provider<com.stripe.android.link.account.d_2> linkAuthImplProvider;
        public Provider<com.stripe.android.link.account.j_2> linkAuthProvider;
        public Provider<com.stripe.android.link.account.b_2> linkAccountManagerImplProvider;
        public Provider<com.stripe.android.link.account.g_2> linkAccountManagerProvider;
        public Provider<com.stripe.android.link.attestation.a_2> attestationCheckImplProvider;
        public Provider<com.stripe.android.link.attestation.c_2> attestationCheckProvider;
        /**
         * Kept as the raw delegate rather than a provider, because
         * InlineSignupViewModelFactoryImpl.createFactoryProvider takes the delegate itself.
         */
        public com.stripe.android.link.ui.inline.q_2 inlineSignupViewModelFactoryDelegate;
        public Provider<InlineSignupViewModelFactory> inlineSignupViewModelFactoryProvider;
        public final LinkComponentImpl self = this;
        public final ComponentImpl componentImpl;
        public final com.stripe.android.link.u_2 configuration;

        public LinkComponentImpl(ComponentImpl componentImpl, com.stripe.android.link.u_2 configuration) {
            this.componentImpl = componentImpl;
            this.configuration = configuration;
            initialize(configuration);
        }

        /**
         * Order follows the dependencies. The gate comes before auth, auth before the account
         * manager, and the manager before the attestation check and the inline signup delegate,
         * since each call takes providers assigned on earlier lines.
         */
        private void initialize(com.stripe.android.link.u_2 configuration) {
            configurationProvider = InstanceFactory.create(configuration);
            linkGateImplProvider = ConfigurationLinkGateFactory.create(configurationProvider);
            // Each uncached *Impl provider is wrapped once by DoubleCheck. Within one
            // LinkComponentImpl the gate, auth, account manager and attestation check are
            // therefore single instances, while a second LinkComponentImpl gets its own.
            linkGateProvider = DoubleCheck.provider((Provider) linkGateImplProvider);
            // A new app id provider local to this component, built the same way as
            // ComponentImpl.appIdProvider.
            appIdProvider = AppIdFactory.create(componentImpl.applicationProvider);
            linkAuthImplProvider = com.stripe.android.link.account.e_2.a(linkGateProvider, componentImpl.linkRepositoryProvider,
                    componentImpl.integrityRequestManagerProvider, componentImpl.errorReporterProvider,
                    configurationProvider, appIdProvider);
            linkAuthProvider = DoubleCheck.provider((Provider) linkAuthImplProvider);
            linkAccountManagerImplProvider = com.stripe.android.link.account.c_2.a(componentImpl.linkAccountHolderProvider,
                    configurationProvider, componentImpl.linkRepositoryProvider, componentImpl.linkEventsReporterProvider,
                    componentImpl.errorReporterProvider, LinkAccountDefaultsFactory.create(), linkAuthProvider);
            linkAccountManagerProvider = DoubleCheck.provider((Provider) linkAccountManagerImplProvider);
            attestationCheckImplProvider = com.stripe.android.link.attestation.b_2.a(linkGateProvider,
                    componentImpl.integrityRequestManagerProvider, linkAccountManagerProvider, configurationProvider,
                    componentImpl.errorReporterProvider, componentImpl.workContextProvider);
            attestationCheckProvider = DoubleCheck.provider((Provider) attestationCheckImplProvider);
            inlineSignupViewModelFactoryDelegate = com.stripe.android.link.ui.inline.q_2.a(configurationProvider,
                    linkAccountManagerProvider, componentImpl.linkEventsReporterProvider, componentImpl.loggerProvider);
            inlineSignupViewModelFactoryProvider = InlineSignupViewModelFactoryImpl.createFactoryProvider(inlineSignupViewModelFactoryDelegate);
        }

        @Override
        public com.stripe.android.link.u_2 getConfiguration() {
            return configuration;
        }

        @Override
        public InlineSignupViewModelFactory getInlineSignupViewModelFactory() {
            // Returns whatever inlineSignupViewModelFactoryProvider supplies; this class adds no
            // DoubleCheck around it.
            return inlineSignupViewModelFactoryProvider.get();
        }

        @Override
        public com.stripe.android.link.account.g_2 getLinkAccountManager() {
            return linkAccountManagerProvider.get();
        }

        @Override
        public com.stripe.android.link.attestation.c_2 getLinkAttestationCheck() {
            return attestationCheckProvider.get();
        }

        @Override
        public LinkAvailabilityGate getLinkGate() {
            return linkGateProvider.get();
        }
    }

    /**
     * Graph for one payment sheet host, created by PaymentSheetSubcomponentBuilderImpl. It
     * assembles the view model factory and its confirmation definitions on demand from its own
     * providers and the parent's.
     */
    public static final class PaymentSheetSubcomponentImpl implements PaymentSheetSubcomponentFactory {
        public Provider<com.stripe.android.paymentsheet.c_2> intentCallbackProvider;
        public Provider<IntentCreationHandler> intentCreationHandlerProvider;
        public com.stripe.android.payments.paymentlauncher.x_2 intentConfirmationFactory;
        public Provider<com.stripe.android.payments.paymentlauncher.v_2> paymentLauncherProvider;
        public Provider<com.stripe.android.paymentsheet.g0_2> externalPaymentMethodHandlerProvider;
        public Provider<CustomPaymentMethodHandler> customPaymentMethodHandlerProvider;
        public n0_2 googlePayLauncherImplFactory;
        public Provider<GooglePayMethodLauncherFactory> googlePayLauncherFactoryProvider;
        public final PaymentSheetSubcomponentImpl self = this;
        public final ComponentImpl componentImpl;
        public final PaymentSheetHost paymentSheetHost;

        public PaymentSheetSubcomponentImpl(
                ComponentImpl componentImpl,
                PaymentSheetHost paymentSheetHost) {
            this.componentImpl = componentImpl;
            this.paymentSheetHost = paymentSheetHost;

            // initialize() must finish before any create* method runs, because the definitions
            // read intentCallbackProvider, paymentLauncherProvider, the handler providers and
            // googlePayLauncherFactoryProvider.
            initialize(paymentSheetHost);
        }

        /**
         * Each call yields a new factory. The event reporter, loader, customer repository, logger,
         * work context, Link handler and CVC handler are shared cached instances, while the prefs
         * repository, confirmation handler factory, card repository and error reporter are built
         * afresh.
         */
        @Override
        public r2_2 getPaymentSheetViewModelFactory() {
            return new r2_2(
                    ArgsFactory.provideArgs(paymentSheetHost),
                    componentImpl.eventReporterProvider.get(),
                    componentImpl.paymentElementLoaderProvider.get(),
                    componentImpl.customerRepositoryProvider.get(),
                    createPrefsRepository(),
                    componentImpl.loggerProvider.get(),
                    componentImpl.workContextProvider.get(),
                    componentImpl.viewModelStoreOwner,
                    componentImpl.linkHandlerProvider.get(),
                    createConfirmationHandlerFactory(),
                    componentImpl.createCardRepository(),
                    componentImpl.createErrorReporter(),
                    componentImpl.cvcCheckHandlerProvider.get(),
                    CvcInteractorFactory.provide(),
                    createIsLinkEnabledProvider()
            );
        }

        public final BacsMandateConfirmation createBacsConfirmationDefinition() {
            return new BacsMandateConfirmation(BacsMandateLauncherFactory.provide());
        }

        /**
         * Builds all nine confirmation definitions anew and hands the set to the registry. Two
         * calls give two registries holding distinct definition objects.
         */
        public final com.stripe.android.paymentelement.confirmation.h_2 createConfirmationHandler() {
            return ConfirmationRegistryFactory.provideRegistry(createConfirmationDefinitions());
        }

        /**
         * Receives the custom handler provider itself, with the builder's publishableKey, rather
         * than a resolved handler.
         */
        public final com.stripe.android.paymentelement.confirmation.cpms.a_2 createCpmsConfirmationHandler() {
            return new com.stripe.android.paymentelement.confirmation.cpms.a_2(
                    componentImpl.publishableKey,
                    customPaymentMethodHandlerProvider,
                    componentImpl.createErrorReporter()
            );
        }

        /**
         * Pairs a fresh registry from createConfirmationHandler with the Builder's
         * ViewModelStoreOwner, a new error reporter and the cached work context.
         */
        public final com.stripe.android.paymentelement.confirmation.i_2.d_2 createConfirmationHandlerFactory() {
            return new com.stripe.android.paymentelement.confirmation.i_2.d_2(
                    createConfirmationHandler(),
                    componentImpl.viewModelStoreOwner,
                    componentImpl.createErrorReporter(),
                    componentImpl.workContextProvider.get()
            );
        }

        /**
         * The intent callback and intent creation handler are passed as providers rather than
         * resolved values, while the API repository is a fresh instance from
         * createStripeApiRepository.
         */
        public final com.stripe.android.paymentelement.confirmation.intent.b_2 createIntentConfirmationHandler() {
            return new com.stripe.android.paymentelement.confirmation.intent.b_2(
                    componentImpl.createStripeApiRepository(),
                    componentImpl.createErrorReporter(),
                    intentCallbackProvider,
                    intentCreationHandlerProvider,
                    componentImpl.confirmationFlagProvider.get(),
                    componentImpl.getPublishableKeyFunction(),
                    componentImpl.getStripeAccountIdFunction()
            );
        }

        public final ExternalMethodConfirmation createExternalPaymentMethodConfirmationDefinition() {
            return new ExternalMethodConfirmation(
                    componentImpl.publishableKey,
                    externalPaymentMethodHandlerProvider,
                    componentImpl.createErrorReporter()
            );
        }

        public final GooglePayMethodConfirmation createGooglePayConfirmationDefinition() {
            return new GooglePayMethodConfirmation(
                    googlePayLauncherFactoryProvider.get(),
                    componentImpl.createUserFacingLogger()
            );
        }

        /**
         * The intent callback, intent creation, external and custom handler providers all take
         * componentImpl.publishableKeyInstanceProvider, the builder's key, rather than the
         * configuration-based key function.
         */
        public final void initialize(PaymentSheetHost paymentSheetHost) {
            intentCallbackProvider = com.stripe.android.paymentelement.confirmation.intent.l_2.a(componentImpl.publishableKeyInstanceProvider);
            intentCreationHandlerProvider = com.stripe.android.paymentelement.confirmation.intent.n_2.a(componentImpl.publishableKeyInstanceProvider);
            intentConfirmationFactory = com.stripe.android.payments.paymentlauncher.x_2.a(
                    componentImpl.enableLoggingProvider,
                    componentImpl.productUsageProvider
            );
            // Must come after intentConfirmationFactory is assigned, since the launcher provider
            // wraps that factory built from the logging flag and product usage providers.
            paymentLauncherProvider = com.stripe.android.payments.paymentlauncher.w_2.c(intentConfirmationFactory);
            externalPaymentMethodHandlerProvider = ExternalMethodHandlerFactory.create(componentImpl.publishableKeyInstanceProvider);
            customPaymentMethodHandlerProvider = CustomPaymentMethodHandlerFactory.create(componentImpl.publishableKeyInstanceProvider);
            googlePayLauncherImplFactory = n0_2.a(componentImpl.applicationProvider,
                    componentImpl.googlePayRepositoryFactoryProvider,
                    componentImpl.paymentAnalyticsRequestFactoryProvider,
                    componentImpl.analyticsRequestExecutorProvider);
            // Wraps the delegate built just above, which draws on the parent's GooglePay
            // repository factory, analytics request factory and executor providers.
            googlePayLauncherFactoryProvider = GooglePayMethodLauncherFactoryImpl.createFactoryProvider(googlePayLauncherImplFactory);
        }

        /**
         * Uses the parent's cached launcher, store and account holder, so this definition shares
         * the account holder instance with every LinkComponentImpl account manager.
         */
        public final com.stripe.android.paymentelement.confirmation.link.a_2 createLinkConfirmationDefinition() {
            return new com.stripe.android.paymentelement.confirmation.link.a_2(
                    componentImpl.linkPaymentLauncherProvider.get(),
                    componentImpl.linkStoreProvider.get(),
                    componentImpl.linkAccountHolderProvider.get()
            );
        }

        /**
         * Returns the Function0 built by LiveModeFactory.provideIsLiveMode from the host and the
         * configuration provider; getPaymentSheetViewModelFactory passes it as the last
         * constructor argument.
         */
        public final Function0<Boolean> createIsLinkEnabledProvider() {
            return LiveModeFactory.provideIsLiveMode(paymentSheetHost, componentImpl.paymentConfigurationProvider);
        }

        public final MethodCreationConfirmation createMethodCreationConfirmationDefinition() {
            return new MethodCreationConfirmation(
                    componentImpl.createErrorReporter(),
                    PaymentMethodCreatorFactory.provide(),
                    componentImpl.getPublishableKeyFunction(),
                    componentImpl.productUsageProvider.get()
            );
        }

        /**
         * New prefs repository per call, built from the host, the Application and the cached work
         * context.
         */
        public final x2_2 createPrefsRepository() {
            return PrefsRepositoryModuleFactory.providePrefsRepository(
                    paymentSheetHost,
                    componentImpl.application,
                    componentImpl.workContextProvider.get()
            );
        }

        /**
         * Reads paymentSheetHost.statusBarColor() each time it runs, not once in initialize(), and
         * pairs it with a fresh intent confirmation handler and the launcher from
         * paymentLauncherProvider.
         */
        public final com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?> createIntentConfirmationDefinition() {
            return com.stripe.android.paymentelement.confirmation.intent.m_2.d(
                    createIntentConfirmationHandler(),
                    paymentLauncherProvider.get(),
                    paymentSheetHost.statusBarColor(),
                    componentImpl.paymentConfigurationProvider
            );
        }

        /**
         * Passes a new SubcomponentLinkAnalyticsComponentBuilderImpl bound to this subcomponent,
         * so the inline Link definition builds analytics components with their own cached helper.
         */
        public final com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?> createLinkInlineConfirmationDefinition() {
            return com.stripe.android.paymentelement.confirmation.linkinline.c_2.d(
                    componentImpl.linkStoreProvider.get(),
                    componentImpl.linkConfigurationCoordinatorProvider.get(),
                    new SubcomponentLinkAnalyticsComponentBuilderImpl(componentImpl, self)
            );
        }

        /**
         * Capacity 9 matches the nine add calls. Every call constructs each definition again,
         * including new error reporters and a new API repository for the intent definition.
         */
        public final Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> createConfirmationDefinitions() {
            return SetBuilder.<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>newSetBuilder(9)
                    .add(createIntentConfirmationDefinition())
                    .add(createLinkInlineConfirmationDefinition())
                    .add(createMethodCreationConfirmationDefinition())
                    .add(createBacsConfirmationDefinition())
                    .add(createExternalPaymentMethodConfirmationDefinition())
                    .add(createCpmsConfirmationHandler())
                    .add(createGooglePayConfirmationDefinition())
                    .add(createLinkConfirmationDefinition())
                    .add(createShopPayLauncher())
                    .build();
        }

        public final ShopPayActivityContract createShopPayActivityContract() {
            return new ShopPayActivityContract(componentImpl.publishableKey);
        }

        /**
         * Each call builds a new ShopPay contract from the builder's publishableKey and wraps it
         * in a new confirmation.
         */
        public final ShopPayConfirmation createShopPayLauncher() {
            return new ShopPayConfirmation(createShopPayActivityContract());
        }
    }

    /**
     * Wired like LinkAnalyticsComponentImpl but created from a PaymentSheetSubcomponentImpl, and
     * it keeps that reference. Its helper still reports through the parent's shared Link events
     * reporter.
     */
    public static final class SubcomponentLinkAnalyticsComponentImpl implements LinkAnalyticsComponent {
        public Provider<com.stripe.android.link.analytics.a_2> linkAnalyticsHelperImplProvider;
        public Provider<com.stripe.android.link.analytics.e_2> linkAnalyticsHelperProvider;
        public final SubcomponentLinkAnalyticsComponentImpl self = this;
        public final ComponentImpl componentImpl;
        public final PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl;

        public SubcomponentLinkAnalyticsComponentImpl(ComponentImpl componentImpl,
                PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl) {
            this.componentImpl = componentImpl;
            this.paymentSheetSubcomponentImpl = paymentSheetSubcomponentImpl;
            initialize();
        }

        private void initialize() {
            linkAnalyticsHelperImplProvider = com.stripe.android.link.analytics.b_2.a(componentImpl.linkEventsReporterProvider);
            linkAnalyticsHelperProvider = DoubleCheck.provider((Provider) linkAnalyticsHelperImplProvider);
        }

        @Override
        public com.stripe.android.link.analytics.e_2 analyticsComponent() {
            return linkAnalyticsHelperProvider.get();
        }
    }

    /**
     * Holds only the parent. linkAnalyticsComponentBuilderProvider hands out a new one per get(),
     * and each build() creates a separate LinkAnalyticsComponentImpl.
     */
    public static final class LinkAnalyticsComponentBuilderImpl implements LinkAnalyticsComponent.Builder {
        public final ComponentImpl componentImpl;

        public LinkAnalyticsComponentBuilderImpl(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public LinkAnalyticsComponent build() {
            return new LinkAnalyticsComponentImpl(componentImpl);
        }
    }

    /**
     * Collects the one required Link configuration. configuration(null) throws
     * NullPointerException at once, and build() throws IllegalStateException if configuration was
     * never set.
     */
    public static final class LinkComponentBuilderImpl implements LinkComponent.Builder {
        public com.stripe.android.link.u_2 configuration;
        public final ComponentImpl componentImpl;

        public LinkComponentBuilderImpl(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public LinkComponentBuilderImpl configuration(com.stripe.android.link.u_2 configuration) {
            this.configuration = Preconditions.checkNotNull(configuration);
            return this;
        }

        /**
         * Each build() creates a new LinkComponentImpl. Calling it twice with one configuration
         * gives two graphs with separate cached gate, auth and account manager instances.
         */
        @Override
        public LinkComponent build() {
            Preconditions.checkBuilderRequirement(configuration, com.stripe.android.link.u_2.class);
            return new LinkComponentImpl(componentImpl, configuration);
        }
    }

    /**
     * Carries the payment sheet subcomponent so that the analytics component it builds keeps that
     * reference too.
     */
    public static final class SubcomponentLinkAnalyticsComponentBuilderImpl implements LinkAnalyticsComponent.Builder {
        public final ComponentImpl componentImpl;
        public final PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl;

        public SubcomponentLinkAnalyticsComponentBuilderImpl(ComponentImpl componentImpl,
                PaymentSheetSubcomponentImpl paymentSheetSubcomponentImpl) {
            this.componentImpl = componentImpl;
            this.paymentSheetSubcomponentImpl = paymentSheetSubcomponentImpl;
        }

        @Override
        public LinkAnalyticsComponent build() {
            return new SubcomponentLinkAnalyticsComponentImpl(componentImpl, paymentSheetSubcomponentImpl);
        }
    }

    /**
     * Returned by getLinkSubcomponentBuilder. paymentSheetHost starts null and must be set through
     * setPaymentSheetHost, which rejects null.
     */
    public static final class PaymentSheetSubcomponentBuilderImpl implements PaymentSheetSubcomponentFactory.Builder {
        public PaymentSheetHost paymentSheetHost;
        public final ComponentImpl componentImpl;

        public PaymentSheetSubcomponentBuilderImpl(ComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public PaymentSheetSubcomponentBuilderImpl setPaymentSheetHost(PaymentSheetHost paymentSheetHost) {
            this.paymentSheetHost = Preconditions.checkNotNull(paymentSheetHost);
            return this;
        }

        /**
         * Throws IllegalStateException if no host was set. Otherwise each call makes a new
         * PaymentSheetSubcomponentImpl, whose providers are set up in its constructor.
         */
        @Override
        public PaymentSheetSubcomponentFactory build() {
            Preconditions.checkBuilderRequirement(paymentSheetHost, PaymentSheetHost.class);
            return new PaymentSheetSubcomponentImpl(componentImpl, paymentSheetHost);
        }
    }
}
