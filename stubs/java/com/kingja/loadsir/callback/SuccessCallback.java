// Stand-in for the LoadSir library (no Maven registry serves it): only the members this app calls; plain local views.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/** 成功页：包着被注册的原始内容。 */
public class SuccessCallback extends Callback {

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public View getRootView() {
        return obtainRootView();
    }

    public void show() {
        obtainRootView().setVisibility(View.VISIBLE);
    }

    public void showWithCallback(boolean successVisible) {
        obtainRootView().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
