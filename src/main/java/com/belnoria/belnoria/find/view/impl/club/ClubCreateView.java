/*
 * Drives the create-club form: it collects text fields, a cover image, album pictures, identity,
 * dealer, region, car model and interests into one ClubCreateRequest. onComplete must run first.
 * It creates mRequest, adds a disabled "创建" button to the toolbar, watches the album picker and
 * prefetches the interest list. Pickers on other screens report back through onActivityResult,
 * which updates labels and writes codes straight into mRequest. Each field change calls
 * checkBtnPublish, which enables the button only when isEnabledPublish passes. A tap on the
 * enabled button runs onClubCreate, which copies the form into mRequest and hands it, the cover
 * path and the local album paths to the presenter.
 */
package com.belnoria.belnoria.find.view.impl.club;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.map.DistributorEntity;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.dialog.ClubHobbiesDialog;
import com.belnoria.belnoria.find.entity.HobbiesBean;
import com.belnoria.belnoria.find.entity.club.ClubCreateRequest;
import com.belnoria.belnoria.find.presenter.impl.club.ClubCreatePresenter;
import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.image.ImageUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * description ：创建俱乐部
 */
public class ClubCreateView extends ComBaseIovView<ClubCreatePresenter> {
    @BindView(R2.id.et_input_club_name) EditText mEtClubName;//俱乐部名称
    @BindView(R2.id.et_input_club_sign) EditText mEtClubSign;//俱乐部签名
    @BindView(R2.id.et_input_club_contact_phone) EditText mEtContactPhone;//联系号码
    @BindView(R2.id.et_input_club_contact_wechat) EditText mEtContactWechat;//联系微信
    @BindView(R2.id.tv_club_identity_info) TextView mTvClubIdentity;//创建人身份
    @BindView(R2.id.tv_club_dealer_name_info) TextView mTvClubDealerName;//经销商
    @BindView(R2.id.tv_club_car_model) TextView mTvClubCarModel;//车型
    @BindView(R2.id.tv_club_hobbies_choose_item) TextView mTvHobbiesText;//添加兴趣标签
    @BindView(R2.id.et_input_club_des) EditText mEtClubDes;//俱乐部介绍
    @BindView(R2.id.tv_club_des_text_size) TextView ClubDesTextSize;//俱乐部介绍字数

    @BindView(R2.id.iv_club_cover) ImageView mIvClubLogo;//俱乐部封面
    @BindView(R2.id.gp_club_cover_info) Group mGroupLogoInfo;//提示添加封面文字
    @BindView(R2.id.tv_club_region_info) TextView mTvClubRegion;//所在地区
    @BindView(R2.id.et_input_club_address) EditText mEtClubAddress;//所在地址
    @BindView(R2.id.sw_club_choose_type) SwitchButton mSwClubType;//俱乐部类型

    @BindView(R2.id.view_club_dealer) View mViewDealer;//选择经销商
    @BindView(R2.id.tv_club_pic_title) TextView mTvClubPicTitle;//俱乐部相册
    @BindView(R2.id.form_pic_club) MultipleFormPicView mFormPicView;
    /**
     * Built on first use and reused, so the two identity options are added only once.
     */
    private ComBottomSheetDialog<IBottomData> mIdentityDialog;

    /**
     * Null means the interest list has not arrived yet; onClickClubHobbies uses that to decide
     * whether to fetch.
     */
    private List<HobbiesBean> mHobbiesDataList;
    private ClubHobbiesDialog mClubHobbiesDialog;
    ShapeTextView mBtnPublish;

    /**
     * The same request object is kept for the whole screen, so values written earlier, such as the
     * dealer or region codes, stay until they are overwritten.
     */
    private ClubCreateRequest mRequest;
    /**
     * Interests last chosen in the dialog; it stays null until the first non-empty choice.
     */
    private List<HobbiesBean> mClubHobbiesList;
    private CarModelBean mModelBean; // 俱乐部车型信息

    private String mUrlLogo; // 封面图片
    /**
     * 2 is the dealer identity and 1 is personal, matching the labels handled in
     * onClickClubIdentity. While it is 2, isEnabledPublish also requires dealer, region and
     * address.
     */
    private int mClubType = 2; // 默认商家为俱乐部类型
    /**
     * The car-model result is checked before the distributor and city codes in onActivityResult,
     * so this value must differ from them or it would take their results.
     */
    private final int REQUEST_CAR_MODEL = 1001; // 请求选择车型
    /**
     * Number of album pictures, updated by the picker listener; zero keeps the publish button
     * disabled.
     */
    private int mNowPicNum;

    private void addPicDataChange() {
        // Shows 0 of 9 until the picker first reports a change; after that the listener's own
        // counts are used.
        mTvClubPicTitle.setText(ResourcesUtils.getString(R.string.club_pic_title,
                0, 9)
        );

        mFormPicView.addDataChangeListener((newPiCount, maxPiCount) -> {
            mNowPicNum = newPiCount;
            mTvClubPicTitle.setText(ResourcesUtils.getString(R.string.club_pic_title,
                    newPiCount, maxPiCount)
            );
            // The album count is a publish condition, so each change re-checks the button.
            checkBtnPublish();
        });
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_club_create_view;
    }

    @Override
    public void onComplete() {
        mRequest = new ClubCreateRequest();
        initTitle();
        addPicDataChange();
        // Prefetches the interest list with false, while onClickClubHobbies passes true after
        // showing a loading view.
        mPresenter.getHobbiesList(false);
    }

    private void initTitle() {
        View actionView = View.inflate(getActivity(), R.layout.view_button_publish, null);
        mBtnPublish = actionView.findViewById(R.id.btn_publish_view);
        mBtnPublish.setText("创建");
        // The button starts disabled; only checkBtnPublish turns it on.
        mBtnPublish.setEnabled(false);
        mBtnPublish.setOnClickListener(v -> {
            // When IntervalClickUtils.isClick returns false the tap is dropped, so quick repeat
            // taps do not call onClubCreate again.
            if(!IntervalClickUtils.isClick()) {
                return;
            }
            onClubCreate();
        });
        IovToolbar iovToolbar = SystemUiUtils.showActionBar(getActivity(), "");
        iovToolbar.setHomeAsUpListener(v -> finish());
        iovToolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        iovToolbar.setCustomMenuView(actionView);
    }

    /**
     * 创建俱乐部
     */
    private void onClubCreate() {
        String name = mEtClubName.getText().toString().trim();
        mRequest.setName(name);

        String sign = mEtClubSign.getText().toString().trim();
        mRequest.setSign(sign);

        List<String> urlList =  mFormPicView.getSelectPicData().stream()
                .filter(item -> item != null && !TextUtils.isEmpty(item.getPath()) && !item.getPath().startsWith("https://"))
                .map(SelectedPictureBean::getPath)
                .collect(Collectors.toList());

        String phone = mEtContactPhone.getText().toString().trim();
        mRequest.setContactPhone(phone);

        String wechat = mEtContactWechat.getText().toString().trim();
        mRequest.setWechatNumber(wechat);

        String des = mEtClubDes.getText().toString().trim();
        mRequest.setIntroduction(des);

        if (mModelBean != null) {
            // The id is sent as text. Without a chosen model, modelId keeps whatever the shared
            // request already held.
            mRequest.setModelId(mModelBean.getId() + "");
        }

        // Checked means joining needs approval (1); unchecked means direct joining (0).
        mRequest.setJoinIsExamine(mSwClubType.isChecked() ? 1 : 0); // 0: 直接加入, 1:申请加入

        if (mClubHobbiesList != null) {
            // Interest ids are sent in selection order; a cleared selection sends an empty list.
            List<Integer> interestIds = mClubHobbiesList.stream().map(HobbiesBean::getId).collect(Collectors.toList());
            mRequest.setInterestIds(interestIds);
        }

        mRequest.setIdentity(mClubType); // 1: 个人 2: 商家

        String address = mEtClubAddress.getText().toString().trim();
        mRequest.setAddress(address); // 详细地址

        // A personal club sends no dealer, even if the dealer picker filled these fields earlier.
        if (mClubType == 1) {
            mRequest.setDealerName(null);
            mRequest.setDealerCode(null);
        }
        showLoadingView();
        // The cover path goes separately from the album paths, and the loading view shown just
        // before stays until the presenter's response is handled.
        mPresenter.addClub(mUrlLogo, urlList, mRequest);
    }

    /**
     * 选择身份
     */
    @OnClick(R2.id.tv_club_identity_title)
    public void onClickClubIdentity() {
        if (mIdentityDialog == null) {
            mIdentityDialog = new ComBottomSheetDialog<IBottomData>(getActivity());

            List<IBottomData> items = new ArrayList<>();
            items.add(() -> "经销商");
            items.add(() -> "个人");
            mIdentityDialog.setData(items);
            mIdentityDialog.setTitle("选择身份");
            mIdentityDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
            mIdentityDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
            mIdentityDialog.setOnItemClickListener((data, position) -> {
                // The identity is taken from the tapped label: "经销商" gives 2 and "个人" gives 1. The
                // dealer row is shown only for 2.
                mClubType = TextUtils.equals(data.getName(), "经销商") ? 2 : 1;
                mViewDealer.setVisibility(mClubType == 2 ? View.VISIBLE : View.GONE);
                mTvClubIdentity.setText(data.getName());
                // The set of required fields depends on the identity, so the button state is
                // checked again.
                checkBtnPublish();
            });
        }
        mIdentityDialog.show();
    }

    /**
     * 选择经销商
     */
    @OnClick(R2.id.tv_club_dealer_name_title)
    public void onClickClubDealer() {
        // The chosen distributor comes back under REQUEST_SELECT_DISTRIBUTOR.
        ARouter.getInstance()
                .build("/map/select_distributor_list")
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR);
    }

    /**
     * 选择地区
     */
    @OnClick(R2.id.tv_club_region_title)
    public void onClickClubRegion() {
        // Region type 0 is requested here, and onActivityResult reads province, city and area keys
        // from the result.
        ARouter.getInstance()
                .build("/common/select_region")
                .withInt("region_type_key", 0)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    /**
     * 选择车型
     */
    @OnClick(R2.id.tv_club_car_model_title)
    public void onClickClubCarModel() {
        ARouter.getInstance().build("/vehicle/path_car_model_choose_activity")
                .navigation(getActivity(), REQUEST_CAR_MODEL);
    }


    /**
     * 选择兴趣
     */
    @OnClick(R2.id.tv_club_hobbies_choose_item)
    public void onClickClubHobbies() {
        // Before the interest list has loaded, a tap shows a loading view and fetches it with
        // true; after that it opens the dialog at once.
        if (mHobbiesDataList == null) {
            showLoadingView();
            mPresenter.getHobbiesList(true);
        } else {
            showHobbiesDialog();
        }
    }

    public void setHobbiesDataList(List<HobbiesBean> list, boolean isShow) {
        // The list is stored even when isShow is false, so later taps open the dialog without
        // another fetch.
        mHobbiesDataList = list;

        if (isShow) {
            showHobbiesDialog();
        }
    }

    public void showHobbiesDialog() {
        // The dialog is built once and gets mHobbiesDataList only at that point; later changes to
        // the field do not reach an existing dialog.
        if (mClubHobbiesDialog == null) {
            mClubHobbiesDialog = new ClubHobbiesDialog(getActivity());
            mClubHobbiesDialog.setSubmitListener(new ClubHobbiesDialog.OnSubmitListener() {
                @Override
                public void onSubmit(List<HobbiesBean> data) {
                    if (mClubHobbiesList != null) {
                        // The old selection is cleared before refilling, so each submit replaces
                        // the interests instead of adding to them.
                        mClubHobbiesList.clear();
                    }

                    // An empty submit clears the label and returns. Interests are not part of
                    // isEnabledPublish, so skipping checkBtnPublish changes nothing.
                    if (data == null || data.isEmpty()) {
                        mTvHobbiesText.setText("");
                        return;
                    }

                    if (mClubHobbiesList == null) {
                        mClubHobbiesList = new ArrayList<>();
                    }
                    mClubHobbiesList.addAll(data);
                    // Names are joined with commas, e.g. "Hiking" and "Photography" become
                    // "Hiking,Photography".
                    mTvHobbiesText.setText(data.stream()
                            .map(HobbiesBean::getInterestName)
                            .collect(Collectors.joining(","))
                    );
                    checkBtnPublish();
                }
            });
            mClubHobbiesDialog.setHobbiesList(mHobbiesDataList);
        }

        // Opening the dialog again while it is visible is skipped.
        if (!mClubHobbiesDialog.isShowing()) {
            mClubHobbiesDialog.show();
        }
    }

    /**
     * 选择俱乐部封面
     */
    @OnClick(R2.id.iv_club_cover)
    public void onCoverClick() {
        new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE).openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
            @Override
            public void onSelected(List<String> pathList) {
                // Only the first returned path is used as the cover; an empty or null result
                // leaves the current cover as it is.
                if (pathList == null || pathList.isEmpty()) {
                    return;
                }

                LogUtils.i("活动封面图:" + pathList.get(0));
                mUrlLogo = pathList.get(0);
                ImageUtils.bindImageView(getActivity(), mIvClubLogo, pathList.get(0));
                // Once a cover is set, the hint group over the image is hidden.
                mGroupLogoInfo.setVisibility(View.GONE);
                checkBtnPublish();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This check comes before the null-data guard, so a photo result is passed to the album
        // view even when it has no Intent.
        if (ComConstant.TAKE_PHOTO_REQUEST == requestCode && Activity.RESULT_OK == resultCode) {
            mFormPicView.onAddForTakePhotoQ();
            return;
        }

        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }

        if (REQUEST_CAR_MODEL == requestCode) {
            mModelBean = (CarModelBean) data.getSerializableExtra("details_key");
            if (mModelBean != null) {
                // The label shows brand and series separated by a space.
                mTvClubCarModel.setText(mModelBean.getBrandShowName() + " " + mModelBean.getSeriesShowName());
            }
            return;
        }

        if (RequestRelationConstant.REQUEST_SELECT_DISTRIBUTOR == requestCode) {
            DistributorEntity distributor = (DistributorEntity) data.getSerializableExtra("distributor_select_key");
            if (distributor != null) {
                mTvClubDealerName.setText(distributor.getName());
                // The dealer's code and name are written into the request here, not in
                // onClubCreate.
                mRequest.setDealerCode(distributor.getCode());
                mRequest.setDealerName(distributor.getName());
            }
            return;
        }

        if (RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode) {
            SelectCityEntity provinceEntity = (SelectCityEntity) data.getSerializableExtra("region_province_key");
            SelectCityEntity cityEntity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
            SelectCityEntity areaEntity = (SelectCityEntity) data.getSerializableExtra("region_area_key");
            // All three levels are needed; a partial result changes nothing.
            if (provinceEntity == null || cityEntity == null || areaEntity == null) {
                return;
            }

            // Short names are joined with no separator, e.g. "A", "B" and "C" become "ABC".
            String address = String.format("%s%s%s",provinceEntity.getShortName(), cityEntity.getShortName(), areaEntity.getShortName());
            mTvClubRegion.setText(address);
            // Province and area are stored through getAreaIdForInt, while the city code uses
            // getAreaId as returned.
            mRequest.setProvinceCode(provinceEntity.getAreaIdForInt());
            mRequest.setAreaCode(areaEntity.getAreaIdForInt());
            mRequest.setCityCode(cityEntity.getAreaId());
        }
    }

    /**
     * Any edit in these five fields re-checks the button, the signature field included, even
     * though the signature is not required.
     */
    @OnTextChanged({R2.id.et_input_club_name, R2.id.et_input_club_sign,
            R2.id.et_input_club_address, R2.id.et_input_club_contact_phone,
    R2.id.et_input_club_contact_wechat})
    public void onTextChanged(CharSequence s) {
        checkBtnPublish();
    }

    @OnTextChanged(R2.id.et_input_club_des)
    public void onContentTextChanged(CharSequence s) {
        // Shows the current length over 200, e.g. 35 characters give "35/200"; null or empty text
        // counts as 0.
        ClubDesTextSize.setText(String.format("%d/200", TextUtils.isEmpty(s) ? 0 : s.length()));
        checkBtnPublish();
    }

    private void checkBtnPublish() {
        mBtnPublish.setEnabled(isEnabledPublish());
    }

    /**
     * All types need a cover, at least one album picture, a name, a phone, a WeChat id and a
     * description. Dealer clubs (2) also need a dealer name, a region and an address. Example: a
     * personal club with all six filled passes even with no region.
     */
    private boolean isEnabledPublish() {
        if (TextUtils.isEmpty(mUrlLogo) || mNowPicNum == 0
                || !isHasText(mEtClubName)
                || !isHasText(mEtContactPhone)
                || !isHasText(mEtContactWechat)
                || !isHasText(mEtClubDes) ) {
            return false;
        }

        if (mClubType == 2) {
            return isHasText(mTvClubDealerName)
                    && isHasText(mTvClubRegion)
                    && isHasText(mEtClubAddress);
        }

        return true;
    }

    private boolean isHasText(TextView textView) {
        // The text is trimmed first, so a field holding only spaces counts as empty; a null view
        // also counts as empty.
        return textView != null && !TextUtils.isEmpty(textView.getText().toString().trim());
    }

    @Override
    public Class<ClubCreatePresenter> onCreatePresenter() {
        return ClubCreatePresenter.class;
    }
}
