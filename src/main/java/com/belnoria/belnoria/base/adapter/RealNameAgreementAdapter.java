/*
 * Feeds a banner with real-name agreement pages, one page per RealNameAgreementEntity in the list
 * given to the constructor. onCreateHolder inflates view_real_name_agreement for each page.
 * onBindView loads the entity's agreement content into that page's web view. The position and size
 * arguments are not used, so each page depends only on its own entity.
 */
package com.belnoria.belnoria.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.entity.RealNameAgreementEntity;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.webview.BaseWebView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RealNameAgreementAdapter extends BannerAdapter<RealNameAgreementEntity, RealNameAgreementAdapter.ViewHolder> {

    public RealNameAgreementAdapter(List<RealNameAgreementEntity> list) {
        super(list);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the page layout params from the
        // parent, but leaves attaching the view to the banner.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_real_name_agreement, parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, RealNameAgreementEntity data, int position, int size) {
        holder.mWvContent.loadDataContent(data.getAgreementContent());
    }

    /**
     * mWvContent is assigned by RealNameAgreementAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.wvContent)
        BaseWebView mWvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
