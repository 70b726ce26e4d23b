/*
 * Retries the plan fetch by showing the loading state and calling getDetail again.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.widget.StatusLayout

class RetryListener(private val activity: MemberActivity): com.peldavex.ai.widget.StatusLayout.RetryListener {

    override fun onRetry(layout: StatusLayout) {
        activity.showLoading()
        activity.getDetail()
    }
}
