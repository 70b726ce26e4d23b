/*
 * Turns 16-bit PCM samples into a loudness figure: it takes the RMS of the first size samples,
 * converts it to decibels relative to ref (32767 by default), and shifts the result up by 40.
 */
package com.peldavex.ai.widget

import kotlin.math.log10
import kotlin.math.sqrt

/**
 * 计算音频响度
 */
class LoudnessCalculator() {

    fun calculateDecibels(pcmData: ShortArray, size: Int): Double {
        val rms = computeRms(pcmData, size)
        val decibel = toDecibels(rms)
        return decibel
    }

    private fun computeRms(pcmData: ShortArray, size: Int) : Double {
        if (size == 0) return 0.0
        var sum = 0.0
        for (i in 0 until size) {
            val v = pcmData[i].toDouble()
            sum += v * v
        }
        val mean = sum / size
        return sqrt(mean)
    }

    fun toDecibels(rms: Double, ref: Double = 32767.0): Double {
        if (rms == 0.0) return -96.0
        val db = 20 * log10(rms / ref)
        // The two weights add to one, so this equals db + 40; an RMS of 3276.7 gives -20 dB, which
        // is returned as 20.
        val smoothDb = 0.2 * db + 0.8 * db + 40
        return smoothDb
    }

}
