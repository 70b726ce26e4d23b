/*
 * Stand-in for the app store's billing service (Play Billing is not rebuilt, and nothing in the
 * project's code talks to it): a purchase charges nothing and ends unpaid. Only a test may set
 * [answer] to let a purchase through, by code among the tests.
 */
package billing

import android.os.Handler
import android.os.Looper
import java.util.UUID

object StoreBilling {

    /** The outcome of a purchase of a product id: unpaid. */
    @JvmStatic
    var answer: (productId: String) -> Boolean = { false }

    /**
     * Buys a product; answers on the main thread with the store's order id and purchase token,
     * both empty when the purchase was not paid.
     */
    @JvmStatic
    fun purchase(productId: String, callback: (paid: Boolean, orderId: String, purchaseToken: String) -> Unit) {
        val paid = answer(productId)
        Handler(Looper.getMainLooper()).post {
            if (paid) callback(true, "GPA." + UUID.randomUUID(), UUID.randomUUID().toString())
            else callback(false, "", "")
        }
    }
}
