/*
 * Dagger factory that builds an es.i_2 by reading one value from each of two providers and passing
 * both to ShopPayModule.Companion.provideRepository. The providers are read on every get call, not
 * when the factory is created, so each get asks them again and caching, if any, is up to the
 * providers themselves.
 */
package app.inject;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsRepositoryFactory
        implements dagger.internal.Factory<es.i_2> {
    /**
     * Source of the first argument to provideRepository; it is queried again on every get.
     */
    public final Provider<com.stripe.android.core.networking.f_2> apiClientProvider;
    public final Provider<com.stripe.android.core.networking.d_2> configProvider;

    public AnalyticsRepositoryFactory(
            Provider<com.stripe.android.core.networking.f_2> apiClientProvider,
            Provider<com.stripe.android.core.networking.d_2> configProvider
    ) {
        this.apiClientProvider = apiClientProvider;
        this.configProvider = configProvider;
    }

    public static AnalyticsRepositoryFactory create(
            Provider<com.stripe.android.core.networking.f_2> apiClientProvider,
            Provider<com.stripe.android.core.networking.d_2> configProvider
    ) {
        return new AnalyticsRepositoryFactory(apiClientProvider, configProvider);
    }

    /**
     * Wraps plain javax.inject providers in Dagger's Provider type so the same constructor serves
     * both kinds of caller.
     */
    public static AnalyticsRepositoryFactory createFromProviders(
            javax.inject.Provider<com.stripe.android.core.networking.f_2> apiClientProvider,
            javax.inject.Provider<com.stripe.android.core.networking.d_2> configProvider
    ) {
        return new AnalyticsRepositoryFactory(Providers.asDaggerProvider(apiClientProvider), Providers.asDaggerProvider(configProvider));
    }

    public static es.i_2 provideRepository(
            com.stripe.android.core.networking.f_2 apiClient,
            com.stripe.android.core.networking.d_2 config
    ) {
        // A null result from the module becomes a NullPointerException here instead of entering
        // the graph.
        return Preconditions.checkNotNullFromProvides(ShopPayModule.Companion.provideRepository(apiClient, config));
    }

    @Override
    public es.i_2 get() {
        // apiClientProvider is read before configProvider, matching the parameter order of
        // provideRepository.
        return provideRepository(apiClientProvider.get(), configProvider.get());
    }
}
