/*
 * Binds the five views of one saved-situation row to CarSituationAdapter.ViewHolder and releases
 * them again, per ButterKnife's Unbinder contract. Each required lookup throws an exception naming
 * the field if the layout lacks the id or the view has another type. unbind clears all five fields
 * and throws on a second call.
 */
package com.belnoria.belnoria.car.adapter.situation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.belnoria.car.R;

public class CarSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarSituationAdapter.ViewHolder target;

    public CarSituationAdapter$ViewHolder_ViewBinding(CarSituationAdapter.ViewHolder target, View source) {
        this.target = target;

        // The two texts, the swipe container, the delete image and the surface wrapper are each
        // looked up by their own id within the row.
        target.mCustomizeName = Utils.findRequiredViewAsType(source, R.id.situation_model_name, "field 'mCustomizeName'", TextView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
        target.mSituationNote = Utils.findRequiredViewAsType(source, R.id.situation_model_note, "field 'mSituationNote'", TextView.class);
        target.situationDelete = Utils.findRequiredViewAsType(source, R.id.btn_situation_delete, "field 'situationDelete'", ImageView.class);
        target.surfaceLayout = Utils.findRequiredViewAsType(source, R.id.surface_wrapper, "field 'surfaceLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarSituationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCustomizeName = null;
        target.swipeLayout = null;
        target.mSituationNote = null;
        target.situationDelete = null;
        target.surfaceLayout = null;
    }
}
