package com.peldavex.ai.bean

/**
 * One parameter of a mixed voice, set on a ruler: type "0" is the pitch (-5 to 5), "1" the speed
 * (a multiplier, "1.0" normal). value is the text sent with the role.
 */
data class AddSoundRemixingSetBean(val type: String, var value: String?)
