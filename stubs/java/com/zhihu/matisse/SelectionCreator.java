// Stand-in for the Matisse picture picker (com.zhihu.matisse; not served): the choice's settings, kept by name; forResult opens the system's picker for the mime types chosen.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SelectionCreator {
    /** The screen that asked last; its cache takes the chosen pictures. */
    static Activity lastActivity;

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private final Map<String, Object> config = new HashMap<>();

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    private SelectionCreator set(String key, Object value) {
        config.put(key, value);
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return set("countable", countable);
    }

    public SelectionCreator theme(int themeId) {
        return set("theme", themeId);
    }

    public SelectionCreator capture(boolean enable) {
        return set("capture", enable);
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return set("captureStrategy", strategy);
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        return set("maxSelectable", maxSelectable);
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return set("orientation", orientation);
    }

    public SelectionCreator thumbnailScale(float scale) {
        return set("thumbnailScale", scale);
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return set("imageEngine", engine);
    }

    public void forResult(int requestCode) {
        lastActivity = activity;
        Object max = config.get("maxSelectable");
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(MimeType.typeOf(mimeTypes))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max == null || (Integer) max > 1);
        activity.startActivityForResult(pick, requestCode);
    }
}
