// Stand-in for the PictureSelector 2.x library (the served 2.7.3 build lacks the API this app calls): only the members this app calls; no gallery or camera UI.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择配置：每个设置项按名字记在 config 里。这里没有自己的相册界面：forResult() 打开系统的选择器
 * （ACTION_GET_CONTENT，经 Activity Result 返回），选中的文件复制到应用缓存（如库在 Android Q 上所做），
 * 连同已选的 selectionData 交给回调；返回时没有选中则回调 onCancel()。没有相机界面：相机直接 onCancel()。
 */
public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Map<String, Object> config = new HashMap<>();
    private List<LocalMedia> selectionData = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        config.put("chooseMode", chooseMode);
        config.put("camera", camera);
    }

    private PictureSelectionModel set(String key, Object value) {
        config.put(key, value);
        return this;
    }

    public Object getConfig(String key) {
        return config.get(key);
    }

    public List<LocalMedia> getSelectionData() {
        return selectionData;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return set("imageEngine", engine);
    }

    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) {
        return set("cacheResourcesEngine", engine);
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        return set("pictureStyle", style);
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return set("selectionMode", selectionMode);
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return set("maxSelectNum", maxSelectNum);
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return set("minSelectNum", minSelectNum);
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        return set("isMaxSelectEnabledMask", enabled);
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return set("imageSpanCount", count);
    }

    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) {
        return set("isReturnEmpty", returnEmpty);
    }

    public PictureSelectionModel closeAndroidQChangeWH(boolean close) {
        return set("closeAndroidQChangeWH", close);
    }

    public PictureSelectionModel closeAndroidQChangeVideoWH(boolean close) {
        return set("closeAndroidQChangeVideoWH", close);
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return set("requestedOrientation", orientation);
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return set("isPreviewImage", preview);
    }

    public PictureSelectionModel isPreviewVideo(boolean preview) {
        return set("isPreviewVideo", preview);
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return set("videoMaxSecond", seconds);
    }

    public PictureSelectionModel videoMinSecond(int seconds) {
        return set("videoMinSecond", seconds);
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return set("recordVideoSecond", seconds);
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        return set("isCamera", showCamera);
    }

    public PictureSelectionModel isUseCustomCamera(boolean custom) {
        return set("isUseCustomCamera", custom);
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return set("isZoomAnim", zoomAnim);
    }

    public PictureSelectionModel isCompress(boolean compress) {
        return set("isCompress", compress);
    }

    public PictureSelectionModel compressQuality(int quality) {
        return set("compressQuality", quality);
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return set("minimumCompressSize", kb);
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return set("synOrAsy", synOrAsy);
    }

    public PictureSelectionModel isGif(boolean gif) {
        return set("isGif", gif);
    }

    public PictureSelectionModel imageFormat(String format) {
        return set("imageFormat", format);
    }

    public PictureSelectionModel isEnableCrop(boolean crop) {
        return set("isEnableCrop", crop);
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return set("circleDimmedLayer", circle);
    }

    public PictureSelectionModel cutOutQuality(int quality) {
        return set("cutOutQuality", quality);
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return set("freeStyleCropEnabled", enabled);
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return set("aspectRatio", new int[]{x, y});
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return set("showCropFrame", show);
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return set("showCropGrid", show);
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return set("rotateEnabled", enabled);
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return set("scaleEnabled", enabled);
    }

    public PictureSelectionModel renameCropFileName(String name) {
        return set("renameCropFileName", name);
    }

    public PictureSelectionModel setCropDimmedColor(int color) {
        return set("cropDimmedColor", color);
    }

    public PictureSelectionModel selectionData(List<LocalMedia> data) {
        this.selectionData = data == null ? new ArrayList<>() : data;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Activity activity = selector.getActivity();
        if (activity == null || listener == null) {
            return;
        }
        if (Boolean.TRUE.equals(config.get("camera"))) {
            listener.onCancel();
            return;
        }
        int chooseMode = (Integer) config.get("chooseMode");
        Object max = config.get("maxSelectNum");
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(chooseMode == PictureConfig.TYPE_VIDEO ? "video/*" : "image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max == null || (Integer) max > 1);
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PictureSelector#" + System.nanoTime(), new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    Intent data = result.getData();
                    if (result.getResultCode() != Activity.RESULT_OK || data == null
                            || (data.getData() == null && data.getClipData() == null)) {
                        listener.onCancel();
                        return;
                    }
                    List<Uri> uris = new ArrayList<>();
                    if (data.getClipData() != null) {
                        for (int i = 0; i < data.getClipData().getItemCount(); i++) uris.add(data.getClipData().getItemAt(i).getUri());
                    } else {
                        uris.add(data.getData());
                    }
                    List<LocalMedia> picked = new ArrayList<>(selectionData);
                    for (Uri uri : uris) {
                        if (max != null && picked.size() >= (Integer) max) break;
                        picked.add(copied(activity, uri, chooseMode));
                    }
                    listener.onResult(picked);
                });
        ((ActivityResultLauncher<Intent>) launcher[0]).launch(pick);
    }

    /** The picked file as the library gives it on Android Q: the content uri as path, a copy in the app's cache. */
    private static LocalMedia copied(Activity activity, Uri uri, int chooseMode) {
        File dir = new File(activity.getCacheDir(), "PictureSelector/" + System.nanoTime());
        dir.mkdirs();
        File copy = new File(dir, uri.getLastPathSegment());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Files.copy(in, copy.toPath());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the picked file " + uri, e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(uri.toString());
        media.setRealPath(copy.getPath());
        media.setAndroidQToPath(copy.getPath());
        media.setCompressPath(copy.getPath());
        media.setCompressed(true);
        media.setSize(copy.length());
        media.setChooseModel(chooseMode);
        media.setMimeType(chooseMode == PictureConfig.TYPE_VIDEO ? "video/mp4" : "image/jpeg");
        return media;
    }
}
