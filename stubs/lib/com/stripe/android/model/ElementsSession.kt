/*
 * Stand-in for the payment SDK's elements session, reduced to the chain the payment glue reads:
 * O() the customer, q() its session, B() the session's components, l() the setting of one of them,
 * which is either a_3 (off) or b_3 (on, with r() saying whether it applies).
 */
package com.stripe.android.model

class ElementsSession(private val customer: e_2?) {
    fun O(): e_2? = customer

    class e_2(private val session: a_2?) {
        fun q(): a_2? = session

        class a_2(private val components: Components?) {
            fun B(): Components? = components

            class Components(private val setting: b_2?) {
                fun l(): b_2? = setting
            }

            sealed class b_2 {
                object a_3 : b_2()

                class b_3(private val enabled: Boolean) : b_2() {
                    fun r(): Boolean = enabled
                }
            }
        }
    }
}
