package com.peldavex.ai.bean

import com.peldavex.ai.extendedfunction.firstNonEmpty

/** 展示名：由 AI 昵称与按类型选取的 title / nickname 得出。 */
fun ChatInfoBean?.pickDisplayTitle(): String? {
    val remark = this?.aiNicknameValue
    // Chat type "1" takes the title; any other type, or a null receiver, the nickname.
    val base =
        if (this?.chatTypeValueAlt == "1") this?.titleValue else this?.nicknameValue
    return firstNonEmpty(remark, base)
}
