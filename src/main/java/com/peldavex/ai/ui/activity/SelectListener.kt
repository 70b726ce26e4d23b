/*
 * Receives the item picked on the selection screen; overriding onCancel is optional.
 */
package com.peldavex.ai.ui.activity

import com.peldavex.ai.http.api.MessageNoticeApi

interface SelectListener {

    fun onSelected(data: MessageNoticeApi.Data)

    /**
     * Called when cancelled or something goes wrong.
     */
    fun onCancel() {

    }
}
