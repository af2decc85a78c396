/*
 * Runs one real-name verification screen. On start it builds a registration request from the
 * launching intent's extras and sends it to the presenter, then shows a verification code and lets
 * the user record a short front-camera video. Camera flow: the texture becomes ready, initCamera
 * picks the camera and preview size, openCamera checks permissions and takes the semaphore, and
 * startPreview runs. The button switches between startRecordingVideo and stopRecordingVideo, and a
 * five-second countdown stops recording on its own. Results come back through public methods that
 * are not called inside this class, and authSuccess then either unbinds, finishes, or submits
 * company data, which checkCompanyInfo waits on.
 */
package com.belnoria.belnoria.car.view.car;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.constant.PermissionRequestCode;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.event.CommonEvent;
import com.belnoria.belnoria.car.event.OnVehicleChange;
import com.belnoria.belnoria.car.presenter.car.PersonalDetectionPresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.GsonHelper;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PersonalDetectionView extends BaseIovView<PersonalDetectionPresenter> {

    /**
     * Both permissions are checked together in openCamera, so the camera is not opened until
     * camera and microphone are both granted.
     */
    private static final String[] PERMISSION_CAMERA = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    @BindView(R.id.iv_camera)
    ImageView mIvCamera;
    @BindView(R.id.stv_save)
    ShapeTextView mStvSave;
    @BindView(R.id.textureView)
    TextureView mTextureView;
    @BindView(R.id.tv_code)
    TextView mTvCode;

    /**
     * Its looper backs `handler`, which receives the camera device callbacks and the recording
     * session callbacks; it is started in initView.
     */
    private HandlerThread handlerThread = null;
    String orderId;
    String idCardNum;
    String idCardName;//名字
    /**
     * Compared against 1 (natural person) and 2 (company) in onComplete and authSuccess.
     */
    int rnType;//单位版和自然人版
    private HashMap<String, String> mCompanyInfo;
    /**
     * Must be present in the intent: onComplete and videoUpdateSuccess read "vin" from it without
     * a null check, and authSuccess stores the face image into it as "bareheadedPhoto".
     */
    public HashMap<String,String> mManagerInfo;
    private String signatureImg;
    String iccid;
    /**
     * 1 maps to operType "C", 2 to "M", anything else to "A". 1, or 2 on an appeal, also selects
     * the unbind branches in authSuccess and checkCompanyInfo.
     */
    int opTpe;             //操作流程  请求实名认证接口时使用
    boolean isAppeal;      //是否申诉订单

    String mCameraId;
    Size mPreviewSize;
    CameraDevice mCamera;
    CameraManager mCameraManager;
    private CameraCaptureSession mCaptureSession;//预览请求session
    private CaptureRequest.Builder mCaptureRequestBuilder;
    /**
     * One permit: openCamera takes it, and whichever device callback fires gives it back.
     * stopCapture takes it too, so closing waits until an open in progress has finished.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);

    MediaRecorder mMediaRecorder;
    public String mFolderPath;
    /**
     * Flipped at the end of onClick and cleared by the countdown when it stops recording on its
     * own.
     */
    private boolean mIsRecordingVideo;
    /**
     * Null means no output file is pending. setUpMediaRecorder sets it, and it is cleared after
     * upload or when starting fails. onClick reads null right after startRecordingVideo to tell
     * that starting did not succeed.
     */
    private String mNextVideoAbsolutePath;
    private Handler handler;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the countdown ticks run on that thread.
     */
    Handler mTimeHandler = new Handler();
    /**
     * Seconds left in the current recording.
     */
    int count = 5;
    /**
     * Ticks once a second. onClick posts the first tick one second after starting with count 5.
     * The ticks lower it to 4, 3, 2, 1 and relabel the button each time, and the fifth tick
     * reaches 0 and stops, so a recording lasts about five seconds.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Pre-decrement, so the comparison sees the already lowered value.
            if ((--count) == 0){
                runOnUiThread(() -> {
                    mStvSave.setText("开始录制");
                    mStvSave.setSelected(false);
                    stopRecordingVideo();
                    mIsRecordingVideo = false;
                    // count goes back to 5 so the next recording counts down from the beginning. A
                    // manual stop in onClick removes the callback and also resets count.
                    count = 5;
                });
            }else{
                // The next tick is scheduled before the label update so the one-second rhythm does
                // not depend on the UI thread.
                mTimeHandler.postDelayed(runnable,1000);
                runOnUiThread(() -> {
                    if (mStvSave != null){
                        mStvSave.setText("录制中("+count+"s)");
                    }

                });
            }
        }
    };

    public boolean isSubmitCompanyInfo = false;
    public boolean isSubmitManageInfo = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_detection_new;
    }

    @Override
    public void onComplete() {
        // Sets up the texture listener and the camera thread before the extras are read, so the
        // camera can start as soon as the texture is ready.
        initView();
        orderId = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        idCardName = getmIntent().getStringExtra(CarModelConst.INTENT_DATA1);
        idCardNum = getmIntent().getStringExtra(CarModelConst.INTENT_DATA2);
        rnType = getmIntent().getIntExtra(CarModelConst.INTENT_DATA3,0);
        opTpe = getmIntent().getIntExtra(CarModelConst.INTENT_DATA6,0);
        isAppeal = getmIntent().getBooleanExtra(CarModelConst.INTENT_DATA7,false);
        // Unchecked casts; either map is null if its extra is missing. mCompanyInfo is only merged
        // when non-null.
        mCompanyInfo = (HashMap<String, String>) getmIntent().getSerializableExtra(CarModelConst.INTENT_DATA4);
        mManagerInfo = (HashMap<String, String>) getmIntent().getSerializableExtra(CarModelConst.INTENT_DATA5);
        signatureImg = getmIntent().getStringExtra("intent_real_name_img");
        iccid = getmIntent().getStringExtra("INTENT_ICC_ID");

        HashMap<String, Object> params = new HashMap<>();
        String operType;
        // Example: opTpe 2 sends operType "M"; an opTpe of 0, from a missing extra, sends "A".
        if (opTpe == 1){//删除
            operType = "C";
        }else if (opTpe == 2){
            operType = "M";
        }else {//新增
            operType = "A";
        }
        // Order matters: keys put before putAll(mManagerInfo) can be overwritten by the manager
        // map, and the customer keys put after it override same-named keys from either map.
        params.put("vin",mManagerInfo.get("vin"));
        params.put("operType",operType);
        params.put("customerType",rnType);//1.自然人  2.企业人
        // Always a one-element array; its element is null when the ICC id extra is missing.
        params.put("iccidList", new String[]{iccid});
        params.putAll(mManagerInfo);
        if (rnType == 2){//企业所需要的参数
            if (mCompanyInfo != null)params.putAll(mCompanyInfo);
        }
        params.put("customerName",idCardName);
        params.put("customerPhone", AccountInfoUtils.getAccountPhone());
        params.put("customerCertType", "A");
        params.put("customerCertNumber", idCardNum);//证件号
        mPresenter.saveRealNameInfo(params);
    }

    private void initView(){
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Runs each time the texture becomes available. openCamera returns at once if
                // initCamera found no front camera.
                initCamera(width,height);
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false leaves the SurfaceTexture unreleased by TextureView, so
                // releasing it falls to the caller.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        handlerThread = new HandlerThread("camera_capture");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }
    //获取第一个前置摄像头
    public void initCamera(int width, int height) {
        //摄像头管理器
        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {//获取相机ID
            // Takes the first camera whose lens faces front; the rest are not examined.
            for (String cameraId: mCameraManager.getCameraIdList()){
                CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(cameraId);
                if (cameraCharacteristics != null && cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT){
                    mCameraId = cameraId;
                    break;
                }
            }
            // With no front camera, mPreviewSize and mMediaRecorder stay as they were, and
            // openCamera later does nothing.
            if (mCameraId == null)return;
            CameraCharacteristics cameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            //获取流配置管理
            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            mPreviewSize = getOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height);
            // A fresh recorder is made every time the texture becomes available.
            mMediaRecorder = new MediaRecorder();

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Camera output sizes are listed landscape, so for a portrait view the view's width and height
     * are swapped before comparing. Only sizes strictly larger in both dimensions qualify, and the
     * one with the smallest area wins. Example: view 1080x1920 means width must exceed 1920 and
     * height exceed 1080, so 2560x1440 qualifies but 1920x1080 does not. If none qualify, the
     * first listed size is returned.
     */
    private Size getOptimalSize(Size[] sizeMap, int width, int height) {
        if (sizeMap == null)return null;
        List<Size> sizeList = new ArrayList<>();

        for (Size option : sizeMap){
            if (width > height){
                if (option.getWidth() > width && option.getHeight() > height)sizeList.add(option);
            }else{
                if (option.getWidth() > height && option.getHeight() > width)sizeList.add(option);
            }
        }
        if (sizeList.size() > 0){
            return Collections.min(sizeList, new Comparator<Size>() {
                @Override
                public int compare(Size lhs, Size rhs) {
                    // The int area difference is widened to long for signum, giving -1, 0 or 1.
                    return Long.signum(lhs.getWidth() * lhs.getHeight() - rhs.getWidth() * rhs.getHeight());
                }
            });
        }
        return sizeMap[0];
    }

    public void openCamera(){
        if (null == mCameraId)return;
        try {
            // When permissions are missing it asks for them and returns; onPermissionsGranted
            // calls openCamera again after the user grants.
            if (!EasyPermissions.hasPermissions(getActivity(),PERMISSION_CAMERA)){
                EasyPermissions.requestPermissions(
                        new PermissionRequest.Builder(getActivity(), PermissionRequestCode.REQUEST_CODE_CAMERA, PERMISSION_CAMERA)
                                .setRationale(R.string.permission_rationale_camera)
                                .setPositiveButtonText(R.string.setup)
                                .setTheme(R.style.dialog_permission_style)
                                .build());
                return;
            }
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Waits up to 2.5 seconds for the permit; on timeout the camera is simply not opened.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)){
                return;
            }
            // Hides the placeholder image once opening is under way.
            mIvCamera.setVisibility(View.GONE);
            //打开摄像头
            mCameraManager.openCamera(mCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    // The permit is returned in every device callback, so a later openCamera or
                    // stopCapture can take it.
                    mCameraOpenCloseLock.release();
                    mCamera = camera;
                    startPreview();

                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    mCameraOpenCloseLock.release();
                    camera.close();
                    mCamera = null;
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int i) {
                    mCameraOpenCloseLock.release();
                    camera.close();
                    mCamera = null;
                }
            }, handler);
        } catch (CameraAccessException e) {
            // openCamera threw, so no device callback will return the permit.
            mCameraOpenCloseLock.release();
            e.printStackTrace();
        } catch (InterruptedException e) {
            // An interrupted tryAcquire holds no permit, so nothing is released here.
            e.printStackTrace();
        }
    }

    //预览
    private void startPreview() {
        try {
            // A preview-only request targeting a new Surface on the texture. It is called after
            // the device opens and again after each recording stops, replacing whatever session
            // was active.
            mCaptureRequestBuilder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
            // Sizes the texture buffers to the chosen camera size rather than the view size.
            surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(),mPreviewSize.getHeight());
            Surface previewSurface = new Surface(surfaceTexture);
            mCaptureRequestBuilder.addTarget(previewSurface);

            // Passing a null handler delivers the session callbacks on the calling thread's
            // looper.
            mCamera.createCaptureSession(Collections.singletonList(previewSurface),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            mCaptureSession = session;
                            if (mCaptureSession != null){
                                try {
                                    mCaptureSession.setRepeatingRequest(mCaptureRequestBuilder.build(), null, null);
                                } catch (CameraAccessException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                        }
                    }, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startRecordingVideo(){
        // Needs an open camera, a ready texture and a chosen size; otherwise it returns and leaves
        // the output path untouched.
        if (null == mCamera || !mTextureView.isAvailable() || null == mPreviewSize)return;

        try {
            // The preview session is closed before a new session with the recorder surface
            // replaces it.
            closePreviewSession();
            // The recorder must be prepared before getSurface gives a surface the camera can write
            // into.
            setUpMediaRecorder();
            SurfaceTexture surfaceTexture = mTextureView.getSurfaceTexture();
            surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(),mPreviewSize.getHeight());

            // The record template targets both the preview surface and the recorder surface, so
            // the screen keeps showing frames while recording.
            mCaptureRequestBuilder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            List<Surface> surfaces = new ArrayList<>();
            Surface previewSurface = new Surface(surfaceTexture);
            surfaces.add(previewSurface);
            mCaptureRequestBuilder.addTarget(previewSurface);
            Surface recorderSurface = mMediaRecorder.getSurface();
            surfaces.add(recorderSurface);
            mCaptureRequestBuilder.addTarget(recorderSurface);

            mCamera.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    mCaptureSession = session;
                    updatePreview();
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The recorder starts only after the session is configured, so frames
                            // are already flowing to its surface.
                            mMediaRecorder.start();
                        }
                    });

                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {

                }
            }, handler);
        } catch (Exception e) {
            // Clearing the path lets onClick see the failure and skip starting the countdown.
            mNextVideoAbsolutePath = null;
            e.printStackTrace();
        }
    }

    public void stopRecordingVideo(){
        try {
            mMediaRecorder.stop();
            // reset puts the recorder back to its idle state so setUpMediaRecorder can configure
            // it again next time.
            mMediaRecorder.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The file path goes to the presenter for upload and is then cleared, so the next
        // recording gets a new file.
        mPresenter.uploadImage(mNextVideoAbsolutePath);
        mNextVideoAbsolutePath = null;
        startPreview();
    }

    private void closePreviewSession() {
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
    }

    /**
     * MediaRecorder needs this order: sources, then output format, then output file, encoders and
     * sizes, and prepare last.
     */
    private void setUpMediaRecorder() throws IOException {
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // A path left over from an earlier attempt is reused; otherwise a new file is created.
        if (mNextVideoAbsolutePath == null || mNextVideoAbsolutePath.isEmpty()) {
            mNextVideoAbsolutePath = getVideoFilePath().getAbsolutePath();
        }
        mMediaRecorder.setOutputFile(mNextVideoAbsolutePath);

        // Takes the bitrate from the 480p camcorder profile, falling back to 1024*1024 = 1,048,576
        // bits per second when there is no profile or its rate is not positive.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        int bitrate;
        if (profile == null || profile.videoBitRate <= 0) {
            bitrate = 1024 * 1024;
        } else {
            bitrate = profile.videoBitRate;
        }
        mMediaRecorder.setVideoEncodingBitRate(bitrate);
        mMediaRecorder.setVideoFrameRate(25);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // Recorded frames use the same size as the preview buffers.
        mMediaRecorder.setVideoSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        mMediaRecorder.prepare();
    }

    private File getVideoFilePath() throws IOException
    {
        // Named after the current time in milliseconds, inside mFolderPath, which this class does
        // not assign.
        File videoFile = new File(mFolderPath, System.currentTimeMillis()+".mp4");
        if (!videoFile.exists())
        {
            // mkdir creates only the last directory level of the path.
            videoFile.getParentFile().mkdir();
            videoFile.createNewFile();
        }
        return videoFile;
    }

    private void updatePreview(){
        if (null == mCamera)  return;
        try {
            // Puts 3A control in automatic mode before the recording session's repeating request
            // is built.
            mCaptureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            HandlerThread thread = new HandlerThread("CameraPreview");
            thread.start();

            mCaptureSession.setRepeatingRequest(mCaptureRequestBuilder.build(), null, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void stopCapture(){
        try {
            // Blocks until any camera open in progress has returned its permit.
            if (mCameraOpenCloseLock != null)mCameraOpenCloseLock.acquire();
            if (mCaptureSession != null) {
                mCaptureSession.stopRepeating();
            }
            if (mCamera != null) {
                mCamera.close();
            }
            mCameraOpenCloseLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mTimeHandler != null && runnable != null){
            // Removes a pending countdown tick so it cannot fire after teardown.
            mTimeHandler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCapture();
    }

    @Override
    public Class<PersonalDetectionPresenter> onCreatePresenter() {
        return PersonalDetectionPresenter.class;
    }

    @OnClick({R.id.stv_save})
    public void onClick(View view) {
        // Recording needs a code from setLiveCode, because the code is sent with the video in
        // videoUpdateSuccess.
        if (liveCode == null){
            ToastUtils.showShort("没有验证码，不能开启人脸识别");
            return;
        }
        if (mIsRecordingVideo){
            mStvSave.setText("开始录制");
            mStvSave.setSelected(false);
            // A manual stop cancels the countdown and resets it, as the countdown does itself when
            // it reaches zero.
            mTimeHandler.removeCallbacks(runnable);
            count = 5;
            stopRecordingVideo();
        }else{
            startRecordingVideo();
            // A null path means starting failed, so the button and flag stay unchanged; the early
            // return also skips the toggle below.
            if (mNextVideoAbsolutePath == null) return;
            mStvSave.setText("录制中(5s)");
            mStvSave.setSelected(true);
            mTimeHandler.postDelayed(runnable,1000);
        }
        mIsRecordingVideo = !mIsRecordingVideo;
    }

    String liveCode;
    /**
     * Shows the code with two spaces between characters, for example "1234" becomes "1  2  3  4".
     * A null code leaves the label alone but still blocks recording.
     */
    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
        if(liveCode != null){
            StringBuilder builder = new StringBuilder();
            char[] chars = liveCode.toCharArray();
            for (int i = 0; i < chars.length; i++){
                if (i == 0){
                    builder.append(chars[i]);
                }else{
                    builder.append("  ").append(chars[i]);
                }
            }
            mTvCode.setText(builder);
        }
    }

    /**
     * Sends the uploaded video's URL with the ID data and the shown code for the server-side
     * check.
     */
    public void videoUpdateSuccess(String fileUrl){
        Map<String, String> params = new HashMap<>();
        params.put("videoUrl", fileUrl);
        params.put("idCard", idCardNum);
        params.put("name", idCardName);
        params.put("orderId", orderId);
        params.put("validateData", liveCode);
        params.put("vin",mManagerInfo.get("vin"));
        if (mPresenter != null)mPresenter.checkRealNameAuth(params);
    }

    /**
     * Example: rnType 1 with opTpe 1, or with opTpe 2 on an appeal, unbinds. rnType 1 otherwise
     * navigates to the success screen, posts the end and vehicle-change events, and finishes. Any
     * other rnType submits the company and manager data, skipping whichever was already confirmed.
     */
    public void authSuccess(String imgbase64){
        //实名成功后   上传企业信息
        if (mManagerInfo != null)mManagerInfo.put("bareheadedPhoto",imgbase64);
        if (rnType == 1 && (opTpe == 1 || (isAppeal && opTpe == 2))) {//删除流程
            mPresenter.unbindPersonAuth(mManagerInfo);
        } else if (rnType == 1){
            RouterUtils.navigation("/vehicle/path_real_name_auth_success_activity");
            RxBus.getInstance().post(new CommonEvent(CarModelConst.REAL_NAME_AUTH_END));
            RxBus.getInstance().post(new OnVehicleChange());
            finish();
        } else {
            if (!isSubmitCompanyInfo) mPresenter.submitCompanyInfo(mCompanyInfo);
            if (!isSubmitManageInfo) mPresenter.submitCompanyManager(mManagerInfo);
        }
    }

    /**
     * Type 1 confirms company data and type 2 manager data; other values change nothing. Only when
     * both are confirmed does it either unbind, using the same rule as authSuccess, or finish with
     * success.
     */
    public void checkCompanyInfo(int submitType){
        Log.e("ComKernel","checkCompanyInfo"+submitType);
        if (submitType == 1) {
            isSubmitCompanyInfo = true;
        } else if (submitType == 2){
            isSubmitManageInfo = true;
        }
        if (isSubmitCompanyInfo && isSubmitManageInfo) {
            if (opTpe == 1 || (isAppeal && opTpe == 2)) {//删除流程
                mPresenter.unbindCompanyAuth(orderId,isAppeal,mManagerInfo.get("vin"));
            } else {
                RouterUtils.navigation("/vehicle/path_real_name_auth_success_activity");
                RxBus.getInstance().post(new CommonEvent(CarModelConst.REAL_NAME_AUTH_END));
                RxBus.getInstance().post(new OnVehicleChange());
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestRelationConstant.REQUEST_FACE_VERIFY) {
            // A result code of 0 is RESULT_CANCELED; other non-OK codes are handled by the next
            // check.
            if (resultCode == 0 || data == null) {
                finish(); // 用户取消 / 未返回结果，关闭页面
                return;
            }
            if (resultCode != Activity.RESULT_OK) {
                finish(); // 非成功状态，关闭页面
                return;
            }
            // 获取返回数据
            String resultJson = data.getStringExtra("com_result");
            if (TextUtils.isEmpty(resultJson)) {
                showToast("数据错误");
                finish();
                return;
            }
            try {
                // 解析 JSON 数据
                Map<String, Object> result = GsonHelper.jsonToMaps(resultJson);
                if (result == null || !result.containsKey("bestFrame")) {
                    showToast("数据错误：缺少 bestFrame");
                    finish();
                    return;
                }
                Object bestFrameObj = result.get("bestFrame");
                if (!(bestFrameObj instanceof Map)) {
                    showToast("bestFrame数据格式错误");
                    finish();
                    return;
                }
                Map<String, Object> bestFrame = (Map<String, Object>) bestFrameObj;
                Object base64Obj = bestFrame.get("bestFrame");
                if (!(base64Obj instanceof String)) {
                    showToast("数据格式错误：bestFrame.base64 应为字符串");
                    finish();
                    return;
                }
                String imgBase64 = (String) base64Obj;
                if (TextUtils.isEmpty(imgBase64)) {
                    showToast("人脸图像数据为空");
                    finish();
                    return;
                }
                // 调用方法处理 Base64 数据
                authSuccess(imgBase64);
            } catch (Exception e) {
                showToast("数据解析失败");
                LogUtils.e("Failed to parse face verify result", e);
                finish();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Only the camera request retries opening; other grants are left to the base class.
        if (requestCode == PermissionRequestCode.REQUEST_CODE_CAMERA){
            openCamera();
        }
    }

    /**
     * Returns the image string taken from the intent; it is not read inside this class.
     */
    public String getSignatureImg() {
        return signatureImg;
    }
}
