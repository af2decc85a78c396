/*
 * A form section with a title, a description and a three-column grid where the user adds pictures
 * or a video, up to a maximum count. The constructor reads title, description, limit, required
 * mark and hide-title from XML. It then inflates the layout, binds the views and builds the grid
 * adapter, so the adapter exists once construction ends. The adapter's add action opens a
 * PicSelectorHelper dialog that fills the adapter directly. Selection changes go to a
 * DataChangeListener, and callers read the result through getSelectPicData and getSelectVideoData.
 */
package com.belnoria.belnoria.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.activity.ImageActivity;
import com.belnoria.belnoria.base.activity.VideoActivity;
import com.belnoria.belnoria.base.kernel.util.DrawableTextUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cloud.iov.base.picSelector.FullyGridLayoutManager;
import com.tencent.cloud.iov.base.picSelector.GridImageAdapter;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.base.picSelector.SelectedVideoBean;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;

import java.util.List;
import java.util.stream.Collectors;

public class MultipleFormPicOrVideoView extends ConstraintLayout implements LifecycleObserver {

    private final static int PERMISSION_PIC_REQUEST_CODE = 100;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.rv_pic)
    RecyclerView mRvPic;

    private Unbinder mUnbinder;

    private DataChangeListener mDataChangeListener;

    private PicSelectorHelper mPicSelectorHelper;

    private GridImageAdapter mPicAdapter;

    /**
     * A default limit of 9 applies when no XML attribute sets one.
     */
    private int mMaxCount = 9;

    //是否允许选择视频
    private boolean enableVideo = true;

    private String mTitle;

    private String mDesc;

    private boolean isRequired;

    private boolean isNoTitle;
    /**
     * Set by the selector dialog when the user picks video; while true, tapping a grid item opens
     * no image preview.
     */
    private boolean isUploadVideo;

    public MultipleFormPicOrVideoView(Context context) {
        this(context, null);
    }

    public MultipleFormPicOrVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleFormPicOrVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleFormPicView);
            mTitle = typedArray.getString(R.styleable.MultipleFormPicView_mf_title);
            mDesc = typedArray.getString(R.styleable.MultipleFormPicView_mf_desc);
            mMaxCount = typedArray.getInt(R.styleable.MultipleFormPicView_mf_max_count, 9);

            isRequired = typedArray.getBoolean(R.styleable.MultipleFormPicView_mf_required, false);
            isNoTitle = typedArray.getBoolean(R.styleable.MultipleFormPicView_mf_without_title, false);

            typedArray.recycle();
        }

        initView();
    }

    /**
     * Passes the list straight to the adapter; does nothing while the adapter is null.
     */
    public void initData(List<String> pics) {
        if (mPicAdapter != null) {
            mPicAdapter.initData(pics);
        }
    }

    /**
     * Changes the adapter's limit and mMaxCount, which is passed to the selector dialogs and the
     * listener.
     */
    public void setMaxCount(int maxCount) {
        // Relies on the adapter, which initView builds during construction.
        mMaxCount = maxCount;
        mPicAdapter.setSelectMax(maxCount);
    }

    private void initView() {
        // Inflates into this layout, so ButterKnife can bind the child views right after.
        View.inflate(getContext(), R.layout.layout_multiple_form_pics, this);

        mUnbinder = ButterKnife.bind(this);

        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }

        mTvTitle.setText(mTitle);
        mTvDesc.setText(mDesc);
        // The required mark is applied after the title text is set, so it works on that text.
        if (isRequired) {
            DrawableTextUtil.setTextWithRequired(mTvTitle);
        }
        if (isNoTitle) {
            mTvTitle.setVisibility(GONE);
            mTvDesc.setVisibility(GONE);
        }

        initPicAdapter();
    }

    private void initPicAdapter() {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(
                getContext(), 3, GridLayoutManager.VERTICAL, false);
        mRvPic.setLayoutManager(layoutManager);

        mPicAdapter = new GridImageAdapter(getContext(), () -> {
            // With video enabled the user chooses picture or video, and the choice is kept in
            // isUploadVideo; otherwise only the picture dialog opens. The helper is made once and
            // reused. getContext() must be an Activity or the cast throws ClassCastException.
            if (enableVideo) {
                if (mPicSelectorHelper == null) {
                    mPicSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
                }
                mPicSelectorHelper.showPicOrVideoSelectorDialog((Activity) getContext(), mMaxCount,
                        mPicAdapter, new PicSelectorHelper.OnSelectType() {
                            @Override
                            public void onSelectType(PicSelectorHelper.SelectorType selectorType) {
                                isUploadVideo = selectorType == PicSelectorHelper.SelectorType.VIDEO;
                            }
                        });
            } else {
                if (mPicSelectorHelper == null) {
                    mPicSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
                }
                mPicSelectorHelper.showPicSelectorDialog((Activity) getContext(), 0,
                        ReqPermissionFormTypeEnum.动态上传图片视频.getFormType(), mMaxCount, mPicAdapter, 0x62);
            }
        });

        // Reports the current count together with mMaxCount as it stands at the time of the
        // change.
        mPicAdapter.addDataChangeListener(count -> {
            if (mDataChangeListener != null) {
                mDataChangeListener.onDataChange(count, mMaxCount);
            }
        });

        mPicAdapter.setOnItemClickListener((v, position) -> {
            if (isUploadVideo) {
                return;
            }
            // With an empty list nothing opens; otherwise the item paths are collected and the
            // image viewer opens at the tapped position.
            if (mPicAdapter.getData().isEmpty()) {
                return;
            }
            List<String> pathList = mPicAdapter.getData()
                    .stream()
                    .map(LocalMedia::getPath)
                    .collect(Collectors.toList());
            ImageActivity.showImageWatcher(getContext(), pathList, position);
        });

        // The limit is set before the adapter is attached to the grid.
        mPicAdapter.setSelectMax(mMaxCount);
        mRvPic.setAdapter(mPicAdapter);

        // Tapping the video cover plays only the first selected video.
        mPicAdapter.setOnItemCoverListener(v -> {
            List<SelectedVideoBean> videoBeans = mPicAdapter.getSelectedVideoList();
            if (videoBeans == null || videoBeans.isEmpty()) {
                return;
            }
            VideoActivity.show(getContext(), videoBeans.get(0).getVideoPath());
        });
    }

    /**
     * Adds the helper's take-photo path to the grid; does nothing until a selector dialog has
     * created the helper.
     */
    public void onAddForTakePhotoQ() {
        if (mPicAdapter != null && mPicSelectorHelper != null) {
            mPicAdapter.addData(mPicSelectorHelper.getTakePhotoPath());
            mPicAdapter.notifyDataSetChanged();
        }
    }

    public void showUpdateTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Both getters return null only while the adapter is null.
     */
    public List<SelectedPictureBean> getSelectPicData() {
        return mPicAdapter == null ? null : mPicAdapter.getSelectedPicPath();
    }

    public List<SelectedVideoBean> getSelectVideoData() {
        return mPicAdapter == null ? null : mPicAdapter.getSelectedVideoList();
    }

    /**
     * After unbind the bound view fields are null, so methods that touch them, such as
     * showUpdateTitle, must not run after ON_DESTROY.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void addDataChangeListener(DataChangeListener listener) {
        mDataChangeListener = listener;
    }

    /**
     * Read each time the add action runs, so a change takes effect on the next add.
     */
    public void enableVideo(boolean can) {
        enableVideo = can;
    }

    public boolean isUploadVideo() {
        return isUploadVideo;
    }

    public void setIsUploadVideo(boolean uploadVideo) {
        isUploadVideo = uploadVideo;
    }

    public interface DataChangeListener {
        void onDataChange(int selectedCount, int limitCount);
    }
}
