/*
 * Retries a failed fans request with the current pageNum, showing loading first.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.widget.StatusLayout

class RetryHandler(private val activity: MyFansActivity) : StatusLayout.RetryListener {

    override fun onRetry(layout: StatusLayout) {
        activity.showLoading()
        activity.getList()
    }
}
