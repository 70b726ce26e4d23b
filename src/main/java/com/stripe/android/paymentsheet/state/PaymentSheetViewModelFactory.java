/*
 * Singleton-scoped Dagger factory that gathers eighteen dependencies and constructs d_2 from them.
 * Callers obtain it through create, which wraps each javax.inject provider, or through
 * newInstance, which takes Dagger providers as they are, and the constructor stores each one in a
 * matching field. get resolves every provider in field order and passes the values positionally to
 * createViewModel, which forwards them unchanged to the d_2 constructor. The parameter order in
 * all these signatures therefore has to stay aligned.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.googlepaylauncher.o0_2;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.ConfirmationRepository;
import com.stripe.android.paymentsheet.u1_2;
import com.stripe.android.paymentsheet.x2_2;
import com.stripe.android.ui.core.elements.g3_2;

import kotlin.jvm.functions.Function1;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@ScopeMetadata("javax.inject.Singleton")
public final class PaymentSheetViewModelFactory implements dagger.internal.Factory<d_2> {
    /**
     * The two Function1 callbacks differ only in their type arguments, so swapping their positions
     * fails to compile rather than silently mixing them up.
     */
    public final Provider<Function1<u1_2.m_2, x2_2>> transformResultCallback;
    public final Provider<Function1<com.stripe.android.googlepaylauncher.k_2, o0_2>> googlePayResultCallback;
    /**
     * Two repository dependencies of distinct types arrive here: ConfirmationRepository and
     * repositories.c_2. The same c_2 type is also the sole dependency of f_2 in
     * PaymentSelectionStateFactory.
     */
    public final Provider<ConfirmationRepository> repository;
    public final Provider<com.stripe.android.paymentsheet.repositories.c_2> stateRepository;
    /**
     * clock, contextProvider and logger are resolved like every other field, and a provider that
     * throws aborts get before d_2 is constructed.
     */
    public final Provider<ir.d_2> clock;
    public final Provider<xp.e_2> contextProvider;
    public final Provider<EventReporter> eventReporter;
    public final Provider<es.i_2> logger;
    /**
     * workContext is resolved to a CoroutineContext value inside get, so d_2 keeps the context
     * that the binding returned at that moment.
     */
    public final Provider<kotlin.coroutines.CoroutineContext> workContext;
    /**
     * paymentSelectionFactory supplies a CustomerSessionFetcher, whose suspending call yields a
     * String, and linkHandler supplies a LinkAccountLoader; d_2 receives both only as these
     * interfaces.
     */
    public final Provider<CustomerSessionFetcher> paymentSelectionFactory;
    public final Provider<LinkAccountLoader> linkHandler;
    /**
     * experimentsProvider and linkAccountManager are passed through unchanged; this class never
     * reads or combines any dependency and only routes each one to d_2.
     */
    public final Provider<com.stripe.android.common.analytics.experiment.c_2> experimentsProvider;
    public final Provider<com.stripe.android.link.account.n_2> linkAccountManager;
    /**
     * The nested type zq.d_2.a_2 is injected here, which is a different class from the d_2 in this
     * package that the factory builds.
     */
    public final Provider<zq.d_2.a_2> customerStateHolder;
    /**
     * The last four fields are also the last four arguments in every signature, so adding a
     * dependency means extending the constructor, newInstance, create, createViewModel and get
     * together.
     */
    public final Provider<g3_2> formElementsProvider;
    public final Provider<com.stripe.android.core.utils.r_2> utilsProvider;
    public final Provider<hs.a_2> analyticsProvider;
    public final Provider<com.stripe.attestation.d_2> attestationProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs, and a
     * failing binding shows up only then.
     */
    public PaymentSheetViewModelFactory(Provider<Function1<u1_2.m_2, x2_2>> transformResultCallback, Provider<Function1<com.stripe.android.googlepaylauncher.k_2, o0_2>> googlePayResultCallback, Provider<ConfirmationRepository> repository, Provider<com.stripe.android.paymentsheet.repositories.c_2> stateRepository, Provider<ir.d_2> clock, Provider<xp.e_2> contextProvider, Provider<EventReporter> eventReporter, Provider<es.i_2> logger, Provider<kotlin.coroutines.CoroutineContext> workContext, Provider<CustomerSessionFetcher> paymentSelectionFactory, Provider<LinkAccountLoader> linkHandler, Provider<com.stripe.android.common.analytics.experiment.c_2> experimentsProvider, Provider<com.stripe.android.link.account.n_2> linkAccountManager, Provider<zq.d_2.a_2> customerStateHolder, Provider<g3_2> formElementsProvider, Provider<com.stripe.android.core.utils.r_2> utilsProvider, Provider<hs.a_2> analyticsProvider, Provider<com.stripe.attestation.d_2> attestationProvider) {
        this.transformResultCallback = transformResultCallback;
        this.googlePayResultCallback = googlePayResultCallback;
        this.repository = repository;
        this.stateRepository = stateRepository;
        this.clock = clock;
        this.contextProvider = contextProvider;
        this.eventReporter = eventReporter;
        this.logger = logger;
        this.workContext = workContext;
        this.paymentSelectionFactory = paymentSelectionFactory;
        this.linkHandler = linkHandler;
        this.experimentsProvider = experimentsProvider;
        this.linkAccountManager = linkAccountManager;
        this.customerStateHolder = customerStateHolder;
        this.formElementsProvider = formElementsProvider;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.attestationProvider = attestationProvider;
    }

    /**
     * Returns a factory over the given Dagger providers without wrapping them, which is equivalent
     * to calling the constructor directly.
     */
    public static PaymentSheetViewModelFactory newInstance(Provider<Function1<u1_2.m_2, x2_2>> transformResultCallback, Provider<Function1<com.stripe.android.googlepaylauncher.k_2, o0_2>> googlePayResultCallback, Provider<ConfirmationRepository> repository, Provider<com.stripe.android.paymentsheet.repositories.c_2> stateRepository, Provider<ir.d_2> clock, Provider<xp.e_2> contextProvider, Provider<EventReporter> eventReporter, Provider<es.i_2> logger, Provider<kotlin.coroutines.CoroutineContext> workContext, Provider<CustomerSessionFetcher> paymentSelectionFactory, Provider<LinkAccountLoader> linkHandler, Provider<com.stripe.android.common.analytics.experiment.c_2> experimentsProvider, Provider<com.stripe.android.link.account.n_2> linkAccountManager, Provider<zq.d_2.a_2> customerStateHolder, Provider<g3_2> formElementsProvider, Provider<com.stripe.android.core.utils.r_2> utilsProvider, Provider<hs.a_2> analyticsProvider, Provider<com.stripe.attestation.d_2> attestationProvider) {
        return new PaymentSheetViewModelFactory(transformResultCallback, googlePayResultCallback, repository, stateRepository, clock, contextProvider, eventReporter, logger, workContext, paymentSelectionFactory, linkHandler, experimentsProvider, linkAccountManager, customerStateHolder, formElementsProvider, utilsProvider, analyticsProvider, attestationProvider);
    }

    /**
     * Each argument is adapted with Providers.asDaggerProvider before it reaches the constructor,
     * so the stored fields hold Dagger providers whichever entry point was used.
     */
    public static PaymentSheetViewModelFactory create(javax.inject.Provider<Function1<u1_2.m_2, x2_2>> transformResultCallback, javax.inject.Provider<Function1<com.stripe.android.googlepaylauncher.k_2, o0_2>> googlePayResultCallback, javax.inject.Provider<ConfirmationRepository> repository, javax.inject.Provider<com.stripe.android.paymentsheet.repositories.c_2> stateRepository, javax.inject.Provider<ir.d_2> clock, javax.inject.Provider<xp.e_2> contextProvider, javax.inject.Provider<EventReporter> eventReporter, javax.inject.Provider<es.i_2> logger, javax.inject.Provider<kotlin.coroutines.CoroutineContext> workContext, javax.inject.Provider<CustomerSessionFetcher> paymentSelectionFactory, javax.inject.Provider<LinkAccountLoader> linkHandler, javax.inject.Provider<com.stripe.android.common.analytics.experiment.c_2> experimentsProvider, javax.inject.Provider<com.stripe.android.link.account.n_2> linkAccountManager, javax.inject.Provider<zq.d_2.a_2> customerStateHolder, javax.inject.Provider<g3_2> formElementsProvider, javax.inject.Provider<com.stripe.android.core.utils.r_2> utilsProvider, javax.inject.Provider<hs.a_2> analyticsProvider, javax.inject.Provider<com.stripe.attestation.d_2> attestationProvider) {
        return new PaymentSheetViewModelFactory(Providers.asDaggerProvider(transformResultCallback), Providers.asDaggerProvider(googlePayResultCallback), Providers.asDaggerProvider(repository), Providers.asDaggerProvider(stateRepository), Providers.asDaggerProvider(clock), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(eventReporter), Providers.asDaggerProvider(logger), Providers.asDaggerProvider(workContext), Providers.asDaggerProvider(paymentSelectionFactory), Providers.asDaggerProvider(linkHandler), Providers.asDaggerProvider(experimentsProvider), Providers.asDaggerProvider(linkAccountManager), Providers.asDaggerProvider(customerStateHolder), Providers.asDaggerProvider(formElementsProvider), Providers.asDaggerProvider(utilsProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(attestationProvider));
    }

    /**
     * Pure forwarding that builds d_2 from already resolved values, with no factory instance
     * needed.
     */
    public static d_2 createViewModel(Function1<u1_2.m_2, x2_2> transformResultCallback, Function1<com.stripe.android.googlepaylauncher.k_2, o0_2> googlePayResultCallback, ConfirmationRepository repository, com.stripe.android.paymentsheet.repositories.c_2 stateRepository, ir.d_2 clock, xp.e_2 contextProvider, EventReporter eventReporter, es.i_2 logger, kotlin.coroutines.CoroutineContext workContext, CustomerSessionFetcher paymentSelectionFactory, LinkAccountLoader linkHandler, com.stripe.android.common.analytics.experiment.c_2 experimentsProvider, com.stripe.android.link.account.n_2 linkAccountManager, zq.d_2.a_2 customerStateHolder, g3_2 formElementsProvider, com.stripe.android.core.utils.r_2 utilsProvider, hs.a_2 analyticsProvider, com.stripe.attestation.d_2 attestationProvider) {
        return new d_2(transformResultCallback, googlePayResultCallback, repository, stateRepository, clock, contextProvider, eventReporter, logger, workContext, paymentSelectionFactory, linkHandler, experimentsProvider, linkAccountManager, customerStateHolder, formElementsProvider, utilsProvider, analyticsProvider, attestationProvider);
    }

    /**
     * Calls all eighteen providers in field order, then builds a new d_2. The Singleton scope
     * recorded above is not applied here, so any caching belongs to the component that wraps this
     * factory.
     */
    @Override
    public d_2 get() {
        return createViewModel(this.transformResultCallback.get(), this.googlePayResultCallback.get(), this.repository.get(), this.stateRepository.get(), this.clock.get(), this.contextProvider.get(), this.eventReporter.get(), this.logger.get(), this.workContext.get(), this.paymentSelectionFactory.get(), this.linkHandler.get(), this.experimentsProvider.get(), this.linkAccountManager.get(), this.customerStateHolder.get(), this.formElementsProvider.get(), this.utilsProvider.get(), this.analyticsProvider.get(), this.attestationProvider.get());
    }
}
