package com.belnoria.belnoria.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：关联俱乐部列表 适配器。多选时点击切换勾选（maxSelect > 0 时限制数量）；
 * 单选时点击即把该俱乐部以 "details_key" 返回给调用页。
 */
public class ClubRelationAdapter extends BaseIovAdapter<ClubBean, ClubRelationAdapter.ViewHolder> {

    private boolean mSingle;
    private int mMaxSelect;
    private final List<ClubBean> mCheckList = new ArrayList<>();

    public ClubRelationAdapter(Context context) {
        super(context);
        setOnItemClickListener((item, position) -> {
            if (mSingle) {
                List<ClubBean> result = new ArrayList<>();
                result.add(item);
                Activity activity = (Activity) getmContext();
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("details_key", (Serializable) result));
                activity.finish();
                return;
            }
            ClubBean checked = findChecked(item);
            if (checked != null) {
                mCheckList.remove(checked);
            } else if (mMaxSelect > 0 && mCheckList.size() >= mMaxSelect) {
                ToastUtils.showShort("最多选择" + mMaxSelect + "个俱乐部");
                return;
            } else {
                mCheckList.add(item);
            }
            notifyItemChanged(position);
        });
    }

    public void setSingle(boolean single) {
        mSingle = single;
    }

    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
    }

    public void setCheckList(List<ClubBean> checkList) {
        mCheckList.clear();
        if (checkList != null) {
            mCheckList.addAll(checkList);
        }
        notifyDataSetChanged();
    }

    public List<ClubBean> getCheckList() {
        return new ArrayList<>(mCheckList);
    }

    private ClubBean findChecked(ClubBean item) {
        for (ClubBean bean : mCheckList) {
            if (TextUtils.equals(bean.getId(), item.getId())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_club_relation;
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
        holder.mCbCheck.setVisibility(mSingle ? View.GONE : View.VISIBLE);
        holder.mCbCheck.setChecked(findChecked(item) != null);
    }

    static class ViewHolder extends BaseIovViewHolder {
        ImageView mImgLogo;
        TextView mTvName;
        TextView mTvContent;
        CheckBox mCbCheck;

        ViewHolder(View view) {
            super(view);
            mImgLogo = view.findViewById(R.id.img_cover);
            mTvName = view.findViewById(R.id.tv_title);
            mTvContent = view.findViewById(R.id.tv_content);
            mCbCheck = view.findViewById(R.id.cb_check);
        }
    }
}
