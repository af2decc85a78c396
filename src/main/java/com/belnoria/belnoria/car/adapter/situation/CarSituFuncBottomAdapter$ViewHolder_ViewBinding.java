/*
 * Connects a CarSituFuncBottomAdapter row holder to its views. The constructor looks up the name
 * text, the icon and the clickable layout by id in the row view, and unbind drops those references
 * again.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnoria.car.R;

public class CarSituFuncBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarSituFuncBottomAdapter.ViewHolder target;

    public CarSituFuncBottomAdapter$ViewHolder_ViewBinding(CarSituFuncBottomAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or the view is not of the stated
        // class, so the row layout must contain all three ids.
        target.msituFuncName = Utils.findRequiredViewAsType(source, R.id.situ_func_name, "field 'msituFuncName'", TextView.class);
        target.mSituFuncImg = Utils.findRequiredViewAsType(source, R.id.situ_func_img, "field 'mSituFuncImg'", ImageView.class);
        target.mSituFuncLayout = Utils.findRequiredViewAsType(source, R.id.ll_situ_func, "field 'mSituFuncLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarSituFuncBottomAdapter.ViewHolder target = this.target;
        // A second unbind call finds no target left and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msituFuncName = null;
        target.mSituFuncImg = null;
        target.mSituFuncLayout = null;
    }
}
