/*
 * Wires a graph of providers for the embedded payment content. The nested d_2 factory checks its
 * required arguments and builds the root component c_2, whose constructor assigns dozens of
 * provider fields in five steps that must run in order, because later providers are built from
 * earlier ones. Providers wrapped with DoubleCheck return one cached instance per component, while
 * InstanceFactory wraps the caller's own objects. The root also hands out child builders or
 * factories through its providers b, z and B. The children they create (b_2, h_2, f_2) read the
 * root's fields directly and add their own providers, so they depend on fields that are set only
 * once the root constructor has finished.
 */
package com.stripe.android.paymentelement.embedded.content;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;

import com.stripe.android.core.networking.j_2;
import com.stripe.android.core.utils.n_2;
import com.stripe.android.googlepaylauncher.k_2;
import com.stripe.android.link.LinkActivityContract;
import com.stripe.android.link.NativeLinkActivityContract;
import com.stripe.android.link.WebLinkActivityContract;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.paymentelement.embedded.c0_2;
import com.stripe.android.paymentelement.embedded.l_2;
import com.stripe.android.paymentelement.embedded.m_2;
import com.stripe.android.paymentelement.embedded.o_2;
import com.stripe.android.paymentelement.embedded.q_2;
import com.stripe.android.paymentelement.embedded.r_2;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.x2_2;
import com.stripe.android.shoppay.ShopPayActivityContract;
import com.stripe.android.ui.core.elements.g3_2;
import com.stripe.android.ui.core.elements.h3_2;
import com.stripe.android.uicore.image.p_2;

import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Generated Dagger component for the embedded content graph.
 */
@DaggerGenerated
public final class a_2 {
    /**
     * Returns a new stateless factory each time. Every component it creates gets its own separate
     * set of cached providers.
     */
    public static k1_2.a_2 a() {
        return new d_2();
    }

    public static final class d_2 implements k1_2.a_2 {
        @Override
        public k1_2 a(androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner, Application application, String publishableKey,
                Integer statusBarColor) {
            // Preconditions.checkNotNull throws NullPointerException if viewModelStoreOwner,
            // application or publishableKey is null. statusBarColor is not checked and may be
            // null, which matches the createNullable wrapping it receives in step x.
            Preconditions.checkNotNull(viewModelStoreOwner);
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(publishableKey);
            // Each component receives newly created module instances, so two components from this
            // factory never hold the same module objects.
            return new c_2(new wq.d_2(), new aq.a_2(), new com.stripe.android.networking.g_2(), new tp.d_2(),
                    new js.e0_2(), viewModelStoreOwner, application, publishableKey, statusBarColor);
        }

        public d_2() {}
    }

    /**
     * Root component. Each field holds one provider and is assigned once during construction. The
     * fields are read by this class's own accessor and, directly, by the child components b_2, h_2
     * and f_2.
     */
    public static final class c_2 implements k1_2 {
        public Provider<com.stripe.android.link.e2_2> A;
        public Provider<k2_2> A0;
        public Provider<ar.e_2.a_2> B;
        public Provider<n0_2> B0;
        public Provider<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> C;
        public Provider<Function1<com.stripe.android.paymentsheet.u1_2.m_2, x2_2>> C0;
        public Provider<ur.b_2> D;
        public Provider<String> D0;
        public Provider<sr.a_2> E;
        public Provider<String> E0;
        public Provider<rr.a_2> F;
        public Provider<com.stripe.android.paymentsheet.repositories.g_2> F0;
        public Provider<com.stripe.android.paymentsheet.g0_2> G;
        public Provider<com.stripe.android.paymentsheet.state.f_2> G0;
        public Provider<vr.a_2> H;
        public Provider<com.stripe.android.paymentsheet.state.b_2> H0;
        public Provider<pr.f_2> I;
        public Provider<Locale> I0;
        public Provider<com.stripe.android.paymentelement.confirmation.cpms.a_2> J;
        public Provider<com.stripe.android.link.repositories.c_2> J0;
        public Provider<Function1<k_2, com.stripe.android.googlepaylauncher.o0_2>> K;
        public Provider<com.stripe.android.common.analytics.experiment.a_2> K0;
        /**
         * Held as the object returned by com.stripe.android.googlepaylauncher.n0_2.a rather than
         * as a Provider. It becomes a provider only when wq.g_2.c turns it into M in step y.
         */
        public com.stripe.android.googlepaylauncher.n0_2 L;
        public Provider<com.stripe.android.common.analytics.experiment.c_2> L0;
        public Provider<wq.f_2> M;
        public Provider<g3_2> M0;
        public Provider<n_2> N;
        public Provider<com.stripe.attestation.d_2> N0;
        public Provider<wr.b_2> O;
        public Provider<com.stripe.android.paymentsheet.state.d_2> O0;
        public Provider<NativeLinkActivityContract> P;
        public Provider<n2_2> P0;
        public Provider<WebLinkActivityContract> Q;
        public Provider<kotlin.jvm.functions.Function0<Boolean>> Q0;
        public Provider<LinkActivityContract> R;
        public Provider<com.stripe.android.paymentelement.embedded.content.f_2> R0;
        public Provider<com.stripe.android.link.g1_2> S;
        public Provider<a0_2> S0;
        public Provider<androidx.lifecycle.ViewModelStoreOwner> T;
        public Provider<com.stripe.android.paymentelement.embedded.content.c_2> T0;
        public Provider<com.stripe.android.link.account.f_2> U;
        public Provider<com.stripe.android.repository.a_2> U0;
        public Provider<com.stripe.android.paymentelement.confirmation.link.a_2> V;
        public Provider<com.stripe.android.link.repositories.a_2> V0;
        public Provider<ShopPayActivityContract> W;
        public Provider<com.stripe.android.link.repositories.c_2> W0;
        public Provider<yr.a_2> X;
        public Provider<com.stripe.android.link.analytics.c_2> X0;
        public Provider<Set<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>> Y;
        public Provider<com.stripe.android.link.analytics.g_2> Y0;
        public Provider<com.stripe.android.paymentelement.confirmation.h_2> Z;
        public Provider<com.stripe.android.paymentelement.confirmation.i_2.d_2> a0;
        public Provider<i1_2.a_2> b;
        public Provider<com.stripe.android.paymentelement.confirmation.c_2> b0;
        public Provider<kotlinx.coroutines.CoroutineScope> c;
        public Provider<t0_2> c0;
        public Provider<j1_2> d;
        public Provider<com.stripe.android.paymentelement.embedded.b0_2> d0;
        public Provider<Application> e;
        public Provider<v0_2> e0;
        public Provider<Context> f;
        public Provider<j_2> f0;
        public Provider<com.stripe.android.e0_2> g;
        public Provider<pr.d_2> g0;
        public Provider<kotlin.jvm.functions.Function0<String>> h;
        public Provider<com.stripe.android.paymentsheet.analytics.a_2> h0;
        public Provider<com.stripe.android.networking.i_2> i;
        public Provider<EventReporter> i0;
        public Provider<PaymentAnalyticsRequestFactory> j;
        public Provider<kotlinx.coroutines.flow.StateFlow<jr.h_2>> j0;
        public Provider<xp.e_2> k;
        public Provider<com.stripe.android.paymentsheet.j_2> k0;
        public Provider<com.stripe.android.core.networking.s_2> l;
        public Provider<kotlin.coroutines.CoroutineContext> l0;
        public Provider<com.stripe.android.networking.z0_2> m;
        public Provider<com.stripe.android.paymentsheet.repositories.a_2> m0;
        public Provider<es.j_2> n;
        public Provider<com.stripe.android.paymentsheet.s0_2> n0;
        public Provider<String> o;
        public Provider<w_2> o0;
        public Provider<com.stripe.android.paymentsheet.c_2> p;
        public Provider<kotlin.jvm.functions.Function0<Unit>> p0;
        public Provider<pr.v_2> q;
        public Provider<com.stripe.android.paymentelement.embedded.c_2> q0;
        public Provider<Boolean> r;
        public Provider<l0_2> r0;
        public Provider<kotlin.jvm.functions.Function0<String>> s;
        public Provider<com.stripe.android.cards.n_2> s0;
        public Provider<com.stripe.android.paymentelement.confirmation.intent.b_2> t;
        public Provider<com.stripe.android.paymentelement.embedded.v_2> t0;
        /**
         * Like L, this is the object returned by the x_2 factory method. It is converted into the
         * provider v by w_2.c in step x.
         */
        public com.stripe.android.payments.paymentlauncher.x_2 u;
        public Provider<u_2> u0;
        public Provider<com.stripe.android.payments.paymentlauncher.v_2> v;
        public Provider<g0_2> v0;
        public Provider<Integer> w;
        public Provider<kotlin.jvm.functions.Function0<v0_2.c_2>> w0;
        public Provider<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>> x;
        public Provider<Resources> x0;
        public Provider<com.stripe.android.link.account.n_2> y;
        public Provider<p_2> y0;
        public Provider<ar.j_2.a_2> z;
        public Provider<com.stripe.android.paymentsheet.model.n_2.e_2> z0;
        /**
         * Self reference that the anonymous providers b and z use to build their factories. Every
         * child created through b, z or B therefore shares this exact component's providers.
         */
        public final c_2 a = this;

        /**
         * Fourth wiring step. It reads fields from the first three steps, such as f, c, d0, w0,
         * m0, i0, T, t0 and v0, so running it earlier would hand null providers to these
         * factories.
         */
        public final void A(wq.d_2 googlePayModule, aq.a_2 coreModule,
                com.stripe.android.networking.g_2 networkingModule, tp.d_2 configModule, js.e0_2 linkModule,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner, Application application, String publishableKey,
                Integer statusBarColor) {
            y0 = DoubleCheck.provider(u1_2.a(f));
            z0 = com.stripe.android.paymentsheet.model.p_2.a(x0, y0);
            A0 = l2_2.a(z0, f);
            // B0 is cached. Its first get() combines the coroutine scope c, d0, w0 and A0, and
            // later calls return that same instance.
            B0 = DoubleCheck.provider(o0_2.a(c, d0, w0, A0));
            C0 = s1_2.a(f, com.stripe.android.paymentelement.embedded.i_2.a());
            D0 = tp.f_2.a(configModule);
            E0 = tp.c_2.a(e);
            // The raw (Provider) casts let providers declared with one generic type be passed to
            // factory methods whose parameter types differ. The same pattern recurs throughout
            // this class.
            F0 = com.stripe.android.paymentsheet.repositories.h_2.a((Provider) m, g,
                    com.stripe.android.paymentelement.embedded.i_2.a(), D0, E0);
            G0 = com.stripe.android.paymentsheet.state.g_2.a((Provider) m0);
            H0 = com.stripe.android.paymentsheet.state.c_2.a((Provider) A);
            // I0 is cached, so J0 and V0 both receive the same Locale object from this component.
            I0 = DoubleCheck.provider(aq.b_2.a(coreModule));
            J0 = js.f0_2.a(linkModule, e, h, s, i, (Provider) m,
                    com.stripe.android.paymentelement.embedded.i_2.a(), k, I0, (Provider) n);
            K0 = com.stripe.android.common.analytics.experiment.b_2.a(i0, J0, D0,
                    com.stripe.android.paymentelement.embedded.i_2.a(), (Provider) G0, (Provider) A,
                    com.stripe.android.paymentelement.embedded.n_2.a(), k);
            L0 = js.g0_2.a(linkModule, K0);
            M0 = h3_2.a((Provider) n);
            N0 = ar.t0_2.a(e);
            // O0 combines eighteen dependencies drawn from every earlier step. Because it is
            // cached, R0 and everything built from R0 see one shared instance.
            O0 = DoubleCheck.provider(com.stripe.android.paymentsheet.state.e_2.a(C0, K, (Provider) F0,
                    (Provider) m0, ir.e_2.a(), k, i0, (Provider) n, com.stripe.android.paymentelement.embedded.i_2.a(),
                    (Provider) G0, (Provider) H0, L0, y, (Provider) zq.c_2.a(), M0, (Provider) N, ur.e_2.a(), N0));
            P0 = DoubleCheck.provider(o2_2.a(T));
            Q0 = z1_2.a(g);
            R0 = com.stripe.android.paymentelement.embedded.content.g_2.a((Provider) O0, T, P0, i0, p0, Q0);
            S0 = b0_2.a(T, t0, i0, c, p0);
            // T0 depends on S0 and R0 from this step and on v0 from step z, so step z must already
            // have run.
            T0 = DoubleCheck.provider(com.stripe.android.paymentelement.embedded.content.d_2.a(e0, (Provider) R0,
                    d0, (Provider) S0, (Provider) v0, c));
            U0 = DoubleCheck.provider(ar.i_2.a(k, com.stripe.android.paymentelement.embedded.i_2.a()));
            V0 = com.stripe.android.link.repositories.b_2.a(e, i, h, s, (Provider) m, U0,
                    com.stripe.android.paymentelement.embedded.i_2.a(), I0, (Provider) n);
            // W0 caches what V0 yields. The h_2 link child reads W0, so every link child of this
            // component uses the same cached repository.
            W0 = DoubleCheck.provider((Provider) V0);
        }

        /**
         * Last wiring step. Y0 must be set before any f_2 child is built, because f_2 reads a.Y0
         * in its constructor and h_2 reads c.Y0 as well.
         */
        public final void B(wq.d_2 googlePayModule, aq.a_2 coreModule,
                com.stripe.android.networking.g_2 networkingModule, tp.d_2 configModule, js.e0_2 linkModule,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner, Application application, String publishableKey,
                Integer statusBarColor) {
            X0 = com.stripe.android.link.analytics.d_2.a((Provider) l, j, (Provider) n,
                    com.stripe.android.paymentelement.embedded.i_2.a(), k, l_2.a());
            Y0 = DoubleCheck.provider((Provider) X0);
        }

        @Override
        public j1_2 a() {
            // The first call creates the instance through c2_2, using the child factory provider b
            // and the coroutine scope provider c. Later calls return that same cached object.
            return d.get();
        }

        /**
         * First wiring step. It wraps the application and publishable key and builds the context,
         * networking, payment launcher and intent confirmation providers that the later steps take
         * as inputs.
         */
        public final void x(wq.d_2 googlePayModule, aq.a_2 coreModule,
                com.stripe.android.networking.g_2 networkingModule, tp.d_2 configModule, js.e0_2 linkModule,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner, Application application, String publishableKey,
                Integer statusBarColor) {
            // Every get() returns a new a_3 bound to this component. a_3 holds only the component
            // reference, so the objects it creates all share the root's providers.
            b = new Provider<i1_2.a_2>() {
                @Override
                public i1_2.a_2 get() {
                    return new a_3(a);
                }
            };
            c = DoubleCheck.provider(v1_2.a());
            // d depends on b and c, both assigned just above; c is cached and so shared with every
            // other consumer of the coroutine scope.
            d = DoubleCheck.provider(c2_2.a(b, c));
            // InstanceFactory.create wraps the given application so that every get() returns that
            // same object.
            e = InstanceFactory.create(application);
            f = x1_2.a(e);
            g = o_2.a(f);
            h = q_2.a(g);
            i = com.stripe.android.networking.h_2.a(networkingModule);
            j = com.stripe.android.networking.f_2.a(f, h, com.stripe.android.paymentelement.embedded.p_2.a());
            // k is cached per component and is passed to many later factories, including l, m, J0,
            // K0, O0, U0, X0 and the h_2 child.
            k = DoubleCheck.provider(aq.c_2.a(coreModule, m_2.a()));
            l = com.stripe.android.core.networking.t_2.a(k, com.stripe.android.paymentelement.embedded.i_2.a());
            m = com.stripe.android.networking.a1_2.a(f, h, i, com.stripe.android.paymentelement.embedded.i_2.a(),
                    com.stripe.android.paymentelement.embedded.p_2.a(), j, (Provider) l, k);
            // n is built from l and j and is then passed to over a dozen later factories across
            // all steps and to both the h_2 and b_2 children.
            n = es.k_2.a((Provider) l, (Provider) j);
            // o carries the caller's publishable key. It feeds p, q, G, H, I, J, P, W, g0 and p0
            // here, and it reaches the b_2 child directly.
            o = InstanceFactory.create(publishableKey);
            p = com.stripe.android.paymentelement.confirmation.intent.l_2.a(o);
            q = com.stripe.android.paymentelement.confirmation.intent.n_2.a(o);
            r = DoubleCheck.provider(com.stripe.android.paymentelement.embedded.j_2.a());
            s = r_2.a(g);
            t = com.stripe.android.paymentelement.confirmation.intent.c_2.a((Provider) m, (Provider) n, p, q, r, h, s);
            u = com.stripe.android.payments.paymentlauncher.x_2.a(m_2.a(),
                    com.stripe.android.paymentelement.embedded.p_2.a());
            v = com.stripe.android.payments.paymentlauncher.w_2.c(u);
            // createNullable accepts null, so w.get() may return null when no status bar color was
            // given. w is consumed by x here and by f0_2 in the b_2 child.
            w = InstanceFactory.createNullable(statusBarColor);
            x = com.stripe.android.paymentelement.confirmation.intent.m_2.a((Provider) t, v, w, g);
            y = DoubleCheck.provider(com.stripe.android.link.account.o_2.a(f));
            // Every get() returns a new g_2 builder bound to this component. The caller must set a
            // link user on it before building.
            z = new Provider<ar.j_2.a_2>() {
                @Override
                public ar.j_2.a_2 get() {
                    return new g_2(a);
                }
            };
        }

        /**
         * Second wiring step. It builds the confirmation-related providers that step z gathers
         * into the set Y, and it wraps the view model store owner into T.
         */
        public final void y(wq.d_2 googlePayModule, aq.a_2 coreModule,
                com.stripe.android.networking.g_2 networkingModule, tp.d_2 configModule, js.e0_2 linkModule,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner, Application application, String publishableKey,
                Integer statusBarColor) {
            // A is cached from the builder provider z. It is reused by C, H0, K0, n0 and t0, so
            // all of them receive one shared instance.
            A = DoubleCheck.provider(com.stripe.android.link.f2_2.a(z));
            // Every get() returns a new e_2, whose build() in turn creates a new f_2.
            B = new Provider<ar.e_2.a_2>() {
                @Override
                public ar.e_2.a_2 get() {
                    return new e_2(a);
                }
            };
            C = com.stripe.android.paymentelement.confirmation.linkinline.c_2.a(y, (Provider) A, B);
            D = ur.c_2.a(ur.e_2.a(), ur.f_2.a());
            E = sr.b_2.a((Provider) n, qp.e_2.a(), h, com.stripe.android.paymentelement.embedded.p_2.a());
            F = rr.b_2.a(rr.d_2.a());
            G = vr.d_2.a(o);
            H = vr.b_2.a(o, G, (Provider) n);
            I = tr.c_2.a(o);
            J = tr.a_2.a(o, I, (Provider) n);
            K = wq.e_2.a(googlePayModule, f, k, (Provider) n);
            // L receives K, j and l. It is kept as a plain object and turned into the provider M
            // on the next line.
            L = com.stripe.android.googlepaylauncher.n0_2.a(f, K, j, (Provider) l);
            M = wq.g_2.c(L);
            N = com.stripe.android.core.utils.o_2.a(f);
            O = wr.c_2.a(M, (Provider) N);
            P = com.stripe.android.link.u1_2.a(o, i);
            Q = com.stripe.android.link.j2_2.a((Provider) m, (Provider) n);
            R = com.stripe.android.link.l_2.a(P, Q, (Provider) zq.c_2.a());
            S = DoubleCheck.provider(com.stripe.android.link.h1_2.a(B, o, R, y));
            // T wraps the caller's view model store owner. It is a direct input to S0, R0, T0, a0,
            // d0, e0, k0, t0 and u0, to U and P0, and to both children.
            T = InstanceFactory.create(viewModelStoreOwner);
            U = DoubleCheck.provider(a2_2.a(T));
            V = com.stripe.android.paymentelement.confirmation.link.b_2.a(S, y, U);
            W = com.stripe.android.shoppay.j_2.a(o);
            X = yr.b_2.a(W);
            Y = SetFactory.<com.stripe.android.paymentelement.confirmation.b_2<?, ?, ?, ?>>builder(10, 0)
                    .addProvider(x).addProvider(C).addProvider(D).addProvider(E).addProvider(F).addProvider(H)
                    .addProvider(J).addProvider(O).addProvider(V).addProvider(X).build();
        }

        /**
         * Third wiring step. It turns the provider set Y into the confirmation chain a0, b0 and
         * c0, then builds the cached event reporter i0 and the large cached u0.
         */
        public final void z(wq.d_2 googlePayModule, aq.a_2 coreModule,
                com.stripe.android.networking.g_2 networkingModule, tp.d_2 configModule, js.e0_2 linkModule,
                androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner, Application application, String publishableKey,
                Integer statusBarColor) {
            Z = xr.b_2.a(Y);
            a0 = com.stripe.android.paymentelement.confirmation.j_2.a(Z, T, (Provider) n,
                    com.stripe.android.paymentelement.embedded.i_2.a());
            // b0 and c0 are cached. c0 takes b0 as input, so both share one b0 instance together
            // with u0, v0 and the b_2 child.
            b0 = DoubleCheck.provider(q1_2.a(a0, c));
            c0 = DoubleCheck.provider(u0_2.a(b0, c));
            d0 = DoubleCheck.provider(c0_2.a(T));
            e0 = DoubleCheck.provider(w0_2.a(T, d0, c));
            f0 = fs.h0_2.a(f, com.stripe.android.paymentelement.embedded.i_2.a(), k);
            g0 = com.stripe.android.paymentelement.embedded.t_2.a(o);
            h0 = com.stripe.android.paymentsheet.analytics.b_2.a(f,
                    com.stripe.android.paymentelement.embedded.n_2.a(), (Provider) l, f0, j, l_2.a(), g0,
                    com.stripe.android.paymentelement.embedded.i_2.a(), ct.b_2.a(), (Provider) N);
            // i0 caches the reporter that h0 yields. Later steps and both children read i0, so all
            // of them report through one instance.
            i0 = DoubleCheck.provider((Provider) h0);
            j0 = r1_2.a(e0);
            k0 = DoubleCheck.provider(com.stripe.android.paymentelement.embedded.k_2.a(T, d0, j0));
            l0 = DoubleCheck.provider(com.stripe.android.paymentelement.embedded.s_2.a());
            m0 = DoubleCheck.provider(com.stripe.android.paymentsheet.repositories.b_2.a((Provider) m, g, k,
                    (Provider) n, com.stripe.android.paymentelement.embedded.i_2.a(),
                    com.stripe.android.paymentelement.embedded.p_2.a()));
            n0 = DoubleCheck.provider(com.stripe.android.paymentsheet.t0_2.a((Provider) A));
            o0 = x_2.a(n0);
            p0 = y1_2.a(o);
            q0 = com.stripe.android.paymentelement.embedded.d_2.a(c, p0);
            r0 = m0_2.a(n0);
            s0 = com.stripe.android.cards.o_2.a(f, com.stripe.android.paymentelement.embedded.p_2.a(), i,
                    (Provider) l);
            t0 = com.stripe.android.paymentelement.embedded.w_2.a((Provider) A, d0, (Provider) s0, T, b2_2.a());
            // u0 takes nineteen dependencies, including S and U from step y. Because it is cached,
            // v0 and the b_2 child share it.
            u0 = DoubleCheck.provider(v_2.a(c, T, i0, (Provider) n, com.stripe.android.paymentelement.embedded.i_2.a(),
                    l0, (Provider) m0, d0, (Provider) o0, (Provider) q0, p0, g0, (Provider) r0, k0, t0, b0, e0, S, U));
            // v0 is not wrapped in DoubleCheck. It reads u0 and other providers from this step and
            // is consumed by T0 in step A and by the b_2 child.
            v0 = h0_2.a(d0, k0, e0, u0, p0, b0);
            w0 = w1_2.a(e0);
            // x0 is assigned here but is first used by z0 in step A.
            x0 = t1_2.a(f);
        }

        public c_2(wq.d_2 googlePayModule, aq.a_2 coreModule, com.stripe.android.networking.g_2 networkingModule,
                tp.d_2 configModule, js.e0_2 linkModule, androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner,
                Application application, String publishableKey, Integer statusBarColor) {
            // The five steps run in the fixed order x, y, z, A, B. Each step reads providers
            // assigned by the earlier ones, so reordering or skipping a step leaves fields null
            // when the factories receive them.
            x(googlePayModule, coreModule, networkingModule, configModule, linkModule, viewModelStoreOwner,
                    application, publishableKey, statusBarColor);
            y(googlePayModule, coreModule, networkingModule, configModule, linkModule, viewModelStoreOwner,
                    application, publishableKey, statusBarColor);
            z(googlePayModule, coreModule, networkingModule, configModule, linkModule, viewModelStoreOwner,
                    application, publishableKey, statusBarColor);
            A(googlePayModule, coreModule, networkingModule, configModule, linkModule, viewModelStoreOwner,
                    application, publishableKey, statusBarColor);
            B(googlePayModule, coreModule, networkingModule, configModule, linkModule, viewModelStoreOwner,
                    application, publishableKey, statusBarColor);
        }
    }

    /**
     * Child created by e_2 on each B.get() call. It builds its own providers from the root's Y0,
     * so each f_2 has its own cached d.
     */
    public static final class f_2 implements ar.e_2 {
        public Provider<com.stripe.android.link.analytics.a_2> c;
        public Provider<com.stripe.android.link.analytics.e_2> d;
        public final f_2 b = this;
        public final c_2 a;

        @Override
        public com.stripe.android.link.analytics.e_2 a() {
            // Returns the instance cached in d. The first call creates it through c, from the
            // root's Y0.
            return d.get();
        }

        /**
         * c must be assigned before d, because DoubleCheck.provider wraps whatever c holds at that
         * moment.
         */
        public final void b() {
            c = com.stripe.android.link.analytics.b_2.a(a.Y0);
            d = DoubleCheck.provider((Provider) c);
        }

        public f_2(c_2 component) {
            a = component;
            b();
        }
    }

    /**
     * Child bound to a single link user. Its providers combine that user with the root's W0, N0,
     * n, U, Y0 and k.
     */
    public static final class h_2 extends ar.j_2 {
        public Provider<com.stripe.android.link.u_2> e;
        public Provider<zq.a_2> f;
        public Provider<zq.d_2> g;
        public Provider<String> h;
        public Provider<com.stripe.android.link.account.d_2> i;
        public Provider<com.stripe.android.link.account.j_2> j;
        public Provider<com.stripe.android.link.account.b_2> k;
        public Provider<com.stripe.android.link.account.g_2> l;
        public Provider<com.stripe.android.link.attestation.a_2> m;
        public Provider<com.stripe.android.link.attestation.c_2> n;
        public com.stripe.android.link.ui.inline.q_2 o;
        public Provider<ar.r_2> p;
        public final h_2 d = this;
        public final c_2 c;
        public final com.stripe.android.link.u_2 b;

        /**
         * The order matters: e wraps the user first, g then caches the result from f, and j, l and
         * n each wrap the provider assigned just before them, because later factories take those
         * cached providers as input.
         */
        private void f(com.stripe.android.link.u_2 linkUser) {
            e = InstanceFactory.create(linkUser);
            f = zq.b_2.a(e);
            g = DoubleCheck.provider((Provider) f);
            // h is rebuilt from the root's application provider with the same factory the root
            // uses for E0, rather than reading E0 itself.
            h = tp.c_2.a(c.e);
            i = com.stripe.android.link.account.e_2.a(g, c.W0, c.N0, c.n, e, h);
            j = DoubleCheck.provider((Provider) i);
            // k receives the cached j from two lines above plus the root's U, W0 and Y0, so it
            // must follow j's assignment.
            k = com.stripe.android.link.account.c_2.a(c.U, e, c.W0, c.Y0, c.n, ar.w_2.a(), j);
            l = DoubleCheck.provider((Provider) k);
            m = com.stripe.android.link.attestation.b_2.a(g, c.N0, l, e, c.n,
                    com.stripe.android.paymentelement.embedded.i_2.a());
            n = DoubleCheck.provider((Provider) m);
            // o is held as the object itself and becomes the provider p through ar.s_2.c on the
            // next line.
            o = com.stripe.android.link.ui.inline.q_2.a(e, l, c.Y0, c.k);
            p = ar.s_2.c(o);
        }

        @Override
        public com.stripe.android.link.u_2 a() {
            // Returns the stored user directly; this is the same object that e wraps.
            return b;
        }

        @Override
        public ar.r_2 b() {
            return p.get();
        }

        @Override
        public com.stripe.android.link.account.g_2 c() {
            return l.get();
        }

        @Override
        public com.stripe.android.link.attestation.c_2 d() {
            return n.get();
        }

        @Override
        public zq.d_2 e() {
            return g.get();
        }

        /**
         * c and b are assigned before f runs, because f reads the root's providers through c.
         */
        public h_2(c_2 component, com.stripe.android.link.u_2 linkUser) {
            c = component;
            b = linkUser;
            f(linkUser);
        }
    }

    /**
     * Child created by a_3 for each result caller, lifecycle owner and host. Its cached providers
     * are per child, while the root providers it reads are shared with every other child.
     */
    public static final class b_2 implements i1_2 {
        public Provider<androidx.activity.result.ActivityResultCaller> c;
        public Provider<LifecycleOwner> d;
        public Provider<pr.k_2.h_2> e;
        public Provider<com.stripe.android.paymentelement.embedded.a_2> f;
        public Provider<com.stripe.android.paymentelement.embedded.content.h_2> g;
        public Provider<pr.k_2> h;
        public Provider<e0_2> i;
        public Provider<b1_2> j;
        public final b_2 b = this;
        public final c_2 a;

        @Override
        public pr.k_2 a() {
            // Returns the instance cached in h, which depends on g and, through g, on f. The first
            // call creates that whole chain.
            return h.get();
        }

        @Override
        public b1_2 b() {
            return j.get();
        }

        public final void c(androidx.activity.result.ActivityResultCaller resultCaller, LifecycleOwner owner, pr.k_2.h_2 host) {
            c = InstanceFactory.create(resultCaller);
            d = InstanceFactory.create(owner);
            e = InstanceFactory.create(host);
            // f combines the host with the root's v0. Both g and i then reuse this same cached f.
            f = DoubleCheck.provider(com.stripe.android.paymentelement.embedded.b_2.a(e, a.v0));
            g = DoubleCheck.provider(i_2.a(a.c0, c, d, a.e0, a.i0, (Provider) f));
            // h mixes this child's g with the root's u0, d0, B0, T0 and v0, so it can be created
            // only after the root's step A has assigned T0 and B0.
            h = DoubleCheck.provider(pr.q_2.a(g, a.u0, a.d0, a.B0, a.T0, a.v0));
            i = DoubleCheck.provider(f0_2.a(c, d, a.d0, a.q0, a.k0, a.P0, a.n, a.w, a.o, (Provider) f));
            // j is built on top of this child's i and the root's u0, T, i0 and o, so i must
            // already be assigned.
            j = DoubleCheck.provider(c1_2.a(i, a.u0, d, a.T, a.i0, a.o));
        }

        public b_2(c_2 component, androidx.activity.result.ActivityResultCaller resultCaller, LifecycleOwner owner,
                pr.k_2.h_2 host) {
            a = component;
            // a is assigned before c runs, because c reads many root fields through it.
            c(resultCaller, owner, host);
        }
    }

    /**
     * Builder for f_2 that takes no inputs beyond the root component.
     */
    public static final class e_2 implements ar.e_2.a_2 {
        public final c_2 a;

        @Override
        public ar.e_2 build() {
            // Each call returns a new f_2, so two builds from the same e_2 do not share f_2's
            // cached provider.
            return new f_2(a);
        }

        public e_2(c_2 component) {
            a = component;
        }
    }

    public static final class g_2 implements ar.j_2.a_2 {
        public com.stripe.android.link.u_2 b;
        public final c_2 a;

        @Override
        public g_2 d(com.stripe.android.link.u_2 linkUser) {
            // checkNotNull throws NullPointerException for a null user. Returning this lets d and
            // build be chained.
            b = Preconditions.checkNotNull(linkUser);
            return this;
        }

        @Override
        public ar.j_2 build() {
            // Throws IllegalStateException when d was never called, so an h_2 is never created
            // without a user.
            Preconditions.checkBuilderRequirement(b, com.stripe.android.link.u_2.class);
            // build may be called more than once. Each call gives a separate h_2 with its own
            // cached providers but the same root and user.
            return new h_2(a, b);
        }

        public g_2(c_2 component) {
            a = component;
        }
    }

    /**
     * Factory for b_2 children. Each call to a creates a new child bound to this root.
     */
    public static final class a_3 implements i1_2.a_2 {
        public final c_2 a;

        @Override
        public i1_2 a(androidx.activity.result.ActivityResultCaller resultCaller, LifecycleOwner owner, pr.k_2.h_2 host) {
            // All three arguments are required; checkNotNull throws NullPointerException if any is
            // null, before a child is built.
            Preconditions.checkNotNull(resultCaller);
            Preconditions.checkNotNull(owner);
            Preconditions.checkNotNull(host);
            return new b_2(a, resultCaller, owner, host);
        }

        public a_3(c_2 component) {
            a = component;
        }
    }
}
