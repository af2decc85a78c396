/*
 * Drives the PictureSelector library to pick images or videos from the gallery or camera, and
 * hands the results back to callers. The SelectorType given to the constructor fixes chooseMode,
 * and chooseMode decides the media type for every gallery or camera this instance opens. Public
 * entry points either open the picker directly or first show a bottom-sheet dialog whose buttons
 * route to them, sometimes after a permission check. Each picker path builds a
 * PictureSelectionModel through onOpenAlbum or onTakePhoto, applies the config helpers, and ends
 * in forResult with one of three callbacks. CommonSelectCallback and UserIconSelectCallback turn
 * media into paths for an OnPicSelectedListener, while AdapterResultCallback writes the media into
 * a BaseImageAdapter. A separate avatar camera path launches the system capture intent directly
 * and remembers its output URI in mUri.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.cloud.iov.base.R;
import com.tencent.cloud.iov.base.constant.PermissionConst;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.permissions.RxPermissionsManager;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.utils.PermissionUtils;
import com.tencent.cloud.uikit.widget.dialog.BottomSheetDialog;
import com.tencent.cloud.uikit.widget.dialog.DynamicCreateBottomDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * 图片/视频选择帮助类
 */
public class PicSelectorHelper {

    public static final String TAG = "PicSelectorHelper";

    /**
     * Fixed at construction. It decides chooseMode in the constructor and the output format in
     * configImageFormat.
     */
    private final SelectorType selectorType;
    /**
     * PictureMimeType value passed to openGallery and openCamera, so it decides whether the picker
     * lists images or videos.
     */
    private int chooseMode;
    /**
     * Video bounds in seconds, read by configBase and configImageFormat. When both stay 0, the
     * recorder is capped at 30 seconds, and a 0 maximum also turns off the duration check in
     * AdapterResultCallback. The openAlbum overloads that take these values overwrite the fields,
     * so later calls on the same helper reuse the last values given.
     */
    private int videoMinSecond = 0;
    private int videoMaxSecond = 0;
    /**
     * Starts at 50 and is replaced by the openAlbum overloads that take a video size.
     */
    private int videoMaxSize = 50;
    /**
     * Passed to AdapterResultCallback by the video-aware openAlbum overloads; true makes the
     * callback skip its per-item duration check.
     */
    private boolean jumpLimit = false;

    /**
     * The type cannot change afterwards, so picking the other media type needs a separate helper,
     * as the dialogs below create.
     */
    public PicSelectorHelper(SelectorType selectorType) {
        this.selectorType = selectorType;
        switch (selectorType) {
            case PICTURE:
                chooseMode = PictureMimeType.ofImage();
                break;
            case VIDEO:
                chooseMode = PictureMimeType.ofVideo();
                break;
            default:
                Log.w(TAG, "PicSelectorHelper: 未匹配到 selector type");
                chooseMode = PictureMimeType.ofImage();
                break;
        }
    }

    /**
     * Bottom sheet for choosing an avatar. The album button checks the storage permission with
     * request code id and, once it is granted, OpenAlbumPermissionCallback opens a single-image
     * album. The camera button checks the camera permission with takePhotoRequestCode, and once it
     * is granted TakePhotoPermissionCallback starts the system camera with its own request code.
     * The camera result comes back through the activity's onActivityResult, not through listener.
     */
    public void selectUserIcon(Activity activity, int id, int takePhotoRequestCode, OnPicSelectedListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final int vId = v.getId();
                if (vId == R.id.btn_photo_album) {
                    HashMap map = new HashMap<>();
                    map.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
                    RxPermissionsManager.getInstance().checkPermission(activity, id, map,
                            new OpenAlbumPermissionCallback(PicSelectorHelper.this, activity, listener));
                } else if (vId == R.id.btn_take_photo) {
                    HashMap map = new HashMap<>();
                    map.put("CAMERA", new String[]{Manifest.permission.CAMERA});
                    RxPermissionsManager.getInstance().checkPermission(activity, takePhotoRequestCode, map,
                            new TakePhotoPermissionCallback(PicSelectorHelper.this, activity));
                } else if (vId == R.id.btn_cancel) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Launches the system camera with EXTRA_OUTPUT set to a fresh FileProvider URI, so the full
     * image is written to that file instead of being returned as a thumbnail. createUri also
     * stores the URI in mUri, which getTakePhotoPath and getTakePhotoUri read once the activity
     * gets the result.
     */
    final void onStartTakePhoto(Activity activity, int takePhotoRequestCode) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createUri(activity));
        activity.startActivityForResult(intent, takePhotoRequestCode);
    }

    /**
     * Target URI of the most recent capture. It is null until createUri runs and is replaced on
     * each call, so only the latest photo can be read back.
     */
    private Uri mUri;

    /**
     * Builds the capture target in a temp folder under the app's external Pictures directory,
     * named IMG_<current millis>.jpg. Only the path is prepared; the camera writes the file. The
     * authority packageName + ".fileProvider" must match a FileProvider declared in the manifest,
     * otherwise getUriForFile throws IllegalArgumentException.
     */
    public Uri createUri(final Activity activity) {
        File path = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "temp");
        // mkdirs also creates any missing parent folders.
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, "IMG_" + System.currentTimeMillis() + ".jpg");
        mUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
        return mUri;
    }

    /**
     * Turns mUri back into a file path through UriUtils. It returns an empty string when no URI
     * was created yet or the URI does not resolve to a file, so callers should test for empty
     * rather than null.
     */
    public String getTakePhotoPath() {
        String photoPath = "";
        if (mUri != null) {
            File file = UriUtils.uri2File(mUri);
            if (file != null) {
                photoPath = file.getPath();
            }
        }
        return photoPath;
    }

    /**
     * Single-image album for an avatar, with results reaching the listener through
     * UserIconSelectCallback. The order matters: configBase sets a 2048 KB compression threshold,
     * configUserIcon keeps cropping off, and the minimumCompressSize(1024) here runs last and
     * replaces that threshold. As a result, images above 1024 KB are compressed.
     */
    final void onUserIconOpenAlbum(Activity activity, UserIconSelectCallback callback) {
        PictureSelectionModel model = onOpenAlbum(activity);
        configBase(model, activity);
        configUserIcon(model);
        configMaxNum(model, 1);
        model.minimumCompressSize(1024)
                .forResult(callback);
    }

    /**
     * Camera counterpart of onUserIconOpenAlbum. It skips configBase, so the gallery style and the
     * format from configImageFormat are not applied.
     */
    private void onUserIconTakePhoto(Activity activity, UserIconSelectCallback callback) {
        PictureSelectionModel model = onTakePhoto(activity);
        configUserIcon(model);
        configTakePhoto(model);
        configMaxNum(model, 1);
        model.forResult(callback);
    }

    /**
     * Checks the storage permission with requestCode before opening the album. On grant, the
     * picker allows up to maxSelectNum items and the paths go to the listener through
     * CommonSelectCallback. On rejection, an app-settings dialog with the storage rationale is
     * shown and the listener gets no call.
     */
    public void openAlbum(Activity activity, int requestCode, int maxSelectNum, OnPicSelectedListener onPicSelectedListener) {
        HashMap map = new HashMap<>();
        map.put("STORAGE", PermissionConst.PERMISSION_EXTERNAL_STORAGE);
        RxPermissionsManager.getInstance().checkPermission(activity, requestCode, map, new RxPermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                PictureSelectionModel model = onOpenAlbum(activity);
                configBase(model, activity);
                configMaxNum(model, maxSelectNum);
                model.forResult(new CommonSelectCallback(onPicSelectedListener));
            }

            @Override
            public void onPermissionRejected(List<String> permissions) {
                new AppSettingsDialog.Builder(activity).setTitle("权限说明")
                        .setRationale(R.string.permission_rationale_storage_setting).build().show();

            }
        });
    }

    /**
     * Single-image album with the square crop from configCrop. No permission check runs here.
     */
    public void openAlbumCrop(Activity activity, OnPicSelectedListener listener) {
        PictureSelectionModel model = onOpenAlbum(activity);
        configBase(model, activity);
        configCrop(model);
        configMaxNum(model, 1);
        model.forResult(new CommonSelectCallback(listener));
    }

    /**
     * Opens the library camera without a permission check. configBase and configImageFormat are
     * not run, so compression settings come only from configTakePhoto.
     */
    public void takePhoto(Activity activity, int maxSelectNum, OnPicSelectedListener listener) {
        PictureSelectionModel model = onTakePhoto(activity);
        configTakePhoto(model);
        configMaxNum(model, maxSelectNum);
        model.forResult(new CommonSelectCallback(listener));
    }

    /**
     * Passes the adapter's current items as the existing selection, so the gallery opens with them
     * checked. AdapterResultCallback then replaces the adapter's whole list with the returned
     * media. The one-argument callback is used, so no duration check runs.
     */
    public void openAlbum(Activity activity, int maxSelectNum, BaseImageAdapter adapter) {
        PictureSelectionModel model = onOpenAlbum(activity);
        configBase(model, activity);
        configMaxNum(model, maxSelectNum);
        model.selectionData(adapter.getData()).forResult(new AdapterResultCallback(adapter));
    }

    /**
     * Adapter variant with video bounds. The callback receives videoMaxSecond and the helper's
     * jumpLimit, so a video longer than videoMaxSecond seconds is rejected unless jumpLimit is
     * set.
     */
    public void openAlbum(Activity activity, int maxSelectNum, BaseImageAdapter adapter, int videoMinSecond, int videoMaxSecond, int videoMaxSize) {
        PictureSelectionModel model = onOpenAlbum(activity);
        // These fields are assigned before configBase because configBase and configImageFormat
        // read them; assigning them afterwards would configure the picker with the previous
        // values. They stay on the helper for later calls.
        this.videoMaxSecond = videoMaxSecond;
        this.videoMinSecond = videoMinSecond;
        this.videoMaxSize = videoMaxSize;
        configBase(model, activity);
        configMaxNum(model, maxSelectNum);
        model.selectionData(adapter.getData()).forResult(new AdapterResultCallback(adapter, videoMaxSecond, jumpLimit));
    }

    /**
     * Same bounds as the adapter variant, but the result goes to the listener through
     * CommonSelectCallback, which applies no duration check.
     */
    public void openAlbum(Activity activity, int maxSelectNum, OnPicSelectedListener listener, int videoMinSecond, int videoMaxSecond, int videoMaxSize) {
        PictureSelectionModel model = onOpenAlbum(activity);
        this.videoMaxSecond = videoMaxSecond;
        this.videoMinSecond = videoMinSecond;
        this.videoMaxSize = videoMaxSize;
        configBase(model, activity);
        configMaxNum(model, maxSelectNum);
        model.forResult(new CommonSelectCallback(listener));
    }

    /**
     * Sets only the duration bounds; videoMaxSize keeps the value the helper already holds.
     */
    public void openAlbum(Activity activity, int maxSelectNum, BaseImageAdapter adapter, int videoMinSecond, int videoMaxSecond) {
        PictureSelectionModel model = onOpenAlbum(activity);
        this.videoMaxSecond = videoMaxSecond;
        this.videoMinSecond = videoMinSecond;
        configBase(model, activity);
        configMaxNum(model, maxSelectNum);
        model.selectionData(adapter.getData()).forResult(new AdapterResultCallback(adapter, videoMaxSecond, jumpLimit));
    }

    /**
     * Sets only videoMaxSize. The callback's duration check uses the videoMaxSecond already
     * stored, which is 0 by default and then disables the check.
     */
    public void openAlbum(Activity activity, int maxSelectNum, BaseImageAdapter adapter, int videoMaxSize) {
        PictureSelectionModel model = onOpenAlbum(activity);
        this.videoMaxSize = videoMaxSize;
        configBase(model, activity);
        configMaxNum(model, maxSelectNum);
        model.selectionData(adapter.getData()).forResult(new AdapterResultCallback(adapter, videoMaxSecond, jumpLimit));
    }

    /**
     * Camera variant for an adapter. The adapter's items are passed as the selection, and the
     * callback replaces its list with the camera result.
     */
    public void takePhoto(Activity activity, int maxSelectNum, BaseImageAdapter adapter) {
        PictureSelectionModel model = onTakePhoto(activity);
        configTakePhoto(model);
        configMaxNum(model, maxSelectNum);
        model.selectionData(adapter.getData()).forResult(new AdapterResultCallback(adapter));
    }

    /**
     * The camera branch limits selection to setMax. The album branch sets the adapter's max to
     * selfSetMax and limits the gallery to it too (callers pass their permission form types
     * first, as the listener overload below reads them).
     */
    public void showPicSelectorDialog(Activity activity, int maxNum, int setMax, int selfSetMax, BaseImageAdapter adapter, int id) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final int vId = v.getId();
                if (vId == R.id.btn_take_photo) {
                    // Neither branch runs a permission check, and the camera branch leaves the
                    // adapter's own limit unchanged.
                    takePhoto(activity, setMax, adapter);
                } else if (vId == R.id.btn_photo_album) {
                    adapter.setSelectMax(selfSetMax);
                    openAlbum(activity, selfSetMax, adapter);
                } else if (vId == R.id.btn_cancel) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public void showPicOrVideoSelectorDialog(Activity activity, int maxSelectNum, BaseImageAdapter adapter, OnSelectType onSelectType) {
        //已有图片时只能继续选择图片
        if (!adapter.getSelectedPicPath().isEmpty()) {
            // onSelectType fires before the gallery opens and is skipped when it is null.
            if (onSelectType != null) {
                onSelectType.onSelectType(SelectorType.PICTURE);
            }
            // Sets the adapter limit to maxSelectNum so it agrees with the gallery's cap.
            adapter.setSelectMax(maxSelectNum);
            openAlbum(activity, maxSelectNum, adapter);
        } else {
            DynamicCreateBottomDialog dialog = new DynamicCreateBottomDialog(activity);
            dialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int vId = v.getId();
                    if (vId == R.id.btn_photo_album) {
                        if (onSelectType != null) {
                            onSelectType.onSelectType(SelectorType.PICTURE);
                        }
                        adapter.setSelectMax(maxSelectNum);
                        openAlbum(activity, maxSelectNum, adapter);
                    } else if (vId == R.id.btn_video) {
                        if (onSelectType != null) {
                            onSelectType.onSelectType(SelectorType.VIDEO);
                        }
                        // Videos need a separate helper because chooseMode is fixed in the
                        // constructor. This helper allows one video and replaces the adapter's
                        // list with it.
                        PicSelectorHelper picSelectorHelper = new PicSelectorHelper(SelectorType.VIDEO).setJumpLimit(true);
                        picSelectorHelper.openAlbum(activity, 1, adapter);
                    } else if (vId == R.id.btn_cancel) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Both buttons open the same gallery, and its media type comes from this helper's constructor.
     * The button only decides which SelectorType is reported to onSelectType. The stored video
     * bounds are passed back in, so they stay as they were.
     */
    public void showPicOrVideoSelectorDialog(Activity activity, int maxSelectNum, OnPicSelectedListener listener, OnSelectType onSelectType) {
        DynamicCreateBottomDialog dialog = new DynamicCreateBottomDialog(activity);
        dialog.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final int vId = v.getId();
                if (vId == R.id.btn_photo_album) {
                    if (onSelectType != null) {
                        onSelectType.onSelectType(SelectorType.PICTURE);
                    }
                    openAlbum(activity, maxSelectNum, listener, videoMinSecond, videoMaxSecond, videoMaxSize);
                } else if (vId == R.id.btn_video) {
                    if (onSelectType != null) {
                        onSelectType.onSelectType(SelectorType.VIDEO);
                    }
                    openAlbum(activity, maxSelectNum, listener, videoMinSecond, videoMaxSecond, videoMaxSize);
                } else if (vId == R.id.btn_cancel) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Checks the camera and storage-read permissions up front through PermissionUtils with request
     * code 0x9000003. If the check fails, it shows a toast and returns without opening the dialog.
     */
    public void showPicDialogWithCrop(Activity activity, OnPicSelectedListener listener) {
        boolean permission = PermissionUtils.checkPermission(activity, 0x9000003,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!permission) {
            StateToast.show(activity, "请先开启相机相册权限");
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final int vId = v.getId();
                if (vId == R.id.btn_take_photo) {
                    // Fresh PICTURE helpers are used, so both branches pick images even when this
                    // helper was built for VIDEO.
                    PicSelectorHelper helper = new PicSelectorHelper(SelectorType.PICTURE);
                    helper.takePhoto(activity, 1, listener);
                } else if (vId == R.id.btn_photo_album) {
                    PicSelectorHelper helper = new PicSelectorHelper(SelectorType.PICTURE);
                    helper.openAlbumCrop(activity, listener);
                } else if (vId == R.id.btn_cancel) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Listener counterpart of the adapter dialog. The camera allows setMax items and the album
     * allows selfSetMax items, and the album reuses this helper's stored video bounds. Neither
     * branch checks permissions.
     */
    public void showPicSelectorDialog(Activity activity, int maxNum, int setMax, int selfSetMax, OnPicSelectedListener listener, int id) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final int vId = v.getId();
                if (vId == R.id.btn_take_photo) {
                    takePhoto(activity, setMax, listener);
                } else if (vId == R.id.btn_photo_album) {
                    openAlbum(activity, selfSetMax, listener, videoMinSecond, videoMaxSecond, videoMaxSize);
                } else if (vId == R.id.btn_cancel) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Every gallery in this class is created here, so chooseMode decides images versus videos for
     * all of them.
     */
    final PictureSelectionModel onOpenAlbum(Activity activity) {
        return PictureSelector.create(activity)
                .openGallery(chooseMode);
    }

    /**
     * Camera counterpart of onOpenAlbum, using the same chooseMode.
     */
    final PictureSelectionModel onTakePhoto(Activity activity) {
        return PictureSelector.create(activity)
                .openCamera(chooseMode);
    }

    final void configMaxNum(PictureSelectionModel model, int maxSelectNum) {
        model.maxSelectNum(maxSelectNum);
    }

    private void configUserIcon(PictureSelectionModel model) {
        model.isEnableCrop(false)
                // 是否圆形裁剪
                .circleDimmedLayer(true)
                // 裁剪输出质量
                .cutOutQuality(90)
                // 是否可自由调整裁剪框
                .freeStyleCropEnabled(true)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropFrame(false)
                .showCropGrid(false)
                .rotateEnabled(false)
                // 是否可缩放图片
                .scaleEnabled(true)
                // 裁剪框外的遮罩层颜色
                .setCropDimmedColor(ResourcesUtils.getColor(android.R.color.transparent));
    }

    /**
     * Square crop: with free-style cropping off and a 1:1 ratio, the frame stays square. The crop
     * file name is built when this runs, as <current millis>.jpg, so each call gets a new name.
     */
    private void configCrop(PictureSelectionModel model) {
        model.isEnableCrop(true)
                // 是否圆形裁剪
                .circleDimmedLayer(false)
                // 裁剪输出质量
                .cutOutQuality(90)
                // 是否可自由调整裁剪框
                .freeStyleCropEnabled(false)
                // 设置裁剪比例
                .withAspectRatio(1, 1)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                // 是否可缩放图片
                .scaleEnabled(true)
                // 裁剪后的文件名称
                .renameCropFileName(System.currentTimeMillis() + ".jpg")
                // 裁剪框外的遮罩层颜色
                .setCropDimmedColor(ResourcesUtils.getColor(android.R.color.transparent));
    }

    /**
     * Shared setup for every album path. It reads videoMaxSecond and, through configImageFormat,
     * selectorType and videoMinSecond, so those values must be set before it runs. Callers may
     * override single options afterwards, as onUserIconOpenAlbum does with the compression
     * threshold.
     */
    final void configBase(PictureSelectionModel model, Context context) {
        // minSelectNum(1) and isReturnEmpty(false) mean the user must pick at least one item
        // before confirming. The cap comes from the maxSelectNum that callers set after this call.
        // isCamera(false) hides the camera tile in the grid. Images under 2048 KB are left as they
        // are, and larger ones are compressed at quality 50.
        model.imageEngine(GlideEngine.createGlideEngine())
                // 是否开启最大选择后的遮罩功能 默认false
                .isMaxSelectEnabledMask(true)
                // 最小选择数量
                .minSelectNum(1)
                // 相册样式
                .setPictureStyle(getPictureParameterStyle(context))
                // 图片列表列数
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(PictureConfig.MULTIPLE)
                // 是否启动图片预览功能
                .isPreviewImage(true)
                // 是否启动视频预览功能
                .isPreviewVideo(false)
                // 视频最大时长 秒
                .videoMaxSecond(videoMaxSecond)
                // 是否显示拍照按钮
                .isCamera(false)
                // 是否开启图片、视频查看动画
                .isZoomAnim(true)
                // 压缩后质量图片 10-100
                .isCompress(true)
                .compressQuality(50)
                .synOrAsy(false)
                // 是否显示gif图片
                .isGif(false)
                // 小于该值(KB)的图片不压缩
                .minimumCompressSize(2048);
        // 按选择类型配置输出格式
        configImageFormat(model);
    }

    /**
     * Chooses the output format from selectorType. PICTURE uses PNG_Q on Android Q and later and
     * PNG before that. VIDEO also sets the recording limits: with both bounds 0 the recorder is
     * capped at 30 seconds; with, say, 3 and 15, the minimum is 3 seconds and recordVideoSecond is
     * 15. The initial ".png" remains only if neither case matches.
     */
    private void configImageFormat(PictureSelectionModel model) {
        String format = ".png";
        switch (selectorType) {
            case PICTURE:
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    format = PictureMimeType.PNG_Q;
                } else {
                    format = PictureMimeType.PNG;
                }
                break;
            case VIDEO:
                SdkVersionUtils.checkedAndroid_Q();
                if (videoMinSecond == 0 && videoMaxSecond == 0) {
                    model.recordVideoSecond(30);
                } else {
                    model.videoMinSecond(videoMinSecond);
                    model.recordVideoSecond(videoMaxSecond);
                }
                format = "video/mp4";
                break;
            default:
                Log.w(TAG, "PicSelectorHelper: 未匹配到 selector type");
                break;
        }
        model.imageFormat(format);
    }

    /**
     * Camera setup: the system camera rather than the library's own, Glide for loading and for the
     * cache engine, and compression only for images of 2048 KB or more.
     */
    private void configTakePhoto(PictureSelectionModel model) {
        model.imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isCompress(true)
                .minimumCompressSize(2048);
    }

    /**
     * Builds the gallery look that configBase applies: arrow, checkbox, delete and button
     * drawables, colors, and fixed Chinese labels for cancel, select, confirm and preview. The
     * title font is 18 and the other texts are 14.
     */
    private PictureParameterStyle getPictureParameterStyle(Context context) {
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.isChangeStatusBarFontColor = false;
        pictureParameterStyle.isOpenCompletedNumStyle = false;
        pictureParameterStyle.isOpenCheckNumStyle = false;
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;
        pictureParameterStyle.pictureTitleTextColor = ResourcesUtils.getColor(R.color.picture_color_black);
        pictureParameterStyle.pictureCancelTextColor = ResourcesUtils.getColor(R.color.picture_color_9b);
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 底部背景色
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_fa);
        pictureParameterStyle.pictureCheckNumBgStyle = android.R.color.transparent;
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_9b);
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey_3e);
        // 外部预览界面删除按钮样式
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面是否显示删除按钮
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        pictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        pictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;

        // 自定义相册右侧文本
        pictureParameterStyle.pictureRightDefaultText = "取消";
        // 自定义未完成文字
        pictureParameterStyle.pictureUnCompleteText = "请选择";

        // 自定义完成文字
        pictureParameterStyle.isCompleteReplaceNum = true;
        pictureParameterStyle.pictureCompleteText = "确定";
        pictureParameterStyle.pictureUnPreviewText = "预览";
        pictureParameterStyle.picturePreviewText = "预览";
        // 字体大小
        pictureParameterStyle.pictureTitleTextSize = 18;
        pictureParameterStyle.pictureRightTextSize = 14;
        pictureParameterStyle.picturePreviewTextSize = 14;
        pictureParameterStyle.pictureCompleteTextSize = 14;
        pictureParameterStyle.pictureOriginalTextSize = 14;
        return pictureParameterStyle;
    }

    /**
     * Null until createUri has run at least once; after that, the URI of the latest capture
     * target.
     */
    public Uri getTakePhotoUri() {
        return mUri;
    }

    /**
     * 选择回调
     */
    public abstract static class OnPicSelectedListener {

        /**
         * 图片选择成功回调
         */
        public abstract void onSelected(List<String> path);

        /**
         * Called by CommonSelectCallback and UserIconSelectCallback when the picker returns a null
         * or empty list.
         */
        public abstract void onError();

        /**
         * Default behavior only logs; override it to react when the user closes the picker.
         */
        public void onCancel() {
            Log.d(TAG, "OnUserIconSelectListener onCancel");
        }

        /**
         * @param uri 文件返回的URI
         */
        public void handleHigherVersion(Uri uri) {

        }
    }

    /**
     * Converts picker results into paths for an OnPicSelectedListener. A null listener drops every
     * callback, and a null or empty result calls onError. Otherwise each item gives one path, in
     * order: the compressed path when it is non-empty, or the real path when there is no
     * compressed path.
     */
    private static class CommonSelectCallback implements OnResultCallbackListener<LocalMedia> {

        private final OnPicSelectedListener onPicSelectedListener;

        public CommonSelectCallback(OnPicSelectedListener onPicSelectedListener) {
            this.onPicSelectedListener = onPicSelectedListener;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (onPicSelectedListener == null) {
                return;
            }
            if (result == null || result.size() == 0) {
                onPicSelectedListener.onError();
                return;
            }
            List<String> filePaths=new ArrayList<>();
            for (LocalMedia localMedia : result) {
                if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                    filePaths.add(localMedia.getRealPath());
                } else {
                    filePaths.add(localMedia.getCompressPath());
                }
            }

            onPicSelectedListener.onSelected(filePaths);
        }

        @Override
        public void onCancel() {
            if (onPicSelectedListener == null) {
                return;
            }
            Log.i(TAG, "PictureSelector Cancel");
            onPicSelectedListener.onCancel();
        }
    }

    /**
     * Writes picker results straight into a BaseImageAdapter. The adapter is held through a
     * WeakReference, so the pending callback does not keep it reachable; if it has been collected,
     * the result is dropped.
     */
    private static class AdapterResultCallback implements OnResultCallbackListener<LocalMedia> {

        private final WeakReference<BaseImageAdapter> mAdapterWeakReference;
        /**
         * 0 disables the duration check; only the constructors that take max set it.
         */
        private int videoMaxSecond = 0;
        private boolean jumpLimit;


        public AdapterResultCallback(BaseImageAdapter adapter) {
            super();
            mAdapterWeakReference = new WeakReference<>(adapter);
        }

        public AdapterResultCallback(BaseImageAdapter adapter, int max) {
            super();
            mAdapterWeakReference = new WeakReference<>(adapter);
            videoMaxSecond = max;
        }

        public AdapterResultCallback(BaseImageAdapter adapter, boolean jumpLimit) {
            super();
            mAdapterWeakReference = new WeakReference<>(adapter);
            this.jumpLimit = jumpLimit;
        }

        public AdapterResultCallback(BaseImageAdapter adapter, int max, boolean jumpLimit) {
            super();
            mAdapterWeakReference = new WeakReference<>(adapter);
            videoMaxSecond = max;
            this.jumpLimit = jumpLimit;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // Logs each item. Unless jumpLimit is set, any item longer than videoMaxSecond aborts
            // the whole result with a toast and leaves the adapter unchanged. Duration is in
            // milliseconds and uses integer division, so with a limit of 15 a 15999 ms clip (15 s)
            // passes and a 16000 ms clip (16 s) is rejected.
            for (LocalMedia media : result) {
                Log.i(TAG, "是否压缩:" + media.isCompressed());
                Log.i(TAG, "压缩:" + media.getCompressPath());
                Log.i(TAG, "原图:" + media.getPath());
                Log.i(TAG, "是否裁剪:" + media.isCut());
                Log.i(TAG, "裁剪:" + media.getCutPath());
                Log.i(TAG, "是否开启原图:" + media.isOriginal());
                Log.i(TAG, "原图路径:" + media.getOriginalPath());
                Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.i(TAG, "Size: " + media.getSize());
                if (jumpLimit) {
                    continue;
                }
                if (videoMaxSecond != 0 && videoMaxSecond < (media.getDuration() / 1000)) {
                    StateToast.show(UtilServices.getContext(), "请选择时长在" + videoMaxSecond + "秒内的视频！");
                    return;
                }
            }
            // Replaces the whole list rather than appending, which fits the adapter's items having
            // been passed in as the starting selection.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }

        /**
         * Returns null once the adapter has been collected.
         */
        public BaseImageAdapter getAdapter() {
            return mAdapterWeakReference.get();
        }
    }

    /**
     * Package-private so OpenAlbumPermissionCallback can build it. It handles a null listener and
     * a null or empty result the same way as CommonSelectCallback.
     */
    static class UserIconSelectCallback implements OnResultCallbackListener<LocalMedia> {

        private final OnPicSelectedListener onPicSelectedListener;

        public UserIconSelectCallback(OnPicSelectedListener onPicSelectedListener) {
            this.onPicSelectedListener = onPicSelectedListener;
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            if (onPicSelectedListener == null) {
                return;
            }
            if (result == null || result.size() == 0) {
                onPicSelectedListener.onError();
                return;
            }
            // Like CommonSelectCallback, this takes the compressed path, with a fallback
            // to the real path.
            List<String> filePaths = result.stream().map(media -> TextUtils.isEmpty(media.getCompressPath())
                    ? media.getRealPath() : media.getCompressPath()).collect(Collectors.toList());
            onPicSelectedListener.onSelected(filePaths);
        }

        @Override
        public void onCancel() {
            // Logs before the null check, so a cancel is logged even when there is no listener.
            Log.i(TAG, "PictureSelector Cancel");
            if (onPicSelectedListener == null) {
                return;
            }
            onPicSelectedListener.onCancel();
        }
    }

    /**
     * Receives the media type the user picked in the selector dialogs, just before the gallery
     * opens.
     */
    public interface OnSelectType {
        void onSelectType(SelectorType selectType);
    }

    public enum SelectorType {
        /**
         * 图片
         */
        PICTURE,
        /**
         * 视频
         */
        VIDEO
    }

    /**
     * Returns this so it can be chained after the constructor. It only affects the openAlbum
     * overloads that pass jumpLimit to AdapterResultCallback.
     */
    public PicSelectorHelper setJumpLimit(boolean jumpLimit) {
        this.jumpLimit = jumpLimit;
        return this;
    }
}
