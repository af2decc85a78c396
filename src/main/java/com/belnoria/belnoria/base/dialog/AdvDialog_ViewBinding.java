/*
 * Wires AdvDialog's image field and its two click handlers to views in the dialog layout, and
 * removes them again in unbind. The image view is stored in imgAdv and given a listener that
 * forwards to onClick. The close view gets only a listener to onClose and is kept here just so
 * unbind can clear it.
 */
package com.belnoria.belnoria.base.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnoria.belnoria.base.R;

public class AdvDialog_ViewBinding implements Unbinder {
    private AdvDialog target;

    private View view6e8f;
    private View view6e10;

    @UiThread
    public AdvDialog_ViewBinding(AdvDialog target) {
        // Searches from the window's decor view, which must therefore already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvDialog_ViewBinding(final AdvDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgAdv, "field 'imgAdv' and method 'onClick'");
        target.imgAdv = Utils.castView(view, R.id.imgAdv, "field 'imgAdv'", ImageView.class);
        view6e8f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No dialog field holds the close view, so view6e10 is the only reference used to detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.imgClose, "method 'onClose'");
        view6e10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdvDialog target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAdv = null;

        view6e8f.setOnClickListener(null);
        view6e8f = null;
        view6e10.setOnClickListener(null);
        view6e10 = null;
    }
}
