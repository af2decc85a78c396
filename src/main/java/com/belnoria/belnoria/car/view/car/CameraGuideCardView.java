/*
 * Shows a back-camera preview with a guide frame for one kind of document, takes a still photo,
 * crops it to the frame and hands the saved file path back to the calling activity. onComplete
 * reads the card type, fills the guide image and texts, builds the toolbar, then initView picks
 * the camera and preview size, creates the JPEG ImageReader and starts a background thread. When
 * the texture surface becomes available the camera is opened, and onOpened starts one session that
 * feeds both the preview surface and the reader. A shutter click issues a still capture; the
 * reader listener then saves, crops, sets RESULT_OK with "type_key" and "details_key", and
 * finishes. Picking from the album returns a path under the same two keys instead.
 */
package com.belnoria.belnoria.car.view.car;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.base.widget.AutoFitTextureView;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * description : 自定义相机，图片裁剪功能，证件引导，拍摄过程和获取图片的过程
 */
public class CameraGuideCardView extends BaseIovView {
    @BindView(R.id.textureView)
    AutoFitTextureView mTextureView;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvHit)
    TextView mTvHit;
    @BindView(R.id.ivCali)
    ImageView mIvCali;

    /**
     * Read only when a preview or still request is built, so a toggle affects the next photo; the
     * running preview picks it up only when startPreview runs again.
     */
    private boolean isOpenFlashMode;
    /**
     * Path of the cropped, compressed JPEG written by cropBitmap and returned as "details_key".
     */
    private String mCachePath;
    /**
     * Path of the raw JPEG written by saveImageToFile; cropBitmap reads it and then deletes the
     * file.
     */
    private String mTempCachePath;
    private CardUpdateView.CardTypeEnum cardType;

    /**
     * Background looper thread that receives the ImageReader and camera device callbacks, so
     * saving and cropping run off the UI thread.
     */
    private HandlerThread handlerThread = null;
    private Handler handler;

    CameraManager mCameraManager;
    String mCameraId;
    Size mPreviewSize;
    CameraDevice mCamera;
    private CameraCaptureSession mCaptureSession;

    private CaptureRequest.Builder mCaptureRequestBuilder;
    private CaptureRequest mPreRequest;
    private CaptureRequest.Builder mImageRequestBuilder;
    private CaptureRequest mImageRequest;
    private ImageReader mImageReader;
    /**
     * One permit: openCamera takes it before opening and each device callback gives it back, so at
     * most one open is pending at a time.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_carmera_guide_card;
    }

    @Override
    public Class onCreatePresenter() {
        return null;
    }

    @Override
    public void onComplete() {
        // The caller must put a CardTypeEnum under "type_key"; the same value is echoed back in
        // every result intent.
        cardType = (CardUpdateView.CardTypeEnum) getmIntent().getExtras().getSerializable("type_key");

        Bitmap mPicBit=null;
        switch (cardType) {
            case CARD_FRONT:
                // 身份证正面
                mPicBit = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.img_card_front);

                mTvHit.setText("请将身份证正面头像放入头像框内，并调整好光线，以便快速准确识别信息");
                mTvTitle.setText("身份证人像面");
                break;
            case CARD_BACK:
                // 身份证反面
                mPicBit = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.img_card_back);

                mTvHit.setText("请将身份证反面国徽放入国徽框内，并调整好光线，以便快速准确识别信息");
                mTvTitle.setText("身份证国徽面");
                break;
            case LICENSE_FRONT:
                // 行驶证主页
                mPicBit = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.img_license_front);

                mTvHit.setText("请将行驶证正页发证机关印章对齐框内，以便快速准确识别信息");
                mTvTitle.setText("机动车行驶证正页");
                break;
            case LICENSE_BACK:
                // 行驶证副页
                mIvCali.setImageResource(0);
                mTvHit.setText("请将行驶证副业放入框内，以便快速准确识别信息");
                mTvTitle.setText("机动车行驶证副页");
                break;
            case INVOICE:
                // 购车发票
                mIvCali.setImageResource(0);
                mTvHit.setText("请将购车发票放入框内，以便快速准确识别信息");
                mTvTitle.setText("购车发票");
                break;
            case BUSINESS:
                // 营业执照
                mIvCali.setImageResource(0);
                mTvHit.setText("请将营业执照放入框内，以便快速准确识别信息");
                mTvTitle.setText("营业执照");
                break;

            default:
                mIvCali.setImageResource(0);
                mTvHit.setText("请将拍摄的内容放入框内，并调整好光线，以便快速准确识别信息");
                mTvTitle.setText("");
        }

        if (mPicBit != null) {
            // The sample image is turned 90 degrees about its centre before it is shown in the
            // guide frame.
            Bitmap mRotateBit = ImageUtils.rotate(mPicBit, 90, mPicBit.getWidth() / 2f, mPicBit.getHeight() / 2f);
            mIvCali.setImageBitmap(mRotateBit);
        }

        initToolbar();

        initView();
    }

    public void initToolbar() {
        // Shows the action bar with an empty title; the flash toggle and the album icon are added
        // to it below.
        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "");

        ImageView ivBtn = new ImageView(getActivity());
        ivBtn.setImageResource(R.mipmap.icon_flashbulb_close);
        ivBtn.setOnClickListener(view -> {
            // Toggles are ignored when IntervalClickUtils.isClick(500) returns false; otherwise
            // only the flag and the icon change here.
            if (!IntervalClickUtils.isClick(500)) return;
            isOpenFlashMode = !isOpenFlashMode;
            if (isOpenFlashMode) {
                ivBtn.setImageResource(R.mipmap.icon_flashbulb_open);
            } else {
                ivBtn.setImageResource(R.mipmap.icon_flashbulb_close);
            }
        });
        toolbar.addMenu(ivBtn);

        // The album menu icon is set only when this check passes at setup time; if it fails, the
        // method returns before setMenuIcon.
        if (!IntervalClickUtils.isClick()) return;
        toolbar.setMenuIcon(R.mipmap.icon_photo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
            }
        });
    }

    @OnClick(R.id.ivTake)
    public void onClick(View v) {
        // The shutter click is ignored when IntervalClickUtils.isClick(2000) returns false.
        if (!IntervalClickUtils.isClick(2000)) return;
        takePic();
    }

    /**
     * 调出相册界面
     */
    public void openAlbum() {
        PicSelectorHelper helper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        helper.openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
            @Override
            public void onSelected(List<String> photoPaths) {
                // An empty or null selection leaves the screen open with no result set.
                if (photoPaths == null || photoPaths.isEmpty()) return;
                Intent i = new Intent();
                // Uses the same keys as the camera path, so the caller reads an album pick and a
                // photo the same way.
                i.putExtra("type_key", cardType);
                i.putExtra("details_key", photoPaths.get(0));
                getActivity().setResult(Activity.RESULT_OK, i);
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }

    private void initView() {
        // The requested size is portrait (width 1080 is less than height 1705), which sends
        // getOptimalSize down its portrait branch.
        initCamera(1080, 1705);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The camera is opened only once the texture has a surface, because startPreview
                // wraps that SurfaceTexture.
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                releaseCamera();
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // camera has been closed above.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        handlerThread = new HandlerThread("camera_capture");
        handlerThread.start();
        // Created after the listener is set; the listener fires later on the UI thread, and
        // openCamera passes this handler to the camera.
        handler = new Handler(handlerThread.getLooper());
    }

    public void initCamera(int width, int height) {
        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIdList = mCameraManager.getCameraIdList();
            // Takes the first back-facing camera in list order; if there is none, mCameraId stays
            // null and openCamera does nothing.
            for (String cameraID : cameraIdList) {
                CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraID);
                if (cameraCharacteristics != null &&
                        cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    mCameraId = cameraID;
                    break;
                }
            }
            if (mCameraId == null) {
                return;
            }

            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            mPreviewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height);
            // Passes the size's height first and its width second, so a 1920x1080 output size
            // gives the view a 1080:1920 ratio that matches the portrait screen.
            mTextureView.setAspectRation(mPreviewSize.getHeight(), mPreviewSize.getWidth());
            // The still JPEG uses the preview resolution, and with a maximum of one image each
            // image must be closed before the next can be acquired.
            mImageReader = ImageReader.newInstance(mPreviewSize.getWidth(), mPreviewSize.getHeight(), ImageFormat.JPEG, 1);
            mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    // 保存
                    saveImageToFile();
                    // 截图
                    cropBitmap();

                    Intent i = new Intent();
                    i.putExtra("type_key", cardType);
                    i.putExtra("details_key", mCachePath);
                    getActivity().setResult(Activity.RESULT_OK, i);
                    finish();
                }
            }, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the smallest-area size that covers the request, preferring sizes whose aspect lies
     * between the request's aspect and the screen's.
     */
    private Size getOptimalSize(Size[] sizeMap, int width, int height) {
        if (sizeMap == null) {
            return null;
        }
        List<Size> sizeList = new ArrayList<>();
        for (Size option : sizeMap) {
            // Output sizes are landscape, so for a portrait request the long side is compared with
            // the width; for 1080x1705 a size needs width 1705 or more and height 1080 or more.
            if (width > height) {
                if (option.getWidth() >= width && option.getHeight() >= height) {
                    sizeList.add(option);
                }
            } else {
                if (option.getWidth() >= height && option.getHeight() >= width) {
                    sizeList.add(option);
                }
            }
        }
        if (sizeList.size() > 0) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            // For example, a 2340x1080 screen gives 2340/1080, about 2.17.
            float screenRatio = display.getHeight() * 1f / display.getWidth();
            List<Size> ratioList = sizeList.stream().filter((size) -> {
                float ratio = size.getWidth() * 1f / size.getHeight();
                float rw = width > height ? width * 1f / height : height * 1f / width;
                // With rw = 1705/1080, about 1.58, a 1920x1080 size (1.78) passes on that screen;
                // among passing sizes such as 1920x1080 and 2560x1440, the smallest area,
                // 1920x1080, wins.
                if (ratio >= rw && ratio <= screenRatio) {
                    return true;
                }
                return false;
            }).collect(Collectors.toList());

            // If no size falls in the aspect range, the smallest covering size is used whatever
            // its shape.
            return Collections.min(ratioList.size() > 0 ? ratioList : sizeList, new Comparator<Size>() {
                @Override
                public int compare(Size lhs, Size rhs) {
                    return Long.signum(lhs.getWidth() * lhs.getHeight() - rhs.getWidth() * rhs.getHeight());
                }
            });
        }
        // When nothing covers the request, the first size the camera reports is used.
        return sizeMap[0];
    }

    public void openCamera() {
        if (mCameraId == null) {
            return;
        }
        try {
            // 检查相机权限
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // If the permit is not free within 2.5 seconds the open is skipped and no preview
            // starts.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                // 尝试获取信号量
                return;
            }
            mCameraManager.openCamera(mCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // Every callback gives the permit back, whether the device opened,
                    // disconnected or failed.
                    mCameraOpenCloseLock.release();
                    mCamera = camera;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    mCameraOpenCloseLock.release();
                    camera.close();
                    mCamera = null;
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    mCameraOpenCloseLock.release();
                    camera.close();
                    mCamera = null;
                }
            }, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void startPreview() {
        try {
            mCaptureRequestBuilder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Wraps the TextureView's SurfaceTexture; the buffer size is set below to the chosen
            // preview size so the frames are not scaled to the view's own size.
            Surface surface = new Surface(mTextureView.getSurfaceTexture());
            mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            if (isOpenFlashMode) {
                // 始终闪光
                mCaptureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                // 关闭
                mCaptureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
            // 设置预览的图片大小
            mTextureView.getSurfaceTexture().setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            mCaptureRequestBuilder.addTarget(surface);
            // Kept in a field so takePic can restart the same preview request after a still
            // capture.
            mPreRequest = mCaptureRequestBuilder.build();

            // The reader surface has to be an output of this session, because still captures
            // target it.
            mCamera.createCaptureSession(Arrays.asList(surface, mImageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                    mCaptureSession = cameraCaptureSession;
                    if (mCaptureSession != null) {
                        try {
                            // Passing null handlers means no per-frame callbacks are received for
                            // the preview.
                            mCaptureSession.setRepeatingRequest(mPreRequest, null, null);
                        } catch (CameraAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {

                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    // 点击拍照图标
    public void takePic() {
        // Nothing to do before onOpened has set mCamera and the session is configured, or after
        // the surface is gone.
        if (mCamera == null || mCaptureSession == null || !mTextureView.isAvailable()) {
            return;
        }
        try {
            mImageRequestBuilder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            Integer mSensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            // Asks the camera to rotate the JPEG by the sensor orientation, for example 90 on many
            // back cameras, so the image is usually upright in portrait.
            mImageRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, mSensorOrientation);
            mImageRequestBuilder.addTarget(mImageReader.getSurface());

            mImageRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            if (isOpenFlashMode) {
                // 始终闪光
                mImageRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            } else {
                // 关闭
                mImageRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            }
            mImageRequest = mImageRequestBuilder.build();
            // Preview frames stop while the still is taken; onCaptureCompleted resumes them with
            // mPreRequest.
            mCaptureSession.stopRepeating();
            mCaptureSession.capture(mImageRequest, new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    try {
                        mCaptureSession.setRepeatingRequest(mPreRequest, null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    // 保存拍摄的照片
    public void saveImageToFile() {
        // Files live in a "temp" folder under the app cache and are named by the current time in
        // milliseconds.
        File file = new File(getActivity().getCacheDir() + "/temp", System.currentTimeMillis() + ".jpg");
        Image image = mImageReader.acquireNextImage();
        if (image == null) {
            return;
        }
        // A JPEG image has a single plane that holds the whole compressed file, so its bytes are
        // written out as they are.
        ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[byteBuffer.remaining()];
        byteBuffer.get(bytes);
        FileOutputStream fos = null;
        try {
            if (!file.exists()) {
                // Creates only the "temp" folder itself; the cache directory above it already
                // exists.
                file.getParentFile().mkdir();
                file.createNewFile();
            }
            mTempCachePath = file.getAbsolutePath();

            fos = new FileOutputStream(file);
            fos.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The image is closed even if writing fails, which frees the reader's single image
                // slot.
                image.close();
            }
        }
    }

    public void cropBitmap() {
        try {
            // 裁剪
            Bitmap bit = BitmapFactory.decodeFile(mTempCachePath);
            // 若宽大于高说明是图片被旋转了 需要使用旋转一次，裁剪完成以后在旋转回去
            if (bit.getWidth() > bit.getHeight()) {
                bit = ImageUtils.rotate(bit, 90, bit.getWidth() / 2f, bit.getHeight() / 2f);
            }
            double ivWidth = mIvCali.getWidth();
            double ivHeight = mIvCali.getHeight();
            double textureWidth = mTextureView.getWidth();
            double textureHeight = mTextureView.getHeight();
            // Scales the frame by the ratio of frame to texture; for example, an 800x500 frame on
            // a 1080x1920 texture with a 1080x1920 image gives an 800x500 crop at x=140, y=710,
            // which is centred.
            double cropWidth = ivWidth / textureWidth * bit.getWidth();
            double cropHeight = ivHeight / textureHeight * bit.getHeight();
            double x = (bit.getWidth() - cropWidth) / 2;
            double y = (bit.getHeight() - cropHeight) / 2;
            // If the frame is larger than the texture, the offset goes negative and the uncropped
            // image is kept.
            if (x >= 0 && y >= 0 && cropWidth >= 0 && cropHeight >= 0) {
                bit = Bitmap.createBitmap(bit, (int) x, (int) y, (int) cropWidth, (int) cropHeight);
            }

            // A rotation of 270 undoes the earlier 90 for images that started out landscape;
            // images that were already portrait leave this method turned by 270.
            bit = ImageUtils.rotate(bit, 270, bit.getWidth() / 2f, bit.getHeight() / 2f);

            File file = new File(getActivity().getCacheDir() + "/temp", System.currentTimeMillis() + ".jpg");
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
            // The limit is 5,000,000 bytes; see qualityCompress for how the size is brought down.
            qualityCompress(bit, 5000000, outputStream);
            mCachePath = file.getAbsolutePath();
            outputStream.flush();
            outputStream.close();

            // 删除临时文件
            new File(mTempCachePath).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 if that fits maxLength; otherwise it retries at
     * qualities 95, 90 and so on down to 5, each time scaling the original bitmap by the same
     * percentage.
     */
    public void qualityCompress(Bitmap bitmap, long maxLength, BufferedOutputStream outputStream) throws IOException {
        // 创建一个字节输出流
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

        int quality = 95;
        while (bos.size() > maxLength) {
            // 循环把它压缩到maxLength以内，如果100%都不符合要求，就只能拉伸了->而且是多次拉伸

            bos.reset();// 清空bos

            Matrix matrix = new Matrix();
            matrix.postScale(quality / 100f, quality / 100f);

            // Each pass scales the original bitmap, not the result of the last pass, so at quality
            // 80 the output is 80% of the original width and height.
            Bitmap mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);//可选JPEG、PNG

            // The last attempt is at quality 5 and 5% scale; whatever size that produces is
            // written, even if it is still over maxLength.
            if (quality <= 5) {
                break;
            }
            quality -= 5;
        }
        outputStream.write(bos.toByteArray());
    }

    /**
     * Closes the session, then the device, then the reader; each field is set to null, so a second
     * call from onDestroy after the surface was destroyed does nothing.
     */
    public void releaseCamera() {
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCamera != null) {
            mCamera.close();
            mCamera = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    public void releaseThread() {
        // quitSafely lets messages already queued, such as a pending image save, finish before the
        // looper stops.
        handlerThread.quitSafely();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The camera is released before the thread stops, so the device and its callbacks are
        // closed while their handler is still running.
        releaseCamera();
        releaseThread();
    }
}
