package com.tencent.cloud.iov.util.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

/**
 * 扫码视图：相机预览 + 扫描框，预览帧在后台线程识别，结果在主线程回调 Delegate
 */
@SuppressWarnings("deprecation")
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final SurfaceView mSurfaceView;
    protected final ScanBoxView mScanBoxView;
    private Camera mCamera;
    private boolean mSurfaceCreated;
    private boolean mSpotAble;
    private boolean mDecoding;
    private Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * 打开后置摄像头并开始预览；打开失败回调 onScanQRCodeOpenCameraError
     */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (Exception e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mCamera.setDisplayOrientation(90);
        if (mSurfaceCreated) {
            startPreview();
        }
    }

    public void stopCamera() {
        mSpotAble = false;
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 显示扫描框并开始识别
     */
    public void startSpotAndShowRect() {
        mScanBoxView.setVisibility(VISIBLE);
        mSpotAble = true;
        if (mCamera != null) {
            mCamera.setPreviewCallback(this);
        }
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * 识别本地图片中的码，结果（识别失败为 null）回调 onScanQRCodeSuccess
     */
    public void decodeQRCode(String picturePath) {
        new DecodeTask(this, false) {
            @Override
            protected String doInBackground(Void... voids) {
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                return bitmap == null ? null : processBitmap(bitmap);
            }
        }.execute();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble || mDecoding) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoding = true;
        new DecodeTask(this, true) {
            @Override
            protected String doInBackground(Void... voids) {
                return processData(data, size.width, size.height, mScanBoxView.isOnlyDecodeScanBoxArea());
            }
        }.execute();
    }

    private void onDecodeResult(String result, boolean fromPreview) {
        if (fromPreview) {
            mDecoding = false;
            if (result == null || !mSpotAble) {
                return;
            }
            // 识别成功后停止识别，需要继续扫码时调用 startSpotAndShowRect
            mSpotAble = false;
        }
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    /**
     * 识别相机预览帧（NV21）
     *
     * @param onlyScanBoxArea 是否只识别画面中央与扫描框对应的区域
     */
    protected abstract String processData(byte[] data, int width, int height, boolean onlyScanBoxArea);

    protected abstract String processBitmap(Bitmap bitmap);

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.startPreview();
            if (mSpotAble) {
                mCamera.setPreviewCallback(this);
            }
        } catch (Exception e) {
            BGAQRCodeUtil.d("startPreview failed: " + e);
        }
    }

    private void setFlashMode(String mode) {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceCreated = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceCreated = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    private abstract static class DecodeTask extends AsyncTask<Void, Void, String> {

        private final QRCodeView mView;
        private final boolean mFromPreview;

        DecodeTask(QRCodeView view, boolean fromPreview) {
            mView = view;
            mFromPreview = fromPreview;
        }

        @Override
        protected void onPostExecute(String result) {
            BGAQRCodeUtil.d("decode result: " + result);
            mView.onDecodeResult(result, mFromPreview);
        }
    }

    public interface Delegate {

        /**
         * 识别结果；识别本地图片失败时为 null
         */
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();

        /**
         * 环境亮度变化：isDark 为 true 时光线较暗
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);
    }
}
