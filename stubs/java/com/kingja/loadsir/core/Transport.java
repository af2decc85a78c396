// Stand-in for the LoadSir library (no Maven registry serves it): only the members this app calls; plain local views.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** 修改某个状态页的视图，例如换掉文案。 */
public interface Transport {
    void order(Context context, View view);
}
