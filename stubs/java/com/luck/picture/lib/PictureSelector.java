// Stand-in for the PictureSelector 2.x library (the served 2.7.3 build lacks the API this app calls): only the members this app calls; no gallery or camera UI.
package com.luck.picture.lib;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class PictureSelector {
    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    public Activity getActivity() {
        return activity.get();
    }
}
