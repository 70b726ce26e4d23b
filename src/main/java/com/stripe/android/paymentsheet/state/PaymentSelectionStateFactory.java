package com.stripe.android.paymentsheet.state;

import bu.t_2;
import bu.v_2;
import bu.w_2;
import bu.x_2;

/**
 * Uses the same repositories c_2 type as PaymentSheetViewModelFactory's stateRepository; whether
 * both see one instance depends on the provider, since get() resolves it on every call.
 */
@bu.e_2
@w_2
@x_2
public final class PaymentSelectionStateFactory implements bu.h_2<f_2> {
    public final t_2<com.stripe.android.paymentsheet.repositories.c_2> repository;

    public PaymentSelectionStateFactory(t_2<com.stripe.android.paymentsheet.repositories.c_2> repository) {
        this.repository = repository;
    }

    public static PaymentSelectionStateFactory newInstance(t_2<com.stripe.android.paymentsheet.repositories.c_2> repository) {
        return new PaymentSelectionStateFactory(repository);
    }

    public static PaymentSelectionStateFactory create(hu.c_2<com.stripe.android.paymentsheet.repositories.c_2> repository) {
        return new PaymentSelectionStateFactory(v_2.a(repository));
    }

    public static f_2 createStateHolder(com.stripe.android.paymentsheet.repositories.c_2 repository) {
        return new f_2(repository);
    }

    @Override
    public f_2 get() {
        return createStateHolder(this.repository.get());
    }
}
