package com.peldavex.ai.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Id fields default to the string "0", while the image and name fields default to empty.
 */
@Parcelize
data class ChatGroupAiBean(
    var bg_image: String? = "",
    var head_image: String? = "",
    var ai_id: String? = "0",
    var timbre_id: String? = "0",
    var mix_timbre_id: String? = "0",
    var nickname: String? = "",
) : Parcelable
