// Stand-in for the PictureSelector 2.x library (the served 2.7.3 build lacks the API this app calls): only the members this app calls; no gallery or camera UI.
package com.luck.picture.lib;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

public final class PictureSelector {
    private static final Deque<String> sPicked = new ArrayDeque<>();
    private final WeakReference<Activity> activity;

    /** The photo (a file path) the user picks in the next gallery or camera screen; with none queued the user goes back. */
    public static synchronized void willPick(String path) {
        sPicked.add(path);
    }

    static synchronized String nextPicked() {
        return sPicked.poll();
    }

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
