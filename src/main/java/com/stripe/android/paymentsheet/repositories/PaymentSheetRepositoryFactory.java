/*
 * Dagger factory, marked singleton-scoped, that assembles the a_2 repository from a networking
 * client, request options, an xp.e_2 value, an error reporter, a coroutine context and a set of
 * strings. The create path wraps javax.inject providers with Providers.asDaggerProvider, while
 * newInstance takes Dagger providers as they are. get resolves every dependency except request
 * options, then calls newRepository, which only forwards to the a_2 constructor.
 */
package com.stripe.android.paymentsheet.repositories;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.e0_2;
import com.stripe.android.networking.c1_2;

import es.i_2;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;

@dagger.internal.DaggerGenerated
@QualifierMetadata({"com.stripe.android.core.injection.IOContext", "javax.inject.Named"})
@ScopeMetadata("javax.inject.Singleton")
public final class PaymentSheetRepositoryFactory implements dagger.internal.Factory<a_2> {
    public final Provider<c1_2> networkingClient;
    public final Provider<e0_2> requestOptions;
    public final Provider<xp.e_2> ioContext;
    public final Provider<i_2> errorReporter;
    public final Provider<CoroutineContext> workContext;
    // The set is injected whole, so a_2 receives whatever collection the binding supplies,
    // including an empty one; nothing here checks its contents.
    public final Provider<Set<String>> publishableKeys;

    public PaymentSheetRepositoryFactory(Provider<c1_2> networkingClient, Provider<e0_2> requestOptions, Provider<xp.e_2> ioContext, Provider<i_2> errorReporter, Provider<CoroutineContext> workContext, Provider<Set<String>> publishableKeys) {
        this.networkingClient = networkingClient;
        this.requestOptions = requestOptions;
        this.ioContext = ioContext;
        this.errorReporter = errorReporter;
        this.workContext = workContext;
        this.publishableKeys = publishableKeys;
    }

    public static PaymentSheetRepositoryFactory newInstance(Provider<c1_2> networkingClient, Provider<e0_2> requestOptions, Provider<xp.e_2> ioContext, Provider<i_2> errorReporter, Provider<CoroutineContext> workContext, Provider<Set<String>> publishableKeys) {
        return new PaymentSheetRepositoryFactory(networkingClient, requestOptions, ioContext, errorReporter, workContext, publishableKeys);
    }

    public static PaymentSheetRepositoryFactory create(javax.inject.Provider<c1_2> networkingClient, javax.inject.Provider<e0_2> requestOptions, javax.inject.Provider<xp.e_2> ioContext, javax.inject.Provider<i_2> errorReporter, javax.inject.Provider<CoroutineContext> workContext, javax.inject.Provider<Set<String>> publishableKeys) {
        return new PaymentSheetRepositoryFactory(Providers.asDaggerProvider(networkingClient), Providers.asDaggerProvider(requestOptions), Providers.asDaggerProvider(ioContext), Providers.asDaggerProvider(errorReporter), Providers.asDaggerProvider(workContext), Providers.asDaggerProvider(publishableKeys));
    }

    // Usable without a factory instance when every value except request options is already
    // resolved; the argument order must match the a_2 constructor exactly.
    public static a_2 newRepository(c1_2 networkingClient, javax.inject.Provider<e0_2> requestOptions, xp.e_2 ioContext, i_2 errorReporter, CoroutineContext workContext, Set<String> publishableKeys) {
        return new a_2(networkingClient, requestOptions, ioContext, errorReporter, workContext, publishableKeys);
    }

    // The singleton scope is not enforced here: each call builds a new a_2, so any reuse has to
    // come from the component that holds this factory.
    @Override
    public a_2 get() {
        // requestOptions is handed over as a provider instead of being resolved here
        return newRepository(this.networkingClient.get(), this.requestOptions, this.ioContext.get(), this.errorReporter.get(), this.workContext.get(), this.publishableKeys.get());
    }
}
