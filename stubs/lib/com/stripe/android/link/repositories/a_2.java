/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.link.repositories;

/**
 * Implements c_2 with methods that each take a trailing Continuation, the compiled form of Kotlin
 * suspend functions. Both constructors ignore their arguments and keep no state. Every method
 * returns null at once and never uses its arguments or the continuation, so no call reaches a
 * network or yields a Result.
 */
public class a_2 implements com.stripe.android.link.repositories.c_2 {
  public a_2() {}
  public a_2(android.app.Application a0, com.stripe.android.networking.i_2 a1, kotlin.jvm.functions.Function0<java.lang.String> a2, kotlin.jvm.functions.Function0<java.lang.String> a3, com.stripe.android.networking.z0_2 a4, com.stripe.android.repository.a_2 a5, kotlin.coroutines.CoroutineContext a6, java.util.Locale a7, es.i_2 a8) {}
  public Object a(java.lang.String a0, java.lang.String a1, kotlin.coroutines.Continuation<? super kotlin.Result<mr.x_2>> a2) { return null; }
  public Object b(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, mr.d0_2 a5, kotlin.coroutines.Continuation<? super kotlin.Result<mr.a0_2>> a6) { return null; }
  public Object c(java.lang.String a0, java.lang.String a1, kotlin.coroutines.Continuation<? super kotlin.Result<mr.x_2>> a2) { return null; }
  public Object d(com.stripe.android.model.s_2 a0, java.lang.String a1, com.stripe.android.model.StripeIntent a2, java.lang.String a3, java.lang.String a4, kotlin.coroutines.Continuation<? super kotlin.Result<com.stripe.android.link.d1_2.a_2>> a5) { return null; }
  public Object e(java.lang.String a0, boolean a1, java.lang.String a2, kotlin.coroutines.Continuation<? super kotlin.Result<kotlin.Unit>> a3) { return null; }
  public Object f(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.util.List<java.lang.String> a4, kotlin.coroutines.Continuation<? super kotlin.Result<mr.y_2>> a5) { return null; }
  public Object g(java.lang.String a0, com.stripe.android.link.i1_2 a1, kotlin.coroutines.Continuation<? super kotlin.Result<com.stripe.android.model.r_2>> a2) { return null; }
  public Object h(mr.w_2 a0, java.lang.String a1, java.lang.String a2, kotlin.coroutines.Continuation<? super kotlin.Result<mr.s_2>> a3) { return null; }
  public Object i(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, mr.d0_2 a5, java.lang.Long a6, java.lang.String a7, mr.s0_2 a8, java.lang.String a9, java.lang.String a10, kotlin.coroutines.Continuation<? super kotlin.Result<mr.a0_2>> a11) { return null; }
  public Object j(java.lang.String a0, java.lang.String a1, kotlin.coroutines.Continuation<? super kotlin.Result<mr.y_2>> a2) { return null; }
  public Object k(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.Boolean a3, kotlin.coroutines.Continuation<? super kotlin.Result<mr.x_2>> a4) { return null; }
  public Object l(java.util.Set<java.lang.String> a0, java.lang.String a1, java.lang.String a2, kotlin.coroutines.Continuation<? super kotlin.Result<mr.s_2>> a3) { return null; }
  public Object m(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.String a6, kotlin.coroutines.Continuation<? super kotlin.Result<mr.s1_2>> a7) { return null; }
  public Object n(java.lang.String a0, com.stripe.android.model.StripeIntent a1, mr.y0_2 a2, java.lang.String a3, kotlin.coroutines.Continuation<? super kotlin.Result<mr.v0_2>> a4) { return null; }
  public Object o(java.lang.String a0, java.lang.String a1, java.lang.String a2, kotlin.coroutines.Continuation<? super kotlin.Result<? extends mr.s_2.f_2>> a3) { return null; }
  public Object p(java.lang.String a0, java.lang.String a1, java.lang.String a2, kotlin.coroutines.Continuation<? super kotlin.Result<mr.x_2>> a3) { return null; }
  public Object q(java.lang.String a0, java.lang.String a1, java.lang.String a2, kotlin.coroutines.Continuation<? super kotlin.Result<kotlin.Unit>> a3) { return null; }
  public Object r(java.lang.String a0, java.lang.String a1, java.util.List<java.lang.String> a2, kotlin.coroutines.Continuation<? super kotlin.Result<mr.z_2>> a3) { return null; }
  public Object s(com.stripe.android.model.s_2 a0, java.lang.String a1, java.lang.String a2, kotlin.coroutines.Continuation<? super kotlin.Result<com.stripe.android.link.d1_2.b_2>> a3) { return null; }
  public Object t(java.lang.String a0, java.lang.String a1, kotlin.coroutines.Continuation<? super kotlin.Result<mr.c0_2>> a2) { return null; }
  public Object u(java.lang.String a0, mr.p0_2 a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.String a6, java.util.List<java.lang.String> a7, kotlin.coroutines.Continuation<? super kotlin.Result<mr.y_2>> a8) { return null; }
}
