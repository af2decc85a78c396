/*
 * Shows a swipeable banner of partnership posters and routes the two action buttons by the user's
 * partnership examine status. onComplete sets up a hidden share layout, the banner adapter and a
 * page listener, then asks the presenter for the poster configs. showShareCoverView stores those
 * configs in mData and feeds them to the banner. mData, together with the banner's current item,
 * decides which entity is used for the cover image, the clues page and the share page. Each button
 * click passes its own view id to checkoutStatus, and showRegisterStatusView later receives a
 * click id and compares it with R.id.btn_recommend to pick the target.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.PermissionConst;
import com.belnoria.belnoria.base.constant.WeChatMiniProgramPageEnum;
import com.belnoria.belnoria.base.entity.PartnerShipConfigEntity;
import com.belnoria.belnoria.base.entity.PartnerShipExamineEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.base.utils.WeChatManagerUtil;
import com.belnoria.belnoria.base.widget.banner.SmartBanner;
import com.belnoria.belnoria.base.widget.banner.SmartBannerAdapter;
import com.belnoria.belnoria.base.widget.share.ShareDialog;
import com.belnoria.belnoria.base.widget.share.ShareUtil;
import com.belnoria.belnoria.base.widget.share.shareTypeEnum;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.constant.QDEventMineConstant;
import com.belnoria.belnoria.mine.presenter.impl.PartnershipPlanPresenter;
import com.tencent.cloud.iov.common.WXManager;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.utils.DisplayUtils;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PartnershipPlanView extends ComBaseIovView<PartnershipPlanPresenter> {
    @BindView(4608)
    SmartBanner mBanner;
    @BindView(5066)
    ViewGroup mLayoutShare;
    /**
     * Found inside mLayoutShare in onComplete rather than bound directly, so it is only usable
     * once onComplete has run.
     */
    ImageView mIvShareCover;
    String qrCodeUrl;
    /**
     * Poster configs last given to showShareCoverView; the banner, the page listener and the
     * button handlers all index into this list.
     */
    private List<PartnerShipConfigEntity> mData;
    /**
     * Entity of the last selected banner page; on a recommend click it is refreshed from the
     * current item when that index is valid.
     */
    private PartnerShipConfigEntity mCurrentEntity;
    private ShareDialog mShareDialog;
    /**
     * While true, an unregistered or expired status no longer triggers automatic registration;
     * only setAutoRegisterFinish changes it.
     */
    private boolean autoRegisterFinish;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_partnership_plan;
    }

    @Override
    public void onComplete() {
        // mLayoutShare must already be bound here, because the cover image is looked up inside it.
        mIvShareCover = mLayoutShare.findViewById(R.id.img_share_cover);
        loadShareVehicleCover();
        // Gallery effect with dp values converted to pixels for this screen's density, showing
        // neighbouring pages shrunk to 0.95.
        mBanner.setBannerGalleryEffect(DisplayUtils.dp2px(getActivity(), 10), DisplayUtils.dp2px(getActivity(), 2), 0.95f);
        // The adapter starts with an empty list, and showShareCoverView later replaces its data.
        mBanner.setAdapter(new SmartBannerAdapter<PartnerShipConfigEntity>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder myHolder, PartnerShipConfigEntity data, int position, int size) {
                IovImageUtils.bindImageViewNoReset(getActivity(), myHolder.imageView, data.getPartnerPoster());
            }
        });
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The size check guards against a page index beyond mData, for example when the
                // listener fires before data arrives or after the list shrinks.
                if (mData != null && mData.size() > position) {
                    mCurrentEntity = mData.get(position);
                    IovImageUtils.bindImageViewNoReset(getActivity(), mIvShareCover, mCurrentEntity.getSharePoster());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Fetching the configs comes last, so the adapter and listener are in place before any
        // data is delivered.
        mPresenter.getPartnerConfig();
    }

    @Override
    public Class<PartnershipPlanPresenter> onCreatePresenter() {
        return PartnershipPlanPresenter.class;
    }


    /**
     * 手动推荐
     */
    @OnClick(R2.id.btn_recommend)
    public void onRecommendClick() {
        // The tracking event is posted on every click, whatever checkoutStatus later decides.
        mPresenter.checkoutStatus(R.id.btn_recommend);
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_EXPLR_PRTNERPLN_CLK).addEventParams("function_name", "手动推荐")
                .postTrack();
    }

    @OnClick(R2.id.btn_share)
    public void onShareClick() {
        mPresenter.checkoutStatus(R.id.btn_share);
        QDAnalyticsUtils.build(QDEventMineConstant.APP_FXAP_EXPLR_PRTNERPLN_CLK).addEventParams("function_name", "立即分享")
                .postTrack();
    }

    /**
     * Only forwards to the presenter; the view does no work of its own here.
     */
    public void getPartnerShareCover() {
        mPresenter.getPartnerShareCover();
    }

    public void showShareDialog(HashMap<String, String> data) {
        String pictureUrl;
        String title;
        if (data != null) {
            pictureUrl = data.get("sharePicture");
            title = data.get("shareTitle");
        } else {
            // With no data the picture URL is empty; otherwise the poster of the banner's current
            // page is used, for example item 2 of a three-entry list.
            pictureUrl = ObjectUtils.isEmpty(mData) ? "" : mData.get(mBanner.getCurrentItem()).getSharePoster();
            title = "合伙人计划";
        }
        // The dialog is built only on the first call, but its listener is replaced on each call,
        // so it shares this call's pictureUrl and title.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(getActivity());
            mShareDialog.setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle);
        }
        // Picking a share type first asks for consent to open WeChat; only the right button starts
        // the mini-program share, with mode 1 for Moments and 0 for any other type.
        mShareDialog.setShareSelectListener(shareType -> new ComTipDialog(getActivity())
                .setTitleText("是否允许跳转到微信")
                .setContentText("示例出行申请跳转至微信进行分享")
                .setLeftBtnText("不同意")
                .setRightBtnText("同意并跳转")
                .setOnBtnClickListener(() -> WXManager
                        .getInstance().shareSmallProgram(getActivity(),
                                shareTypeEnum.WeChatCircle == shareType ? 1 : 0,
                                pictureUrl,
                                WeChatMiniProgramPageEnum.PARTNERSHIP.getPage(),
                                "",
                                title, "",
                                WeChatManagerUtil.getSelfProgramId(),
                                WeChatManagerUtil.getSelfVersionType()))
                .show());
        mShareDialog.show();
    }

    public void showShareCoverView(List<PartnerShipConfigEntity> data) {
        // The list is kept by reference and given to the banner as the same list.
        mData = data;
        mBanner.setDatas(data);
    }

    /**
     * Null data is reported as a network error, and nothing else happens.
     */
    public void showRegisterStatusView(PartnerShipExamineEntity data, int clickId) {
        if (data == null) {
            showToast("网络错误,请检查!");
            return;
        }
        // Status values not listed below fall through the switch and do nothing.
        switch (data.getExamineStatus()) {
            case -1://-1 未注册
            case 2://2 已失效
            {
                // Expired (2) is handled the same as unregistered (-1), and the original click id
                // is passed on to the registration.
                if (!autoRegisterFinish) {
                    mPresenter.autoRegisterPartnership(clickId);
                }
            }
            break;
            case 0://0 待审核
            {
                new ComTipDialog(getActivity())
                        .setTitleText("提示")
                        .setContentText("您还未成为示例出行合伙人，请等待工作人员审核")
                        .hideLeftBtn()
                        .setRightBtnText("我知道了")
                        .show();
            }
            break;
            case 1://1 已绑定
            {
                // The banner's current item, not mCurrentEntity, is checked against mData for both
                // buttons.
                int position = mBanner.getCurrentItem();
                if (clickId == R.id.btn_recommend) {
                    if (mData != null && !mData.isEmpty() && position >= 0 && position < mData.size()) {
                        mCurrentEntity = mData.get(position);
                    }
                    // If the index is invalid, the previously selected entity (possibly null) is
                    // passed to the clues page.
                    ARouter.getInstance().build("/mine/partnership_clues")
                            .withSerializable("details_key", mCurrentEntity)
                            .navigation();
                } else {
                    // Going to the share page requires a valid index and a non-empty share poster;
                    // either failure shows the same toast.
                    if (mData != null && !mData.isEmpty() && position >= 0 && position < mData.size()) {
                        PartnerShipConfigEntity entity = mData.get(position);
                        if (!TextUtils.isEmpty(entity.getSharePoster()))
                            ARouter.getInstance().build("/mine/partnership_plan_share")
                                    .withString("details_key", entity.getSharePoster())
                                    .withString("id", entity.getid())
                                    .withSerializable("type_key", entity)
                                    .navigation();
                        else
                            ToastUtils.showShort("没有可分享的车型");
                    } else {
                        ToastUtils.showShort("没有可分享的车型");
                    }
                }
            }
            break;
        }
    }

    /**
     * 申请读写存储权限
     */
    private void requestPermission() {
        String desc = ResourcesUtils.getString(R.string.permission_rationale, ResourcesUtils.getString(R.string.app_name));
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(getActivity(), 200, PermissionConst.PERMISSION_EXTERNAL_STORAGE)
                        .setTheme(R.style.dialog_permission_style)
                        .setRationale(desc)
                        .setPositiveButtonText(R.string.setup)
                        .build());
    }

    public void showShareQrCodeView(String url) {
        // The URL is kept in qrCodeUrl as well as loaded into the share layout's QR image.
        qrCodeUrl = url;
        IovImageUtils.bindImageViewNoReset(getActivity(), mLayoutShare.findViewById(R.id.img_qrcode), url);
    }

    /**
     * 加载分享封面图上的头像和姓名
     */
    public void loadShareVehicleCover() {
        // Avatar and nickname come from the stored account info, with the default avatar used as
        // both placeholder and error image.
        IovImageUtils.bindImageView(getActivity(), mLayoutShare.findViewById(R.id.img_avatar),
                AccountInfoUtils.getAccountInfo().getIcon(), R.drawable.iv_avatar_default, R.drawable.iv_avatar_default);
        ((TextView) mLayoutShare.findViewById(R.id.tv_name)).setText(AccountInfoUtils.getAccountInfo().getNickname());
    }

    public void doSharePicture(String imageUrl) {
        // An empty image URL means poster generation failed, so a toast replaces the dialog.
        if (TextUtils.isEmpty(imageUrl)) {
            showToast("海报生成失败,请检查!");
            return;
        }
        // Unlike showShareDialog, a new dialog is created on each call, and sharing goes straight
        // to the image without a consent prompt.
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.setShareSelectListener(shareType -> ShareUtil.shareImageOnly(getActivity(), shareType, ImageUtils.getBitmap(imageUrl), imageUrl));
        dialog.setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle);
        dialog.show();
    }

    /**
     * Only changes the flag; the status dialog reads it on its next unregistered or expired
     * result.
     */
    public void setAutoRegisterFinish(boolean autoRegisterFinish) {
        this.autoRegisterFinish = autoRegisterFinish;
    }
}
