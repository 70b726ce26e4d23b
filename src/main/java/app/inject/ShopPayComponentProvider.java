/*
 * Builds ShopPayComponent instances: a builder collects the bound values, and an implementation
 * wires them into an r_2. build checks the required values and creates the implementation, whose
 * constructor stores them and then calls initialize to set up the shared providers. createShopPay
 * assembles the object graph through helper methods, and each helper constructs new objects on
 * every call. Only the io context, the logger and the view-model context are cached through
 * DoubleCheck and reused.
 */
package app.inject;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.stripe.android.core.networking.o_2;
import com.stripe.android.core.utils.n_2;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.z0_2;
import com.stripe.android.paymentsheet.n3_2;
import com.stripe.android.shoppay.bridge.a0_2;
import com.stripe.android.shoppay.bridge.d0_2;
import com.stripe.android.shoppay.r_2;

import fs.h0_2;

import pr.v_2;

/**
 * Factory for creating instances of the Shop Pay component.
 *
 * <p>
 *     This factory encapsulates the creation of the ShopPayComponent builder
 *     and of the component implementation.
 * </p>
 */
@dagger.internal.DaggerGenerated
public final class ShopPayComponentProvider {

    /**
     * Creates a new builder for the Shop Pay component.
     *
     * @return a new ShopPayComponentBuilder instance
     */
    public static ShopPayComponent.ShopPayComponentBuilder builder() {
        // A new Builder each time, so separate components never share bound values.
        return new Builder();
    }

    /**
     * Collects the bound instances and creates the component from them.
     */
    public static final class Builder implements ShopPayComponent.ShopPayComponentBuilder {
        /**
         * These fields stay null until their setters run; build checks every one except
         * statusBarColor.
         */
        public Context context;
        public Integer statusBarColor;
        public kotlin.jvm.functions.Function0<String> stripeAccountIdProvider;
        public kotlin.jvm.functions.Function0<String> publishableKeyProvider;
        public String identifier;
        public com.stripe.android.shoppay.l_2 bridge;

        @Override
        public ShopPayComponent build() {
            // Each check throws IllegalStateException naming the type if its setter was never
            // called, so a partly bound component is never created.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(stripeAccountIdProvider, kotlin.jvm.functions.Function0.class);
            Preconditions.checkBuilderRequirement(publishableKeyProvider, kotlin.jvm.functions.Function0.class);
            Preconditions.checkBuilderRequirement(identifier, String.class);
            Preconditions.checkBuilderRequirement(bridge, com.stripe.android.shoppay.l_2.class);
            // New module instances are made on every build, so each component gets its own
            // networking, logging and context modules.
            return new ShopPayComponentImpl(new com.stripe.android.networking.g_2(), new aq.a_2(), new aq.d_2(),
                    context, statusBarColor, stripeAccountIdProvider, publishableKeyProvider, identifier, bridge);
        }

        @Override
        public Builder setContext(Context context) {
            // Null is rejected here with a NullPointerException at set time, before the build
            // check ever runs.
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public Builder setIdentifier(String identifier) {
            this.identifier = Preconditions.checkNotNull(identifier);
            return this;
        }

        @Override
        public Builder setPublishableKey(kotlin.jvm.functions.Function0<String> publishableKeyProvider) {
            this.publishableKeyProvider = Preconditions.checkNotNull(publishableKeyProvider);
            return this;
        }

        @Override
        public Builder setBridge(com.stripe.android.shoppay.l_2 bridge) {
            this.bridge = Preconditions.checkNotNull(bridge);
            return this;
        }

        @Override
        public Builder setStatusBarColor(Integer statusBarColor) {
            // No null check, matching the @Nullable parameter in the interface.
            this.statusBarColor = statusBarColor;
            return this;
        }

        @Override
        public Builder setStripeAccountId(kotlin.jvm.functions.Function0<String> stripeAccountIdProvider) {
            this.stripeAccountIdProvider = Preconditions.checkNotNull(stripeAccountIdProvider);
            return this;
        }

        /**
         * Empty constructor; all state arrives through the setters.
         */
        public Builder() {}
    }

    /**
     * Component implementation that wires the Shop Pay dependencies.
     */
    public static final class ShopPayComponentImpl implements ShopPayComponent {
        /**
         * Assigned in initialize, not in the constructor body, so these providers are null until
         * initialize returns.
         */
        public Provider<kotlin.coroutines.CoroutineContext> ioContextProvider;
        public Provider<xp.e_2> loggerProvider;
        public Provider<String> identifierProvider;
        public Provider<v_2> paymentElementCallbackProvider;
        public Provider<pr.d_2> paymentElementCallbackIdentifierProvider;
        public Provider<kotlin.coroutines.CoroutineContext> viewModelContextProvider;
        public final ShopPayComponentImpl component = this;
        /**
         * Stored because helper methods such as bridgeHandler, apiRepository and paymentSheet read
         * them on every call.
         */
        public final com.stripe.android.shoppay.l_2 bridge;
        public final String identifier;
        public final Context context;
        public final kotlin.jvm.functions.Function0<String> publishableKeyProvider;
        public final com.stripe.android.networking.g_2 networkingModule;
        public final kotlin.jvm.functions.Function0<String> stripeAccountIdProvider;

        @Override
        public r_2 createShopPay() {
            // r_2 receives the callback provider itself, not its value, while the view-model
            // context is resolved now from its cached provider. One createShopPay call builds
            // three network clients and three payment analytics request factories, through
            // eventReporter, analyticsRepository and apiRepository.
            return new r_2(bridgeHandler(), apiRepository(), requestOptions(), paymentElementCallbackProvider,
                    eventReporter(), analyticsRepository(), viewModelContextProvider.get());
        }

        public final com.stripe.android.core.networking.j_2 analyticsRequestExecutor() {
            // Uses the cached io context and logger, so every executor built here shares them.
            return h0_2.d(context, ioContextProvider.get(), loggerProvider.get());
        }

        public final com.stripe.android.shoppay.bridge.c_2 requestParser() {
            // Each parser gets its own bridge.r_2; requestDecoder creates another, so the two
            // never share one.
            return new com.stripe.android.shoppay.bridge.c_2(new com.stripe.android.shoppay.bridge.r_2());
        }

        public final com.stripe.android.core.networking.s_2 networkClient() {
            return new com.stripe.android.core.networking.s_2(loggerProvider.get(), ioContextProvider.get());
        }

        public final com.stripe.android.paymentsheet.analytics.a_2 eventReporter() {
            // Mode, utils and status come from static provide methods called again for every
            // reporter; the callback identifier is passed as a provider, not as its current value.
            return new com.stripe.android.paymentsheet.analytics.a_2(context, EventReporterModeFactory.provideMode(),
                    networkClient(), analyticsRequestExecutor(), paymentAnalyticsRequestFactory(),
                    ShopPayUtilsFactory.provideUtils(), paymentElementCallbackIdentifierProvider,
                    ioContextProvider.get(), ProvideStatusFactory.provideStatus(), contextUtils());
        }

        public final com.stripe.android.shoppay.bridge.f_2 bridgeHandler() {
            // paymentSheet() runs here, so each handler triggers a new providePaymentSheet call
            // with the stored identifier.
            return new com.stripe.android.shoppay.bridge.f_2(new com.stripe.android.shoppay.bridge.v_2(), new a0_2(),
                    requestDecoder(), requestParser(), bridge, paymentSheet());
        }

        public final es.i_2 analyticsRepository() {
            // Both arguments are built anew on each call, so no two repositories share them.
            return AnalyticsRepositoryFactory.provideRepository(paymentAnalyticsRequestFactory(), networkClient());
        }

        /**
         * Creates the scoped and instance providers.
         */
        public final void initialize(com.stripe.android.networking.g_2 networkingModule, aq.a_2 loggingModule,
                aq.d_2 contextModule, Context context, Integer statusBarColor,
                kotlin.jvm.functions.Function0<String> stripeAccountIdProvider, kotlin.jvm.functions.Function0<String> publishableKeyProvider, String identifier,
                com.stripe.android.shoppay.l_2 bridge) {
            // DoubleCheck caches the first value, so every later get returns the same context for
            // the life of this component.
            ioContextProvider = dagger.internal.DoubleCheck.provider(aq.f_2.a(contextModule));
            // The logger is built from the logging module and the @Named Boolean factory, then
            // cached in the same way as the io context.
            loggerProvider = dagger.internal.DoubleCheck.provider(aq.c_2.a(loggingModule, BooleanFactory.create()));
            // identifierProvider is assigned inside this argument so the next statement can reuse
            // it; moving that statement above this one would hand it null.
            paymentElementCallbackProvider = PaymentElementCallbackFactory.create(
                    identifierProvider = dagger.internal.InstanceFactory.create(identifier));
            paymentElementCallbackIdentifierProvider = PaymentElementCallbackIdentifierFactory.create(identifierProvider);
            // Cached separately from the io context, though both come from contextModule.
            viewModelContextProvider = dagger.internal.DoubleCheck.provider(aq.e_2.a(contextModule));
        }

        public final o_2.c_2 requestOptions() {
            // Passes the key and account functions themselves, not the values they return now.
            return new o_2.c_2(publishableKeyProvider, stripeAccountIdProvider);
        }

        public final PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
            // A new request factory and a fresh provideNamedSet call on every invocation.
            return new PaymentAnalyticsRequestFactory(context, publishableKeyProvider, NamedSetFactory.provideNamedSet());
        }

        public final n_2 contextUtils() {
            return new n_2(context);
        }

        public final d0_2 requestDecoder() {
            return new d0_2(new com.stripe.android.shoppay.bridge.r_2());
        }

        public final n3_2 paymentSheet() {
            // Calls the static method directly with the stored identifier; the result is not
            // cached.
            return PaymentSheetFactory.providePaymentSheet(identifier);
        }

        public final z0_2 apiRepository() {
            // h_2.c runs on each call, so across calls only the cached io context and logger are
            // reused.
            return new z0_2(context, publishableKeyProvider, com.stripe.android.networking.h_2.c(networkingModule),
                    ioContextProvider.get(), NamedSetFactory.provideNamedSet(), paymentAnalyticsRequestFactory(),
                    networkClient(), loggerProvider.get());
        }

        public ShopPayComponentImpl(com.stripe.android.networking.g_2 networkingModule, aq.a_2 loggingModule,
                aq.d_2 contextModule, Context context, Integer statusBarColor,
                kotlin.jvm.functions.Function0<String> stripeAccountIdProvider, kotlin.jvm.functions.Function0<String> publishableKeyProvider, String identifier,
                com.stripe.android.shoppay.l_2 bridge) {
            // All fields are assigned before initialize so the component is fully populated before
            // any provider is built.
            this.bridge = bridge;
            this.identifier = identifier;
            this.context = context;
            this.publishableKeyProvider = publishableKeyProvider;
            this.networkingModule = networkingModule;
            this.stripeAccountIdProvider = stripeAccountIdProvider;
            // Must run last: createShopPay and the helpers dereference the providers it sets.
            initialize(networkingModule, loggingModule, contextModule, context, statusBarColor,
                    stripeAccountIdProvider, publishableKeyProvider, identifier, bridge);
        }
    }
}
