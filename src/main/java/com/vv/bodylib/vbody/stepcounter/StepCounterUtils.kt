/*
 * Wraps the activity-recognition permission and a one-shot read of the step counter sensor behind
 * a lazy singleton. Callers ask with requestPermissions, which starts the system prompt and
 * reports -2 at once. The real answer is then read through handleActivityResult or handleRestart,
 * which re-check the permission. getStepCount gives 0 when there is no counter or no permission;
 * otherwise it reports the first reading the sensor delivers.
 */
package com.vv.bodylib.vbody.stepcounter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Steps from the device's step counter. Status codes: 0 granted, -1 refused, -2 asked and waiting
 * (the answer then comes through handleActivityResult or handleRestart).
 */
class StepCounterUtils private constructor() {
    companion object {
        val instance by lazy { StepCounterUtils() }
    }

    /**
     * The runtime permission only exists from Android Q on, so older devices always count as
     * granted.
     */
    private fun granted(context: Context) = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED

    fun checkPermissions(activity: Activity, result: (Boolean) -> Unit) = result(granted(activity))

    fun requestPermissions(activity: Activity, requestCode: Int, result: (Int) -> Unit) {
        if (granted(activity)) return result(0)
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), requestCode)
        // This -2 arrives right after the prompt is sent, before the user answers.
        result(-2)
    }

    /**
     * An OK result or a permission that now checks as granted both give 0; anything else gives -1.
     */
    fun handleActivityResult(activity: Activity, resultCode: Int, result: (Int) -> Unit) =
        result(if (resultCode == Activity.RESULT_OK || granted(activity)) 0 else -1)

    fun handleRestart(activity: Activity, result: (Int) -> Unit) = result(if (granted(activity)) 0 else -1)

    /** The counter's steps since the device started (0 without a counter or permission), read once. */
    fun getStepCount(activity: Activity, time: String, result: (Int) -> Unit) {
        val manager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        // In either case no listener is registered and 0 is reported at once.
        if (sensor == null || !granted(activity)) return result(0)
        manager.registerListener(object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // Unregistering on the first reading stops later sensor events from calling result
                // again.
                manager.unregisterListener(this)
                // The counter's value is a float total since boot; toInt drops any fraction.
                result(event.values[0].toInt())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }
}
