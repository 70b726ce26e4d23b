package link.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.i1_2;

import bu.t_2;

import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.link.b1_2;
import com.stripe.android.link.c1_2;
import com.stripe.android.link.h2_2;
import com.stripe.android.link.k2_2;
import com.stripe.android.link.l2_2;
import com.stripe.android.link.y0_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.a1_2;
import com.stripe.android.networking.z0_2;
import com.stripe.android.paymentsheet.addresselement.f1_2;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import lu.s2_2;

import mr.g1_2;

/**
 * Builds the native Link object graph from the values set on Builder. All wiring happens once, in
 * the LinkComponentImpl constructor. Getters only read the providers wired there or build small
 * objects from them.
 */
@bu.e_2
public final class DaggerLinkComponent {
  /**
   * Each call returns a new, empty Builder, so builders are never shared between callers.
   */
  public static NativeLinkComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Collects the caller's inputs. The fields are public, so assigning them directly skips the
   * bu.s_2.b call that each setter applies.
   */
  public static final class Builder implements NativeLinkComponent.Builder {
    public Application application;

    public b1_2 linkStore;

    public c1_2 linkEventListener;

    public com.stripe.android.link.u_2 configuration;

    public g1_2 stripeRepository;

    public String publishableKey;

    public gv.a_2<String> stripeAccountIdProvider;

    public com.stripe.android.networking.i_2 analyticsRequestExecutor;

    public i1_2 lifecycleOwner;

    public Integer statusBarColor;

    public com.stripe.android.link.f_2.b_2 linkAnalyticsConfig;

    public Context context;

    public gv.a_2<String> appVersionProvider;

    @Override
    public Builder setApplication(Application application) {
      this.application = bu.s_2.b(application);
      return this;
    }

    @Override
    public Builder setConfiguration(com.stripe.android.link.u_2 configuration) {
      this.configuration = bu.s_2.b(configuration);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = bu.s_2.b(context);
      return this;
    }

    @Override
    public Builder setLinkAnalyticsConfig(com.stripe.android.link.f_2.b_2 linkAnalyticsConfig) {
      this.linkAnalyticsConfig = bu.s_2.b(linkAnalyticsConfig);
      return this;
    }

    @Override
    public Builder setLinkStore(b1_2 linkStore) {
      this.linkStore = bu.s_2.b(linkStore);
      return this;
    }

    @Override
    public Builder setLinkEventListener(c1_2 linkEventListener) {
      this.linkEventListener = bu.s_2.b(linkEventListener);
      return this;
    }

    @Override
    public Builder setStripeRepository(g1_2 stripeRepository) {
      // Unlike most setters, this one stores the value without bu.s_2.b. build() does not check it
      // either, so a null repository reaches LinkComponentImpl.
      this.stripeRepository = stripeRepository;
      return this;
    }

    @Override
    public Builder setPublishableKey(String publishableKey) {
      this.publishableKey = bu.s_2.b(publishableKey);
      return this;
    }

    @Override
    public Builder setStripeAccountIdProvider(gv.a_2<String> stripeAccountIdProvider) {
      this.stripeAccountIdProvider = bu.s_2.b(stripeAccountIdProvider);
      return this;
    }

    @Override
    public Builder setAnalyticsRequestExecutor(
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {
      this.analyticsRequestExecutor = bu.s_2.b(analyticsRequestExecutor);
      return this;
    }

    @Override
    public Builder setLifecycleOwner(i1_2 lifecycleOwner) {
      this.lifecycleOwner = bu.s_2.b(lifecycleOwner);
      return this;
    }

    @Override
    public Builder setStatusBarColor(Integer statusBarColor) {
      // Like setStripeRepository, this stores the value without bu.s_2.b and is left out of the
      // checks in build(), so it may stay null.
      this.statusBarColor = statusBarColor;
      return this;
    }

    @Override
    public Builder setAppVersionProvider(gv.a_2<String> appVersionProvider) {
      this.appVersionProvider = bu.s_2.b(appVersionProvider);
      return this;
    }

    @Override
    public NativeLinkComponent build() {
      // Eleven of the thirteen fields are checked here. stripeRepository and statusBarColor are
      // the two left out. Calling build() twice gives two separate graphs built over the same
      // input objects.
      bu.s_2.a(configuration, com.stripe.android.link.u_2.class);
      bu.s_2.a(stripeAccountIdProvider, gv.a_2.class);
      bu.s_2.a(appVersionProvider, gv.a_2.class);
      bu.s_2.a(publishableKey, String.class);
      bu.s_2.a(context, Context.class);
      bu.s_2.a(lifecycleOwner, i1_2.class);
      bu.s_2.a(application, Application.class);
      bu.s_2.a(linkStore, b1_2.class);
      bu.s_2.a(linkEventListener, c1_2.class);
      bu.s_2.a(linkAnalyticsConfig, com.stripe.android.link.f_2.b_2.class);
      bu.s_2.a(analyticsRequestExecutor, com.stripe.android.networking.i_2.class);
      // Arguments are positional. stripeAccountIdProvider and appVersionProvider share the type
      // gv.a_2<String>, so swapping them would still compile but wire the wrong values.
      return new LinkComponentImpl(configuration, stripeRepository, stripeAccountIdProvider, appVersionProvider, publishableKey, context, lifecycleOwner, statusBarColor, application, linkStore, linkEventListener, linkAnalyticsConfig, analyticsRequestExecutor);
    }
  }

  /**
   * Created on every getOAuthBuilder() call. Each OAuth component it builds keeps a reference to
   * this same parent graph.
   */
  public static final class OAuthComponentBuilder implements com.stripe.android.link.ui.oauth.z_2.a_2 {
    public final DaggerLinkComponent.LinkComponentImpl linkComponentImpl;

    public OAuthComponentBuilder(DaggerLinkComponent.LinkComponentImpl linkComponentImpl) {
      this.linkComponentImpl = linkComponentImpl;
    }

    @Override
    public com.stripe.android.link.ui.oauth.z_2 a(br.e_2 args,
        Function1<? super com.stripe.android.link.n_2, s2_2> onNavigation) {
      // The results of these two calls are discarded. The original args and onNavigation
      // references are what get stored.
      bu.s_2.b(args);
      bu.s_2.b(onNavigation);
      return new DaggerLinkComponent.OAuthComponentImpl(this.linkComponentImpl, args, onNavigation);
    }
  }

  /**
   * Child component that holds per-screen arguments next to a reference to the parent graph.
   */
  public static final class OAuthComponentImpl implements com.stripe.android.link.ui.oauth.z_2 {
    public final br.e_2 args;

    public final Function1<? super com.stripe.android.link.n_2, s2_2> onNavigation;

    public final DaggerLinkComponent.OAuthComponentImpl componentImpl = this;

    public final DaggerLinkComponent.LinkComponentImpl linkComponentImpl;

    public OAuthComponentImpl(DaggerLinkComponent.LinkComponentImpl linkComponentImpl, br.e_2 args,
        Function1<? super com.stripe.android.link.n_2, s2_2> onNavigation) {
      this.linkComponentImpl = linkComponentImpl;
      this.args = args;
      this.onNavigation = onNavigation;
    }

    @Override
    public com.stripe.android.link.ui.oauth.w_2 a() {
      // Builds a new w_2 on every call and reads accountStateProvider at that moment, so each
      // instance gets the account state the parent graph supplies then.
      return new com.stripe.android.link.ui.oauth.w_2(args, linkComponentImpl.configuration, linkComponentImpl.accountStateProvider.get(), onNavigation);
    }
  }

  /**
   * The graph itself. Every provider field is assigned exactly once, by the three initialize
   * methods called from the constructor.
   */
  public static final class LinkComponentImpl implements NativeLinkComponent {
    public final com.stripe.android.link.u_2 configuration;

    public final g1_2 stripeRepository;

    public final Context context;

    public final gv.a_2<String> stripeAccountIdProvider;

    public final com.stripe.android.networking.i_2 analyticsRequestExecutor;

    public final i1_2 lifecycleOwner;

    public final c1_2 linkEventListener;

    /**
     * Set by a field initializer, which runs before the constructor body. It is therefore already
     * non-null when initializeAccountDependencies passes it to nativeLinkComponentProvider.
     */
    public final LinkComponentImpl componentImpl = this;

    public t_2<i1_2> lifecycleOwnerProvider;

    public t_2<com.stripe.android.link.f_2.b_2> linkAnalyticsConfigProvider;

    public t_2<com.stripe.android.link.account.f_2> accountManagerProvider;

    public t_2<com.stripe.android.link.u_2> configurationProvider;

    public t_2<Application> applicationProvider;

    public t_2<com.stripe.android.networking.i_2> analyticsRequestExecutorProvider;

    public t_2<gv.a_2<String>> stripeAccountIdFunctionProvider;

    public t_2<gv.a_2<String>> appVersionFunctionProvider;

    public t_2<Context> contextProvider;

    public t_2<tu.j_2> ioContextProvider;

    public t_2<Set<String>> productUsageProvider;

    public t_2<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    public t_2<Boolean> enableLoggingProvider;

    public t_2<xp.e_2> loggerProvider;

    public t_2<com.stripe.android.core.networking.s_2> requestExecutorProvider;

    public t_2<z0_2> apiRequestFactoryProvider;

    public t_2<com.stripe.android.repository.a_2> repositoryProvider;

    public t_2<Locale> localeProvider;

    public t_2<es.j_2> reporterImplProvider;

    public t_2<es.i_2> reporterProvider;

    public t_2<com.stripe.android.link.repositories.a_2> linkRepositoryImplProvider;

    public t_2<com.stripe.android.link.repositories.c_2> linkRepositoryProvider;

    public t_2<com.stripe.android.core.utils.e_2> coreUtilsProvider;

    public t_2<com.stripe.android.link.analytics.c_2> analyticsTrackerImplProvider;

    public t_2<com.stripe.android.link.analytics.g_2> analyticsTrackerProvider;

    public t_2<c1_2> linkEventListenerProvider;

    public t_2<zq.a_2> featureGateImplProvider;

    public t_2<zq.d_2> featureGateProvider;

    public t_2<com.stripe.attestation.d_2> attestationProvider;

    public t_2<String> applicationIdProvider;

    public t_2<com.stripe.android.link.account.d_2> accountAuthImplProvider;

    public t_2<com.stripe.android.link.account.j_2> accountAuthProvider;

    public t_2<com.stripe.android.link.account.b_2> accountStateImplProvider;

    public t_2<com.stripe.android.link.account.g_2> accountStateProvider;

    public t_2<g1_2> stripeRepositoryProvider;

    public t_2<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider;

    public t_2<com.stripe.android.link.confirmation.j_2.a_2> confirmationBuilderProvider;

    public t_2<com.stripe.android.cards.n_2> cardsRepositoryProvider;

    public t_2<com.stripe.android.cards.b_2.a_2> cardsBuilderProvider;

    public t_2<NativeLinkComponent> nativeLinkComponentProvider;

    public t_2<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> linkAccountDefinitionProvider;

    public t_2<String> publishableKeyProvider;

    public t_2<com.stripe.android.paymentsheet.c_2> paymentSheetConfigProvider;

    public t_2<pr.v_2> intentConfigProvider;

    public t_2<Boolean> confirmationFlagProvider;

    public t_2<com.stripe.android.paymentelement.confirmation.intent.b_2> intentConfirmationProvider;

    /**
     * Kept as a field because paymentLauncherFactoryProvider is built from this factory.
     */
    public com.stripe.android.payments.paymentlauncher.x_2 paymentLauncherFactory;

    public t_2<com.stripe.android.payments.paymentlauncher.v_2> paymentLauncherFactoryProvider;

    public t_2<Integer> statusBarColorProvider;

    public t_2<com.stripe.android.e0_2> contextServiceProvider;

    public t_2<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> intentConfirmationDefinitionProvider;

    public t_2<sr.a_2> paymentDefinitionProvider;

    public t_2<com.stripe.android.paymentelement.confirmation.link.e_2> linkConfirmationDefinitionProvider;

    public t_2<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmationDefinitionsProvider;

    public t_2<com.stripe.android.paymentelement.confirmation.h_2> confirmationRegistryProvider;

    public t_2<com.stripe.android.paymentelement.confirmation.i_2.d_2> confirmationHandlerFactoryProvider;

    public t_2<EventReporter.Mode> eventReporterModeProvider;

    public t_2<com.stripe.android.core.networking.j_2> coreNetworkingProvider;

    public t_2<pr.d_2> publishableKeyConfigProvider;

    public t_2<com.stripe.android.core.utils.n_2> contextUtilsProvider;

    public t_2<com.stripe.android.paymentsheet.analytics.a_2> eventReporterImplProvider;

    public t_2<EventReporter> eventReporterProvider;

    public t_2<com.stripe.android.link.attestation.a_2> attestationCheckImplProvider;

    public t_2<com.stripe.android.link.attestation.c_2> attestationCheckProvider;

    public t_2<b1_2> linkStoreProvider;

    public t_2<com.stripe.android.uicore.navigation.p_2> navigationHandlerProvider;

    public t_2<f1_2> addressElementHelperProvider;

    public com.stripe.android.link.ui.wallet.f_2 walletViewModelFactory;

    public t_2<com.stripe.android.link.ui.wallet.e_2.a_2> walletViewModelBuilderProvider;

    public t_2<com.stripe.android.link.r_2> linkViewModelProvider;

    public t_2<y0_2> linkAccountPresenterProvider;

    public t_2<k2_2> nativeLinkStateProvider;

    /**
     * The three initialize calls must keep this order. Each stage reads provider fields assigned
     * by the one before, and a field read before its assignment is still null. A provider would
     * then be wired with null and fail only when first used.
     */
    public LinkComponentImpl(com.stripe.android.link.u_2 configuration,
        g1_2 stripeRepository, gv.a_2<String> stripeAccountIdProvider,
        gv.a_2<String> appVersionProvider, String publishableKey, Context context,
        i1_2 lifecycleOwner, Integer statusBarColor, Application application,
        b1_2 linkStore, c1_2 linkEventListener,
        com.stripe.android.link.f_2.b_2 linkAnalyticsConfig,
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {

      this.configuration = configuration;
      this.stripeRepository = stripeRepository;
      this.context = context;
      this.stripeAccountIdProvider = stripeAccountIdProvider;
      this.analyticsRequestExecutor = analyticsRequestExecutor;
      this.lifecycleOwner = lifecycleOwner;
      this.linkEventListener = linkEventListener;
      initializeCoreDependencies(configuration, stripeRepository, stripeAccountIdProvider,
          appVersionProvider, publishableKey, context, lifecycleOwner, statusBarColor, application,
          linkStore, linkEventListener, linkAnalyticsConfig, analyticsRequestExecutor);
      initializeAccountDependencies(configuration, stripeRepository, stripeAccountIdProvider,
          appVersionProvider, publishableKey, context, lifecycleOwner, statusBarColor, application,
          linkStore, linkEventListener, linkAnalyticsConfig, analyticsRequestExecutor);
      initializeUiDependencies(configuration, stripeRepository, stripeAccountIdProvider,
          appVersionProvider, publishableKey, context, lifecycleOwner, statusBarColor, application,
          linkStore, linkEventListener, linkAnalyticsConfig, analyticsRequestExecutor);
    }

    @Override
    public com.stripe.android.link.ui.wallet.e_2.a_2 getWalletViewModelBuilder() {
      return walletViewModelBuilderProvider.get();
    }

    /**
     * Wires logging, networking, analytics and the link repository. The two later stages rely on
     * configurationProvider, applicationProvider, reporterProvider, linkRepositoryProvider,
     * loggerProvider and ioContextProvider being set here.
     */
    @SuppressWarnings("unchecked")
    public final void initializeCoreDependencies(com.stripe.android.link.u_2 configuration,
        g1_2 stripeRepository, gv.a_2<String> stripeAccountIdProvider,
        gv.a_2<String> appVersionProvider, String publishableKey, Context context,
        i1_2 lifecycleOwner, Integer statusBarColor, Application application,
        b1_2 linkStore, c1_2 linkEventListener,
        com.stripe.android.link.f_2.b_2 linkAnalyticsConfig,
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {
      this.lifecycleOwnerProvider = bu.l_2.a(lifecycleOwner);
      // The cast assumes bu.l_2.a returned an object that also implements bu.h_2. If it did not,
      // construction would fail with ClassCastException.
      bu.h_2 linkAnalyticsConfigFactory = (bu.h_2) (this.linkAnalyticsConfigProvider = bu.l_2.a(linkAnalyticsConfig));
      this.accountManagerProvider = bu.g_2.d(AccountManagerFactory.create(this.lifecycleOwnerProvider, linkAnalyticsConfigFactory));
      this.configurationProvider = bu.l_2.a(configuration);
      this.applicationProvider = bu.l_2.a(application);
      this.analyticsRequestExecutorProvider = bu.l_2.a(analyticsRequestExecutor);
      this.stripeAccountIdFunctionProvider = bu.l_2.a(stripeAccountIdProvider);
      this.appVersionFunctionProvider = bu.l_2.a(appVersionProvider);
      this.contextProvider = bu.l_2.a(context);
      this.ioContextProvider = bu.g_2.d(IoContextFactory.create());
      t_2 productUsage = this.productUsageProvider = bu.g_2.d(ProductUsageFactory.create());
      this.paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(this.contextProvider, this.stripeAccountIdFunctionProvider, productUsage);
      // The nested assignments run inside out: enableLoggingProvider first, then loggerProvider,
      // then requestExecutorProvider. loggerProvider has to be set here because the
      // apiRequestFactoryProvider statement below reads it.
      com.stripe.android.core.networking.t_2 requestExecutorFactory = (com.stripe.android.core.networking.t_2) (this.requestExecutorProvider = com.stripe.android.core.networking.t_2.a(this.loggerProvider = bu.g_2.d(LoggerFactory.create(this.enableLoggingProvider = bu.g_2.d(EnableLoggingFactory.create()))),
          this.ioContextProvider));
      this.apiRequestFactoryProvider = a1_2.a(this.contextProvider, this.stripeAccountIdFunctionProvider, this.analyticsRequestExecutorProvider, this.ioContextProvider, this.productUsageProvider, this.paymentAnalyticsRequestFactoryProvider, (t_2) requestExecutorFactory, this.loggerProvider);
      this.repositoryProvider = bu.g_2.d(RepositoryFactory.create(this.loggerProvider, this.ioContextProvider));
      this.localeProvider = bu.g_2.d(LocaleFactory.create());
      // reporterImplProvider keeps the unwrapped form. Every later consumer receives
      // reporterProvider, the bu.g_2.d-wrapped one.
      t_2 reporter = this.reporterProvider = bu.g_2.d(this.reporterImplProvider = es.k_2.a((t_2) this.requestExecutorProvider, (t_2) this.paymentAnalyticsRequestFactoryProvider));
      // Reads apiRequestFactoryProvider, repositoryProvider, localeProvider and reporter, so it
      // must come after all four.
      this.linkRepositoryProvider = bu.g_2.d(this.linkRepositoryImplProvider = com.stripe.android.link.repositories.b_2.a(this.applicationProvider, this.analyticsRequestExecutorProvider, this.stripeAccountIdFunctionProvider, this.appVersionFunctionProvider, (t_2) this.apiRequestFactoryProvider, this.repositoryProvider, this.ioContextProvider, this.localeProvider, reporter));
      t_2 coreUtils = this.coreUtilsProvider = bu.g_2.d(CoreUtilsFactory.create());
      // coreUtils is reused later by eventReporterImplProvider, which reads coreUtilsProvider.
      this.analyticsTrackerProvider = bu.g_2.d(this.analyticsTrackerImplProvider = com.stripe.android.link.analytics.d_2.a((t_2) this.requestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, this.reporterProvider, this.ioContextProvider, this.loggerProvider, coreUtils));
    }

    /**
     * Wires the feature gate, attestation, account auth and state, confirmation, cards and payment
     * launcher. publishableKeyProvider is first assigned in this stage, and
     * initializeUiDependencies reads it later.
     */
    @SuppressWarnings("unchecked")
    public final void initializeAccountDependencies(
        com.stripe.android.link.u_2 configuration, g1_2 stripeRepository,
        gv.a_2<String> stripeAccountIdProvider, gv.a_2<String> appVersionProvider,
        String publishableKey, Context context, i1_2 lifecycleOwner,
        Integer statusBarColor, Application application, b1_2 linkStore,
        c1_2 linkEventListener,
        com.stripe.android.link.f_2.b_2 linkAnalyticsConfig,
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {
      this.linkEventListenerProvider = bu.l_2.a(linkEventListener);
      this.featureGateProvider = bu.g_2.d(this.featureGateImplProvider = zq.b_2.a(this.configurationProvider));
      this.attestationProvider = AttestationFactory.create(this.applicationProvider);
      tp.c_2 applicationIdFactory = (tp.c_2) (this.applicationIdProvider = tp.c_2.a(this.applicationProvider));
      // accountAuth must be assigned before the next statement, which passes it as the last
      // argument of the account state.
      t_2 accountAuth = this.accountAuthProvider = bu.g_2.d(this.accountAuthImplProvider = com.stripe.android.link.account.e_2.a(this.featureGateProvider, this.linkRepositoryProvider, this.attestationProvider, this.reporterProvider, this.configurationProvider, applicationIdFactory));
      this.accountStateProvider = bu.g_2.d(this.accountStateImplProvider = com.stripe.android.link.account.c_2.a(this.accountManagerProvider, this.configurationProvider, this.linkRepositoryProvider, this.analyticsTrackerProvider, this.reporterProvider, this.linkEventListenerProvider, accountAuth));
      // Uses bu.l_2.b where most inputs use bu.l_2.a. statusBarColor below gets the same
      // treatment, and these are the two inputs build() does not check.
      bu.h_2 stripeRepositoryFactory = (bu.h_2) (this.stripeRepositoryProvider = bu.l_2.b(stripeRepository));
      this.confirmationBuilderProvider = bu.g_2.d(ConfirmationFactory.create(this.confirmationFactoryProvider = com.stripe.android.link.confirmation.i_2.a(this.configurationProvider, stripeRepositoryFactory, this.loggerProvider)));
      this.cardsBuilderProvider = bu.g_2.d(this.cardsRepositoryProvider = com.stripe.android.cards.o_2.a(this.contextProvider, this.productUsageProvider, this.analyticsRequestExecutorProvider, (t_2) this.requestExecutorProvider));
      // The component registers itself as a dependency, which lets the link view model reach the
      // whole graph.
      this.nativeLinkComponentProvider = bu.l_2.a(this.componentImpl);
      // Reads accountStateImplProvider, not the wrapped accountStateProvider that the other
      // consumers use.
      this.linkAccountDefinitionProvider = LinkAccountDefinitionFactory.create(this.accountStateImplProvider);
      // publishableKeyProvider is assigned inside this argument. intentConfigProvider on the next
      // line depends on that.
      this.paymentSheetConfigProvider = com.stripe.android.paymentelement.confirmation.intent.l_2.a(this.publishableKeyProvider = bu.l_2.a(publishableKey));
      this.intentConfigProvider = com.stripe.android.paymentelement.confirmation.intent.n_2.a(this.publishableKeyProvider);
      t_2 confirmationFlag = this.confirmationFlagProvider = bu.g_2.d(ConfirmationFlagFactory.create());
      this.intentConfirmationProvider = com.stripe.android.paymentelement.confirmation.intent.c_2.a((t_2) this.apiRequestFactoryProvider, this.reporterProvider, this.paymentSheetConfigProvider, this.intentConfigProvider, confirmationFlag, this.stripeAccountIdFunctionProvider, this.appVersionFunctionProvider);
      this.paymentLauncherFactoryProvider = com.stripe.android.payments.paymentlauncher.w_2.c(this.paymentLauncherFactory = com.stripe.android.payments.paymentlauncher.x_2.a(this.enableLoggingProvider,
              this.productUsageProvider));
      this.statusBarColorProvider = bu.l_2.b(statusBarColor);
      this.contextServiceProvider = bu.g_2.d(ContextServiceFactory.create(this.contextProvider));
    }

    /**
     * Wires confirmation handling, event reporting, attestation checks, navigation and the view
     * models. It may only read providers already assigned by the two earlier stages or earlier in
     * this method.
     */
    @SuppressWarnings("unchecked")
    public final void initializeUiDependencies(com.stripe.android.link.u_2 configuration,
        g1_2 stripeRepository, gv.a_2<String> stripeAccountIdProvider,
        gv.a_2<String> appVersionProvider, String publishableKey, Context context,
        i1_2 lifecycleOwner, Integer statusBarColor, Application application,
        b1_2 linkStore, c1_2 linkEventListener,
        com.stripe.android.link.f_2.b_2 linkAnalyticsConfig,
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {
      this.intentConfirmationDefinitionProvider = com.stripe.android.paymentelement.confirmation.intent.m_2.a((t_2) this.intentConfirmationProvider, this.paymentLauncherFactoryProvider, this.statusBarColorProvider, this.contextServiceProvider);
      this.paymentDefinitionProvider = sr.b_2.a(this.reporterProvider, qp.e_2.a(), this.stripeAccountIdFunctionProvider, this.productUsageProvider);
      this.linkConfirmationDefinitionProvider = com.stripe.android.paymentelement.confirmation.link.g_2.a(this.accountStateProvider);
      // Registers four confirmation definitions in this order: link account, intent confirmation,
      // payment, link confirmation. confirmationRegistryProvider and
      // confirmationHandlerFactoryProvider are built from that set.
      this.confirmationHandlerFactoryProvider = com.stripe.android.paymentelement.confirmation.j_2.a(this.confirmationRegistryProvider = xr.b_2.a(this.confirmationDefinitionsProvider = bu.z_2.a(4, 0).c(this.linkAccountDefinitionProvider).c(this.intentConfirmationDefinitionProvider).c(this.paymentDefinitionProvider)
          .c(this.linkConfirmationDefinitionProvider).e()), this.lifecycleOwnerProvider, this.reporterProvider, this.ioContextProvider);
      this.eventReporterModeProvider = bu.g_2.d(EventReporterModeFactory.create());
      this.coreNetworkingProvider = fs.h0_2.a(this.contextProvider, this.ioContextProvider, this.loggerProvider);
      this.publishableKeyConfigProvider = PublishableKeyConfigFactory.create(this.publishableKeyProvider);
      this.contextUtilsProvider = com.stripe.android.core.utils.o_2.a(this.contextProvider);
      this.eventReporterProvider = bu.g_2.d(this.eventReporterImplProvider = com.stripe.android.paymentsheet.analytics.b_2.a(this.contextProvider, this.eventReporterModeProvider, (t_2) this.requestExecutorProvider, this.coreNetworkingProvider, this.paymentAnalyticsRequestFactoryProvider, this.coreUtilsProvider, this.publishableKeyConfigProvider, this.ioContextProvider,
          ct.b_2.a(), (t_2) this.contextUtilsProvider));
      // Needs featureGateProvider, attestationProvider and accountStateProvider, which
      // initializeAccountDependencies supplies.
      this.attestationCheckProvider = bu.g_2.d(this.attestationCheckImplProvider = com.stripe.android.link.attestation.b_2.a(this.featureGateProvider, this.attestationProvider, this.accountStateProvider, this.configurationProvider, this.reporterProvider, this.ioContextProvider));
      this.linkStoreProvider = bu.l_2.a(linkStore);
      this.navigationHandlerProvider = bu.g_2.d(com.stripe.android.uicore.navigation.r_2.a());
      this.addressElementHelperProvider = bu.g_2.d(AddressElementFactory.create());
      // walletViewModelFactory is kept as a field. getWalletViewModelBuilder() hands out the
      // builder wrapped around it.
      t_2 walletViewModelBuilder = this.walletViewModelBuilderProvider = com.stripe.android.link.ui.wallet.g_2.c(this.walletViewModelFactory = com.stripe.android.link.ui.wallet.f_2.a(this.configurationProvider, this.linkEventListenerProvider));
      // Consumes nativeLinkComponentProvider plus most providers wired above, so it must stay
      // after every one it lists.
      this.linkViewModelProvider = bu.g_2.d(com.stripe.android.link.s_2.a(this.nativeLinkComponentProvider, (t_2) this.confirmationHandlerFactoryProvider, this.confirmationBuilderProvider, this.accountStateProvider, this.accountManagerProvider, this.eventReporterProvider, this.configurationProvider, this.attestationCheckProvider, this.lifecycleOwnerProvider, this.linkStoreProvider, this.navigationHandlerProvider, this.linkEventListenerProvider, (t_2) this.addressElementHelperProvider, walletViewModelBuilder));
      this.linkAccountPresenterProvider = bu.g_2.d(h2_2.a());
      this.nativeLinkStateProvider = bu.g_2.d(l2_2.a());
    }

    /**
     * Builds a new executor on every call from the current logger and IO context. Nothing is
     * cached here.
     */
    public final com.stripe.android.core.networking.s_2 getRequestExecutor() {
      return new com.stripe.android.core.networking.s_2(this.loggerProvider.get(), this.ioContextProvider.get());
    }

    public final PaymentAnalyticsRequestFactory getPaymentAnalyticsRequestFactory() {
      // Uses the stored context and account-id provider directly and returns a new factory on
      // every call.
      return new PaymentAnalyticsRequestFactory(this.context, this.stripeAccountIdProvider, this.productUsageProvider.get());
    }

    public final z0_2 getApiRequestFactory() {
      // Each call also creates a fresh request executor and a fresh analytics request factory.
      return new z0_2(this.context, this.stripeAccountIdProvider, this.analyticsRequestExecutor, this.ioContextProvider.get(), this.productUsageProvider.get(), getPaymentAnalyticsRequestFactory(), getRequestExecutor(), this.loggerProvider.get());
    }

    @Override
    public com.stripe.android.link.u_2 getConfiguration() {
      return configuration;
    }

    @Override
    public g1_2 getStripeRepository() {
      return stripeRepository;
    }

    @Override
    public com.stripe.android.link.account.f_2 getAccountManager() {
      return accountManagerProvider.get();
    }

    @Override
    public i1_2 getLifecycleOwner() {
      return lifecycleOwner;
    }

    @Override
    public com.stripe.android.uicore.navigation.p_2 getNavigationHandler() {
      return navigationHandlerProvider.get();
    }

    @Override
    public xp.e_2 getLogger() {
      return loggerProvider.get();
    }

    @Override
    public EventReporter getEventReporter() {
      return eventReporterProvider.get();
    }

    @Override
    public c1_2 getLinkEventListener() {
      return linkEventListener;
    }

    @Override
    public com.stripe.android.link.account.g_2 getAccountState() {
      return accountStateProvider.get();
    }

    @Override
    public com.stripe.android.paymentsheet.addresselement.m0_2 getAddressElementHelper() {
      return addressElementHelperProvider.get();
    }

    @Override
    public k2_2 getNativeLinkState() {
      return nativeLinkStateProvider.get();
    }

    @Override
    public com.stripe.android.link.confirmation.j_2.a_2 getConfirmationBuilder() {
      return confirmationBuilderProvider.get();
    }

    @Override
    public com.stripe.android.cards.b_2.a_2 getCardsBuilder() {
      return cardsBuilderProvider.get();
    }

    @Override
    public com.stripe.android.link.ui.oauth.z_2.a_2 getOAuthBuilder() {
      // Returns a new builder on every call, bound to this graph through componentImpl.
      return new OAuthComponentBuilder(componentImpl);
    }

    @Override
    public WebLinkActivityContract getWebLinkActivityContract() {
      // Returns a new contract with a newly built api request factory on every call. The reporter
      // comes from the shared reporterProvider.
      return new WebLinkActivityContract(getApiRequestFactory(), reporterProvider.get());
    }

    @Override
    public es.i_2 getReporter() {
      return reporterProvider.get();
    }

    @Override
    public y0_2 getLinkAccountPresenter() {
      return linkAccountPresenterProvider.get();
    }

    @Override
    public com.stripe.android.link.analytics.g_2 getAnalyticsTracker() {
      return analyticsTrackerProvider.get();
    }

    @Override
    public com.stripe.android.link.r_2 getLinkViewModel() {
      return linkViewModelProvider.get();
    }
  }
}
