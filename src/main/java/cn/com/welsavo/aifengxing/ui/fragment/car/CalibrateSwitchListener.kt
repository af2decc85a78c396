/*
 * Maps the calibration switch to BlueToothManager.bluetoothCalibrateSwitch: checked stores "0",
 * unchecked stores "1"; one shared instance serves any number of switches.
 */
package cn.com.welsavo.aifengxing.ui.fragment.car

import android.widget.CompoundButton

import cn.com.welsavo.aifengxing.app.ble.BlueToothManager

/**
 * 校准开关监听
 */
object CalibrateSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            BlueToothManager.bluetoothCalibrateSwitch = "0"
        } else {
            BlueToothManager.bluetoothCalibrateSwitch = "1"
        }
    }
}
