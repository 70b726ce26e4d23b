/*
 * Dagger factory that builds g_2 from a networking client, request options, a coroutine context
 * and two strings. A component calls create with javax.inject providers, which are wrapped into
 * Dagger providers, or calls newInstance with Dagger providers directly. get then resolves the
 * client, the context and the second string. It passes them, together with the two unresolved
 * providers, to createService, which only calls the g_2 constructor.
 */
package com.stripe.android.paymentsheet.repositories;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.e0_2;
import com.stripe.android.networking.c1_2;

import kotlin.coroutines.CoroutineContext;

@dagger.internal.DaggerGenerated
@QualifierMetadata({"com.stripe.android.core.injection.IOContext", "javax.inject.Named"})
@ScopeMetadata
public final class ExtraInfoFactory implements dagger.internal.Factory<g_2> {
    public final Provider<c1_2> networkingClient;
    public final Provider<e0_2> requestOptions;
    public final Provider<CoroutineContext> workContext;
    // Both String providers share one type, so swapping them in any signature here would still
    // compile but hand each value to the wrong g_2 parameter.
    public final Provider<String> stringProviderA;
    public final Provider<String> stringProviderB;

    public ExtraInfoFactory(Provider<c1_2> networkingClient, Provider<e0_2> requestOptions, Provider<CoroutineContext> workContext, Provider<String> stringProviderA, Provider<String> stringProviderB) {
        this.networkingClient = networkingClient;
        this.requestOptions = requestOptions;
        this.workContext = workContext;
        this.stringProviderA = stringProviderA;
        this.stringProviderB = stringProviderB;
    }

    public static ExtraInfoFactory newInstance(Provider<c1_2> networkingClient, Provider<e0_2> requestOptions, Provider<CoroutineContext> workContext, Provider<String> stringProviderA, Provider<String> stringProviderB) {
        return new ExtraInfoFactory(networkingClient, requestOptions, workContext, stringProviderA, stringProviderB);
    }

    public static ExtraInfoFactory create(javax.inject.Provider<c1_2> networkingClient, javax.inject.Provider<e0_2> requestOptions, javax.inject.Provider<CoroutineContext> workContext, javax.inject.Provider<String> stringProviderA, javax.inject.Provider<String> stringProviderB) {
        return new ExtraInfoFactory(Providers.asDaggerProvider(networkingClient), Providers.asDaggerProvider(requestOptions), Providers.asDaggerProvider(workContext), Providers.asDaggerProvider(stringProviderA), Providers.asDaggerProvider(stringProviderB));
    }

    // Static entry point that needs no factory instance, for callers that already hold resolved
    // values for every argument except the two providers.
    public static g_2 createService(c1_2 networkingClient, javax.inject.Provider<e0_2> requestOptions, CoroutineContext workContext, javax.inject.Provider<String> stringProviderA, String stringProviderB) {
        return new g_2(networkingClient, requestOptions, workContext, stringProviderA, stringProviderB);
    }

    // ScopeMetadata names no scope, and this method builds a fresh g_2 on every call without
    // keeping any instance between calls.
    @Override
    public g_2 get() {
        // requestOptions and stringProviderA are handed over as providers instead of being resolved here
        return createService(this.networkingClient.get(), this.requestOptions, this.workContext.get(), this.stringProviderA, this.stringProviderB.get());
    }
}
