package com.stripe.android.paymentsheet.repositories;

import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.e0_2;
import com.stripe.android.networking.c1_2;

import es.i_2;

import java.util.Set;

import tu.j_2;

/**
 * Builds the repository from six providers; the annotation strings name the IOContext and
 * javax.inject Named qualifiers and the javax.inject Singleton scope.
 */
@bu.e_2
@w_2({"com.stripe.android.core.injection.IOContext", "javax.inject.Named"})
@x_2("javax.inject.Singleton")
public final class PaymentSheetRepositoryFactory implements bu.h_2<a_2> {
    public final t_2<c1_2> networkingClient;
    public final t_2<e0_2> requestOptions;
    public final t_2<xp.e_2> ioContext;
    public final t_2<i_2> errorReporter;
    public final t_2<j_2> workContext;
    public final t_2<Set<String>> publishableKeys;

    // Only stores the providers; none of them is resolved until get() is called.
    public PaymentSheetRepositoryFactory(t_2<c1_2> networkingClient, t_2<e0_2> requestOptions, t_2<xp.e_2> ioContext, t_2<i_2> errorReporter, t_2<j_2> workContext, t_2<Set<String>> publishableKeys) {
        this.networkingClient = networkingClient;
        this.requestOptions = requestOptions;
        this.ioContext = ioContext;
        this.errorReporter = errorReporter;
        this.workContext = workContext;
        this.publishableKeys = publishableKeys;
    }

    public static PaymentSheetRepositoryFactory newInstance(t_2<c1_2> networkingClient, t_2<e0_2> requestOptions, t_2<xp.e_2> ioContext, t_2<i_2> errorReporter, t_2<j_2> workContext, t_2<Set<String>> publishableKeys) {
        return new PaymentSheetRepositoryFactory(networkingClient, requestOptions, ioContext, errorReporter, workContext, publishableKeys);
    }

    // Same result as newInstance, except each source first goes through v_2.a so the fields always
    // hold t_2 values.
    public static PaymentSheetRepositoryFactory create(hu.c_2<c1_2> networkingClient, hu.c_2<e0_2> requestOptions, hu.c_2<xp.e_2> ioContext, hu.c_2<i_2> errorReporter, hu.c_2<j_2> workContext, hu.c_2<Set<String>> publishableKeys) {
        return new PaymentSheetRepositoryFactory(v_2.a(networkingClient), v_2.a(requestOptions), v_2.a(ioContext), v_2.a(errorReporter), v_2.a(workContext), v_2.a(publishableKeys));
    }

    public static a_2 newRepository(c1_2 networkingClient, hu.c_2<e0_2> requestOptions, xp.e_2 ioContext, i_2 errorReporter, j_2 workContext, Set<String> publishableKeys) {
        return new a_2(networkingClient, requestOptions, ioContext, errorReporter, workContext, publishableKeys);
    }

    // Every call resolves the other five providers again and builds a new a_2; nothing here caches
    // the result.
    @Override
    public a_2 get() {
        // requestOptions is handed over as a provider instead of being resolved here
        return newRepository(this.networkingClient.get(), this.requestOptions, this.ioContext.get(), this.errorReporter.get(), this.workContext.get(), this.publishableKeys.get());
    }
}
