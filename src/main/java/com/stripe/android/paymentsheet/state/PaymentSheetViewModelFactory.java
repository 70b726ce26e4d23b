package com.stripe.android.paymentsheet.state;

import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.googlepaylauncher.o0_2;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.repositories.ConfirmationRepository;
import com.stripe.android.paymentsheet.u1_2;
import com.stripe.android.paymentsheet.x2_2;
import com.stripe.android.ui.core.elements.g3_2;

import kotlin.jvm.functions.Function1;

/**
 * Builds d_2 from eighteen providers; the annotation strings name the IOContext qualifier and the
 * javax.inject Singleton scope.
 */
@bu.e_2
@w_2("com.stripe.android.core.injection.IOContext")
@x_2("javax.inject.Singleton")
public final class PaymentSheetViewModelFactory implements bu.h_2<d_2> {
    /**
     * Function-typed providers yield the function objects themselves; get() passes them on without
     * calling them.
     */
    public final t_2<Function1<u1_2.m_2, x2_2>> transformResultCallback;
    public final t_2<Function1<com.stripe.android.googlepaylauncher.k_2, o0_2>> googlePayResultCallback;
    public final t_2<ConfirmationRepository> repository;
    public final t_2<com.stripe.android.paymentsheet.repositories.c_2> stateRepository;
    public final t_2<ir.d_2> clock;
    public final t_2<xp.e_2> contextProvider;
    public final t_2<EventReporter> eventReporter;
    public final t_2<es.i_2> logger;
    public final t_2<tu.j_2> workContext;
    /**
     * paymentSelectionFactory holds a CustomerSessionFetcher and linkHandler a LinkAccountLoader,
     * so go by the types, not the names.
     */
    public final t_2<CustomerSessionFetcher> paymentSelectionFactory;
    public final t_2<LinkAccountLoader> linkHandler;
    public final t_2<com.stripe.android.common.analytics.experiment.c_2> experimentsProvider;
    public final t_2<com.stripe.android.link.account.n_2> linkAccountManager;
    public final t_2<zq.d_2.a_2> customerStateHolder;
    public final t_2<g3_2> formElementsProvider;
    public final t_2<com.stripe.android.core.utils.r_2> utilsProvider;
    public final t_2<hs.a_2> analyticsProvider;
    public final t_2<com.stripe.attestation.d_2> attestationProvider;

    /**
     * The eighteen parameters keep one order across the constructor, newInstance, create,
     * createViewModel and get; a new dependency goes in the same slot in all five and in the d_2
     * constructor.
     */
    public PaymentSheetViewModelFactory(t_2<Function1<u1_2.m_2, x2_2>> transformResultCallback, t_2<Function1<com.stripe.android.googlepaylauncher.k_2, o0_2>> googlePayResultCallback, t_2<ConfirmationRepository> repository, t_2<com.stripe.android.paymentsheet.repositories.c_2> stateRepository, t_2<ir.d_2> clock, t_2<xp.e_2> contextProvider, t_2<EventReporter> eventReporter, t_2<es.i_2> logger, t_2<tu.j_2> workContext, t_2<CustomerSessionFetcher> paymentSelectionFactory, t_2<LinkAccountLoader> linkHandler, t_2<com.stripe.android.common.analytics.experiment.c_2> experimentsProvider, t_2<com.stripe.android.link.account.n_2> linkAccountManager, t_2<zq.d_2.a_2> customerStateHolder, t_2<g3_2> formElementsProvider, t_2<com.stripe.android.core.utils.r_2> utilsProvider, t_2<hs.a_2> analyticsProvider, t_2<com.stripe.attestation.d_2> attestationProvider) {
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

    public static PaymentSheetViewModelFactory newInstance(t_2<Function1<u1_2.m_2, x2_2>> transformResultCallback, t_2<Function1<com.stripe.android.googlepaylauncher.k_2, o0_2>> googlePayResultCallback, t_2<ConfirmationRepository> repository, t_2<com.stripe.android.paymentsheet.repositories.c_2> stateRepository, t_2<ir.d_2> clock, t_2<xp.e_2> contextProvider, t_2<EventReporter> eventReporter, t_2<es.i_2> logger, t_2<tu.j_2> workContext, t_2<CustomerSessionFetcher> paymentSelectionFactory, t_2<LinkAccountLoader> linkHandler, t_2<com.stripe.android.common.analytics.experiment.c_2> experimentsProvider, t_2<com.stripe.android.link.account.n_2> linkAccountManager, t_2<zq.d_2.a_2> customerStateHolder, t_2<g3_2> formElementsProvider, t_2<com.stripe.android.core.utils.r_2> utilsProvider, t_2<hs.a_2> analyticsProvider, t_2<com.stripe.attestation.d_2> attestationProvider) {
        return new PaymentSheetViewModelFactory(transformResultCallback, googlePayResultCallback, repository, stateRepository, clock, contextProvider, eventReporter, logger, workContext, paymentSelectionFactory, linkHandler, experimentsProvider, linkAccountManager, customerStateHolder, formElementsProvider, utilsProvider, analyticsProvider, attestationProvider);
    }

    /**
     * Each source is passed through v_2.a before storing, so the fields hold t_2 values whatever
     * hu.c_2 the caller supplies.
     */
    public static PaymentSheetViewModelFactory create(hu.c_2<Function1<u1_2.m_2, x2_2>> transformResultCallback, hu.c_2<Function1<com.stripe.android.googlepaylauncher.k_2, o0_2>> googlePayResultCallback, hu.c_2<ConfirmationRepository> repository, hu.c_2<com.stripe.android.paymentsheet.repositories.c_2> stateRepository, hu.c_2<ir.d_2> clock, hu.c_2<xp.e_2> contextProvider, hu.c_2<EventReporter> eventReporter, hu.c_2<es.i_2> logger, hu.c_2<tu.j_2> workContext, hu.c_2<CustomerSessionFetcher> paymentSelectionFactory, hu.c_2<LinkAccountLoader> linkHandler, hu.c_2<com.stripe.android.common.analytics.experiment.c_2> experimentsProvider, hu.c_2<com.stripe.android.link.account.n_2> linkAccountManager, hu.c_2<zq.d_2.a_2> customerStateHolder, hu.c_2<g3_2> formElementsProvider, hu.c_2<com.stripe.android.core.utils.r_2> utilsProvider, hu.c_2<hs.a_2> analyticsProvider, hu.c_2<com.stripe.attestation.d_2> attestationProvider) {
        return new PaymentSheetViewModelFactory(v_2.a(transformResultCallback), v_2.a(googlePayResultCallback), v_2.a(repository), v_2.a(stateRepository), v_2.a(clock), v_2.a(contextProvider), v_2.a(eventReporter), v_2.a(logger), v_2.a(workContext), v_2.a(paymentSelectionFactory), v_2.a(linkHandler), v_2.a(experimentsProvider), v_2.a(linkAccountManager), v_2.a(customerStateHolder), v_2.a(formElementsProvider), v_2.a(utilsProvider), v_2.a(analyticsProvider), v_2.a(attestationProvider));
    }

    /**
     * Unlike the repository factories, every dependency arrives here already resolved, so d_2 gets
     * no provider and cannot read a fresh value later.
     */
    public static d_2 createViewModel(Function1<u1_2.m_2, x2_2> transformResultCallback, Function1<com.stripe.android.googlepaylauncher.k_2, o0_2> googlePayResultCallback, ConfirmationRepository repository, com.stripe.android.paymentsheet.repositories.c_2 stateRepository, ir.d_2 clock, xp.e_2 contextProvider, EventReporter eventReporter, es.i_2 logger, tu.j_2 workContext, CustomerSessionFetcher paymentSelectionFactory, LinkAccountLoader linkHandler, com.stripe.android.common.analytics.experiment.c_2 experimentsProvider, com.stripe.android.link.account.n_2 linkAccountManager, zq.d_2.a_2 customerStateHolder, g3_2 formElementsProvider, com.stripe.android.core.utils.r_2 utilsProvider, hs.a_2 analyticsProvider, com.stripe.attestation.d_2 attestationProvider) {
        return new d_2(transformResultCallback, googlePayResultCallback, repository, stateRepository, clock, contextProvider, eventReporter, logger, workContext, paymentSelectionFactory, linkHandler, experimentsProvider, linkAccountManager, customerStateHolder, formElementsProvider, utilsProvider, analyticsProvider, attestationProvider);
    }

    /**
     * Resolves all eighteen providers left to right in field order and builds a new d_2; if one
     * throws, the call ends before d_2 exists.
     */
    @Override
    public d_2 get() {
        return createViewModel(this.transformResultCallback.get(), this.googlePayResultCallback.get(), this.repository.get(), this.stateRepository.get(), this.clock.get(), this.contextProvider.get(), this.eventReporter.get(), this.logger.get(), this.workContext.get(), this.paymentSelectionFactory.get(), this.linkHandler.get(), this.experimentsProvider.get(), this.linkAccountManager.get(), this.customerStateHolder.get(), this.formElementsProvider.get(), this.utilsProvider.get(), this.analyticsProvider.get(), this.attestationProvider.get());
    }
}
