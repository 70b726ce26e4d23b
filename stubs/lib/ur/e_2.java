/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package ur;

public class e_2 {
  public static java.lang.Object a() { return null; }
}
