/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package methodcreation;

public class MethodCreationConfirmation implements com.stripe.android.paymentelement.confirmation.b_2<Object, Object, Object, Object> {
  public MethodCreationConfirmation() {}
  public MethodCreationConfirmation(errors.AnalyticsErrorReporter a0, java.lang.Object a1, kotlin.jvm.functions.Function0<java.lang.String> a2, java.util.Set<java.lang.String> a3) {}
}
