/*
 * Builds the object graph for the native Link flow. Builder collects the values the caller
 * supplies, checks the required ones and creates a LinkComponentImpl. That constructor stores a
 * few raw values, then runs three initialize methods that wire providers in dependency order. Many
 * providers are wrapped in DoubleCheck, so each resolves once per LinkComponentImpl and is shared
 * by every getter and consumer, while some getters build fresh objects on every call.
 * OAuthComponentBuilder and OAuthComponentImpl form a child graph that borrows the parent's
 * configuration and cached account state.
 */
package link.injection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.Provider;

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

import kotlin.Unit;

import mr.g1_2;

@dagger.internal.DaggerGenerated
public final class DaggerLinkComponent {
  /**
   * Each call returns a new, empty Builder; builders share no state.
   */
  public static NativeLinkGraph.Builder newBuilder() {
    return new Builder();
  }

  /**
   * Stores values for build(). Every setter except setStripeRepository and setStatusBarColor
   * rejects null, so those two are the only optional inputs.
   */
  public static final class Builder implements NativeLinkGraph.Builder {
    /**
     * Each field stays null until its setter runs; build() decides which of them must be present.
     */
    public Application application;

    public b1_2 linkStore;

    public c1_2 linkEventListener;

    public com.stripe.android.link.u_2 configuration;

    /**
     * Optional; it may stay null, and the component forwards it through a nullable provider.
     */
    public g1_2 stripeRepository;

    public String publishableKey;

    public kotlin.jvm.functions.Function0<String> stripeAccountIdProvider;

    public com.stripe.android.networking.i_2 analyticsRequestExecutor;

    public ViewModelStoreOwner lifecycleOwner;

    /**
     * Optional boxed value; null is allowed and is forwarded through createNullable.
     */
    public Integer statusBarColor;

    public com.stripe.android.link.f_2.b_2 linkAnalyticsConfig;

    public Context context;

    public kotlin.jvm.functions.Function0<String> appVersionProvider;

    @Override
    public Builder setApplication(Application application) {
      // checkNotNull throws NullPointerException on null, so a bad value fails at the setter
      // rather than later inside the graph.
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder setConfiguration(com.stripe.android.link.u_2 configuration) {
      this.configuration = dagger.internal.Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder setContext(Context context) {
      this.context = dagger.internal.Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setLinkAnalyticsConfig(com.stripe.android.link.f_2.b_2 linkAnalyticsConfig) {
      this.linkAnalyticsConfig = dagger.internal.Preconditions.checkNotNull(linkAnalyticsConfig);
      return this;
    }

    @Override
    public Builder setLinkStore(b1_2 linkStore) {
      this.linkStore = dagger.internal.Preconditions.checkNotNull(linkStore);
      return this;
    }

    @Override
    public Builder setLinkEventListener(c1_2 linkEventListener) {
      this.linkEventListener = dagger.internal.Preconditions.checkNotNull(linkEventListener);
      return this;
    }

    @Override
    public Builder setStripeRepository(g1_2 stripeRepository) {
      // No null check here, so a missing repository is allowed and reaches getStripeRepository as
      // null.
      this.stripeRepository = stripeRepository;
      return this;
    }

    @Override
    public Builder setPublishableKey(String publishableKey) {
      this.publishableKey = dagger.internal.Preconditions.checkNotNull(publishableKey);
      return this;
    }

    @Override
    public Builder setStripeAccountIdProvider(kotlin.jvm.functions.Function0<String> stripeAccountIdProvider) {
      this.stripeAccountIdProvider = dagger.internal.Preconditions.checkNotNull(stripeAccountIdProvider);
      return this;
    }

    @Override
    public Builder setAnalyticsRequestExecutor(
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {
      this.analyticsRequestExecutor = dagger.internal.Preconditions.checkNotNull(analyticsRequestExecutor);
      return this;
    }

    @Override
    public Builder setLifecycleOwner(ViewModelStoreOwner lifecycleOwner) {
      this.lifecycleOwner = dagger.internal.Preconditions.checkNotNull(lifecycleOwner);
      return this;
    }

    @Override
    public Builder setStatusBarColor(Integer statusBarColor) {
      // Accepts null, unlike most setters, which matches the nullable provider the component
      // builds for this value.
      this.statusBarColor = statusBarColor;
      return this;
    }

    @Override
    public Builder setAppVersionProvider(kotlin.jvm.functions.Function0<String> appVersionProvider) {
      this.appVersionProvider = dagger.internal.Preconditions.checkNotNull(appVersionProvider);
      return this;
    }

    @Override
    public NativeLinkGraph build() {
      // A missing required field throws IllegalStateException naming its class, and the first
      // missing field in this order is the one reported. stripeAccountIdProvider and
      // appVersionProvider both report Function0, so the message alone does not say which of them
      // is absent. stripeRepository and statusBarColor are not checked.
      dagger.internal.Preconditions.checkBuilderRequirement(configuration, com.stripe.android.link.u_2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(stripeAccountIdProvider, kotlin.jvm.functions.Function0.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appVersionProvider, kotlin.jvm.functions.Function0.class);
      dagger.internal.Preconditions.checkBuilderRequirement(publishableKey, String.class);
      dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
      dagger.internal.Preconditions.checkBuilderRequirement(lifecycleOwner, ViewModelStoreOwner.class);
      dagger.internal.Preconditions.checkBuilderRequirement(application, Application.class);
      dagger.internal.Preconditions.checkBuilderRequirement(linkStore, b1_2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(linkEventListener, c1_2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(linkAnalyticsConfig, com.stripe.android.link.f_2.b_2.class);
      dagger.internal.Preconditions.checkBuilderRequirement(analyticsRequestExecutor, com.stripe.android.networking.i_2.class);
      // Each build() creates a new component with its own DoubleCheck caches, so two builds give
      // two separate sets of shared instances over the same inputs.
      return new LinkComponentImpl(configuration, stripeRepository, stripeAccountIdProvider, appVersionProvider, publishableKey, context, lifecycleOwner, statusBarColor, application, linkStore, linkEventListener, linkAnalyticsConfig, analyticsRequestExecutor);
    }
  }

  /**
   * Creates OAuth child graphs. Each call to a creates a fresh OAuthComponentImpl tied to the same
   * parent component.
   */
  public static final class OAuthComponentBuilder implements com.stripe.android.link.ui.oauth.z_2.a_2 {
    public final DaggerLinkComponent.LinkComponentImpl linkComponentImpl;

    public OAuthComponentBuilder(DaggerLinkComponent.LinkComponentImpl linkComponentImpl) {
      this.linkComponentImpl = linkComponentImpl;
    }

    /**
     * Both arguments are null-checked before the child graph exists, so a missing args or callback
     * fails with NullPointerException here.
     */
    @Override
    public com.stripe.android.link.ui.oauth.z_2 a(br.e_2 args,
        Function1<? super com.stripe.android.link.n_2, Unit> onNavigation) {
      dagger.internal.Preconditions.checkNotNull(args);
      dagger.internal.Preconditions.checkNotNull(onNavigation);
      return new DaggerLinkComponent.OAuthComponentImpl(this.linkComponentImpl, args, onNavigation);
    }
  }

  /**
   * Child graph for one OAuth use: it keeps its own args and navigation callback and reads
   * everything else from the parent LinkComponentImpl.
   */
  public static final class OAuthComponentImpl implements com.stripe.android.link.ui.oauth.z_2 {
    public final br.e_2 args;

    public final Function1<? super com.stripe.android.link.n_2, Unit> onNavigation;

    public final DaggerLinkComponent.OAuthComponentImpl componentImpl = this;

    public final DaggerLinkComponent.LinkComponentImpl linkComponentImpl;

    public OAuthComponentImpl(DaggerLinkComponent.LinkComponentImpl linkComponentImpl, br.e_2 args,
        Function1<? super com.stripe.android.link.n_2, Unit> onNavigation) {
      this.linkComponentImpl = linkComponentImpl;
      this.args = args;
      this.onNavigation = onNavigation;
    }

    @Override
    public com.stripe.android.link.ui.oauth.w_2 a() {
      // Builds a new w_2 on every call. The account state comes from the parent's cached provider,
      // so every w_2 shares one instance, while args and onNavigation stay fixed for this child
      // graph.
      return new com.stripe.android.link.ui.oauth.w_2(args, linkComponentImpl.configuration, linkComponentImpl.accountStateProvider.get(), onNavigation);
    }
  }

  /**
   * Holds every provider for one graph. Final fields keep raw builder values for getters that
   * return them directly, and the initialize methods each assign their Provider fields once,
   * during construction.
   */
  public static final class LinkComponentImpl implements NativeLinkGraph {
    /**
     * Copied from the builder and read directly by getters and by the helper methods that
     * construct objects without providers.
     */
    public final com.stripe.android.link.u_2 configuration;

    /**
     * May be null, since the builder does not require it.
     */
    public final g1_2 stripeRepository;

    public final Context context;

    public final kotlin.jvm.functions.Function0<String> stripeAccountIdProvider;

    public final com.stripe.android.networking.i_2 analyticsRequestExecutor;

    public final ViewModelStoreOwner lifecycleOwner;

    public final c1_2 linkEventListener;

    /**
     * Self reference, handed to OAuthComponentBuilder and to nativeLinkComponentProvider.
     */
    public final LinkComponentImpl componentImpl = this;

    /**
     * Each Provider field is null until the initialize method that assigns it has run. Later steps
     * pass earlier fields into factory calls, so a field read too early would hand them null.
     */
    public Provider<ViewModelStoreOwner> lifecycleOwnerProvider;

    public Provider<com.stripe.android.link.f_2.b_2> linkAnalyticsConfigProvider;

    public Provider<com.stripe.android.link.account.f_2> accountManagerProvider;

    public Provider<com.stripe.android.link.u_2> configurationProvider;

    public Provider<Application> applicationProvider;

    public Provider<com.stripe.android.networking.i_2> analyticsRequestExecutorProvider;

    public Provider<kotlin.jvm.functions.Function0<String>> stripeAccountIdFunctionProvider;

    public Provider<kotlin.jvm.functions.Function0<String>> appVersionFunctionProvider;

    public Provider<Context> contextProvider;

    /**
     * Cached once per component and shared by the executor, repositories, trackers, reporters and
     * confirmation handler.
     */
    public Provider<kotlin.coroutines.CoroutineContext> ioContextProvider;

    public Provider<Set<String>> productUsageProvider;

    public Provider<PaymentAnalyticsRequestFactory> paymentAnalyticsRequestFactoryProvider;

    public Provider<Boolean> enableLoggingProvider;

    public Provider<xp.e_2> loggerProvider;

    public Provider<com.stripe.android.core.networking.s_2> requestExecutorProvider;

    public Provider<z0_2> apiRequestFactoryProvider;

    public Provider<com.stripe.android.repository.a_2> repositoryProvider;

    public Provider<Locale> localeProvider;

    public Provider<es.j_2> reporterImplProvider;

    public Provider<es.i_2> reporterProvider;

    public Provider<com.stripe.android.link.repositories.a_2> linkRepositoryImplProvider;

    public Provider<com.stripe.android.link.repositories.c_2> linkRepositoryProvider;

    public Provider<com.stripe.android.core.utils.e_2> coreUtilsProvider;

    public Provider<com.stripe.android.link.analytics.c_2> analyticsTrackerImplProvider;

    public Provider<com.stripe.android.link.analytics.g_2> analyticsTrackerProvider;

    public Provider<c1_2> linkEventListenerProvider;

    public Provider<zq.a_2> featureGateImplProvider;

    public Provider<zq.d_2> featureGateProvider;

    public Provider<com.stripe.attestation.d_2> attestationProvider;

    public Provider<String> applicationIdProvider;

    public Provider<com.stripe.android.link.account.d_2> accountAuthImplProvider;

    public Provider<com.stripe.android.link.account.j_2> accountAuthProvider;

    public Provider<com.stripe.android.link.account.b_2> accountStateImplProvider;

    public Provider<com.stripe.android.link.account.g_2> accountStateProvider;

    public Provider<g1_2> stripeRepositoryProvider;

    public Provider<com.stripe.android.link.confirmation.f_2.a_2> confirmationFactoryProvider;

    public Provider<com.stripe.android.link.confirmation.j_2.a_2> confirmationBuilderProvider;

    public Provider<com.stripe.android.cards.n_2> cardsRepositoryProvider;

    public Provider<com.stripe.android.cards.b_2.a_2> cardsBuilderProvider;

    /**
     * Returns this component itself, so consumers such as the Link view model can reach the whole
     * graph.
     */
    public Provider<NativeLinkGraph> nativeLinkComponentProvider;

    public Provider<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> linkAccountDefinitionProvider;

    public Provider<String> publishableKeyProvider;

    public Provider<com.stripe.android.paymentsheet.c_2> paymentSheetConfigProvider;

    public Provider<pr.v_2> intentConfigProvider;

    public Provider<Boolean> confirmationFlagProvider;

    public Provider<com.stripe.android.paymentelement.confirmation.intent.b_2> intentConfirmationProvider;

    /**
     * Kept as a plain object because paymentLauncherFactoryProvider is built from it.
     */
    public com.stripe.android.payments.paymentlauncher.x_2 paymentLauncherFactory;

    public Provider<com.stripe.android.payments.paymentlauncher.v_2> paymentLauncherFactoryProvider;

    public Provider<Integer> statusBarColorProvider;

    public Provider<com.stripe.android.e0_2> contextServiceProvider;

    public Provider<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> intentConfirmationDefinitionProvider;

    public Provider<sr.a_2> paymentDefinitionProvider;

    public Provider<com.stripe.android.paymentelement.confirmation.link.e_2> linkConfirmationDefinitionProvider;

    /**
     * The combined set of four definition providers; the confirmation registry reads it.
     */
    public Provider<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> confirmationDefinitionsProvider;

    public Provider<com.stripe.android.paymentelement.confirmation.h_2> confirmationRegistryProvider;

    public Provider<com.stripe.android.paymentelement.confirmation.i_2.d_2> confirmationHandlerFactoryProvider;

    public Provider<EventReporter.Mode> eventReporterModeProvider;

    public Provider<com.stripe.android.core.networking.j_2> coreNetworkingProvider;

    public Provider<pr.d_2> publishableKeyConfigProvider;

    public Provider<com.stripe.android.core.utils.n_2> contextUtilsProvider;

    public Provider<com.stripe.android.paymentsheet.analytics.a_2> eventReporterImplProvider;

    public Provider<EventReporter> eventReporterProvider;

    public Provider<com.stripe.android.link.attestation.a_2> attestationCheckImplProvider;

    public Provider<com.stripe.android.link.attestation.c_2> attestationCheckProvider;

    public Provider<b1_2> linkStoreProvider;

    public Provider<com.stripe.android.uicore.navigation.p_2> navigationHandlerProvider;

    public Provider<f1_2> addressElementHelperProvider;

    /**
     * Kept as a plain object; walletViewModelBuilderProvider is built from it.
     */
    public com.stripe.android.link.ui.wallet.f_2 walletViewModelFactory;

    public Provider<com.stripe.android.link.ui.wallet.e_2.a_2> walletViewModelBuilderProvider;

    public Provider<com.stripe.android.link.r_2> linkViewModelProvider;

    public Provider<y0_2> linkAccountPresenterProvider;

    public Provider<k2_2> nativeLinkStateProvider;

    public LinkComponentImpl(com.stripe.android.link.u_2 configuration,
        g1_2 stripeRepository, kotlin.jvm.functions.Function0<String> stripeAccountIdProvider,
        kotlin.jvm.functions.Function0<String> appVersionProvider, String publishableKey, Context context,
        ViewModelStoreOwner lifecycleOwner, Integer statusBarColor, Application application,
        b1_2 linkStore, c1_2 linkEventListener,
        com.stripe.android.link.f_2.b_2 linkAnalyticsConfig,
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {

      // Raw values are stored before any provider is wired, because getters and helpers read them
      // directly.
      this.configuration = configuration;
      this.stripeRepository = stripeRepository;
      this.context = context;
      this.stripeAccountIdProvider = stripeAccountIdProvider;
      this.analyticsRequestExecutor = analyticsRequestExecutor;
      this.lifecycleOwner = lifecycleOwner;
      this.linkEventListener = linkEventListener;
      // The core step runs first, because the account step reads the logger, reporter, Link
      // repository, analytics tracker and account manager providers it assigns.
      initializeCoreDependencies(configuration, stripeRepository, stripeAccountIdProvider,
          appVersionProvider, publishableKey, context, lifecycleOwner, statusBarColor, application,
          linkStore, linkEventListener, linkAnalyticsConfig, analyticsRequestExecutor);
      // The account step must precede the UI step, which reads the account state, intent
      // confirmation, payment launcher, status bar colour and context service providers created
      // here.
      initializeAccountDependencies(configuration, stripeRepository, stripeAccountIdProvider,
          appVersionProvider, publishableKey, context, lifecycleOwner, statusBarColor, application,
          linkStore, linkEventListener, linkAnalyticsConfig, analyticsRequestExecutor);
      // The last step wires the confirmation set, event reporter, attestation check and view model
      // from everything built before it.
      initializeUiDependencies(configuration, stripeRepository, stripeAccountIdProvider,
          appVersionProvider, publishableKey, context, lifecycleOwner, statusBarColor, application,
          linkStore, linkEventListener, linkAnalyticsConfig, analyticsRequestExecutor);
    }

    @Override
    public com.stripe.android.link.ui.wallet.e_2.a_2 getWalletViewModelBuilder() {
      // walletViewModelBuilderProvider is not wrapped in DoubleCheck, so this getter adds no
      // caching of its own.
      return walletViewModelBuilderProvider.get();
    }

    @SuppressWarnings("unchecked")
    public final void initializeCoreDependencies(com.stripe.android.link.u_2 configuration,
        g1_2 stripeRepository, kotlin.jvm.functions.Function0<String> stripeAccountIdProvider,
        kotlin.jvm.functions.Function0<String> appVersionProvider, String publishableKey, Context context,
        ViewModelStoreOwner lifecycleOwner, Integer statusBarColor, Application application,
        b1_2 linkStore, c1_2 linkEventListener,
        com.stripe.android.link.f_2.b_2 linkAnalyticsConfig,
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {
      // InstanceFactory.create rejects null and then returns the same instance on every get().
      this.lifecycleOwnerProvider = dagger.internal.InstanceFactory.create(lifecycleOwner);
      // Assigning the field and casting it in one expression makes the field and the argument
      // passed next the same object.
      dagger.internal.Factory linkAnalyticsConfigFactory = (dagger.internal.Factory) (this.linkAnalyticsConfigProvider = dagger.internal.InstanceFactory.create(linkAnalyticsConfig));
      // DoubleCheck caches the first result, so one f_2 exists per component however many
      // consumers ask for it.
      this.accountManagerProvider = dagger.internal.DoubleCheck.provider(AccountManagerFactory.create(this.lifecycleOwnerProvider, linkAnalyticsConfigFactory));
      this.configurationProvider = dagger.internal.InstanceFactory.create(configuration);
      this.applicationProvider = dagger.internal.InstanceFactory.create(application);
      this.analyticsRequestExecutorProvider = dagger.internal.InstanceFactory.create(analyticsRequestExecutor);
      this.stripeAccountIdFunctionProvider = dagger.internal.InstanceFactory.create(stripeAccountIdProvider);
      this.appVersionFunctionProvider = dagger.internal.InstanceFactory.create(appVersionProvider);
      this.contextProvider = dagger.internal.InstanceFactory.create(context);
      // A single coroutine context is cached here and shared by everything wired after it.
      this.ioContextProvider = dagger.internal.DoubleCheck.provider(IoContextFactory.create());
      // Assigned before the analytics request factory on the next line reads it.
      Provider productUsage = this.productUsageProvider = dagger.internal.DoubleCheck.provider(ProductUsageFactory.create());
      // Not wrapped in DoubleCheck, so this wiring adds no caching for the analytics request
      // factory.
      this.paymentAnalyticsRequestFactoryProvider = com.stripe.android.networking.f_2.a(this.contextProvider, this.stripeAccountIdFunctionProvider, productUsage);
      // The nested assignments run innermost first: enableLoggingProvider, then loggerProvider,
      // then requestExecutorProvider. The API request factory, repository, tracker and payment
      // launcher wired later read these fields, so they must exist first.
      com.stripe.android.core.networking.t_2 requestExecutorFactory = (com.stripe.android.core.networking.t_2) (this.requestExecutorProvider = com.stripe.android.core.networking.t_2.a(this.loggerProvider = dagger.internal.DoubleCheck.provider(LoggerFactory.create(this.enableLoggingProvider = dagger.internal.DoubleCheck.provider(EnableLoggingFactory.create()))),
          this.ioContextProvider));
      // Takes eight providers; the raw Provider cast passes the concrete request executor factory
      // where the plain type is expected.
      this.apiRequestFactoryProvider = a1_2.a(this.contextProvider, this.stripeAccountIdFunctionProvider, this.analyticsRequestExecutorProvider, this.ioContextProvider, this.productUsageProvider, this.paymentAnalyticsRequestFactoryProvider, (Provider) requestExecutorFactory, this.loggerProvider);
      // Cached through RepositoryFactory, which calls the module with the logger and IO context.
      this.repositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(this.loggerProvider, this.ioContextProvider));
      this.localeProvider = dagger.internal.DoubleCheck.provider(LocaleFactory.create());
      // reporterImplProvider holds the uncached provider, and reporterProvider holds the
      // DoubleCheck around it. Every consumer in this class uses reporterProvider, so they all
      // share one reporter.
      Provider reporter = this.reporterProvider = dagger.internal.DoubleCheck.provider((Provider) (this.reporterImplProvider = es.k_2.a((Provider) this.requestExecutorProvider, (Provider) this.paymentAnalyticsRequestFactoryProvider)));
      // Same pattern as the reporter: an uncached implementation provider inside a DoubleCheck,
      // fed nine inputs, including the shared reporter.
      this.linkRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) (this.linkRepositoryImplProvider = com.stripe.android.link.repositories.b_2.a(this.applicationProvider, this.analyticsRequestExecutorProvider, this.stripeAccountIdFunctionProvider, this.appVersionFunctionProvider, (Provider) this.apiRequestFactoryProvider, this.repositoryProvider, this.ioContextProvider, this.localeProvider, reporter)));
      // Assigned before the analytics tracker, which takes it as its last input; the event
      // reporter in the UI step reuses it.
      Provider coreUtils = this.coreUtilsProvider = dagger.internal.DoubleCheck.provider(CoreUtilsFactory.create());
      // The tracker is cached, so getAnalyticsTracker and the account state see the same instance.
      this.analyticsTrackerProvider = dagger.internal.DoubleCheck.provider((Provider) (this.analyticsTrackerImplProvider = com.stripe.android.link.analytics.d_2.a((Provider) this.requestExecutorProvider, this.paymentAnalyticsRequestFactoryProvider, this.reporterProvider, this.ioContextProvider, this.loggerProvider, coreUtils)));
    }

    @SuppressWarnings("unchecked")
    public final void initializeAccountDependencies(
        com.stripe.android.link.u_2 configuration, g1_2 stripeRepository,
        kotlin.jvm.functions.Function0<String> stripeAccountIdProvider, kotlin.jvm.functions.Function0<String> appVersionProvider,
        String publishableKey, Context context, ViewModelStoreOwner lifecycleOwner,
        Integer statusBarColor, Application application, b1_2 linkStore,
        c1_2 linkEventListener,
        com.stripe.android.link.f_2.b_2 linkAnalyticsConfig,
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {
      // Wraps the same listener object that getLinkEventListener returns.
      this.linkEventListenerProvider = dagger.internal.InstanceFactory.create(linkEventListener);
      // Cached; the account auth and the attestation check both read this gate.
      this.featureGateProvider = dagger.internal.DoubleCheck.provider((Provider) (this.featureGateImplProvider = zq.b_2.a(this.configurationProvider)));
      // Not wrapped in DoubleCheck, so this wiring adds no caching for the attestation value.
      this.attestationProvider = AttestationFactory.create(this.applicationProvider);
      // applicationIdProvider and the local are the same object, cast to the concrete factory type
      // for the account auth call.
      tp.c_2 applicationIdFactory = (tp.c_2) (this.applicationIdProvider = tp.c_2.a(this.applicationProvider));
      // Account auth depends on the gate, Link repository, attestation, reporter, configuration
      // and application id, and all of them must already be assigned.
      Provider accountAuth = this.accountAuthProvider = dagger.internal.DoubleCheck.provider((Provider) (this.accountAuthImplProvider = com.stripe.android.link.account.e_2.a(this.featureGateProvider, this.linkRepositoryProvider, this.attestationProvider, this.reporterProvider, this.configurationProvider, applicationIdFactory)));
      // Account state is cached and feeds the OAuth child graph, the Link confirmation definition,
      // the attestation check and the view model, so all of them share one instance.
      this.accountStateProvider = dagger.internal.DoubleCheck.provider((Provider) (this.accountStateImplProvider = com.stripe.android.link.account.c_2.a(this.accountManagerProvider, this.configurationProvider, this.linkRepositoryProvider, this.analyticsTrackerProvider, this.reporterProvider, this.linkEventListenerProvider, accountAuth)));
      // createNullable accepts the optional repository, so get() returns null when the builder
      // received none.
      dagger.internal.Factory stripeRepositoryFactory = (dagger.internal.Factory) (this.stripeRepositoryProvider = dagger.internal.InstanceFactory.createNullable(stripeRepository));
      // ConfirmationFactory adds a non-null check on the module result, and DoubleCheck makes that
      // result shared per component.
      this.confirmationBuilderProvider = dagger.internal.DoubleCheck.provider(ConfirmationFactory.create(this.confirmationFactoryProvider = com.stripe.android.link.confirmation.i_2.a(this.configurationProvider, stripeRepositoryFactory, this.loggerProvider)));
      // cardsRepositoryProvider is the uncached provider, and cardsBuilderProvider is the
      // DoubleCheck around it that getCardsBuilder reads.
      this.cardsBuilderProvider = dagger.internal.DoubleCheck.provider((Provider) (this.cardsRepositoryProvider = com.stripe.android.cards.o_2.a(this.contextProvider, this.productUsageProvider, this.analyticsRequestExecutorProvider, (Provider) this.requestExecutorProvider)));
      // Wraps this component so the view model can receive the graph itself.
      this.nativeLinkComponentProvider = dagger.internal.InstanceFactory.create(this.componentImpl);
      // The first of four definitions that later form the confirmation set.
      this.linkAccountDefinitionProvider = LinkAccountDefinitionFactory.create(this.accountStateImplProvider);
      // publishableKeyProvider is assigned inside this call. The intent config on the next line
      // and the publishable key config in the UI step both read it.
      this.paymentSheetConfigProvider = com.stripe.android.paymentelement.confirmation.intent.l_2.a(this.publishableKeyProvider = dagger.internal.InstanceFactory.create(publishableKey));
      this.intentConfigProvider = com.stripe.android.paymentelement.confirmation.intent.n_2.a(this.publishableKeyProvider);
      // Cached, then passed to intent confirmation as its fifth input.
      Provider confirmationFlag = this.confirmationFlagProvider = dagger.internal.DoubleCheck.provider(ConfirmationFlagFactory.create());
      // Intent confirmation combines the API request factory, reporter, both publishable key
      // derived configs, the flag and both id functions.
      this.intentConfirmationProvider = com.stripe.android.paymentelement.confirmation.intent.c_2.a((Provider) this.apiRequestFactoryProvider, this.reporterProvider, this.paymentSheetConfigProvider, this.intentConfigProvider, confirmationFlag, this.stripeAccountIdFunctionProvider, this.appVersionFunctionProvider);
      // The launcher factory object is built from the logging flag and product usage, then turned
      // into a provider by w_2.c.
      this.paymentLauncherFactoryProvider = com.stripe.android.payments.paymentlauncher.w_2.c(this.paymentLauncherFactory = com.stripe.android.payments.paymentlauncher.x_2.a(this.enableLoggingProvider,
              this.productUsageProvider));
      // Nullable because statusBarColor is optional in the builder; get() returns null when it was
      // never set.
      this.statusBarColorProvider = dagger.internal.InstanceFactory.createNullable(statusBarColor);
      // Cached per component; the intent confirmation definition reads it.
      this.contextServiceProvider = dagger.internal.DoubleCheck.provider(ContextServiceFactory.create(this.contextProvider));
    }

    @SuppressWarnings("unchecked")
    public final void initializeUiDependencies(com.stripe.android.link.u_2 configuration,
        g1_2 stripeRepository, kotlin.jvm.functions.Function0<String> stripeAccountIdProvider,
        kotlin.jvm.functions.Function0<String> appVersionProvider, String publishableKey, Context context,
        ViewModelStoreOwner lifecycleOwner, Integer statusBarColor, Application application,
        b1_2 linkStore, c1_2 linkEventListener,
        com.stripe.android.link.f_2.b_2 linkAnalyticsConfig,
        com.stripe.android.networking.i_2 analyticsRequestExecutor) {
      // Reads four providers from the account step; if this method ran earlier, it would pass null
      // fields.
      this.intentConfirmationDefinitionProvider = com.stripe.android.paymentelement.confirmation.intent.m_2.a((Provider) this.intentConfirmationProvider, this.paymentLauncherFactoryProvider, this.statusBarColorProvider, this.contextServiceProvider);
      this.paymentDefinitionProvider = sr.b_2.a(this.reporterProvider, qp.e_2.a(), this.stripeAccountIdFunctionProvider, this.productUsageProvider);
      // Uses the cached account state, so confirmation and the rest of the graph see the same
      // account.
      this.linkConfirmationDefinitionProvider = com.stripe.android.paymentelement.confirmation.link.g_2.a(this.accountStateProvider);
      // SetFactory.builder(4, 0) expects four single providers and no collection providers, which
      // matches the four addProvider calls. Each get() collects their values into one Set for the
      // registry. The handler factory then combines the registry with the lifecycle owner,
      // reporter and IO context.
      this.confirmationHandlerFactoryProvider = com.stripe.android.paymentelement.confirmation.j_2.a(this.confirmationRegistryProvider = xr.b_2.a(this.confirmationDefinitionsProvider = dagger.internal.SetFactory.<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>builder(4, 0).addProvider(this.linkAccountDefinitionProvider).addProvider(this.intentConfirmationDefinitionProvider).addProvider(this.paymentDefinitionProvider)
          .addProvider(this.linkConfirmationDefinitionProvider).build()), this.lifecycleOwnerProvider, this.reporterProvider, this.ioContextProvider);
      // Cached; EventReporterModeFactory calls the module on every get(), so this keeps a single
      // mode per component.
      this.eventReporterModeProvider = dagger.internal.DoubleCheck.provider(EventReporterModeFactory.create());
      this.coreNetworkingProvider = fs.h0_2.a(this.contextProvider, this.ioContextProvider, this.loggerProvider);
      this.publishableKeyConfigProvider = PublishableKeyConfigFactory.create(this.publishableKeyProvider);
      this.contextUtilsProvider = com.stripe.android.core.utils.o_2.a(this.contextProvider);
      // A cached event reporter built from ten inputs. It reuses the request executor, analytics
      // request factory, core utils and IO context wired earlier.
      this.eventReporterProvider = dagger.internal.DoubleCheck.provider((Provider) (this.eventReporterImplProvider = com.stripe.android.paymentsheet.analytics.b_2.a(this.contextProvider, this.eventReporterModeProvider, (Provider) this.requestExecutorProvider, this.coreNetworkingProvider, this.paymentAnalyticsRequestFactoryProvider, this.coreUtilsProvider, this.publishableKeyConfigProvider, this.ioContextProvider,
          ct.b_2.a(), (Provider) this.contextUtilsProvider)));
      // Cached; combines the feature gate, attestation, account state, configuration, reporter and
      // IO context.
      this.attestationCheckProvider = dagger.internal.DoubleCheck.provider((Provider) (this.attestationCheckImplProvider = com.stripe.android.link.attestation.b_2.a(this.featureGateProvider, this.attestationProvider, this.accountStateProvider, this.configurationProvider, this.reporterProvider, this.ioContextProvider)));
      this.linkStoreProvider = dagger.internal.InstanceFactory.create(linkStore);
      this.navigationHandlerProvider = dagger.internal.DoubleCheck.provider(com.stripe.android.uicore.navigation.r_2.a());
      // AddressElementFactory calls the module on every get(), so DoubleCheck is what keeps one
      // helper per component.
      this.addressElementHelperProvider = dagger.internal.DoubleCheck.provider(AddressElementFactory.create());
      // walletViewModelFactory is kept as a field, and g_2.c turns it into the provider that
      // getWalletViewModelBuilder reads.
      Provider walletViewModelBuilder = this.walletViewModelBuilderProvider = com.stripe.android.link.ui.wallet.g_2.c(this.walletViewModelFactory = com.stripe.android.link.ui.wallet.f_2.a(this.configurationProvider, this.linkEventListenerProvider));
      // The view model is cached per component and takes fourteen providers, including this
      // component through nativeLinkComponentProvider, so it must be wired after all of them.
      this.linkViewModelProvider = dagger.internal.DoubleCheck.provider(com.stripe.android.link.s_2.a(this.nativeLinkComponentProvider, (Provider) this.confirmationHandlerFactoryProvider, this.confirmationBuilderProvider, this.accountStateProvider, this.accountManagerProvider, this.eventReporterProvider, this.configurationProvider, this.attestationCheckProvider, this.lifecycleOwnerProvider, this.linkStoreProvider, this.navigationHandlerProvider, this.linkEventListenerProvider, (Provider) this.addressElementHelperProvider, walletViewModelBuilder));
      this.linkAccountPresenterProvider = dagger.internal.DoubleCheck.provider(h2_2.a());
      this.nativeLinkStateProvider = dagger.internal.DoubleCheck.provider(l2_2.a());
    }

    public final com.stripe.android.core.networking.s_2 getRequestExecutor() {
      // Builds a new executor on every call from the cached logger and IO context, without going
      // through requestExecutorProvider.
      return new com.stripe.android.core.networking.s_2(this.loggerProvider.get(), this.ioContextProvider.get());
    }

    public final PaymentAnalyticsRequestFactory getPaymentAnalyticsRequestFactory() {
      // Builds a new instance on every call from the raw context and account id function plus the
      // cached product usage set.
      return new PaymentAnalyticsRequestFactory(this.context, this.stripeAccountIdProvider, this.productUsageProvider.get());
    }

    public final z0_2 getApiRequestFactory() {
      // Each call creates a fresh z0_2 together with a fresh analytics request factory and request
      // executor; only the logger, IO context and product usage set are shared.
      return new z0_2(this.context, this.stripeAccountIdProvider, this.analyticsRequestExecutor, this.ioContextProvider.get(), this.productUsageProvider.get(), getPaymentAnalyticsRequestFactory(), getRequestExecutor(), this.loggerProvider.get());
    }

    @Override
    public com.stripe.android.link.u_2 getConfiguration() {
      return configuration;
    }

    @Override
    public g1_2 getStripeRepository() {
      // May return null, because setStripeRepository accepts null.
      return stripeRepository;
    }

    @Override
    public com.stripe.android.link.account.f_2 getAccountManager() {
      // Returns the per-component cached instance, the same one the account state was built with.
      return accountManagerProvider.get();
    }

    @Override
    public ViewModelStoreOwner getLifecycleOwner() {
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
      // The cached f1_2 is returned as m0_2, so f1_2 must be assignable to m0_2.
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
      // Returns a new builder on every call, each pointing at this component.
      return new OAuthComponentBuilder(componentImpl);
    }

    @Override
    public WebLinkActivityContract getWebLinkActivityContract() {
      // Each call builds a new contract with a fresh API request factory but the shared cached
      // reporter.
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
