/*
 * Mutable holder pairing a nullable Int icon with a nullable title.
 */
package com.peldavex.ai.bean

data class CommonIconInfoBean(
    var icon: Int?,
    var title: String?
)
