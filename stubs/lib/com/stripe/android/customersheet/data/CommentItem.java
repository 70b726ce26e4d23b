/* Stand-in for the payment SDK's class of this name (no registry serves it): only what the payment glue calls; nothing charges. */
package com.stripe.android.customersheet.data;

public class CommentItem {
  public CommentItem() {}
  public CommentItem(com.stripe.android.paymentsheet.repositories.ConfirmationRepository a0, kotlin.jvm.functions.Function1<java.lang.String, com.stripe.android.paymentsheet.FormattedValue> a1, com.stripe.android.customersheet.CustomerSheetTypes.Editor a2, es.i_2 a3, kotlin.jvm.functions.Function0<java.lang.Long> a4, kotlin.coroutines.CoroutineContext a5) {}
}
