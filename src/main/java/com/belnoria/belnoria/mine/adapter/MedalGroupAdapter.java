/*
 * Shows medal groups, each row holding a title and a nested three-column grid of that group's
 * medals drawn by MedalItemAdapter. Every group row builds its own grid and nested adapter once,
 * and binding only swaps the title and the medal list. A tap on any medal in any group is
 * forwarded to the single OnMedalClickListener held by this outer adapter.
 */
package com.belnoria.belnoria.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoria.belnoria.base.adapter.ComIovBaseAdapter;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.MedalGroupBean;
import com.belnoria.belnoria.mine.bean.MedalItemBean;
import com.tencent.cloud.iov.base.adapter.BaseIovViewHolder;

/**
 * 勋章组
 */
public class MedalGroupAdapter extends ComIovBaseAdapter<MedalGroupBean, MedalGroupAdapter.MedalGroupViewHolder> {

    /**
     * Read at click time rather than captured, so a listener set after rows exist still receives
     * taps; while null, medal taps are ignored.
     */
    private OnMedalClickListener mMedalClickListener;

    public MedalGroupAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_holder_medal_group;
    }

    @Override
    protected MedalGroupViewHolder getViewHolder(View convertView) {
        return new MedalGroupViewHolder(convertView);
    }

    @Override
    protected void onBindView(MedalGroupViewHolder holder, MedalGroupBean itemData, int position) {
        holder.mTvGroupTitle.setText(itemData.getName());
        // Replaces the nested adapter's items with this group's medals, so the grid always
        // reflects the group just bound.
        holder.mItemAdapter.setData(itemData.getMedalList());
    }

    /**
     * Kept non-static so the nested click handler can reach the outer listener field and the
     * adapter's context.
     */
    protected class MedalGroupViewHolder extends BaseIovViewHolder {
        TextView mTvGroupTitle;
        MedalItemAdapter mItemAdapter;


        public MedalGroupViewHolder(View view) {
            super(view);
            // The holder is excluded from recycling, so a group's grid and nested adapter are not
            // handed back to the pool for reuse at another position.
            setIsRecyclable(false);
            mTvGroupTitle = view.findViewById(R.id.tv_medal_group_title);
            RecyclerView mRvContent = view.findViewById(R.id.rv_medal_group_content);
            mRvContent.setLayoutManager(new GridLayoutManager(getmContext(), 3));
            mItemAdapter = new MedalItemAdapter(getmContext());
            mRvContent.setAdapter(mItemAdapter);
            mItemAdapter.setOnItemClickListener((data, position) -> {
                if (mMedalClickListener != null) {
                    mMedalClickListener.onMedalClick(data);
                }
            });
        }
    }

    public void setOnMedalClickListener(OnMedalClickListener listener) {
        this.mMedalClickListener = listener;
    }

    public interface OnMedalClickListener {
        void onMedalClick(MedalItemBean bean);
    }
}
