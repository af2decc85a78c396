/*
 * LoadSir callback showing the sold-out layout, whose back icon finishes the hosting Activity.
 * onReloadEvent returns true, which LoadSir takes as the tap being handled, so no reload listener
 * runs.
 */
package com.belnoria.belnoria.base.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.belnoria.belnoria.base.R;
import com.kingja.loadsir.callback.Callback;

public class SoldOutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.empty_view_sold_out;
    }

    @Override
    protected void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
        view.findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)view.getContext()).finish();
            }
        });
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
