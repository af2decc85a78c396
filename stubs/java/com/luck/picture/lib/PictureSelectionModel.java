// Stand-in for the PictureSelector 2.x library (the served 2.7.3 build lacks the API this app calls): only the members this app calls; no gallery or camera UI.
package com.luck.picture.lib;

import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择配置：每个设置项按名字记在 config 里。这里没有相册和相机界面，forResult() 回调用户选中的那张照片
 * （PictureSelector.willPick 排好的路径）；没有排好的照片时直接回调 onCancel()，就像用户一进去就返回了。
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
        if (selector.getActivity() == null || listener == null) {
            return;
        }
        String picked = PictureSelector.nextPicked();
        if (picked == null) {
            listener.onCancel();
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked);
        media.setRealPath(picked);
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        listener.onResult(result);
    }
}
