/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package link.injection;

public class a0_2 {
  public static link.injection.a0_2 a;
  public kotlin.coroutines.CoroutineContext a() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
  public boolean b() { return false; }
}
