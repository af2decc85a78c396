/*
 * Presents a list of agreements as pages of a banner, walks the user through them with a next
 * button, and then reveals a signature panel where the user signs and submits. Submitting with a
 * signature hands the signature image path to the SignatureListener and dismisses the dialog.
 * setOnlyShowImage must be called before setData, because setData reads that flag while choosing
 * the layout. With a single agreement, or in image-only mode, initUI rearranges the layout so the
 * signature panel sits permanently below the banner. In image-only mode the stored signature image
 * of the first entry replaces the signing pad.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.R2;
import com.belnoria.belnoria.base.adapter.RealNameAgreementAdapter;
import com.belnoria.belnoria.base.entity.RealNameAgreementEntity;
import com.belnoria.belnoria.base.widget.SignatureView;
import com.tencent.cloud.iov.util.DensityUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class RealNameAgreementDialog extends BaseDialog {
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.btn_next)
    TextView mBtnNext;
    @BindView(R2.id.tv_signature_title)
    TextView mTvSignatureTitle;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.signature)
    SignatureView mSignature;
    @BindView(R2.id.iv_signature)
    ImageView mIvSignature;
    @BindView(R2.id.btn_reset)
    ShapeButton mBtnReset;
    @BindView(R2.id.btn_submit)
    ShapeButton mBtnSubmit;
    @BindView(R2.id.cl_signature)
    ConstraintLayout mClSignature;

    private List<RealNameAgreementEntity> datalist;
    /**
     * Index of the current banner page, updated in onPageSelected and read by onNextClick; it
     * starts at 0.
     */
    private int position;
    private SignatureListener mSignatureListener;
    private boolean onlyShowImage;

    public RealNameAgreementDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * mSignature is used here, straight after super(context), so the views must already be bound
     * when the base constructor returns.
     */
    private void initView() {
        mSignature.setCanvasColor(ResourcesUtils.getColor(R.color.clr_0f000000));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_real_name_agreement;
    }

    @Override
    protected int getPaddingHorizontal() {
        return DensityUtils.dip2px(getContext(), 20);
    }

    /**
     * data must hold at least one entry, because get(0) is read unconditionally. Each call also
     * adds another page listener to the banner.
     */
    public RealNameAgreementDialog setData(List<RealNameAgreementEntity> data) {
        datalist = data;
        // For example, with one entry initUI shows the signature panel at once and hides the next
        // button; its text is set here anyway.
        if (datalist.size() == 1) {
            initUI();
            mBtnNext.setText("点击开始签署电子签名");
        } else {
            mBtnNext.setText("下一份");
        }
        // Image-only mode applies initUI whatever the page count, hides the pad, reset and submit
        // buttons, and loads the first entry's stored image.
        if (onlyShowImage) {
            initUI();
            mTvSignatureTitle.setVisibility(View.GONE);
            mSignature.setVisibility(View.GONE);
            mIvSignature.setVisibility(View.VISIBLE);
            mBtnReset.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
            Glide.with(getContext()).load(datalist.get(0).getRealNameImage()).into(mIvSignature);
        }
        // The title starts from the first entry, and onPageSelected replaces it as pages change.
        mTvTitle.setText(data.get(0).getAgreementTitle());
        mBanner.setIndicator(new RectangleIndicator(getContext()));
        mBanner.setIndicatorSelectedWidth(BannerUtils.dp2px(2));
        mBanner.setAdapter(new RealNameAgreementAdapter(data));
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int page) {
                // With three pages, selecting index 2 shows the signing prompt, while selecting
                // index 0 or 1 shows the next-page text.
                position = page;
                mTvTitle.setText(data.get(position).getAgreementTitle());
                // The signature panel is only reachable from the last page, and moving to an
                // earlier page hides it unless only the stored image is being shown.
                if (position == data.size() - 1) {
                    mBtnNext.setText("点击开始签署电子签名");
                } else {
                    mBtnNext.setText("下一份");
                    if (!onlyShowImage) {
                        mClSignature.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return this;
    }

    /**
     * Fixes the banner at 380 dp, hides the next button and the close icon, and anchors the
     * signature panel below the banner with 20 dp side margins and a 15 dp bottom margin. Because
     * the close icon is hidden, the panel cannot be collapsed afterwards. It also shrinks the pad
     * to 184 dp and adjusts the top margins of the title and buttons.
     */
    private void initUI() {
        ViewGroup.LayoutParams bannerLayoutParams = mBanner.getLayoutParams();
        ConstraintLayout.LayoutParams signatureLayoutParams = (ConstraintLayout.LayoutParams) mClSignature.getLayoutParams();
        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) mTvSignatureTitle.getLayoutParams();
        ConstraintLayout.LayoutParams signatureViewLayoutParams = (ConstraintLayout.LayoutParams) mSignature.getLayoutParams();
        ConstraintLayout.LayoutParams buttonLayoutParams = (ConstraintLayout.LayoutParams) mBtnReset.getLayoutParams();
        bannerLayoutParams.height = DensityUtils.dip2px(getContext(), 380);
        mBanner.setLayoutParams(bannerLayoutParams);
        mBtnNext.setVisibility(View.GONE);
        signatureLayoutParams.setMargins(DensityUtils.dip2px(getContext(), 20), 0, DensityUtils.dip2px(getContext(), 20), DensityUtils.dip2px(getContext(), 15));
        signatureLayoutParams.topToBottom = mBanner.getId();
        mClSignature.setLayoutParams(signatureLayoutParams);
        mClSignature.setVisibility(View.VISIBLE);
        titleLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 10);
        // Clears the signature title's end constraint, leaving it held by its remaining
        // constraints.
        titleLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        mTvSignatureTitle.setLayoutParams(titleLayoutParams);
        mIvClose.setVisibility(View.GONE);
        signatureViewLayoutParams.height = DensityUtils.dip2px(getContext(), 184);
        signatureViewLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 5);
        mSignature.setLayoutParams(signatureViewLayoutParams);
        buttonLayoutParams.topMargin = DensityUtils.dip2px(getContext(), 14);
        mBtnReset.setLayoutParams(buttonLayoutParams);
    }

    @OnClick(R2.id.btn_next)
    public void onNextClick(View v) {
        // With three pages at position 1, a tap moves the banner to page 2, and onPageSelected
        // then updates position. A further tap opens the signature panel.
        if (position < datalist.size() - 1) {
            mBanner.setCurrentItem(position + 1);
        } else {
            mClSignature.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.iv_close)
    public void onCloseClick(View v) {
        mClSignature.setVisibility(View.GONE);
    }

    @OnClick(R2.id.btn_reset)
    public void onResetClick(View v) {
        mSignature.clear();
    }

    @OnClick(R2.id.btn_submit)
    public void onSubmitClick(View v) {
        // With no signature drawn, the dialog shows a prompt and stays open.
        if (!mSignature.getSigstatus()) {
            StateToast.show(getContext(), "请先签名");
            return;
        }
        if (mSignatureListener != null) {
            // The listener receives the pad's temporary image path; the dialog is dismissed
            // whether or not a listener is set.
            mSignatureListener.onListener(mSignature.getTempImgUrl());
        }
        dismiss();
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    public RealNameAgreementDialog setOnlyShowImage(boolean onlyShowImage) {
        this.onlyShowImage = onlyShowImage;
        return this;
    }

    public RealNameAgreementDialog setSignatureListener(SignatureListener listener) {
        mSignatureListener = listener;
        return this;
    }

    public interface SignatureListener {
        void onListener(String imagePath);
    }
}
