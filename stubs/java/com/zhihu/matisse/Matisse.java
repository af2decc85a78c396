// Stand-in for the Matisse picture picker (com.zhihu.matisse; not served by the registries here): only the members the older app calls. It has no picker screen of its own: forResult opens the system's picker, and obtainPathResult copies the pictures chosen there into the app's cache and gives their paths.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The chosen pictures as files of the app's cache, in the order chosen; empty for none. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        Context context = SelectionCreator.lastActivity;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (context == null) {
                paths.add(uri.getPath());
                continue;
            }
            File dir = new File(context.getCacheDir(), "Matisse/" + System.nanoTime());
            dir.mkdirs();
            File copy = new File(dir, uri.getLastPathSegment() == null ? "picture.jpg" : new File(uri.getLastPathSegment()).getName());
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Files.copy(in, copy.toPath());
                paths.add(copy.getPath());
            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        return paths;
    }
}
