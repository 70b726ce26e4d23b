/*
 * Handles a StatusLayout action by having the held MessageListFragment start AiRecActivity.
 */
package com.peldavex.ai.ui.fragment

import com.peldavex.ai.ui.activity.AiRecActivity
import com.peldavex.ai.widget.StatusLayout

class LaunchAiRecListener(private val fragment: MessageListFragment) : StatusLayout.OnActionListener {
    override fun onAction(layout: StatusLayout) {
        // The layout argument is unused, so every action opens the same activity.
        fragment.startActivity(AiRecActivity::class.java)
    }
}
