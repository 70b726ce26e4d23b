package app.payment.result

import android.os.Parcelable
import androidx.annotation.RestrictTo
import kotlinx.parcelize.Parcelize

/**
 * Result of linking a bank account for Instant Debits.
 *
 * @param encodedPaymentMethod The encoded payment method.
 * @param last4 The last 4 digits of the bank account number.
 * @param bankName The name associated with the linked bank account.
 * @param eligibleForIncentive Whether the linked bank account is eligible for the incentive.
 */
@Parcelize
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class InstantDebitsResult(
    val encodedPaymentMethod: String,
    val last4: String?,
    val bankName: String?,
    val eligibleForIncentive: Boolean,
) : Parcelable
