package cn.com.welsavo.aifengxing.easyimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one picture from the camera or the gallery. The open calls start the picking app; its
 * answer goes through handleActivityResult, which hands the picture as a file to the callbacks.
 * The type given when opening comes back with the result, so one screen can tell several picks
 * apart. The camera writes into a file of the app's cache, shared through the app's PhotoPicker
 * FileProvider; its path and the type are kept in preferences, as the screen may be recreated while
 * the camera app runs.
 */
public class EasyImage implements EasyImageConfig {

    private static final String PREFS = "easyimage";
    private static final String KEY_PHOTO_URI = "pl.aprilapps.photo_uri";
    private static final String KEY_TYPE = "pl.aprilapps.type";
    private static final String AUTHORITY = "com.brimenia.aifx.PhotoPicker";

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    public static void openCamera(Activity activity, int type) {
        try {
            File photo = tempImageFile(activity);
            Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, photo);
            prefs(activity).edit()
                    .putString(KEY_PHOTO_URI, photo.getAbsolutePath())
                    .putInt(KEY_TYPE, type)
                    .apply();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    /**
     * Answers only this class's request codes; any other result is left to the caller.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_TAKE_PICTURE && requestCode != REQ_PICK_PICTURE_FROM_GALLERY
                && requestCode != REQ_PICK_PICTURE_FROM_DOCUMENTS) {
            return;
        }
        ImageSource source = requestCode == REQ_TAKE_PICTURE ? ImageSource.CAMERA
                : requestCode == REQ_PICK_PICTURE_FROM_GALLERY ? ImageSource.GALLERY : ImageSource.DOCUMENTS;
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            if (source == ImageSource.CAMERA) {
                deleteLastCameraPhoto(activity);
            }
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File picked;
            if (source == ImageSource.CAMERA) {
                String path = prefs(activity).getString(KEY_PHOTO_URI, null);
                if (path == null || !new File(path).exists()) {
                    throw new IOException("the camera wrote no picture");
                }
                picked = new File(path);
            } else {
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    throw new IOException("no picture was picked");
                }
                picked = pickedImageToFile(activity, uri);
            }
            callbacks.onImagePicked(picked, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static void deleteLastCameraPhoto(Context context) {
        String path = prefs(context).getString(KEY_PHOTO_URI, null);
        if (path != null) {
            new File(path).delete();
            prefs(context).edit().remove(KEY_PHOTO_URI).apply();
        }
    }

    /** A picture picked from the gallery is copied into the cache, as its uri may not be readable later. */
    private static File pickedImageToFile(Context context, Uri uri) throws IOException {
        File file = tempImageFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private static File tempImageFile(Context context) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return File.createTempFile("image", ".jpg", dir);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
