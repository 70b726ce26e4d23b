package com.stripe.android.paymentsheet.state;

import com.stripe.android.link.u_2;

/**
 * The br.a_2 result reaches the caller through continuation, not through the untyped return.
 */
public interface LinkAccountLoader {
    @ez.m_2
    Object lookupLinkAccount(@ez.l_2 u_2 linkConfiguration, @ez.l_2 tu.f_2<? super br.a_2> continuation);
}
