package cn.com.welsavo.aifengxing.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.tencent.tencentmap.mapsdk.maps.model.Marker

/** Turns the user's map marker with the phone's heading (orientation sensor). */
class SensorEventHelper(context: Context) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var marker: Marker? = null
    private var lastTime = 0L
    private var angle = 0f

    fun setCurrentMarker(marker: Marker?) {
        this.marker = marker
    }

    @Suppress("DEPRECATION")
    fun registerSensorListener() {
        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun unRegisterSensorListener() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // At most every 100 ms, and only turns of more than 3 degrees.
        if (System.currentTimeMillis() - lastTime < 100) return
        val x = event.values[0]
        if (Math.abs(angle - x) < 3.0f) return
        angle = if (x.isNaN()) 0f else x
        marker?.rotation = 360 - angle
        lastTime = System.currentTimeMillis()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
