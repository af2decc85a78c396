/*
 * Base view for one section of the combined search page, inflated from a shared layout with a
 * title, a more button and a nested vertical list. initView creates the section's adapter once
 * through the subclass's getAdapter and installs it. bindView then sets the title, wires the more
 * button to the RxBus and feeds the bean's list into that adapter. Subclasses supply only the
 * title, the event and the adapter.
 */
package com.belnoria.belnoria.find.block.search;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnoria.belnoria.base.block.BaseIovBlockLayout;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.iov.base.adapter.BaseIovAdapter;
import com.tencent.cloud.iov.recycler.block.BlockRecyclerAdapter;
import com.tencent.cloud.iov.util.rx.RxBus;

public abstract class BaseSearchAllLayout<Data extends BaseSearchAllBean> extends BaseIovBlockLayout<Data> {

    /**
     * Set in initView and read in bindView, so initView must run first or no data reaches the
     * list.
     */
    protected RecyclerView.Adapter mAdapter;

    @BindView(R2.id.tv_search_all_item_title)
    TextView mTvSearchAllTitle;

    @BindView(R2.id.btn_search_all_item_more)
    TextView mTvSearchMore;

    @BindView(R2.id.rv_search_all_item_content)
    RecyclerView mRvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_block_search_all_item_view;
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = getAdapter();
        mRvContent.setAdapter(mAdapter);

    }

    @Override
    protected void bindView(Data object, int position) {
        mTvSearchAllTitle.setText(getTitle());

        // getEvent is called inside the listener, so each tap posts a freshly built event rather
        // than one made at bind time.
        mTvSearchMore.setOnClickListener(v -> RxBus.getInstance().post(getEvent()));

        // A null or empty list leaves the adapter untouched, and only BaseIovAdapter and
        // BlockRecyclerAdapter instances receive the list.
        if (object.getDataList() != null && !object.getDataList().isEmpty())
            if (mAdapter instanceof BaseIovAdapter) {
                ((BaseIovAdapter) mAdapter).setData(object.getDataList());
            } else if (mAdapter instanceof BlockRecyclerAdapter) {
                ((BlockRecyclerAdapter) mAdapter).refresh(object.getDataList());
            }
    }

    /**
     * 返回标题文字
     */
    protected abstract String getTitle();

    /**
     * 返回点击更多对应的事件
     */
    protected abstract Object getEvent();

    /**
     * 返回适配器
     */
    protected abstract RecyclerView.Adapter getAdapter();
}
