/*
 * Collects a handwritten signature during real-name verification and, once the signature is
 * uploaded, opens the SMS step. onComplete copies the verification context from the launching
 * intent into fields and sets up the signing pad. Confirming uploads the pad's temporary image
 * through the presenter. updateSuccess then forwards the first returned value, along with the same
 * context under the same keys. The fields are filled only in onComplete, so updateSuccess relies
 * on it having run first.
 */
package com.belnoria.belnoria.car.view.impl;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.constant.CarModelConst;
import com.belnoria.belnoria.base.widget.SignatureView;
import com.belnoria.car.R;
import com.belnoria.car.R2;
import com.belnoria.belnoria.car.presenter.impl.RealNameSignaturePresenter;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RealNameSignatureView extends BaseIovView<RealNameSignaturePresenter> {
    @BindView(R2.id.signature)
    SignatureView mSignature;
    @BindView(R2.id.tv_cancel)
    ShapeTextView mTvCancel;
    @BindView(R2.id.tv_confirm)
    ShapeTextView mTvConfirm;

    String vin;// 车架号
    String iccid;
    int opType;
    boolean isAppeal;//是否申诉
    int type = 0;
    String authStatus;// 实名认证状态
    /**
     * The empty map set here is replaced by the intent extra in onComplete.
     */
    HashMap<String, String> hashMap = new HashMap<>();
    private String signatureImg;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_real_name_signature;
    }


    @Override
    public void onComplete() {
        vin = getmIntent().getStringExtra(CarModelConst.INTENT_DATA);
        // Missing extras fall back to -1 for type, 0 for opType and false for isAppeal; the string
        // and map extras become null.
        type = getmIntent().getIntExtra(CarModelConst.INTENT_DATA8,-1);
        opType= getmIntent().getIntExtra(CarModelConst.INTENT_DATA1,0);
        isAppeal= getmIntent().getBooleanExtra(CarModelConst.INTENT_DATA7,false);
        hashMap = (HashMap<String, String>) getmIntent().getSerializableExtra(CarModelConst.INTENT_DATA3);
        iccid=getmIntent().getStringExtra(CarModelConst.INTENT_DATA2);
        authStatus=getmIntent().getStringExtra("type_key");

        mSignature.setPaintColor(Color.BLACK);
        // The stroke settings apply to the strokes drawn after this call, which is why they are
        // set before the user can sign.
        mSignature.setPaintWidth(15);
        mSignature.setCanvasColor(ResourcesUtils.getColor(R.color.clr_FFECECEC));

    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClick(View view) {
        mSignature.clear();
    }

    @OnClick(R2.id.tv_confirm)
    public void onConfirmClick(View view) {
        // getSigstatus gates the upload: without a signature the user only sees a toast and
        // nothing is sent.
        boolean signForm = mSignature.getSigstatus();
        if (!signForm) {
            showToast("请先签名");
            return;
        }
        String tempImgUrl = mSignature.getTempImgUrl();
        LogUtils.i("签名的临时图片路径" + tempImgUrl);
        mPresenter.uploadImage(Collections.singletonList(tempImgUrl));
    }


    public void updateSuccess(List<String> datalist) {
        // An empty or null result counts as a failed upload, and the user stays on this screen to
        // retry.
        if (datalist == null || datalist.isEmpty()){
            showToast("签名上传失败，请重试");
            return;
        }

        // Only the first returned entry is used, which matches the single-image list sent in
        // onConfirmClick.
        signatureImg = datalist.get(0);
        ARouter.getInstance().build("/vehicle/path_real_name_auth_sms_activity")
                .withString(CarModelConst.INTENT_DATA,vin)
                .withInt(CarModelConst.INTENT_DATA1,opType)
                .withBoolean(CarModelConst.INTENT_DATA7,isAppeal)
                .withInt(CarModelConst.INTENT_DATA8,type)
                .withString(CarModelConst.INTENT_DATA2,iccid)
                .withSerializable(CarModelConst.INTENT_DATA3,hashMap)
                .withString("type_key",authStatus)
                .withString("intent_real_name_img",signatureImg)
                .navigation();
    }



    @Override
    public Class<RealNameSignaturePresenter> onCreatePresenter() {
        return RealNameSignaturePresenter.class;
    }
}
