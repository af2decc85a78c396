/*
 * A form widget that shows an optional title and description above a grid of picked pictures, and
 * opens a picture selector to add more. The constructor reads the XML attributes. initView then
 * inflates the layout, binds the three child views and builds the grid adapter. The adapter calls
 * back into showPicSelector when the user asks for more pictures, and each change in its data is
 * forwarded to the listener together with the current maximum. One lazily created
 * PicSelectorHelper is kept, so a photo taken through it can later be added by onAddForTakePhotoQ.
 * When the context is a LifecycleOwner, its destroy event releases the view bindings.
 */
package com.belnoria.belnoria.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.kernel.util.DrawableTextUtil;
import com.tencent.cloud.iov.base.picSelector.FullyGridLayoutManager;
import com.tencent.cloud.iov.base.picSelector.GridImageAdapter;
import com.tencent.cloud.iov.base.picSelector.GridSpacingItemDecoration;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.uikit.utils.DisplayUtils;

import java.io.File;
import java.util.List;

/**
 * @Des 表单选择图片控件 <br/>
 */

public class MultipleFormPicView extends ConstraintLayout implements LifecycleObserver {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.rv_pic)
    RecyclerView mRvPic;

    @BindView(R2.id.tv_desc)
    TextView mTvDesc;

    /**
     * Holds the selected pictures. It is created once in initPicAdapter and never replaced, so
     * every later call reaches the same adapter.
     */
    private GridImageAdapter mPicAdapter;
    /**
     * Upper bound on pictures. The XML value replaces this default, and setMaxCount or
     * showPicSelector with a non-null argument can overwrite it later.
     */
    private int mMaxCount = 9;// 最大支持图片数量
    private String mTitle;
    private String mDesc;
    private boolean isRequired;
    private boolean isNoTitle;
    private Unbinder mUnbinder;
    private int mSpanCount = 3;// 显示列数
    private DataChangeListener mDataChangeListener;
    /**
     * Both source types stay 0 until setFromTypes runs, and they are passed unchanged to every
     * picker dialog.
     */
    private int cameraFromType;
    private int albumFromType;
    /**
     * Created on the first selector call and then reused, so the path of the last photo taken
     * stays readable afterwards.
     */
    private PicSelectorHelper mPicSelectorHelper;

    public MultipleFormPicView(Context context) {
        this(context, null);
    }

    public MultipleFormPicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleFormPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes the field defaults stay in place: nine pictures, three columns, no
        // title text, not required, and the title shown.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultipleFormPicView);
            mTitle = typedArray.getString(R.styleable.MultipleFormPicView_mf_title);
            mDesc = typedArray.getString(R.styleable.MultipleFormPicView_mf_desc);
            mMaxCount = typedArray.getInt(R.styleable.MultipleFormPicView_mf_max_count, 9);
            isRequired = typedArray.getBoolean(R.styleable.MultipleFormPicView_mf_required,false);
            isNoTitle = typedArray.getBoolean(R.styleable.MultipleFormPicView_mf_without_title,false);
            mSpanCount = typedArray.getInt(R.styleable.MultipleFormPicView_mf_span_count,3);
            typedArray.recycle();
        }

        initView();
    }

    private void initView() {
        // Views must be inflated and bound before any field below is touched; otherwise mTvTitle
        // and mRvPic would still be null.
        inflate(getContext(), R.layout.layout_multiple_form_pics, this);
        mUnbinder = ButterKnife.bind(this);
        // Registering lets ON_DESTROY reach onDestroy. With a context that is not a
        // LifecycleOwner, this class never releases its bindings.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }

        mTvTitle.setText(mTitle);
        mTvDesc.setText(mDesc);
        // Runs after setText, so the helper works on the title text already set.
        if (isRequired) {
            DrawableTextUtil.setTextWithRequired(mTvTitle);
        }

        // Hides the description as well as the title.
        if (isNoTitle) {
            mTvTitle.setVisibility(GONE);
            mTvDesc.setVisibility(GONE);
        }
        initPicAdapter();
    }

    private void initPicAdapter() {

        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), mSpanCount, RecyclerView.VERTICAL, false);
        mRvPic.setLayoutManager(manager);
        // The gap between cells is 2 dp, converted to pixels for the current screen.
        mRvPic.addItemDecoration(new GridSpacingItemDecoration(mSpanCount, DisplayUtils.dp2px(getContext(), 2), false));
        // The adapter receives showPicSelector as its callback, so its add action opens the
        // picker.
        mPicAdapter = new GridImageAdapter(getContext(), this::showPicSelector);
        // Each data change reports the adapter's count with the current mMaxCount, for example 4
        // and 9. If no listener is set, the event is dropped.
        mPicAdapter.addDataChangeListener(dataCount -> {
            if (mDataChangeListener != null) {
                mDataChangeListener.onDataChange(dataCount,mMaxCount);
            }
        });
        mPicAdapter.setSelectMax(mMaxCount);
        mRvPic.setAdapter(mPicAdapter);

    }


    public void showPicSelector(Integer maxPic) {
        // A non-null argument overwrites the stored maximum for later calls too:
        // showPicSelector(3) followed by showPicSelector() opens both pickers with 3.
        mMaxCount = maxPic != null ? maxPic : mMaxCount;
        if (mPicSelectorHelper == null) {
            mPicSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        }

        // getContext must be an Activity here, or the cast throws ClassCastException. The adapter
        // is handed over so the picked pictures land in it.
        mPicSelectorHelper.showPicSelectorDialog((Activity) getContext(),
                cameraFromType,
                albumFromType,
                maxPic != null ? maxPic : mMaxCount,
                mPicAdapter
                , 98);
    }

    public void showPicSelector() {
        if (mPicSelectorHelper == null) {
            mPicSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        }

        mPicSelectorHelper.showPicSelectorDialog((Activity) getContext(),
                cameraFromType,
                albumFromType,
                mMaxCount,
                mPicAdapter
                , 98);
    }

    /**
     * 拍照成功后添加图片  适用于Q版本
     */
    public void onAddForTakePhotoQ() {
        // Does nothing until a selector has been opened, because only then does the helper exist
        // to report the photo path.
        if (mPicAdapter != null && mPicSelectorHelper != null){
            String photoPath = mPicSelectorHelper.getTakePhotoPath();
            File file = new File(photoPath);
            // The existence check skips the case where no file was written at the photo path.
            if (file.exists()) {
                mPicAdapter.addData(mPicSelectorHelper.getTakePhotoPath());
                mPicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Defaults to keeping the camera option visible.
     */
    public void setMaxCount(int maxCount) {
        setMaxCount(maxCount,true);
    }

    public void setMaxCount(int maxCount, boolean isShowCamera) {
        mMaxCount = maxCount;
        // The adapter's own limit is updated together with mMaxCount, so both agree.
        mPicAdapter.setSelectMax(maxCount, isShowCamera);
    }

    /**
     * 更改标题
     */
    public void showUpdateTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 获取选中的图片数据
     */
    public List<SelectedPictureBean> getSelectPicData() {
        // The adapter is built in the constructor, so this returns its selection rather than null.
        return mPicAdapter == null ? null : mPicAdapter.getSelectedPicPath();
    }

    /**
     * 初始化数据 显示原始图片
     *
     * @param dataList file路径图片
     */
    public void setPreData(List<String> dataList) {
        // Null or empty input is ignored and leaves the current pictures untouched.
        if (mPicAdapter != null && dataList != null && !dataList.isEmpty()) {
            mPicAdapter.initData(dataList);
        }
    }

    /**
     * The lifecycle library passes the owner in. Unbinding clears the three bound views, so
     * methods that touch them must not be called afterwards.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@Nullable LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().removeObserver(this);
        }

        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Receives the current picture count and the maximum at that moment.
     */
    public interface DataChangeListener {
        void onDataChange(int dataCount,int maxCount);
    }

    /**
     * Holds a single listener; a new call replaces the previous one.
     */
    public void addDataChangeListener(DataChangeListener listener) {
        mDataChangeListener = listener;
    }

    /**
     * Call this before showPicSelector, because the values are read when each dialog opens.
     */
    public void setFromTypes(int cameraFromType, int albumFromType) {
        this.cameraFromType = cameraFromType;
        this.albumFromType = albumFromType;
    }
}
