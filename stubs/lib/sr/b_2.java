/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package sr;

public class b_2 {
  public static dagger.internal.Provider<sr.a_2> a(dagger.internal.Provider a0, java.lang.Object a1, dagger.internal.Provider<kotlin.jvm.functions.Function0<java.lang.String>> a2, Object a3) { return () -> new sr.a_2(); }
}
