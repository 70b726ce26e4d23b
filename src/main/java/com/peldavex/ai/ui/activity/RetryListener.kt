/*
 * Retries a failed load after an error by showing loading and refetching: the ban list, the plan
 * fetch (getDetail again) or the role list (getList again), after the activity it is built for.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.widget.StatusLayout

class RetryListener private constructor(private val retry: () -> Unit) : StatusLayout.RetryListener {

    constructor(activity: BlacklistActivity) : this({
        activity.showLoading()
        activity.getList()
    })

    constructor(activity: MemberActivity) : this({
        activity.showLoading()
        activity.getDetail()
    })

    constructor(activity: RoleActivity) : this({
        activity.showLoading()
        activity.getList()
    })

    override fun onRetry(layout: StatusLayout) {
        retry()
    }

}
