package com.peldavex.ai.extendedfunction

/**
 * Numbers read from server fields, which arrive as Int, as numeric strings ("3", "12.5") or not
 * at all; anything unreadable gives the default.
 */
private fun Any?.intOr(default: Int): Int = when (this) {
    null -> default
    is Number -> toInt()
    else -> toString().trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: default
}

fun Any?.toIntOrDefault(default: Int = 0): Int = intOr(default)

fun Any?.toIntOrZero(): Int = intOr(0)

fun Any?.parseIntOrZero(): Int = intOr(0)

fun Any?.toSafeInt(): Int = intOr(0)

fun parseIntSafely(value: Any?): Int = value.intOr(0)

/** The leading integer of value: "12.0" gives 12, "abc" 0. */
fun parseInt(value: String?): Int = value.parseLeadingInt()

fun String?.parseLeadingIntOrDefault(defaultValue: Int = 0): Int = parseLeadingInt(defaultValue)

fun Int?.orZero(): Int = this ?: 0

fun Int?.orDefault(defaultValue: Int = 0): Int = this ?: defaultValue

fun Int?.valueOrZero(): Int = this ?: 0
