package com.stripe.android.link.confirmation;

import ez.l_2;
import ez.m_2;

import mr.s_2;

public interface j_2 {

    interface a_2 {
        /**
         * Implementations are obtained through this factory, one for each confirmation handler.
         */
        @l_2 j_2 a(@l_2 com.stripe.android.paymentelement.confirmation.c_2 confirmationHandler);
    }

    /**
     * Takes the same trailing shipping, phone and name parameters as b. Only the first argument
     * differs.
     */
    @m_2 Object a(@l_2 s_2.f_2 paymentMethod, @l_2 br.e_2 shippingAddress, @m_2 String phone, @m_2 String name, @l_2 tu.f_2<? super k_2> continuation);

    @m_2 Object b(@l_2 com.stripe.android.link.d1_2 paymentDetails, @l_2 br.e_2 shippingAddress, @m_2 String phone, @m_2 String name, @l_2 tu.f_2<? super k_2> continuation);

}
