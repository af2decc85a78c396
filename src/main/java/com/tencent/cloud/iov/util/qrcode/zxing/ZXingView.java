package com.tencent.cloud.iov.util.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.tencent.cloud.iov.util.qrcode.BarcodeType;
import com.tencent.cloud.iov.util.qrcode.QRCodeView;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 基于 ZXing 的扫码视图
 */
public class ZXingView extends QRCodeView {

    private final MultiFormatReader mReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setType(BarcodeType.ALL, null);
    }

    /**
     * 设置识别的码类型；hints 为额外的识别参数，CUSTOM 时由 hints 决定格式
     */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hints) {
        Map<DecodeHintType, Object> allHints = new EnumMap<>(DecodeHintType.class);
        if (hints != null) {
            allHints.putAll(hints);
        }
        switch (barcodeType) {
            case ONE_DIMENSION:
                allHints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.CODABAR, BarcodeFormat.CODE_39,
                        BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_8, BarcodeFormat.EAN_13,
                        BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A,
                        BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION));
                break;
            case TWO_DIMENSION:
                allHints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX,
                        BarcodeFormat.MAXICODE, BarcodeFormat.PDF_417, BarcodeFormat.QR_CODE));
                break;
            default:
                break;
        }
        allHints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        mReader.setHints(allHints);
    }

    @Override
    protected synchronized String processData(byte[] data, int width, int height, boolean onlyScanBoxArea) {
        int left = 0;
        int top = 0;
        int w = width;
        int h = height;
        if (onlyScanBoxArea) {
            // 预览帧为横向，扫描框对应画面中央的正方形
            int size = (int) (Math.min(width, height) * mScanBoxView.getBoxRatio());
            left = (width - size) / 2;
            top = (height - size) / 2;
            w = size;
            h = size;
        }
        return decode(new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false));
    }

    @Override
    protected synchronized String processBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private String decode(LuminanceSource source) {
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}
