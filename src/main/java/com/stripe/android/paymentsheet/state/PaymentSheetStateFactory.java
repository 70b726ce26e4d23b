/*
 * Unscoped Dagger factory that creates b_2 around a v_2 dependency; create and newInstance produce
 * the same factory and differ only in whether the provider still needs wrapping.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.stripe.android.link.v_2;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentSheetStateFactory implements dagger.internal.Factory<b_2> {
    public final Provider<v_2> linkRepository;

    public PaymentSheetStateFactory(Provider<v_2> linkRepository) {
        this.linkRepository = linkRepository;
    }

    public static PaymentSheetStateFactory newInstance(Provider<v_2> linkRepository) {
        return new PaymentSheetStateFactory(linkRepository);
    }

    public static PaymentSheetStateFactory create(javax.inject.Provider<v_2> linkRepository) {
        return new PaymentSheetStateFactory(dagger.internal.Providers.asDaggerProvider(linkRepository));
    }

    public static b_2 createState(v_2 linkRepository) {
        return new b_2(linkRepository);
    }

    @Override
    public b_2 get() {
        // Each call resolves v_2 and constructs a separate b_2 through createState, and nothing is
        // cached.
        return createState(this.linkRepository.get());
    }
}
