/*
 * Opens a full-screen modal image viewer with no title bar, drawn under the status and action
 * bars. Each showImageWatcher overload puts a list of image URLs into the intent, adds an optional
 * start index and share flag, and starts this activity, which then hosts ImagePickView.
 */
package com.belnoria.belnoria.base.activity;

import android.content.Context;
import android.content.Intent;

import com.belnoria.belnoria.base.base.ComBaseActivity;
import com.belnoria.belnoria.base.view.impl.ImagePickView;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: ImageActivity
 */
public class ImageActivity extends ComBaseActivity<ImagePickView> {
    /**
     * Intent extra keys; the code that reads these extras must use the same strings.
     */
    public static final String IMAGE_PICK_VIEW_KEY = "image_pick_view";
    public static final String IMAGE_PICK_VIEW_INDEX = "image_pick_view_index";
    public static final String SHARE = "share";

    /**
     * Wraps a single URL in a one-item list, so showImageWatcher(ctx, "a.jpg") opens the list
     * ["a.jpg"] at index 0.
     */
    public static void showImageWatcher(Context context, String imageUrl) {
        List<String> imageUrlList = new ArrayList<>();
        imageUrlList.add(imageUrl);
        showImageWatcher(context, imageUrlList, 0);
    }

    public static void showImageWatcher(Context context, List<String> imageUrlList) {
        showImageWatcher(context, imageUrlList, 0);
    }

    public static void showImageWatcher(Context context, List<String> imageUrlList, int index) {
        Intent intent = new Intent(context, ImageActivity.class);
        // The list is copied into an ArrayList because the extra API takes that type; a null list
        // throws here before any activity starts.
        intent.putStringArrayListExtra(IMAGE_PICK_VIEW_KEY, new ArrayList<>(imageUrlList));
        intent.putExtra(IMAGE_PICK_VIEW_INDEX, index);
        context.startActivity(intent);
    }

    /**
     * Sets only the share flag and writes no index extra, so the reader's default index applies.
     */
    public static void showImageWatcher(Context context, List<String> imageUrlList, boolean isShare) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putStringArrayListExtra(IMAGE_PICK_VIEW_KEY, new ArrayList<>(imageUrlList));
        intent.putExtra(SHARE, isShare);
        context.startActivity(intent);
    }

    public static void showImageWatcher(Context context, List<String> imageUrlList, boolean isShare, int index) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putStringArrayListExtra(IMAGE_PICK_VIEW_KEY, new ArrayList<>(imageUrlList));
        intent.putExtra(SHARE, isShare);
        intent.putExtra(IMAGE_PICK_VIEW_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected Class<ImagePickView> createView() {
        return ImagePickView.class;
    }

    @Override
    protected String getActivityTitle() {
        return "";
    }

    @Override
    protected boolean isModalType() {
        return true;
    }

    @Override
    protected boolean isNeedActivityTitle() {
        return false;
    }

    @Override
    protected boolean isStatusBarOverlay() {
        return true;
    }

    @Override
    protected boolean isActionBarOverlay() {
        return true;
    }
}
