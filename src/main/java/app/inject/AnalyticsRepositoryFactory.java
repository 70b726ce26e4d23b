package app.inject;

import bu.s_2;
import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

@bu.e_2
@w_2
@x_2
public final class AnalyticsRepositoryFactory
        implements bu.h_2<es.i_2> {
    /**
     * Both providers are read on every get, so each call provides a repository from fresh lookups.
     */
    public final t_2<com.stripe.android.core.networking.f_2> apiClientProvider;
    public final t_2<com.stripe.android.core.networking.d_2> configProvider;

    public AnalyticsRepositoryFactory(
            t_2<com.stripe.android.core.networking.f_2> apiClientProvider,
            t_2<com.stripe.android.core.networking.d_2> configProvider
    ) {
        this.apiClientProvider = apiClientProvider;
        this.configProvider = configProvider;
    }

    public static AnalyticsRepositoryFactory create(
            t_2<com.stripe.android.core.networking.f_2> apiClientProvider,
            t_2<com.stripe.android.core.networking.d_2> configProvider
    ) {
        return new AnalyticsRepositoryFactory(apiClientProvider, configProvider);
    }

    public static AnalyticsRepositoryFactory createFromProviders(
            hu.c_2<com.stripe.android.core.networking.f_2> apiClientProvider,
            hu.c_2<com.stripe.android.core.networking.d_2> configProvider
    ) {
        // Both hu.c_2 providers are adapted through v_2.a before use.
        return new AnalyticsRepositoryFactory(v_2.a(apiClientProvider), v_2.a(configProvider));
    }

    /**
     * ShopPayComponentImpl calls this directly with a newly built PaymentAnalyticsRequestFactory
     * and network client, so those inputs are never shared between calls.
     */
    public static es.i_2 provideRepository(
            com.stripe.android.core.networking.f_2 apiClient,
            com.stripe.android.core.networking.d_2 config
    ) {
        return s_2.f(ShopPayModule.Companion.provideRepository(apiClient, config));
    }

    @Override
    public es.i_2 get() {
        return provideRepository(apiClientProvider.get(), configProvider.get());
    }
}
