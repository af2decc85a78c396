/*
 * Shows a centred list of group-buy orders and reports the user's choice back to the caller.
 * setData builds a GroupBuyOrderAdapter over the given entities and attaches it, with a vertical
 * layout, to the bound RecyclerView. Tapping an item's child view forwards the entity to
 * OnJoinClickListener.onJoinClick and then dismisses the dialog. A countdown ending in the adapter
 * calls onFinish. The listener is read only when these events fire, so setOnJoinClick may be
 * called before or after setData.
 */
package com.belnoria.belnoria.mall.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.mall.R;
import com.belnoria.belnoria.mall.R2;
import com.belnoria.belnoria.mall.adapter.GroupBuyOrderAdapter;
import com.belnoria.belnoria.mall.entity.GroupBuyOrderEntity;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

import java.util.List;

public class GroupBuyOrderDialog extends BaseDialog {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_close)
    TextView mTvClose;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;

    /**
     * May stay null; every callback below checks for null before use.
     */
    OnJoinClickListener mOnJoinClickListener;

    public GroupBuyOrderDialog(Context context) {
        super(context);
    }

    GroupBuyOrderAdapter mAdapter;

    /**
     * Each call builds a new adapter and replaces the old one on mRvContent. It relies on
     * mRvContent already being bound.
     */
    public GroupBuyOrderDialog setData(List<GroupBuyOrderEntity> data) {
        mAdapter = new GroupBuyOrderAdapter(getContext());
        mAdapter.setCountdownFinishListener(() -> {
            if (mOnJoinClickListener != null) {
                mOnJoinClickListener.onFinish();
            }
        });
        mAdapter.setData(data);
        mRvContent.setAdapter(mAdapter);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The dialog closes after every child click, even when no listener is set.
        mAdapter.setOnItemChildClickListener((entity, position, view) -> {
            if (mOnJoinClickListener != null) {
                mOnJoinClickListener.onJoinClick(entity);
            }
            dismiss();
        });
        return this;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getPaddingHorizontal() {
        // 15 dp converted to pixels for the current screen density; for example, 30 px at a
        // density of 2.0.
        return DensityUtils.dip2px(getContext(), 15);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_buy_order;
    }

    @OnClick(R2.id.tv_close)
    public void onCloseClick(View view) {
        dismiss();
    }

    public GroupBuyOrderDialog setOnJoinClick(OnJoinClickListener onJoinClickListener) {
        this.mOnJoinClickListener = onJoinClickListener;
        return this;
    }

    public interface OnJoinClickListener {
        void onJoinClick(GroupBuyOrderEntity entity);
        void onFinish();
    }
}
