/*
 * Computes a chat's display name from a possibly null ChatInfoBean.
 */
package com.peldavex.ai.bean

import com.peldavex.ai.extendedfunction.firstNonEmpty

/** 展示名：由 AI 昵称与按类型选取的 title / nickname 得出。 */
fun ChatInfoBean?.pickDisplayTitle(): String? {
    val remark = this?.ai_nickname
    // Any chatType except "1", including null, uses nickname.
    val base =
        if (this?.chatType == "1") this?.title else this?.nickname
    return firstNonEmpty(remark, base)
}
