/*
 * Shows a brand page: a header with the cover image, category name and description above a paged
 * news list loaded by InformationBrandPresenter. initBeforeComplete reads the brand id and an
 * optional bean from the launching intent and sets up the toolbar. It fills the header at once
 * when a bean was passed, and initView can fill or replace it later. As the app bar collapses past
 * 150dp, the toolbar changes from transparent with white icons to white with dark icons. The share
 * dialog is built once from the current bean and then reused.
 */
package com.belnoria.belnoria.find.view.impl.information;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.belnoria.belnoria.base.base.BaseRefreshView;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.adapter.InformationAdapter;
import com.belnoria.belnoria.find.entity.GraphicInformationBean;
import com.belnoria.belnoria.find.presenter.impl.information.InformationBrandPresenter;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.UtilServices;
import com.tencent.cloud.uikit.utils.SystemUiUtils;

public class InformationBrandView extends BaseRefreshView<InformationAdapter, InformationBrandPresenter> {


    @BindView(R2.id.view_toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.app_bar_detail)
    AppBarLayout appBarLayout;
    @BindView(R2.id.iv_back_icon)
    ImageView mIvBackIcon;
    @BindView(R2.id.iv_detail_share)
    ImageView mIvShareIcon;
    @BindView(R2.id.iv_brand)
    ImageView ivBrand;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_brand_info)
    TextView tvBrandInfo;


    /**
     * Header data, set from the intent or by initView; showShareDialogView does nothing while it
     * is null.
     */
    private GraphicInformationBean mInformationBean;
    /**
     * Brand id from the intent extra "id", passed to both presenter requests.
     */
    private String mGraphicId;


    @Override
    public Class<InformationBrandPresenter> onCreatePresenter() {
        return InformationBrandPresenter.class;
    }

    @Override
    protected void getData(int page) {
        // The brand header is requested only for page 1, while every page, including the first,
        // also requests its news list.
        if (page == 1) mPresenter.getInformationBrand(mGraphicId);
        mPresenter.getNewsList(page, mGraphicId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_information_brand;
    }

    @Override
    protected void initBeforeComplete() {
        super.initBeforeComplete();
        mGraphicId = getmIntent().getStringExtra("id");
        // Either extra may be absent, which leaves mGraphicId or mInformationBean null; the header
        // then stays empty until initView receives data.
        mInformationBean = (GraphicInformationBean) getmIntent().getSerializableExtra("details_key");

        initToolbar();
        if (mInformationBean != null) {
            initView(mInformationBean);
        }
    }

    /**
     * A null argument leaves both the header and the stored bean as they were; an empty category
     * name or description is shown as blank text.
     */
    public void initView(GraphicInformationBean graphicInformationBean) {
        if (graphicInformationBean == null) return;
        this.mInformationBean = graphicInformationBean;
        IovImageUtils.bindImageView(getActivity(), ivBrand, graphicInformationBean.getCoverPicture());
        tvTitle.setText(TextUtils.isEmpty(graphicInformationBean.getCategoryName()) ? "" : graphicInformationBean.getCategoryName());
        tvBrandInfo.setText(TextUtils.isEmpty(graphicInformationBean.getDescribe()) ? "" : graphicInformationBean.getDescribe());
    }

    /**
     * 工具栏信息
     */
    private void initToolbar() {

        int statusBarHeight = SystemUiUtils.getStatusBarHeight(getActivity());
        mIvBackIcon.setOnClickListener(view -> finish());
        mIvShareIcon.setOnClickListener(view -> showShareDialogView());

        // The top padding moves the toolbar content below the status bar, and the height grows by
        // the same amount so the bar stays 50dp tall; for example, a 24px status bar plus 50dp =
        // 150px on a 3x screen gives a 174px toolbar.
        mToolbar.setPadding(0, statusBarHeight, 0, 0);
        mToolbar.getLayoutParams().height = DensityUtils.dip2px(getActivity(), 50) + statusBarHeight;

        // The listener below recolours the toolbar and icons as the app bar scrolls.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    private final AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // The threshold is converted to pixels once, with the application context, when this view
        // object is created.
        int alphaMaxOffset = DensityUtils.dip2px(UtilServices.getContext(), 150);

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses; with a 450px threshold, an offset of -300 keeps the transparent style,
            // and -450 or lower switches to the white bar. The null checks guard views that unbind
            // may already have cleared.
            if (verticalOffset > -alphaMaxOffset) {
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.clr_transparent));
                }
                if (mIvBackIcon != null) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
                if (mIvShareIcon != null) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.white)));
                }
            } else {
                if (mToolbar != null) {
                    mToolbar.setBackgroundColor(ResourcesUtils.getColor(R.color.white));
                }
                if (mIvBackIcon != null) {
                    mIvBackIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
                if (mIvShareIcon != null) {
                    mIvShareIcon.setImageTintList(ColorStateList.valueOf(ResourcesUtils.getColor(R.color.clr_262626)));
                }
            }
        }
    };

    private ShareDialog mShareDialog;

    /**
     * 分享对话框
     */
    public void showShareDialogView() {
        if (mInformationBean == null) return;
        // The dialog is built on the first call only; later calls just show it again without
        // calling setEntity.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setNormalData();
            // A bean with no id of its own takes the id from the intent, which changes the stored
            // bean itself.
            if (TextUtils.isEmpty(mInformationBean.getId())) {
                mInformationBean.setId(mGraphicId);
            }
            mShareDialog.setEntity(mInformationBean);

        }
        mShareDialog.show();
    }


}
