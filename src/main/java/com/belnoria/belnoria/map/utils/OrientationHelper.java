/*
 * Reports the device heading (azimuth), pitch and roll in degrees to one Listener. The readings
 * come either from the legacy orientation sensor or from accelerometer and magnetometer readings
 * combined into a rotation matrix. The constructor picks the source, and
 * registerListener/unregisterListener attach and detach this object. onSensorChanged smooths raw
 * readings, throttles work to one pass per 100 ms and passes angles to notifyOrientationChange.
 * That method adds screen rotation, normalises to 0..360 and drops azimuth changes under 3
 * degrees.
 */
package com.belnoria.belnoria.map.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public class OrientationHelper implements SensorEventListener {
    private SensorManager mSensorManager;//传感器管理者
    private boolean isRegistered = false;
    private Sensor mOrientation;        //方向传感器，老版本的用法，SensorEvent sensorEvent.values返回的是角度
    private Sensor mAccelerometer;      //加速度传感器
    private Sensor mMagnetic;           //地磁传感器
    /**
     * These two hold low-pass smoothed readings; each is null until its sensor's first event, and
     * both stay null in orientation-sensor mode since those sensors are then never registered.
     */
    private float[] mMagneticValues;   //记录磁场变化
    private float[] mAccelerometerValues;      //记录加速变化
    private Listener mListener;
    private final long TIME_FILTER = 100L;          //设置时间过滤
    private final float THRESHOLD = 3.0f;               //设置角度阈值
    private final float ALPHA = 0.20f;                  //加速度过滤算法，超出范围的数值权重比
    private Display defaultDisplay;             //屏幕方向
    /**
     * Starts at 0, so the very first event always passes the 100 ms filter.
     */
    private long lastTime = 0L;  //最后一次修改位置参数的时间(用来过滤)
    /**
     * Last azimuth that passed the threshold; starts at 0, so a first heading within 3 degrees of
     * 0 is not reported.
     */
    private float lastAzimuth; //最后一次的方位角
    public OrientationHelper(Context context, boolean needDisplay,boolean useOrientationSensor) {
        // Sensor lookups use the application context, while the display below comes from the
        // passed context.
        mSensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);

        if (useOrientationSensor) {
            mOrientation = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }

        // Falls back to accelerometer plus magnetometer when the orientation sensor was not
        // requested or the device has none.
        if (mOrientation == null) {

            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mMagnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }

        if (needDisplay) {
            defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay();
        }
    }

    public void registerListener() {
        // The flag prevents registering twice; only the sensors chosen in the constructor are
        // registered.
        if (!isRegistered) {
            isRegistered = true;
            if (mOrientation == null) {
                mSensorManager.registerListener(this, mAccelerometer,
                        SensorManager.SENSOR_DELAY_NORMAL);
                mSensorManager.registerListener(this, mMagnetic,
                        SensorManager.SENSOR_DELAY_NORMAL);
            } else {
                mSensorManager.registerListener(this, mOrientation,
                        SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void unregisterListener() {
        if (isRegistered) {
            isRegistered = false;
            mSensorManager.unregisterListener(this);
        }
    }

    public interface Listener {

        void onOrientationChanged(float azimuth, float pitch, float roll);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * ROTATION_270 yields -90 rather than 270, which gives the same result after the later +360
     * and modulo.
     */
    public static int getScreenRotation(Display display) {
        switch (display.getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return -90;
            case Surface.ROTATION_0:
            default:
                return 0;
        }
    }

    /**
     * Exponential low-pass filter: the first reading is adopted as is, and later ones move the
     * stored array in place 20% of the way toward the new value. Example: prev 10, src 20 gives 10
     * + (20 - 10) * 0.2 = 12.
     */
    private float[] lowPass(float[] src, float[] prev) {
        if (prev == null) {
            return src;
        }
        for (int i = 0; i < src.length; i++) {
            prev[i] += (src[i] - prev[i]) * ALPHA;
        }
        return prev;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        //每次回调只带来一种传感器的值，需要分别存储，再一起运算
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            //记录加速传感器的变化
            mAccelerometerValues = lowPass(sensorEvent.values.clone(), mAccelerometerValues);//平滑处理
        }

        // values is cloned before filtering because, on the first reading, lowPass keeps the
        // passed array itself as the stored state.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            //记录地磁传感器的变化
            mMagneticValues = lowPass(sensorEvent.values.clone(), mMagneticValues);
        }

        //进行时间过滤，避免频繁刷新
        if (System.currentTimeMillis() - lastTime < TIME_FILTER) {
            // Smoothing above still runs for throttled events; only the angle computation and
            // delivery are skipped.
            return;
        }

        // Legacy orientation events already carry the azimuth in degrees in values[0]; pitch and
        // roll are sent as 0.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            //方向传感器直接返回方位角
            notifyOrientationChange(sensorEvent.values[0], 0, 0);
        }
        // Needs a smoothed reading from each sensor; when getRotationMatrix returns false, nothing
        // is sent for this event.
        if (mAccelerometerValues != null && mMagneticValues != null) {
            float[] R = new float[9];
            //判断旋转矩阵是否计算成功
            if (SensorManager.getRotationMatrix(R, null, mAccelerometerValues, mMagneticValues)) {
                //三个方向角度的数组
                float[] values = new float[3];
                //values[0]是方位角，values[1]是俯仰角，values[2]是横滚角（弧度）
                SensorManager.getOrientation(R, values);
                //返回角度值
                notifyOrientationChange((float) Math.toDegrees(values[0]), (float) Math.toDegrees(values[1]), (float) Math.toDegrees(values[2]));
            }
        }
        //变更记录最后修改时间
        lastTime = System.currentTimeMillis();
    }
    private void notifyOrientationChange(float azimuth, float pitch, float roll) {

        if (defaultDisplay != null) {
            azimuth += getScreenRotation(defaultDisplay);
        }
         // Adding 360 before the modulo keeps results non-negative, since Java's % keeps the
         // dividend's sign: -170 + 360 = 190, and with a -90 screen offset -180 - 90 + 360 = 90.
         azimuth = (azimuth + 360) % 360;  //转换成指定范围
        //做一个方向角度的防抖动
        if (Math.abs(lastAzimuth - azimuth) < THRESHOLD) {
            // Pitch and roll are dropped too, and lastAzimuth is left unchanged, so slow drift is
            // reported once it adds up to 3 degrees.
            return;
        }
        pitch = (pitch + 360) % 360;
        roll = (roll + 360) % 360;
        if (mListener != null) {
            mListener.onOrientationChanged(azimuth, pitch, roll);
        }
        // Updated only after the threshold is passed, so the next comparison is against the last
        // heading that got through.
        lastAzimuth = azimuth;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


}
