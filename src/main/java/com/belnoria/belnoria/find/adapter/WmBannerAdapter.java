/*
 * Adapts a list of strings to a banner. Each page inflates view_banner_wm into a WmBannerHolder,
 * and onBindView sets nothing on it, so every page shows the layout exactly as inflated.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @desc Banner的适配器
 *
 * @see BannerAdapter
 */

public class WmBannerAdapter extends BannerAdapter<String, WmBannerAdapter.WmBannerHolder> {

    private Context mContext;




    public WmBannerAdapter(List<String> mDatas, Context context) {
        super(mDatas);
        mContext = context;

    }

    @Override
    public void onBindView(WmBannerHolder holder, String data, int position, int size) {

    }

    @Override
    public WmBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the item the parent's layout
        // params while leaving it to the banner to attach.
        return new WmBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_banner_wm, parent, false));
    }


    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class WmBannerHolder extends BaseIovViewHolder {
        public WmBannerHolder(View view) {
            super(view);

        }
    }

}
