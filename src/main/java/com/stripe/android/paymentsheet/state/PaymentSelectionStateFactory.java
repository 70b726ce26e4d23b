/*
 * Unscoped Dagger factory that builds f_2 from a single repository dependency. create wraps a
 * javax.inject provider, newInstance takes a Dagger provider, and get resolves the provider and
 * passes the result to createStateHolder.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentSelectionStateFactory implements dagger.internal.Factory<f_2> {
    public final Provider<com.stripe.android.paymentsheet.repositories.c_2> repository;

    public PaymentSelectionStateFactory(Provider<com.stripe.android.paymentsheet.repositories.c_2> repository) {
        this.repository = repository;
    }

    public static PaymentSelectionStateFactory newInstance(Provider<com.stripe.android.paymentsheet.repositories.c_2> repository) {
        return new PaymentSelectionStateFactory(repository);
    }

    public static PaymentSelectionStateFactory create(javax.inject.Provider<com.stripe.android.paymentsheet.repositories.c_2> repository) {
        return new PaymentSelectionStateFactory(Providers.asDaggerProvider(repository));
    }

    public static f_2 createStateHolder(com.stripe.android.paymentsheet.repositories.c_2 repository) {
        return new f_2(repository);
    }

    @Override
    public f_2 get() {
        // The repository is resolved again on each call and a new f_2 is built every time, so
        // callers get distinct f_2 objects; whether those objects share one repository depends on
        // that binding's own scope.
        return createStateHolder(this.repository.get());
    }
}
