/*
 * Drives a screen where the user photographs both sides of an ID card, sees the recognised name
 * and number, picks an identity role and submits. A picked image comes back in onActivityResult
 * and goes to the presenter for upload. updateImgSuccess stores the returned URL for that side and
 * asks the presenter to recognise it. distinguishSuccess or distinguishFail then store or clear
 * the parsed IdCardBean for that side. onSubmitClick reads the two URLs, the two beans and the
 * role value, and refuses to submit until the agreement box is checked and both beans are set.
 */
package com.belnoria.belnoria.car.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.AgreementEnum;
import com.belnoria.belnoria.base.utils.AgreementUtils;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.presenter.RegisterRecommendationOfficerPresenter;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.FixSpanCheckBox;
import com.tencent.cloud.uikit.widget.dialog.BottomSheetDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The generic argument is the presenter type this view returns from onCreatePresenter; the
 * mPresenter used below comes from ComBaseIovView.
 */
public class RegisterRecommendationOfficerView extends ComBaseIovView<RegisterRecommendationOfficerPresenter> {

    @BindView(R2.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R2.id.cl_id_card_front)
    CardUpdateView mCvCardFront;
    @BindView(R2.id.cl_id_card_back)
    CardUpdateView mCvCardBack;
    @BindView(R2.id.ll_id_card)
    LinearLayout mLlIdCard;
    @BindView(R2.id.tv_check_title)
    TextView mTvCheckTitle;
    @BindView(R2.id.tv_name_title)
    TextView mTvNameTitle;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_card_id_title)
    TextView mTvCardIdTitle;
    @BindView(R2.id.tv_card_id)
    TextView mTvCardId;
    @BindView(R2.id.tv_type_title)
    TextView mTvTypeTitle;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.cl_info)
    ConstraintLayout mClInfo;
    @BindView(R2.id.fscb_protocol)
    FixSpanCheckBox mFixSpanCheckBox;
    @BindView(R2.id.btn_submit)
    ShapeButton mBtnSubmit;

    /**
     * Server URLs of the uploaded front and back images. They are set in updateImgSuccess, reset
     * to null in distinguishFail, and sent as personalImg and nationalEmblemImg.
     */
    String cardFrontUrl;
    String cardBackUrl;

    /**
     * Parsed result for each side, and both must be non-null before onSubmitClick builds a
     * request. Only the front one feeds the name and ID number views.
     */
    IdCardBean idCardFront;
    IdCardBean idCardBack;

    /**
     * Value sent as identityRole. The selection dialog sets it to 10 or 0, and it holds Java's
     * default 0 until a choice is made.
     */
    int type;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register_recommendation_officer;
    }

    @Override
    public void onComplete() {

        initAgreement();
    }

    /**
     * 初始化协议列表的显示
     */
    private void initAgreement() {
        AgreementUtils.showComAgreementTips(mFixSpanCheckBox,
                ResourcesUtils.getString(R.string.real_name_agreement),
                AgreementEnum.RealName.getTips(),
                AgreementEnum.RealName);
        mFixSpanCheckBox.setMovementMethodDefault();
    }

    /**
     * 协议列表验证
     */
    private boolean verifyPrivacy() {
        // A missing checkbox counts as not accepted, so submit stays blocked.
        if (mFixSpanCheckBox != null && mFixSpanCheckBox.isChecked()) {
            return true;
        } else {
            return false;
        }
    }

    public void updateImgSuccess(List<String> imgUrl, String url, CardUpdateView.CardTypeEnum type) {
        // The loading view is hidden before the lifecycle check so it cannot stay up while the
        // activity closes. A destroyed or finishing activity gets no further view or Glide calls.
        hideLoadingView();
        if (getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // Both branches do the same steps for their side: keep the URL, switch the card view from
        // shoot to remake, request recognition tagged FRONT or BACK, and load the first entry of
        // imgUrl. imgUrl needs at least one item, or get(0) throws.
        switch (type) {
            case CARD_FRONT:
                cardFrontUrl = url;
                mCvCardFront.setShowShoot(false);
                mCvCardFront.setShowRemake(true);
                mPresenter.getIdCardIdentification(url, "FRONT");
                Glide.with(getActivity()).load(imgUrl.get(0)).into(mCvCardFront.getIvCard());
                break;
            case CARD_BACK:
                cardBackUrl = url;
                mCvCardBack.setShowShoot(false);
                mCvCardBack.setShowRemake(true);
                mPresenter.getIdCardIdentification(url, "BACK");
                Glide.with(getActivity()).load(imgUrl.get(0)).into(mCvCardBack.getIvCard());
                break;

        }
    }

    public void distinguishSuccess(BaseResponse response, CardUpdateView.CardTypeEnum type) {
        switch (type) {
            case CARD_FRONT:
                // Data that is not an IdCardBean, including null, is stored as null for that side.
                // Submit then stays blocked until a later recognition succeeds.
                if (response.getData() instanceof IdCardBean) {
                    setIdCardInfoFront((IdCardBean) response.getData());
                } else {
                    setIdCardInfoFront(null);
                }
                break;
            case CARD_BACK:

                if (response.getData() instanceof IdCardBean) {
                    setIdCardInfoBack((IdCardBean) response.getData());
                } else {
                    setIdCardInfoBack(null);
                }
                break;
        }
    }

    public void distinguishFail(String msg, CardUpdateView.CardTypeEnum type) {
        // The toast shows only when the message is non-empty, and the card side is reset either
        // way.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        switch (type) {
            case CARD_FRONT:
                // The side is reset fully to the default image, no URL and no parsed data, so the
                // fields no longer hold values from an earlier image.
                mCvCardFront.showDefImg();
                cardFrontUrl = null;
                setIdCardInfoFront(null);
                break;
            case CARD_BACK:
                mCvCardBack.showDefImg();
                cardBackUrl = null;
                setIdCardInfoBack(null);
                break;
        }
    }

    public void setIdCardInfoFront(IdCardBean response) {
        // The info panel turns visible even for a null result. Only a non-null result updates the
        // check title, name and ID number, so a null one leaves any earlier text shown.
        mClInfo.setVisibility(View.VISIBLE);
        idCardFront = response;
        if (response != null) {
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mTvName.setText(response.getName());
            mTvCardId.setText(response.getIdNum());
        }
    }

    public void setIdCardInfoBack(IdCardBean response) {
        // The back side only stores the bean, and nothing on screen displays it.
        idCardBack = response;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picks that were cancelled or did not return RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Only request code 101010 is handled here. The Intent carries the card side under
            // type_key and the file path under details_key, and the path is wrapped in a one-item
            // list for uploadImage.
            case 101010:
                CardUpdateView.CardTypeEnum typeEnum = (CardUpdateView.CardTypeEnum) data.getSerializableExtra("type_key");
                String filePath = data.getStringExtra("details_key");
                mPresenter.uploadImage(Collections.singletonList(filePath), typeEnum);
                break;
        }
    }

    @Override
    public Class<RegisterRecommendationOfficerPresenter> onCreatePresenter() {
        return RegisterRecommendationOfficerPresenter.class;
    }

    @OnClick({R2.id.btn_submit})
    public void onSubmitClick(View view) {

        // The checks run in order: the agreement first, then that both sides were recognised.
        if (!verifyPrivacy()) {
            showToast("请阅读并勾选实名认证协议");
            return;
        }
        if (idCardFront == null || idCardBack == null) {
            ToastUtils.showShort("请上传证件");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The front side supplies name, number and address, and the back side supplies the issuing
        // authority and validity.
        map.put("userName", idCardFront.getName());
        map.put("identityNumber", idCardFront.getIdNum());
        map.put("idCardAddress", idCardFront.getAddress());


        map.put("idCardIssuingAuthority", idCardBack.getAuthority());
        map.put("idCardExpireTime", idCardBack.getValidDate());
        map.put("personalImg", cardFrontUrl);
        map.put("nationalEmblemImg", cardBackUrl);
        map.put("identityRole", type);
        mPresenter.submit(map);
    }

    @OnClick({R2.id.tv_type})
    public void onSelectTypeClick(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setItemText("车主", "非车主");
        // Matching the clicked id sets both the shown text and type before the dialog closes. A
        // click on any other id only closes it and leaves type unchanged.
        dialog.setClickListener(v -> {
            int i = v.getId();
            if (R.id.btn_take_photo == i) {
                mTvType.setText("车主");
                type = 10;
            } else if (R.id.btn_photo_album == i) {
                mTvType.setText("非车主");
                type = 0;
            }
            dialog.dismiss();
        });
        dialog.show();
    }
}
