package cn.com.welsavo.aifengxing.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.ui.activity.scan.QrScanBaseActivity
import cn.com.welsavo.aifengxing.ui.base.BaseFragment
import com.dravovio.rxbus.RxBus
import com.dravovio.rxbus.RxUtils

/**
 * The scan page of the QR screens (add a car, log in on the head unit): asks for the camera and
 * shows the scan frame. The scan type comes from [newInstance]. No QR decoder is in this build
 * (the page's camera preview and decoding library are not part of the project), so no code is
 * read here.
 */
class QrScanFragment : BaseFragment() {

    var scanType: Int
        get() = arguments?.getInt(ARG_TYPE) ?: 0
        set(value) = (arguments ?: Bundle().also { arguments = it }).putInt(ARG_TYPE, value)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_qr_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val hint = view.findViewById<TextView>(R.id.tvQrScanHint)
        RxBus.observe(QrScanBaseActivity.RX_PERMISSION, Int::class.javaObjectType).`as`(RxUtils.bindLifecycle(this)).subscribe {
            if (it == QrScanBaseActivity.RX_ACTION_FAILED) activity?.finish()
        }
        val act = requireActivity()
        if (ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.CAMERA), QrScanBaseActivity.CAMERA_PERMISSION_CODE)
        }
        hint.setText(if (scanType == TYPE_SCAN_LOGIN) R.string.old_qr_hint_login else R.string.old_qr_hint_car)
    }

    companion object {
        private const val ARG_TYPE = "scan_type"
        private const val TYPE_SCAN_LOGIN = 1

        @JvmStatic
        fun newInstance(type: Int): QrScanFragment = QrScanFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }
}
