package com.stripe.android.link.repositories;

import com.stripe.android.link.d1_2;
import com.stripe.android.link.i1_2;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.r_2;
import com.stripe.android.model.s_2;

import ez.l_2;
import ez.m_2;

import java.util.List;
import java.util.Set;

import lu.e1_2;
import lu.s2_2;

import mr.a0_2;
import mr.c0_2;
import mr.d0_2;
import mr.p0_2;
import mr.s0_2;
import mr.s1_2;
import mr.v0_2;
import mr.w_2;
import mr.x_2;
import mr.y0_2;
import mr.y_2;
import mr.z_2;

import tu.f_2;

/**
 * Every method ends with an f_2 parameter typed with "? super", so a caller may pass one that
 * accepts a wider result type. Results arrive wrapped in e1_2.
 */
public interface c_2 {

    @m_2 Object a(@l_2 String value, @m_2 String key, @l_2 f_2<? super e1_2<x_2>> continuation);

    @m_2 Object b(@l_2 String value, @m_2 String key, @m_2 String id, @l_2 String label, @m_2 String code, @l_2 d0_2 payload, @l_2 f_2<? super e1_2<a0_2>> continuation);

    @m_2 Object c(@l_2 String value, @m_2 String key, @l_2 f_2<? super e1_2<x_2>> continuation);

    @m_2 Object d(@l_2 s_2 model, @l_2 String value, @l_2 StripeIntent stripeIntent, @l_2 String key, @m_2 String id, @l_2 f_2<? super e1_2<d1_2.a_2>> continuation);

    @m_2 Object e(@l_2 String value, boolean flag, @m_2 String key, @l_2 f_2<? super e1_2<s2_2>> continuation);

    @m_2 Object f(@m_2 String value, @m_2 String key, @l_2 String id, @m_2 String label, @m_2 List<String> values, @l_2 f_2<? super e1_2<y_2>> continuation);

    @m_2 Object g(@l_2 String value, @l_2 i1_2 input, @l_2 f_2<? super e1_2<r_2>> continuation);

    /**
     * mr.s_2 is written fully qualified because the imported s_2 is com.stripe.android.model.s_2.
     */
    @m_2 Object h(@l_2 w_2 request, @l_2 String value, @m_2 String key, @l_2 f_2<? super e1_2<mr.s_2>> continuation);

    /**
     * Twelve parameters, many of them adjacent Strings, are matched only by position, so swapped
     * values still compile.
     */
    @m_2 Object i(@m_2 String value, @l_2 String key, @m_2 String id, @m_2 String label, @l_2 String code, @l_2 d0_2 payload, @m_2 Long number, @m_2 String text, @m_2 s0_2 options, @l_2 String token, @l_2 String source, @l_2 f_2<? super e1_2<a0_2>> continuation);

    @m_2 Object j(@l_2 String value, @l_2 String key, @l_2 f_2<? super e1_2<y_2>> continuation);

    @m_2 Object k(@l_2 String value, @l_2 String key, @m_2 String id, @m_2 Boolean flag, @l_2 f_2<? super e1_2<x_2>> continuation);

    /**
     * values is a Set, so duplicate entries collapse before they reach the implementation.
     */
    @m_2 Object l(@l_2 Set<String> values, @l_2 String value, @m_2 String key, @l_2 f_2<? super e1_2<mr.s_2>> continuation);

    @m_2 Object m(@l_2 String value, @l_2 String key, @l_2 String id, @m_2 String label, @m_2 String code, @m_2 String text, @m_2 String token, @l_2 f_2<? super e1_2<s1_2>> continuation);

    @m_2 Object n(@l_2 String value, @l_2 StripeIntent stripeIntent, @m_2 y0_2 options, @m_2 String key, @l_2 f_2<? super e1_2<v0_2>> continuation);

    /**
     * The result type uses "? extends", so an implementation may deliver any subtype of
     * mr.s_2.f_2.
     */
    @m_2 Object o(@l_2 String value, @l_2 String key, @l_2 String id, @l_2 f_2<? super e1_2<? extends mr.s_2.f_2>> continuation);

    @m_2 Object p(@l_2 String value, @l_2 String key, @m_2 String id, @l_2 f_2<? super e1_2<x_2>> continuation);

    @m_2 Object q(@l_2 String value, @l_2 String key, @m_2 String id, @l_2 f_2<? super e1_2<s2_2>> continuation);

    @m_2 Object r(@l_2 String value, @l_2 String key, @m_2 List<String> values, @l_2 f_2<? super e1_2<z_2>> continuation);

    @m_2 Object s(@l_2 s_2 model, @l_2 String value, @l_2 String key, @l_2 f_2<? super e1_2<d1_2.b_2>> continuation);

    @m_2 Object t(@l_2 String value, @m_2 String key, @l_2 f_2<? super e1_2<c0_2>> continuation);

    @m_2 Object u(@m_2 String value, @m_2 p0_2 update, @m_2 String key, @l_2 String id, @l_2 String label, @l_2 String code, @m_2 String text, @m_2 List<String> values, @l_2 f_2<? super e1_2<y_2>> continuation);

}
