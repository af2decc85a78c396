/*
 * Turns a list of picture albums into rows that show a category name and a nested list of at most
 * four picture URLs. A tap on the row's more link and a tap on any nested picture both end in
 * onClickDetail, which opens the album list page through ARouter with the album id as the "id"
 * extra. Each bind builds a new PictureAdapter for the nested RecyclerView, so no nested state
 * carries over between rows.
 */
package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.AlbumInformationBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public  class InformationPictureAdapter extends ComIovBaseAdapter<AlbumInformationBean, InformationPictureAdapter.ViewHolder> {
    public InformationPictureAdapter(Context ctx) {
        super(ctx);
        // tv_more is registered as a child click target, and the listener below ignores position
        // and view and opens the album detail.
        addChildViewClickIds(R.id.tv_more);
        setOnItemChildClickListener((bean, position, view) -> onClickDetail(bean));
    }

    private void onClickDetail(AlbumInformationBean bean) {
        ARouter.getInstance().build("/find/information_picture_list")
                .withString("id", bean.getId())
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_information_picture;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, final AlbumInformationBean module, int position) {

        holder.tvTitle.setText(module.getCategoryName());
        PictureAdapter adapter = new PictureAdapter(getmContext());
        // The nested item clicks also ignore which picture was hit and open the whole album, the
        // same as the more link.
        adapter.setOnItemClickListener((view, position1) -> onClickDetail(module));
        holder.rv.setAdapter(adapter);
        List<String> srcList=new ArrayList<>();
        if (module.getPictureUrls()!=null){
            // Null or blank URLs are dropped before limit(4), so [a, "", b, c, d, e] gives [a, b,
            // c, d]. A null URL list leaves srcList empty.
            srcList=module.getPictureUrls().stream().filter(s -> !TextUtils.isEmpty(s)).limit(4).collect(Collectors.toList());
        }
        adapter.setData(srcList);
        adapter.setUseEmpty(false);

    }

    class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.tv_title)
        TextView tvTitle;

        @BindView(R2.id.tv_more)
        TextView tvMore;

        @BindView(R2.id.rv)
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
