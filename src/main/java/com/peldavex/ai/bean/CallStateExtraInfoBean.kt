/*
 * Parcelable holder for a call's elapsed value and join type, both empty by default.
 */
package com.peldavex.ai.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallStateExtraInfoBean(
    val elapsed: String? = "",
    val join_type: String? = "",
) : Parcelable
