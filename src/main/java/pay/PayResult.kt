package pay

/**
 * The outcome of one payment: the product bought, the store's order id and purchase token, and
 * whether it was paid.
 */
data class PayResult(
    val productId: String,
    val orderId: String,
    val purchaseToken: String,
    val paid: Boolean,
)
