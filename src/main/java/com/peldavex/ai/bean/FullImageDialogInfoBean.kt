/*
 * Mutable value holder with non-null defaults: zero, empty string, false.
 */
package com.peldavex.ai.bean

data class FullImageDialogInfoBean(
    var type: Int = 0,
    var image: String = "",
    var isLoading: Boolean = false,
    var time: Long = 0
)
