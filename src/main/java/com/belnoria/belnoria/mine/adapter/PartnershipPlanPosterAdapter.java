/*
 * Feeds a banner carousel with partnership poster pages, one per PartnerShipConfigEntity in the
 * list given to the constructor. Each page shows the entity's poster image and series name. It
 * also shows the signed-in account's avatar and nickname and a QR image, so those parts are
 * identical on every page. Holder fields carry @BindView ids and are assigned by the companion
 * binding class in this package.
 */
package com.belnoria.belnoria.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PartnershipPlanPosterAdapter extends BannerAdapter<PartnerShipConfigEntity, PartnershipPlanPosterAdapter.ViewHolder> {

    public PartnershipPlanPosterAdapter(List<PartnerShipConfigEntity> listEntity) {
        super(listEntity);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the page the parent's layout params and
        // leaves attaching it to the banner.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_partnership_plan_poster, parent,
                false));
    }

    @Override
    public void onBindView(ViewHolder holder, PartnerShipConfigEntity entity, int position, int size) {
        IovImageUtils.bindImageViewNoReset(holder.itemView.getContext(), holder.mImgShareCover,
                entity.getPartnerPoster());
        // The avatar uses the default drawable as both placeholder and error image. Account info
        // is read on every bind, so a page shows the account current at bind time.
        IovImageUtils.bindImageView(holder.itemView.getContext(), holder.mImgAvatar,
                AccountInfoUtils.getAccountInfo().getIcon(), R.drawable.iv_avatar_default,
                R.drawable.iv_avatar_default);
        holder.mTvName.setText(AccountInfoUtils.getAccountInfo().getNickname());
        // The newline in the format puts the invite phrase on the first line and the series name
        // on the second.
        holder.mTvShareTips.setText(String.format("邀请您订购\n%s", entity.getSeriesName()));
        // The QR image address is a fixed string, so every page shows the same code whatever the
        // entity or position.
        String imageUrl = "https://cos-bucket.example//activity-wxinvite-qrcode//qrcode.jpg";
        IovImageUtils.bindImageViewNoReset(holder.itemView.getContext(), holder.mImgQrcode,
                imageUrl);
    }


    class ViewHolder extends BaseIovViewHolder {

        @BindView(R2.id.img_share_cover)
        ImageView mImgShareCover;
        @BindView(R2.id.img_avatar)
        CircleImageView mImgAvatar;
        @BindView(R2.id.tv_name)
        TextView mTvName;
        @BindView(R2.id.tv_share_tips)
        TextView mTvShareTips;
        @BindView(R2.id.img_qrcode)
        CircleImageView mImgQrcode;

        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
