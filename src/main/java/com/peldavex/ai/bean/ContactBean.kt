package com.peldavex.ai.bean

/**
 * 通讯录列表结果：[count] 与 [data_list]。
 */
data class ContactBean(
    val count: Int,
    val data_list: List<ContactItemBean>
)
