package cn.com.welsavo.aifengxing.ui.activity.scan

import android.graphics.Bitmap
import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.color
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResult
import com.mylhyl.zxing.scanner.OnScannerCompletionListener
import com.mylhyl.zxing.scanner.ScannerOptions

class QrScanVinActivity : QrScanBaseActivity(), OnScannerCompletionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vin_qrscan)
        setupScanner(true)
    }

    /**
     * Builds ZXing scanner options for a wide, short frame (300 by 80) placed 196 from the top,
     * with the laser line, corners and stroke all in the primary color, an empty tip and 1.5 zoom.
     */
    private fun setupScanner(isTransparent: Boolean) {
        val builder = ScannerOptions.Builder()
        builder.setFrameSize(300, 80)
            .setFrameCornerLength(22)
            .setLaserLineHeight(2)
            .setLaserLineColor(color(R.color.primary))
            .setFrameTopMargin(196)
            .setFrameCornerWidth(2)
            .setFrameCornerColor(color(R.color.primary))
            .setFrameCornerInside(true)
            .setFrameStrokeWidth(2.0f)
            .setFrameStrokeColor(color(R.color.primary))
            .setTipText("")
            .setScanFullScreen(false)
            .setFrameCornerHide(false)
            .setCameraZoomRatio(1.5)
        // takeIf yields R.color.shadow only when isTransparent is true, otherwise null, and the
        // elvis falls back to R.color.main_bg; onCreate passes true, so the outside area gets the
        // shadow color.
        builder.setFrameOutsideColor(color(R.color.shadow.takeIf { isTransparent } ?: R.color.main_bg))
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }

    /**
     * Called by the scanner library with the raw ZXing result, its parsed form and the barcode
     * image, any of which may be null.
     */
    override fun onScannerCompletion(rawResult: Result?, parsedResult: ParsedResult?, barcode: Bitmap?) {
        rawResult?.text
    }
}
