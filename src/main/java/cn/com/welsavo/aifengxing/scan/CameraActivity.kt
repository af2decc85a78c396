package cn.com.welsavo.aifengxing.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.base.BaseActivity

/**
 * The VIN camera page (AddVinActivity starts it for a result, and reads the VIN it returns under
 * "vin"): asks for the camera and shows the frame for the VIN plate. No VIN recogniser is in this
 * build (the page's camera preview and text recognition library are not part of the project), so
 * no VIN is read here and going back returns no result.
 */
class CameraActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_vin)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without the camera there is nothing to show.
        if (requestCode == CAMERA_PERMISSION_CODE && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish()
        }
    }

    companion object {
        private const val CAMERA_PERMISSION_CODE = 257
    }
}
