/*
 * Retries the ban list after an error by showing loading and refetching.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.widget.StatusLayout

class RetryListener(val activity: BlacklistActivity) : StatusLayout.RetryListener {
    override fun onRetry(layout: StatusLayout) {
        activity.showLoading()
        activity.getList()
    }

}
