/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package zq;

public class a_2 extends zq.d_2 {
  public static class a_3 {
  }
}
