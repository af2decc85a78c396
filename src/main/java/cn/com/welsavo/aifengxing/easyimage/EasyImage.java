package cn.com.welsavo.aifengxing.easyimage;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one picture from the camera or the gallery. The caller's type (a request code of its own,
 * e.g. a page index) is kept with the pending pick, so it comes back with the picture when the
 * caller hands its activity result to {@link #handleActivityResult}. The camera writes into a file
 * of the app's cache, given to it through the app's FileProvider ({packageName}.fileProvider); a
 * gallery pick is copied into the cache, so the callback always gets a plain file.
 */
public class EasyImage implements EasyImageConfig {

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private static final String PREFS = "easyimage";
    private static final String KEY_TYPE = "type";
    private static final String KEY_PHOTO = "photo";

    public static void openCamera(Activity activity, int type) {
        try {
            File photo = newCacheFile(activity);
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", photo);
            prefs(activity).edit().putInt(KEY_TYPE, type).putString(KEY_PHOTO, photo.getAbsolutePath()).apply();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQ_TAKE_PICTURE);
        } catch (Exception e) {
            prefs(activity).edit().remove(KEY_PHOTO).apply();
        }
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        ImageSource source;
        if (requestCode == REQ_TAKE_PICTURE) {
            source = ImageSource.CAMERA;
        } else if (requestCode == REQ_PICK_PICTURE_FROM_GALLERY) {
            source = ImageSource.GALLERY;
        } else {
            return;
        }
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        String photo = prefs.getString(KEY_PHOTO, null);
        prefs.edit().remove(KEY_TYPE).remove(KEY_PHOTO).apply();
        if (resultCode != Activity.RESULT_OK) {
            if (photo != null) new File(photo).delete();
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.CAMERA) {
                if (photo == null || !new File(photo).isFile() || new File(photo).length() == 0) {
                    throw new IllegalStateException("the camera wrote no picture");
                }
                file = new File(photo);
            } else {
                if (data == null || data.getData() == null) {
                    throw new IllegalStateException("the gallery returned no picture");
                }
                file = copyToCache(activity, data.getData());
            }
            callbacks.onImagePicked(file, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static File newCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    private static File copyToCache(Context context, Uri uri) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        File file = newCacheFile(context);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IllegalStateException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        return file;
    }
}
