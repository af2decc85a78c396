/*
 * Backs a RecyclerView of chosen media kept as LocalMedia entries in list, and appends one extra
 * add row while the count is below selectMax. Subclasses create and bind the rows, while
 * getItemCount and getItemViewType decide where the add row sits. Most edits to list report the
 * new count to the single DataChangeListener through dispatchDataChange. Readers work on the copy
 * that getData returns, which getSelectedPicPath and getSelectedVideoList turn into result beans.
 */
package com.tencent.cloud.iov.base.picSelector;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * @desc 封装了基本图片选择适配器，基于RecyclerView实现，
 * 末尾可显示添加图片item，子类继承该类实现具体的item展示即可
 */

public abstract class BaseImageAdapter<ViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<ViewHolder> {

    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public DataChangeListener mDataChangeListener;

    public int selectMax = 9;// 选择数

    public AddPicClickListener mOnAddPicClickListener;

    public List<LocalMedia> list = new ArrayList<>();

    public OnItemClickListener mItemClickListener;

    public OnItemLongClickListener mItemLongClickListener;

    public OnItemCoverListener onItemCoverListener;

    private Context mContext;


    public BaseImageAdapter(Context context, AddPicClickListener mOnAddPicClickListener) {
        mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four rows, the last being the add row, while nine
        // pictures give nine rows and no add row.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    public boolean isUrl(LocalMedia media) {
        if (null == media.getPath())
            return false;
        // Only paths beginning with the "https:" prefix count, and a null path gives false.
        return media.getPath().startsWith("https:");
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // The add row follows the last picture, so its index equals the picture count; when list
        // is full, no position reaches that index and every row is TYPE_PICTURE.
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * 设置选择的图片集合
     *
     * @param list
     */
    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list itself rather than a copy, then reports its size to the
        // listener.
        this.list = list;
        dispatchDataChange();
    }

    /**
     * 添加数据编辑添加的时候需要添加进来的数据
     *
     * @param path 图片地址
     */
    public void addData(String path) {
        // Creates list on demand, then wraps the bare path in a new LocalMedia appended at the
        // end.
        if (list == null) {
            list = new ArrayList<>();
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        list.add(media);
        dispatchDataChange();
    }


    /**
     * 是否显示添加图片item
     *
     * @param position
     * @return
     */
    public boolean isPlusItem(int position) {
        // True only for the last row while the picture count is below selectMax.
        return list.size() < selectMax && position == getItemCount() - 1;
    }

    public void moveItem(int from, int to) {
        // Both rows are marked changed before the reorder; remove then add shifts the rest, so
        // moving from 0 to 2 turns [A, B, C] into [B, C, A].
        LogUtils.i("moveItem:" + from + ",to:" + to);
        notifyItemChanged(from);
        notifyItemChanged(to);
        list.add(to, list.remove(from));
        notifyItemMoved(from, to);
        dispatchDataChange();
    }

    /**
     * select max nums
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        setSelectMax(selectMax, true);
    }

    public void setSelectMax(int selectMax, boolean isNotify) {
        this.selectMax = selectMax;
        // A full refresh is needed because selectMax decides whether the add row exists; isNotify
        // only controls the listener callback.
        notifyDataSetChanged();
        if (isNotify)
            dispatchDataChange();
    }

    /**
     * 选择的已经选择的图片
     *
     * @return
     */
    public List<SelectedPictureBean> getSelectedPicPath() {
        List<SelectedPictureBean> list = getData().stream().map(new Function<LocalMedia, SelectedPictureBean>() {
            @Override
            public SelectedPictureBean apply(LocalMedia localMedia) {
                SelectedPictureBean bean = new SelectedPictureBean();
                // Prefers the compressed path and falls back to the original path when none was
                // produced.
                if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                    bean.setPath(localMedia.getPath());
                } else {
                    bean.setPath(localMedia.getCompressPath());
                }
                return bean;
            }
        }).collect(Collectors.toList());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 选择的已经选择的视频
     *
     * @return
     */
    public List<SelectedVideoBean> getSelectedVideoList() {
        List<SelectedVideoBean> list = getData().stream().map(new Function<LocalMedia, SelectedVideoBean>() {
            @Override
            public SelectedVideoBean apply(LocalMedia localMedia) {
                SelectedVideoBean bean = new SelectedVideoBean();
                // The stored path is parsed as a Uri and resolved by FileUtils, and height, width
                // and size are turned into strings.
                bean.setVideoPath(FileUtils.getRealPathFromUri(Uri.parse(localMedia.getPath())));
                bean.setVideoHeight(String.valueOf(localMedia.getHeight()));
                bean.setVideoWidth(String.valueOf(localMedia.getWidth()));
                bean.setVideoSize(String.valueOf(localMedia.getSize()));
                bean.setVideoDuration(localMedia.getDuration());
                return bean;
            }
        }).collect(Collectors.toList());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }


    /**
     * 删除指定位置图片
     *
     * @param position
     */
    public void remove(int position) {
        // Guards only against a null list or an index past the end, and notifies neither the view
        // nor the listener.
        if (list != null && position < list.size())
            list.remove(position);
    }

    public void initData(List<String> pictureList) {
        // Appends to the existing entries rather than replacing them; a null or empty input
        // returns before any notification.
        if (pictureList == null || pictureList.isEmpty()) {
            return;
        }
        pictureList.forEach(new Consumer<String>() {
            @Override
            public void accept(String s) {
                LocalMedia media = new LocalMedia();
                // 视频文件标记为视频类型
                if (s.contains(".mp4")) {
                    media.setMimeType("video/mp4");
                    media.setChooseModel(2);
                }
                media.setPath(s);
                list.add(media);
            }
        });
        dispatchDataChange();
        notifyDataSetChanged();
    }

    /**
     * 获取己选Item
     *
     * @return
     */
    public List<LocalMedia> getData() {
        // Returns a fresh copy, or an empty list when list is null, so callers cannot alter the
        // adapter's data through it.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * 清除已选图片资源
     */
    public void clear() {
        // Empties the list in place, so a list handed to setList is also cleared for its owner.
        if (null != list) {
            list.clear();
        }
        dispatchDataChange();
        notifyDataSetChanged();
    }

    /**
     * 删除本地指定位置的图片
     */
    public void delete(int position) {
        try {
            // Skips NO_POSITION and out-of-range indexes; deleting index 1 of five pictures then
            // calls notifyItemRangeChanged(1, 4) so shifted rows rebind, and any exception is
            // printed and swallowed.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
                dispatchDataChange();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * refresh or update camera item
     */
    public void dispatchDataChange() {
        if (mDataChangeListener != null) {
            // Reports the picture count, not getItemCount, so the add row is excluded, and a null
            // list is reported as 0.
            int size = list == null ? 0 : list.size();
            mDataChangeListener.onDataChange(size);
        }
    }

    /**
     * listen data refresh listener
     */
    public void addDataChangeListener(DataChangeListener listener) {
        mDataChangeListener = listener;
    }

    public Context getmContext() {
        return mContext;
    }

    public interface DataChangeListener {
        void onDataChange(int nums);
    }

    public interface AddPicClickListener {

        void onAddPicClick();// 添加更多
    }


    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        mItemLongClickListener = itemLongClickListener;
    }

    /******    item click  ***/
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnItemCoverListener(OnItemCoverListener onItemCoverListener) {
        this.onItemCoverListener = onItemCoverListener;
    }

    public OnItemCoverListener getOnItemCoverListener() {
        return onItemCoverListener;
    }
}
