/*
 * Contract of a repository with 21 asynchronous operations, named a through u, each in Kotlin
 * suspend form: it takes a Continuation and resumes with a kotlin.Result holding either the
 * operation's value or its failure. Most value types come from the mr package, alongside the model
 * r_2 and the two nested d1_2 types. In this file the simple name s_2 means
 * com.stripe.android.model.s_2, so the mr type of the same name is always written as mr.s_2.
 */
package com.stripe.android.link.repositories;

import com.stripe.android.link.d1_2;
import com.stripe.android.link.i1_2;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.r_2;
import com.stripe.android.model.s_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;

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

import kotlin.coroutines.Continuation;

public interface c_2 {

    @Nullable Object a(@NotNull String value, @Nullable String key, @NotNull Continuation<? super Result<x_2>> continuation);

    @Nullable Object b(@NotNull String value, @Nullable String key, @Nullable String id, @NotNull String label, @Nullable String code, @NotNull d0_2 payload, @NotNull Continuation<? super Result<a0_2>> continuation);

    @Nullable Object c(@NotNull String value, @Nullable String key, @NotNull Continuation<? super Result<x_2>> continuation);

    @Nullable Object d(@NotNull s_2 model, @NotNull String value, @NotNull StripeIntent stripeIntent, @NotNull String key, @Nullable String id, @NotNull Continuation<? super Result<d1_2.a_2>> continuation);

    /**
     * Resumes with Result<Unit>, so the outcome carries only success or failure; q below works the
     * same way.
     */
    @Nullable Object e(@NotNull String value, boolean flag, @Nullable String key, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable Object f(@Nullable String value, @Nullable String key, @NotNull String id, @Nullable String label, @Nullable List<String> values, @NotNull Continuation<? super Result<y_2>> continuation);

    @Nullable Object g(@NotNull String value, @NotNull i1_2 input, @NotNull Continuation<? super Result<r_2>> continuation);

    @Nullable Object h(@NotNull w_2 request, @NotNull String value, @Nullable String key, @NotNull Continuation<? super Result<mr.s_2>> continuation);

    /**
     * Eleven value parameters, most of them Strings, must be passed in exact order, since the
     * compiler cannot catch two swapped Strings; number is a boxed Long so that it can be null.
     */
    @Nullable Object i(@Nullable String value, @NotNull String key, @Nullable String id, @Nullable String label, @NotNull String code, @NotNull d0_2 payload, @Nullable Long number, @Nullable String text, @Nullable s0_2 options, @NotNull String token, @NotNull String source, @NotNull Continuation<? super Result<a0_2>> continuation);

    @Nullable Object j(@NotNull String value, @NotNull String key, @NotNull Continuation<? super Result<y_2>> continuation);

    @Nullable Object k(@NotNull String value, @NotNull String key, @Nullable String id, @Nullable Boolean flag, @NotNull Continuation<? super Result<x_2>> continuation);

    @Nullable Object l(@NotNull Set<String> values, @NotNull String value, @Nullable String key, @NotNull Continuation<? super Result<mr.s_2>> continuation);

    @Nullable Object m(@NotNull String value, @NotNull String key, @NotNull String id, @Nullable String label, @Nullable String code, @Nullable String text, @Nullable String token, @NotNull Continuation<? super Result<s1_2>> continuation);

    /**
     * The y0_2 here is mr.y0_2 from the imports, not the com.stripe.android.link.y0_2 used by the
     * confirmation factory c_2.
     */
    @Nullable Object n(@NotNull String value, @NotNull StripeIntent stripeIntent, @Nullable y0_2 options, @Nullable String key, @NotNull Continuation<? super Result<v0_2>> continuation);

    /**
     * The wildcard means the Result may hold any subtype of mr.s_2.f_2, which is the same type
     * that j_2.a takes as its payment method.
     */
    @Nullable Object o(@NotNull String value, @NotNull String key, @NotNull String id, @NotNull Continuation<? super Result<? extends mr.s_2.f_2>> continuation);

    @Nullable Object p(@NotNull String value, @NotNull String key, @Nullable String id, @NotNull Continuation<? super Result<x_2>> continuation);

    @Nullable Object q(@NotNull String value, @NotNull String key, @Nullable String id, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable Object r(@NotNull String value, @NotNull String key, @Nullable List<String> values, @NotNull Continuation<? super Result<z_2>> continuation);

    /**
     * Like d, this operation takes the model s_2 and resumes with a nested d1_2 type, here b_2
     * rather than a_2.
     */
    @Nullable Object s(@NotNull s_2 model, @NotNull String value, @NotNull String key, @NotNull Continuation<? super Result<d1_2.b_2>> continuation);

    @Nullable Object t(@NotNull String value, @Nullable String key, @NotNull Continuation<? super Result<c0_2>> continuation);

    @Nullable Object u(@Nullable String value, @Nullable p0_2 update, @Nullable String key, @NotNull String id, @NotNull String label, @NotNull String code, @Nullable String text, @Nullable List<String> values, @NotNull Continuation<? super Result<y_2>> continuation);

}
