/*
 * Screen that sets the VIN QR scan layout and, on create, assembles scanner options: a 300 by 80
 * frame placed 196 from the top, with corners, laser line and stroke in the primary color and a
 * 1.5 camera zoom. Decoded results arrive through onScannerCompletion, which stops early when
 * there is no raw result.
 */
package cn.com.welsavo.aifengxing.ui.activity.scan.uploadimg

import android.graphics.Bitmap
import android.os.Bundle
import cn.com.welsavo.aifengxing.R
import cn.com.welsavo.aifengxing.extensions.color
import cn.com.welsavo.aifengxing.ui.base.BaseActivity
import com.google.zxing.Result
import com.google.zxing.client.result.ParsedResult
import com.mylhyl.zxing.scanner.OnScannerCompletionListener
import com.mylhyl.zxing.scanner.ScannerOptions

class IndentifyVideoActivity : BaseActivity(), OnScannerCompletionListener {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_vin_qrscan)

    setupScanner(true)
  }

  /**
   * The transparent flag only decides the color painted outside the frame: shadow when true,
   * main_bg when false; onCreate always passes true.
   */
  private fun setupScanner(transparent: Boolean) {
    val options = ScannerOptions.Builder()
        .setFrameSize(300, 80)
        .setFrameCornerLength(22)
        .setLaserLineHeight(2)
        .setLaserLineColor(this color R.color.primary)
        .setFrameTopMargin(196)
        .setFrameCornerWidth(2)
        .setFrameCornerColor(this color R.color.primary)
        .setFrameCornerInside(true)
        .setFrameStrokeWidth(2f)
        .setFrameStrokeColor(this color R.color.primary)
        .setTipText("")
        .setScanFullScreen(false)
        .setFrameCornerHide(false)
        .setCameraZoomRatio(1.5)
    options.setFrameOutsideColor(this color if (transparent) R.color.shadow else R.color.main_bg)
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onScannerCompletion(rawResult: Result?, parsedResult: ParsedResult?, barcode: Bitmap?) {
    // A null raw result means nothing was decoded, so there is no text to read.
    if (rawResult == null) {
      return
    }

    rawResult.text
  }
}
