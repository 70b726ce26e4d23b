/*
 * Detects shakes from the accelerometer. register attaches the detector as a listener, and each
 * reading that arrives at least 100 ms after the previous sample is compared with that sample.
 * When the rate of change passes the threshold and more than 3 seconds have passed since the last
 * trigger, it vibrates, plays a key-press sound and invokes onShakeListener. Callers must pair
 * register with unregister to stop receiving sensor events.
 */
package com.ai.util

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.annotation.RequiresPermission
import kotlin.math.abs

class ShakeDetector(private val context: Context) : SensorEventListener {

    private var sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager;
    private var accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    private var vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator;

    // 阈值配置
    private val threshold = 300f; // 加速度阈值
    private val minInterval = 3000L; // 触发间隔 (ms)

    // 传感器数据相关
    private var lastTriggerTime = 0L
    private var lastSampleTime = 0L
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    var onShakeListener: (() -> Unit)? = null;

    fun register() {
        // Without an accelerometer nothing is registered and no shake is ever reported.
        accelerometer?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI);
        };
    }

    fun unregister() {
        sensorManager.unregisterListener(this);
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return;
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val currentTime = System.currentTimeMillis();
            // The first sample is measured against time 0, which gives a huge interval and a
            // near-zero speed, so it only seeds lastX/Y/Z.
            if ((currentTime - lastSampleTime) >= 100) {
                val timeInterval = currentTime - lastSampleTime;
                lastSampleTime = currentTime;

                val x = event.values[0];
                val y = event.values[1];
                val z = event.values[2];

                // Uses the change in the sum of the three axes per millisecond, scaled by 10000: a
                // sum change of 3 over 100 ms gives exactly 300, which does not pass the strict
                // threshold, while 4 gives 400.
                val shakeSpeed = (abs(x + y + z - lastX - lastY - lastZ) / timeInterval * 10000);
                lastX = x;
                lastY = y;
                lastZ = z;

                if (shakeSpeed > threshold && (currentTime - lastTriggerTime) > minInterval) {
                    lastTriggerTime = currentTime
                    onShake();
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun onShake() {
        vibrate();
        playSound()
        onShakeListener?.invoke();
    }

    @RequiresPermission(Manifest.permission.VIBRATE)
    private fun vibrate() {
        try {
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val vibrationEffect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(vibrationEffect);
                } else {
                    vibrator.vibrate(500);
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    private fun playSound() {
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager;
            // The platform plays this effect only when the user has sound effects enabled.
            audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }


}
