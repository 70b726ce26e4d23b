package com.peldavex.ai.bean

import android.os.Parcelable
import com.peldavex.ai.http.api.TimbresApi
import kotlinx.parcelize.Parcelize

/**
 * A role's voice as the voice pickers hand it back: the timbres chosen (systemTimbres) with their
 * weights, pitch and speed, and the library they came from (timberModel: "1" mixed system
 * voices, "3" one system voice, "4" a custom voice). isRestored marks a voice rebuilt from a
 * saved role rather than picked.
 */
@Parcelize
data class AddSoundBean(
    var pitch: String? = "",
    var speed: String? = "",
    var timberWeights: MutableList<TimberWeightsBean>? = mutableListOf(),
    var systemTimbres: MutableList<TimbresApi.SystemTimbre>? = mutableListOf(),
    var isRestored: Boolean = false,
    var timberModel: String = "3",
) : Parcelable
