package com.stripe.android.paymentsheet.repositories;

import com.stripe.android.model.l_2;
import com.stripe.android.paymentsheet.state.j_2;
import com.stripe.android.paymentsheet.u1_2;

import ez.m_2;

import java.util.List;

import lu.e1_2;

/**
 * The l_2 result, wrapped in e1_2, reaches the caller through continuation, so the Object return
 * carries no fixed type.
 */
public interface ConfirmationRepository {
    @m_2
    Object fetchPaymentMethod(@ez.l_2 j_2.a_2 mode, @m_2 u1_2.m_2 configuration, @ez.l_2 List<u1_2.k_2> options, @ez.l_2 List<String> values, @m_2 String identifier, @ez.l_2 tu.f_2<? super e1_2<l_2>> continuation);
}
