package com.tencent.cloud.iov.recycler.block;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cloud.iov.action.IActionListener;
import com.tencent.cloud.iov.block.BlockManager;
import com.tencent.cloud.iov.block.IBlockLayout;
import com.tencent.cloud.iov.recycler.item.IBlockItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Block 列表适配器：每种数据项类型对应一种 viewType，item 视图由 BlockManager 创建的 BlockLayout 提供
 */
public class BlockRecyclerAdapter<T extends IBlockItem> extends RecyclerView.Adapter<BlockRecyclerAdapter.BlockViewHolder> {

    private final List<Class<?>> mViewTypes = new ArrayList<>();

    private List<T> mItems = new ArrayList<>();

    private IActionListener mActionListener;

    public BlockRecyclerAdapter() {
    }

    public BlockRecyclerAdapter(IActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * 当前数据，返回的是适配器内部的列表本身
     */
    public List<T> getItems() {
        return mItems;
    }

    /**
     * 清空后替换为 newItems
     */
    public void refresh(List<T> newItems) {
        mItems.clear();
        if (newItems != null) {
            mItems.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * 用 newItems 替换当前数据
     */
    public void swapData(List<T> newItems) {
        mItems = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加
     */
    public void addMoreData(List<T> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        int start = mItems.size();
        mItems.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * 在末尾追加并整体刷新
     */
    public void swapAddMoreData(List<T> newItems) {
        if (newItems != null) {
            mItems.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> cls = mItems.get(position).getClass();
        int index = mViewTypes.indexOf(cls);
        if (index == -1) {
            mViewTypes.add(cls);
            index = mViewTypes.size() - 1;
        }
        return index;
    }

    @Override
    public BlockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IBlockLayout<Object> layout = BlockManager.createBlockLayout(mViewTypes.get(viewType));
        return new BlockViewHolder(layout.onCreateView(parent), layout);
    }

    @Override
    public void onBindViewHolder(BlockViewHolder holder, int position) {
        T item = mItems.get(position);
        holder.mLayout.onBindView(item, position);
        holder.mLayout.onBindAction(item, position, mActionListener);
    }

    public static class BlockViewHolder extends RecyclerView.ViewHolder {

        final IBlockLayout<Object> mLayout;

        BlockViewHolder(View itemView, IBlockLayout<Object> layout) {
            super(itemView);
            mLayout = layout;
        }
    }
}
