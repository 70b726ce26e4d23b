/* Stand-in for the payment SDK's saved payment method: its id, its type, and for a US bank account r, whose g is the linked account (null while unlinked). */
package com.stripe.android.model

class PaymentMethod(val id: String?, val type: Type?, val r: UsBankAccount? = null) {
    enum class Type { Card, USBankAccount }

    class UsBankAccount(val g: String?)
}
