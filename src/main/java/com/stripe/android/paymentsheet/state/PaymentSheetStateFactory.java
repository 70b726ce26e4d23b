package com.stripe.android.paymentsheet.state;

import bu.t_2;
import bu.w_2;
import bu.x_2;

import com.stripe.android.link.v_2;

@bu.e_2
@w_2
@x_2
public final class PaymentSheetStateFactory implements bu.h_2<b_2> {
    public final t_2<v_2> linkRepository;

    public PaymentSheetStateFactory(t_2<v_2> linkRepository) {
        this.linkRepository = linkRepository;
    }

    public static PaymentSheetStateFactory newInstance(t_2<v_2> linkRepository) {
        return new PaymentSheetStateFactory(linkRepository);
    }

    public static PaymentSheetStateFactory create(hu.c_2<v_2> linkRepository) {
        // bu.v_2 is written in full because the imported v_2 in this file is
        // com.stripe.android.link.v_2.
        return new PaymentSheetStateFactory(bu.v_2.a(linkRepository));
    }

    public static b_2 createState(v_2 linkRepository) {
        return new b_2(linkRepository);
    }

    @Override
    public b_2 get() {
        return createState(this.linkRepository.get());
    }
}
