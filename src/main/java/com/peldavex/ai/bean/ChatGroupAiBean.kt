/*
 * Parcelable profile of an AI in a group chat, holding images, id, two voice ids and a nickname;
 * the ids default to the string "0".
 */
package com.peldavex.ai.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatGroupAiBean(
    var bg_image: String? = "",
    var head_image: String? = "",
    var ai_id: String? = "0",
    var timbre_id: String? = "0",
    var mix_timbre_id: String? = "0",
    var nickname: String? = "",
) : Parcelable {
    // The names the chat reads them by.
    val aiId get() = ai_id
    val aiIdValue get() = ai_id
    val headImage get() = head_image
    val timbreId get() = timbre_id
    val mixTimbreId get() = mix_timbre_id
    /**
     * voiceCode and voiceStyle return exactly what timbreId and mixTimbreId return.
     */
    val voiceCode get() = timbre_id
    val voiceStyle get() = mix_timbre_id
}
