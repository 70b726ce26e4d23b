package payment

import androidx.activity.ComponentActivity
import app.injection.PaymentComponent
import app.injection.PaymentSheetHost
import app.payment.result.TokenType
import app.payment.result.toTokenType
import com.stripe.android.customersheet.y_2
import com.stripe.android.financialconnections.launcher.a_2
import com.stripe.android.model.ElementsSession
import com.stripe.android.model.ElementsSession.e_2.a_2.b_2
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.model.n_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job S8: the payment glue's own calls — the customer-sheet state holder, the payment-method rules, its Dagger graph. */
@RunWith(RobolectricTestRunner::class)
class PaymentGlueTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clearState() = PaymentStateHolder.clear()

    private fun states() = with(PaymentStateHolder) { listOf(selectionState, bankAccountState, sheetState, cardState).map { it.value } }

    @Test
    fun stateHolderKeepsTheSheetSourcesUntilItsOwnerIsFinallyDestroyed() {
        val rotated = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        PaymentStateHolder.initialize(app, rotated.get(), y_2.a_2(Any()))
        rotated.recreate()
        states().forEach { assertNotNull(it) }
        assertFalse(PaymentStateHolder.cardState.value!!.isLoggedIn)

        PaymentStateHolder.clear()
        val closed = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        PaymentStateHolder.initialize(app, closed.get(), y_2.b_2(Any()))
        states().forEach { assertNotNull(it) }
        closed.destroy()
        states().forEach { assertNull(it) }
    }

    @Test
    fun paymentMethodsAreFilteredFoundAndSortedBySelection() {
        val card = PaymentMethod("a", PaymentMethod.Type.Card)
        val bank = PaymentMethod("b", PaymentMethod.Type.USBankAccount, PaymentMethod.UsBankAccount(null))
        val other = PaymentMethod("c", null)
        val all = listOf(card, bank, other)

        assertEquals(listOf(card, bank), all.filterPaymentMethods(limitPaymentMethodTypesTo = true))
        assertEquals(all, all.filterPaymentMethods(limitPaymentMethodTypesTo = false))
        assertSame(bank, (findPaymentMethod(all, "b") as n_2.h_2).T1())
        assertNull(findPaymentMethod(all, null))
        assertEquals(listOf(bank, card, other), sortPaymentMethods(all, n_2.h_2(bank)))
        assertEquals(all, sortPaymentMethods(all, null))
        assertTrue(bank.isUsBankAccountUnlinked())
        assertFalse(PaymentMethod("d", PaymentMethod.Type.USBankAccount, PaymentMethod.UsBankAccount("acct")).isUsBankAccountUnlinked())
    }

    @Test
    fun linkIsEnabledOnlyWhenTheSessionSaysSoAndTokenTypesFollowTheLauncher() {
        fun session(setting: b_2?) =
            ElementsSession(ElementsSession.e_2(ElementsSession.e_2.a_2(ElementsSession.e_2.a_2.Components(setting))))

        assertTrue(isLinkEnabled(session(b_2.b_3(true))))
        assertFalse(isLinkEnabled(session(b_2.a_3)))
        assertFalse(isLinkEnabled(ElementsSession(null)))
        assertEquals(
            listOf(TokenType.ForData, TokenType.ForInstantDebits, TokenType.ForToken),
            listOf(a_2.b_2, a_2.c_2, a_2.d_2).map { it.toTokenType() }
        )
    }

    @Test
    fun paymentSheetGraphBuildsOnlyWithEveryBoundInstance() {
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val component = PaymentComponent.builder().application(app).viewModelStoreOwner(owner).publishableKey("pk_test").build()
        val subcomponent = component.linkSubcomponentBuilder.setPaymentSheetHost(PaymentSheetHost()).build()
        assertNotNull(subcomponent.paymentSheetViewModelFactory)
        assertThrows(IllegalStateException::class.java) { PaymentComponent.builder().application(app).viewModelStoreOwner(owner).build() }
    }
}
