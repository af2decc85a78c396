// Stand-in for the phone's media store (Android's MediaProvider, authority "media"), which Robolectric does not have (test use only).
package stubs.server;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 手机媒体库替身。Rows are kept per collection (images / video) as MediaProvider keeps them:
 * insert places the file at &lt;external storage&gt;/RELATIVE_PATH/DISPLAY_NAME (default Pictures/ or
 * Movies/), takes the MIME type from the name's extension when it is missing or a wildcard,
 * openFile opens that file, update applies the values (IS_PENDING), query lists the rows whose
 * file still exists and are not pending, of the asked MIME types (selection "mime_type=? or ..."),
 * one row for an item Uri. As the platform's cursor window does, a text column read as a blob
 * gives its UTF-8 bytes with the closing NUL.
 */
public class MediaStoreStub extends ContentProvider {

    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Video.VideoColumns.DURATION, MediaStore.MediaColumns.IS_PENDING, "volume"};
    private final List<Object[]> rows = new ArrayList<>();
    private long nextId = 1;

    /** Mounts the phone's external storage and registers the media store for this test. */
    public static MediaStoreStub install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        return Robolectric.setupContentProvider(MediaStoreStub.class, MediaStore.AUTHORITY);
    }

    /** The files the store lists, as MediaProvider would list them. */
    public synchronized List<String> paths() {
        List<String> out = new ArrayList<>();
        for (Object[] row : rows) {
            if (new File((String) row[3]).exists()) out.add((String) row[3]);
        }
        return out;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private static String collection(Uri uri) {
        return uri.getPathSegments().get(1);    // external/images/media, external/video/media
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        String mime = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (mime == null || mime.endsWith("/*")) {
            mime = ext.equals("mp4") ? "video/mp4" : ext.equals("png") ? "image/png" : "image/jpeg";
        }
        String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relative == null) {
            relative = collection(uri).equals("video") ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
        }
        File file = new File(new File(Environment.getExternalStorageDirectory(), relative), name);
        Integer pending = values.getAsInteger(MediaStore.MediaColumns.IS_PENDING);
        long id = nextId++;
        rows.add(new Object[]{id, name, mime, file.getPath(), System.currentTimeMillis() / 1000, 0L,
                pending == null ? 0 : pending, collection(uri)});
        return ContentUris.withAppendedId(uri, id);
    }

    private Object[] row(Uri uri) {
        long id = ContentUris.parseId(uri);
        for (Object[] row : rows) {
            if (((Long) row[0]) == id) return row;
        }
        return null;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Object[] row = row(uri);
        if (row == null) throw new FileNotFoundException(uri.toString());
        File file = new File((String) row[3]);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Object[] row = row(uri);
        if (row == null) return 0;
        if (values.containsKey(MediaStore.MediaColumns.IS_PENDING)) row[6] = values.getAsInteger(MediaStore.MediaColumns.IS_PENDING);
        return 1;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS) {
            @Override
            public byte[] getBlob(int column) {
                String text = getString(column);
                return text == null ? null : (text + "\0").getBytes(StandardCharsets.UTF_8);
            }
        };
        boolean item = uri.getLastPathSegment().matches("\\d+");
        for (Object[] row : rows) {
            if (item ? row != row(uri)
                    : !row[7].equals(collection(uri)) || (Integer) row[6] == 1 || !new File((String) row[3]).exists()
                    || (selectionArgs != null && !Arrays.asList(selectionArgs).contains((String) row[2]))) {
                continue;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Object[] row = row(uri);
        if (row == null) return 0;
        new File((String) row[3]).delete();
        rows.remove(row);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        Object[] row = row(uri);
        return row == null ? null : (String) row[2];
    }
}
