/*
 * Unbinding screen for a car: it shows and collects the owner's documents, which are either an ID
 * card (front and back) or a business license. onComplete reads the VIN and asks the presenter for
 * bind info and auth details. setCarBindInfo, setAuthId and the image callbacks take those results
 * and fill the form. Picking a photo uploads it. updateImgSuccess then starts recognition, and
 * distinguishSuccess or distinguishFail fills or clears mCardNum and mCardName. OnClickSave checks
 * those values and routes to the SMS screen with the auth id, the card number and an image URL.
 */
package com.belnoria.belnoria.car.view.car;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.belnoria.belnoria.base.widget.CardUpdateView;
import com.belnoria.car.R;
import com.belnoria.belnoria.car.bean.CarBindInfoBean;
import com.belnoria.belnoria.car.bean.ocr.BusinessLicenseBean;
import com.belnoria.belnoria.car.bean.ocr.IdCardBean;
import com.belnoria.belnoria.car.constants.CarModelConst;
import com.belnoria.belnoria.car.presenter.car.UnbindNoNetCarPresenter;
import com.belnoria.belnoria.car.widget.ComItemView;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.router.RouterUtils;

import java.util.List;

public class UnbindNoNetCarView extends BaseIovView<UnbindNoNetCarPresenter> {
    @BindView(R.id.ll_id_card)
    LinearLayout mLlIdCard;//身份证板块
    @BindView(R.id.cl_id_card_front)
    CardUpdateView mCvCardFront;//身份证正面
    @BindView(R.id.cl_id_card_back)
    CardUpdateView mCvCardBack;//身份证反面
    @BindView(R.id.tv_identity)
    TextView mTvIdentity;
    @BindView(R.id.cl_business)
    CardUpdateView mCvBusiness;//营业执照
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.ctv_name)
    ComItemView mCtvName;
    @BindView(R.id.ctv_card_id)
    ComItemView mCtvCardId;
    @BindView(R.id.ctv_validity_term)
    ComItemView mCtValidityTerm;
    @BindView(R.id.ctv_authority)
    ComItemView mCtvAuthority;
    @BindView(R.id.ctv_address)
    ComItemView mCtvAddress;
    @BindView(R.id.tv_check_title)
    TextView mTvCheckTitle;

    /**
     * Read from the intent in onComplete. It is passed to both presenter requests unchanged, even
     * when null.
     */
    String vin;
    /**
     * Null until bind info arrives. Save refuses to navigate while it or its auth id is null.
     */
    CarBindInfoBean mCarBindInfo;
    BusinessLicenseBean mBusinessInfo;
    /**
     * Can arrive before or after the bind info. Both setAuthId and setCarBindInfo copy it into
     * mCarBindInfo, so either order ends with the id applied.
     */
    String mAuthId;
    /**
     * Null means no usable upload. distinguishFail resets it to null so that save blocks again.
     */
    String mCardFrontUrl;//身份证正面
    String mCardBackUrl;//身份证反面
    String mBusinessUrl;//营业执照
    /**
     * Filled from bind info, ID-card front recognition or license recognition. Save requires both
     * this and mCardNum to be non-null.
     */
    String mCardName;
    String mCardNum;

    /**
     * Stays 0 until setCardData runs. setCardData sets 1 for an idType of "PERSONAL" and 2 for
     * anything else.
     */
    int type = 0;//1.个人 2.经济组织

    @Override
    public int getLayoutResId() {
        return R.layout.activity_unbind_no_net_car;
    }

    @Override
    public void onComplete() {
        // The codes 2 (front), 3 (back) and 4 (license) travel through upload and come back
        // unchanged in updateImgSuccess, distinguishSuccess and distinguishFail.
        mCvCardFront.setCameraOnClickListener(v -> openAlbum(2));
        mCvCardBack.setCameraOnClickListener(v -> openAlbum(3));
        mCvBusiness.setCameraOnClickListener(v -> openAlbum(4));
        vin = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        mPresenter.getCarBindInfo(vin);//获取车辆信息
        mPresenter.getFindAuthCarDetails(vin);//获取车辆信息
    }

    @OnClick({R.id.stv_save})
    public void OnClickSave(View v) {

        // Type 0 means setCardData never ran, so no document rules are known yet.
        if(type == 0){
            ToastUtils.showShort("数据加载失败");
            return;
        }else if(type == 1){
            // Personal owners need both card images plus a recognized name and number. A failed
            // front recognition nulls the name and number, so it blocks save here.
            if(mCardNum == null || mCardName == null || mCardFrontUrl == null || mCardBackUrl == null){
                ToastUtils.showShort("请上传证件信息");
                return;
            }
        }else{
            // A business owner needs only the license URL plus the name and number.
            if(mCardNum == null || mCardName == null || mBusinessUrl == null){
                ToastUtils.showShort("请上传证件信息");
                return;
            }
        }
        if(mCarBindInfo!=null && mCarBindInfo.getAuthId()!=null){
            // The third extra is the uploaded front-image URL for a personal owner. For a business
            // owner it is the license URL taken from the bind info, not mBusinessUrl.
            RouterUtils.navigation("/vehicle/path_unbind_no_net_car_sms_activity",CarModelConst.INTENT_DATA,mCarBindInfo.getAuthId(),CarModelConst.INTENT_DATA1,mCardNum,CarModelConst.INTENT_DATA2,(type == 1 ? mCardFrontUrl : mCarBindInfo.getBusinessLicense()));
        }else{
            ToastUtils.showShort("获取车辆绑定信息错误");
        }
    }

    @Override
    public Class<UnbindNoNetCarPresenter> onCreatePresenter() {
        return UnbindNoNetCarPresenter.class;
    }

    /**
     * sType must be 2, 3 or 4. Any other value still uploads, but every later switch ignores it.
     */
    public void openAlbum(int sType){
        PicSelectorHelper selectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        selectorHelper.openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
            @Override
            public void onSelected(List<String> listImages) {
                // A null or empty selection is ignored, and onError does nothing, so cancelling
                // leaves the card view unchanged.
                if(null != listImages && !listImages.isEmpty()){
                    mPresenter.uploadImage(listImages,sType);
                }
            }

            @Override
            public void onError() {

            }
        });
    }





    //上传图片成功
    public void updateImgSuccess(List<String> urlList, String url, int stype){
        // urlList must hold at least one entry, because each case shows urlList.get(0).
        // Recognition runs on url, the uploaded address.
        switch (stype){
            case 2:{//身份证正面
                mCardFrontUrl = url;
                String img = urlList.get(0);
                mCvCardFront.setShowShoot(false);
                mCvCardFront.setShowRemake(true);
                // Recognition starts only after the upload succeeds, because it needs the uploaded
                // URL.
                mPresenter.getIdCardIdentification(url,"FRONT");
                Glide.with(getActivity()).load(img).into(mCvCardFront.getIvCard());
            }
            break;
            case 3:{//身份证反面
                mCardBackUrl = url;
                String img = urlList.get(0);
                mCvCardBack.setShowShoot(false);
                mCvCardBack.setShowRemake(true);
                mPresenter.getIdCardIdentification(url,"BACK");
                Glide.with(getActivity()).load(img).into(mCvCardBack.getIvCard());
            }
            break;
            case 4:{//营业执照
                mBusinessUrl = url;
                String img = urlList.get(0);
                mCvBusiness.setShowShoot(false);
                mCvBusiness.setShowRemake(true);
                mPresenter.getBusinessLicenseIdentification(url);
                Glide.with(getActivity()).load(img).into(mCvBusiness.getIvCard());
            }
            break;
        }

        // Tips hide only after an ID-card upload when both side URLs are non-empty. For example,
        // with the front uploaded and the back null, the tips stay visible; uploading the back
        // hides them. A license upload (stype 4) always shows them.
        if((stype == 2 || stype == 3) && (!TextUtils.isEmpty(mCardFrontUrl)) && (!TextUtils.isEmpty(mCardBackUrl))){
            //当身份正反面都上传以后隐藏提示文案
            mTvTips.setVisibility(View.GONE);
        }else{
            mTvTips.setVisibility(View.VISIBLE);
        }

    }




    //图片识别成功
    public void distinguishSuccess(BaseResponse data, int stype){
        // The response payload is type-checked. Anything that is not the expected bean, including
        // null, clears the displayed values instead.
        switch (stype){
            case 2:{//身份证正面
                if(data.getData() instanceof IdCardBean){
                    setIdCardInfoFront((IdCardBean) data.getData());
                }else{
                    setIdCardInfoFront(null);
                    // The image stays, and the card view is switched to retake mode so the user
                    // can try again.
                    mCvCardFront.setShowShoot(false);
                    mCvCardFront.setShowRemake(true);
                }
            }
            break;
            case 3:{//身份证反面
                if(data.getData() instanceof IdCardBean){
                    setIdCardInfoBack((IdCardBean) data.getData());
                }else{
                    setIdCardInfoFront(null);
                    mCvCardBack.setShowShoot(false);
                    mCvCardBack.setShowRemake(true);
                }
            }
            break;
            case 4:{//营业执照
                if(data.getData() instanceof BusinessLicenseBean){
                    setBusinessInfo((BusinessLicenseBean) data.getData());
                    // For the license, retake mode is set only when recognition succeeded.
                    mCvBusiness.setShowShoot(false);
                    mCvBusiness.setShowRemake(true);
                }else{
                    setBusinessInfo(null);
                }
            }
            break;
        }

    }


    //图片识别失败
    public void distinguishFail(String msg,int stype){
        // Toasts only a non-empty message, but always clears the affected image URL and restores
        // the default picture, so save blocks until a new upload.
        if(!TextUtils.isEmpty(msg)){
            ToastUtils.showShort(msg);
        }
        switch (stype){
            case 2:{//身份证正面
                mCardFrontUrl = null;
                mCvCardFront.showDefImg();
                setIdCardInfoFront(null);
            }
            break;
            case 3:{//身份证反面
                mCardBackUrl = null;
                mCvCardBack.showDefImg();
                setIdCardInfoFront(null);
            }
            break;
            case 4:{//营业执照
                mBusinessUrl = null;
                mCvBusiness.showDefImg();
                setIdCardInfoFront(null);
            }
            break;
        }
    }

    //设置身份证正面信息
    public void setIdCardInfoFront(IdCardBean cardInfo){
        // Only the front side supplies the name and number that save checks. The null branch
        // clears them and hides those rows.
        if(cardInfo!=null){
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mCardNum = cardInfo.getIdNum();
            mCardName = cardInfo.getName();
            mCtvName.setRightTxt(cardInfo.getName());
            mCtvCardId.setRightTxt(cardInfo.getIdNum());
            mCtvAddress.setRightTxt(cardInfo.getAddress());
            mCtvName.setVisibility(View.VISIBLE);
            mCtvCardId.setVisibility(View.VISIBLE);
            mCtvAddress.setVisibility(View.VISIBLE);
        }else{
            mCardNum = null;
            mCardName = null;
            mCtvAddress.setRightTxt("");
            mCtvCardId.setRightTxt("");
            mCtvAddress.setRightTxt("");
            mCtvName.setVisibility(View.GONE);
            mCtvCardId.setVisibility(View.GONE);
            mCtvAddress.setVisibility(View.GONE);

        }
    }

    //设置身份证反面信息
    public void setIdCardInfoBack(IdCardBean cardInfo){
        // The back side fills only the authority and validity rows. It never touches mCardNum or
        // mCardName.
        if(cardInfo!=null){
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mCtvAuthority.setRightTxt(cardInfo.getAuthority());
            mCtValidityTerm.setRightTxt(cardInfo.getValidDate());
            mCtvAuthority.setVisibility(View.VISIBLE);
            mCtValidityTerm.setVisibility(View.VISIBLE);
        }else{
            mCtvAuthority.setRightTxt("");
            mCtValidityTerm.setRightTxt("");
            mCtvAuthority.setVisibility(View.GONE);
            mCtValidityTerm.setVisibility(View.GONE);

        }
    }

    //设置营业执照信息
    public void setBusinessInfo(BusinessLicenseBean cardInfo){
        // The registration number becomes mCardNum, which is the value sent to the SMS screen for
        // business owners.
        mBusinessInfo = cardInfo;
        if(cardInfo!=null){
            mCardNum = cardInfo.getRegNum();
            mCardName = cardInfo.getName();
            mTvCheckTitle.setVisibility(View.VISIBLE);
            mCtvName.setRightTxt(cardInfo.getName());
            mCtvCardId.setRightTxt(cardInfo.getRegNum());
            mCtvName.setVisibility(View.VISIBLE);
            mCtvCardId.setVisibility(View.VISIBLE);
        }else{
            mCtvName.setRightTxt("");
            mCtvCardId.setRightTxt("");
            mCtvName.setVisibility(View.GONE);
            mCtvCardId.setVisibility(View.GONE);
        }
    }

    /**
     * Applies an auth id that arrived earlier. An empty one is never copied. setCardData reads the
     * bean, so it must be non-null.
     */
    public void setCarBindInfo(CarBindInfoBean bindInfoBean){
        mCarBindInfo = bindInfoBean;
        if(bindInfoBean!=null && !TextUtils.isEmpty(mAuthId)){
            mCarBindInfo.setAuthId(mAuthId);
        }
        setCardData(bindInfoBean);
    }



    /**
     * Covers the case where the auth id arrives after the bind info. Before bind info loads, it is
     * only stored.
     */
    public void setAuthId(String authId) {
        this.mAuthId = authId;
        if(mCarBindInfo!=null && !TextUtils.isEmpty(authId)){
            mCarBindInfo.setAuthId(mAuthId);
        }
    }

    public void setCardData(CarBindInfoBean carBindInfo){
            // Any idType other than "PERSONAL", including null, takes the business-license branch
            // below.
            if("PERSONAL".equals(carBindInfo.getidType())){
                type = 1;
                mTvIdentity.setText("身份证");
                mCtvName.setLeftTxt("姓名");
                mCtvCardId.setLeftTxt("身份证号");
                mLlIdCard.setVisibility(View.VISIBLE);
                mCvBusiness.setVisibility(View.GONE);
                mCardNum = carBindInfo.getidNum();
                mCardName = carBindInfo.getidCardName();
                mCtvName.setRightTxt(carBindInfo.getidCardName());
                mCtvCardId.setRightTxt(carBindInfo.getidNum());
                mCtValidityTerm.setRightTxt(carBindInfo.getidCardExpireTime());
                mCtvAddress.setRightTxt(carBindInfo.getidCardAddress());
                mCtvAuthority.setRightTxt(carBindInfo.getidCardIssuingAuthority());
                mCtvName.setVisibility(View.VISIBLE);
                mCtvCardId.setVisibility(View.VISIBLE);
                mCtValidityTerm.setVisibility(View.VISIBLE);
                mCtvAddress.setVisibility(View.VISIBLE);
                mCtvAuthority.setVisibility(View.VISIBLE);
                if(isUrlAddress(carBindInfo.getIdentityCardFront())){
                    mCardFrontUrl = carBindInfo.getIdentityCardFront();
                    // Recognition reruns only when the bind info has no ID number. That call can
                    // later overwrite mCardNum and mCardName through setIdCardInfoFront.
                    if(carBindInfo.getidNum() == null){
                        mPresenter.getIdCardIdentification(carBindInfo.getIdentityCardFront(),"FRONT");
                    }
                    Glide.with(getActivity()).load(carBindInfo.getIdentityCardFront()).transition(DrawableTransitionOptions.withCrossFade()).into(mCvCardFront.getIvCard());
                    mCvCardFront.setShowShoot(false);
                    mCvCardFront.setShowRemake(true);
                }else{
                    mCvCardFront.showDefImg();
                }
                if(isUrlAddress(carBindInfo.getIdentityCardBack())){
                    mCardBackUrl = carBindInfo.getIdentityCardBack();
                    if(carBindInfo.getidNum() == null){
                        mPresenter.getIdCardIdentification(carBindInfo.getIdentityCardBack(),"BACK");
                    }
                    Glide.with(getActivity()).load(carBindInfo.getIdentityCardBack()).transition(DrawableTransitionOptions.withCrossFade()).into(mCvCardBack.getIvCard());
                    mCvCardBack.setShowShoot(false);
                    mCvCardBack.setShowRemake(true);
                }else{
                    mCvCardBack.showDefImg();
                }

                // This check tests for non-empty text, not the URL pattern used above, so any text
                // in both fields hides the tips.
                if((!TextUtils.isEmpty(carBindInfo.getIdentityCardFront())) && (!TextUtils.isEmpty(carBindInfo.getIdentityCardBack()))){
                    //当身份正反面都上传以后隐藏提示文案
                    mTvTips.setVisibility(View.GONE);
                }else{
                    mTvTips.setVisibility(View.VISIBLE);
                }
            }else{
                type = 2;
                mTvIdentity.setText("营业执照");
                mLlIdCard.setVisibility(View.GONE);
                mCvBusiness.setVisibility(View.VISIBLE);
                // Overrides the label set three lines above, so the final text is this one.
                mTvIdentity.setText("营业执照上传");
                mCtvName.setLeftTxt("企业名称");
                mCtvCardId.setLeftTxt("企业代码");
                // The displayed name is the owner. mCardName is filled from getidCardName, and
                // only when a license URL exists.
                mCtvName.setRightTxt(carBindInfo.getOwner());
                mCtvCardId.setRightTxt(carBindInfo.getidNum());
                mCtvName.setVisibility(View.VISIBLE);
                mCtvCardId.setVisibility(View.VISIBLE);
                // Without a license URL, mCardNum and mCardName keep their earlier values. A fresh
                // load leaves them null, so save blocks until an upload succeeds.
                if(isUrlAddress(carBindInfo.getBusinessLicense())){
                    mBusinessUrl = carBindInfo.getBusinessLicense();
                    mCardNum = carBindInfo.getidNum();
                    mCardName = carBindInfo.getidCardName();
                    if(carBindInfo.getidNum() == null){
                        mPresenter.getBusinessLicenseIdentification(carBindInfo.getBusinessLicense());
                    }
                    Glide.with(getActivity()).load(carBindInfo.getBusinessLicense()).transition(DrawableTransitionOptions.withCrossFade()).into(mCvBusiness.getIvCard());
                }
            }
    }

    public boolean isUrlAddress(String url){
        return (url!=null && (url.startsWith("http://") || url.startsWith("https://")));
    }
}
