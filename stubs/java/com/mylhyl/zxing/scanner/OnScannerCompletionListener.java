// Stand-in for the zxing scanner view library (com.mylhyl.zxing.scanner; not served by the registries here): only the members the older app calls. No camera preview or decoder runs, so nothing calls it back.
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
