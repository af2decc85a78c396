package com.belnoria.belnoria.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.util.QDFindAnalyticsHelp;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 类描述：车友会列表 适配器
 */
public class ClubAdapter extends BaseIovAdapter<ClubBean, ClubAdapter.ViewHolder> {

    /**
     * 分组名，埋点使用（如 热门推荐、猜你喜欢）
     */
    private String mGroupName;

    /**
     * 关联模式（选择俱乐部返回）/ 我创建的（显示审核状态）
     */
    private boolean mRelation;
    private boolean mOwner;

    public ClubAdapter(Context context) {
        super(context);
        // 点击进入俱乐部详情，分组名带给详情页埋点（关联选择等页面另设点击）
        setOnItemClickListener((item, position) -> ARouter.getInstance().build("/find/club_detail")
                .withString("id", item.getId())
                .withString("qd_recommend_params", mGroupName)
                .navigation());
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setRelation(boolean relation) {
        mRelation = relation;
    }

    public void setOwner(boolean owner) {
        mOwner = owner;
    }

    public String getGroupName() {
        return mGroupName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_club;
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindView(ViewHolder holder, ClubBean item, int position) {
        IovImageUtils.bindImageView(getmContext(), holder.mImgLogo, item.getLogo(), R.mipmap.ic_cover_place, R.mipmap.ic_cover_place);
        holder.mTvName.setText(item.getName());
        holder.mTvContent.setText(item.getMemberNumber() + "名成员｜" + item.getActivityNumber() + "场活动");
        // 我创建的俱乐部：审核未通过时显示审核意见
        if (mOwner && !android.text.TextUtils.isEmpty(item.getExamineRemark())) {
            holder.mTvContent.setText(item.getExamineRemark());
        }
    }

    @Override
    public void onItemViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onItemViewAttachedToWindow(holder);
        // 俱乐部曝光埋点（按分组名）
        int position = holder.getAbsoluteAdapterPosition() - (isHasHeader() ? 1 : 0);
        ClubBean item = getItem(position);
        if (item != null) {
            QDFindAnalyticsHelp.postClubTrackImp(mGroupName, item, position);
        }
    }

    static class ViewHolder extends BaseIovViewHolder {
        ImageView mImgLogo;
        TextView mTvName;
        TextView mTvContent;

        ViewHolder(View view) {
            super(view);
            mImgLogo = view.findViewById(R.id.img_cover);
            mTvName = view.findViewById(R.id.tv_title);
            mTvContent = view.findViewById(R.id.tv_content);
        }
    }
}
