/*
 * Holds a sex value and its type as two strings.
 */
package com.peldavex.ai.bean

data class SexBean(var sex:String = "",var type:String = "")
