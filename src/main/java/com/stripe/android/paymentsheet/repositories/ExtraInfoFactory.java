package com.stripe.android.paymentsheet.repositories;

import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.e0_2;
import com.stripe.android.networking.c1_2;

import tu.j_2;

/**
 * Builds g_2 from five providers; unlike PaymentSheetRepositoryFactory, its x_2 annotation names
 * no scope string.
 */
@bu.e_2
@w_2({"com.stripe.android.core.injection.IOContext", "javax.inject.Named"})
@x_2
public final class ExtraInfoFactory implements bu.h_2<g_2> {
    public final t_2<c1_2> networkingClient;
    public final t_2<e0_2> requestOptions;
    public final t_2<j_2> workContext;
    // Both String providers have the same type, so only their position in every constructor and
    // factory method tells them apart; swapping them still compiles.
    public final t_2<String> stringProviderA;
    public final t_2<String> stringProviderB;

    public ExtraInfoFactory(t_2<c1_2> networkingClient, t_2<e0_2> requestOptions, t_2<j_2> workContext, t_2<String> stringProviderA, t_2<String> stringProviderB) {
        this.networkingClient = networkingClient;
        this.requestOptions = requestOptions;
        this.workContext = workContext;
        this.stringProviderA = stringProviderA;
        this.stringProviderB = stringProviderB;
    }

    public static ExtraInfoFactory newInstance(t_2<c1_2> networkingClient, t_2<e0_2> requestOptions, t_2<j_2> workContext, t_2<String> stringProviderA, t_2<String> stringProviderB) {
        return new ExtraInfoFactory(networkingClient, requestOptions, workContext, stringProviderA, stringProviderB);
    }

    public static ExtraInfoFactory create(hu.c_2<c1_2> networkingClient, hu.c_2<e0_2> requestOptions, hu.c_2<j_2> workContext, hu.c_2<String> stringProviderA, hu.c_2<String> stringProviderB) {
        return new ExtraInfoFactory(v_2.a(networkingClient), v_2.a(requestOptions), v_2.a(workContext), v_2.a(stringProviderA), v_2.a(stringProviderB));
    }

    public static g_2 createService(c1_2 networkingClient, hu.c_2<e0_2> requestOptions, j_2 workContext, hu.c_2<String> stringProviderA, String stringProviderB) {
        return new g_2(networkingClient, requestOptions, workContext, stringProviderA, stringProviderB);
    }

    // stringProviderB is resolved once per call, so each g_2 keeps the value it saw; a later call
    // picks up any new value.
    @Override
    public g_2 get() {
        // requestOptions and stringProviderA are handed over as providers instead of being resolved here
        return createService(this.networkingClient.get(), this.requestOptions, this.workContext.get(), this.stringProviderA, this.stringProviderB.get());
    }
}
