package com.stripe.android.paymentsheet.state;

/**
 * The client secret String reaches the caller through continuation, not through the untyped
 * return.
 */
public interface CustomerSessionFetcher {
    @ez.m_2
    Object fetchClientSecret(@ez.l_2 vp.a_2 params, @ez.m_2 com.stripe.android.paymentsheet.repositories.c_2.a_2 details, @ez.l_2 tu.f_2<? super String> continuation);
}
