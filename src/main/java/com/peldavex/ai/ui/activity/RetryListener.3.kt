/*
 * Retries a failed list load: shows the loading state on the activity, then reruns getList.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.widget.StatusLayout

class RetryListener(private val activity: RoleActivity) : StatusLayout.OnRetryListener {
    override fun onRetry(layout: StatusLayout) {
        activity.showLoading()
        activity.getList()
    }
}
