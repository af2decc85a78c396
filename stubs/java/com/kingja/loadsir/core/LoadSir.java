// Stand-in for the LoadSir library (no Maven registry serves it): only the members this app calls; plain local views.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局状态页配置。register() 把目标（Activity 的内容或一个 View）从它的父布局里换成 LoadLayout，
 * 原始内容成为 LoadLayout 的成功页。
 */
public class LoadSir {
    private static volatile LoadSir loadSir;
    private Builder builder;

    public static LoadSir getDefault() {
        if (loadSir == null) {
            synchronized (LoadSir.class) {
                if (loadSir == null) {
                    loadSir = new LoadSir();
                }
            }
        }
        return loadSir;
    }

    private LoadSir() {
        this.builder = new Builder();
    }

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    private void setBuilder(Builder builder) {
        this.builder = builder;
    }

    public LoadService register(Object target) {
        return register(target, null, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return register(target, onReloadListener, null);
    }

    public <T> LoadService<T> register(Object target, Callback.OnReloadListener onReloadListener, Convertor<T> convertor) {
        ViewGroup contentParent;
        View oldContent;
        Context context;
        if (target instanceof Activity) {
            Activity activity = (Activity) target;
            contentParent = activity.findViewById(android.R.id.content);
            oldContent = contentParent.getChildAt(0);
            context = activity;
        } else if (target instanceof View) {
            oldContent = (View) target;
            contentParent = (ViewGroup) oldContent.getParent();
            context = oldContent.getContext();
        } else {
            throw new IllegalArgumentException("The target must be within Activity or View.");
        }
        int childIndex = 0;
        ViewGroup.LayoutParams oldLayoutParams = oldContent.getLayoutParams();
        if (contentParent != null) {
            childIndex = contentParent.indexOfChild(oldContent);
            contentParent.removeView(oldContent);
        }
        LoadService<T> loadService = new LoadService<>(convertor, oldContent, context, onReloadListener, builder);
        if (contentParent != null) {
            if (oldLayoutParams != null) {
                contentParent.addView(loadService.getLoadLayout(), childIndex, oldLayoutParams);
            } else {
                contentParent.addView(loadService.getLoadLayout(), childIndex);
            }
        }
        return loadService;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        public void commit() {
            getDefault().setBuilder(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
