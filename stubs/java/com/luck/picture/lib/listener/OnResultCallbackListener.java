// Stand-in for the PictureSelector 2.x library (the served 2.7.3 build lacks the API this app calls): only the members this app calls; no gallery or camera UI.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
