package cn.com.welsavo.aifengxing.app.ble

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for permissions and reports each one's result (permission to granted) once the user
 * answered; permissions already held are reported at once.
 */
object PermissionUtils {
    private const val REQUEST_CODE = 0x7e01
    private var pending: ((List<Pair<String, Boolean>>) -> Unit)? = null

    @JvmStatic
    fun checkPermissions(activity: Activity, permissions: Array<String>, result: (List<Pair<String, Boolean>>) -> Unit) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            result(permissions.map { it to true })
            return
        }
        pending = result
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val callback = pending ?: return
        pending = null
        callback(permissions.mapIndexed { i, p -> p to (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) })
    }

    @JvmStatic
    fun isAllGranted(list: List<Pair<String, Boolean>>): Boolean = list.all { it.second }

    @JvmStatic
    fun isGpsEnable(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
