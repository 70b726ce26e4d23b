/*
 * Returns the TokenType for the launcher type's subtype; the when has no else, so any new subtype
 * needs its own branch here.
 */
package app.payment.result

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun com.stripe.android.financialconnections.launcher.a_2.toTokenType(): TokenType {
    return when (this) {
        is com.stripe.android.financialconnections.launcher.a_2.b_2 -> TokenType.ForData

        is com.stripe.android.financialconnections.launcher.a_2.c_2 -> TokenType.ForInstantDebits

        is com.stripe.android.financialconnections.launcher.a_2.d_2 -> TokenType.ForToken
    }
}
