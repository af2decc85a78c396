/*
 * Shows the account's profile for editing and sends the edited profile to the presenter; the
 * profile covers avatar, nickname, gender, birthday, profession, family structure and car purpose.
 * onComplete builds the toolbar, fills the fields from the cached AccountInfo and requests three
 * code lists. The update methods store each list and show the entry whose code matches the
 * account. Each picker, dialog or returned result writes a TextView or a selected bean and calls
 * checkBtnSave, which enables saving only when birthday, work and car use all have text. Save
 * builds a ModifyUserInfoRequest from the shown texts, the selected beans and any new photo path;
 * back asks first while save is enabled.
 */
package com.belnoria.belnoria.mine.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.PickerViewUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.belnoria.belnoria.mine.bean.ModifyUserInfoRequest;
import com.belnoria.belnoria.mine.bean.UserCarPurposesBean;
import com.belnoria.belnoria.mine.bean.UserFamilyBean;
import com.belnoria.belnoria.mine.bean.UserProfessionBean;
import com.belnoria.belnoria.mine.presenter.impl.UserInfoPresenter;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.FileUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.image.ImageUtils;
import com.tencent.cloud.uikit.listener.IBottomData;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.dialog.ComBottomSheetDialog;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.pickerview.builder.TimePickerBuilder;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * UserInfo页面
 */
public class UserInfoView extends ComBaseIovView<UserInfoPresenter> {

    /**
     * Request code for the nickname screen; onActivityResult compares against it to read the
     * returned "nickname" extra.
     */
    private final int REQUEST_NICKNAME = 1002;
    @BindView(R2.id.iv_user_info_avatar)
    ImageFilterView mIvAvatar;
    @BindView(R2.id.tv_select_nickname)
    TextView mTvSelectNickname;
    @BindView(R2.id.tv_select_gender)
    TextView mTvSelectGender;
    @BindView(R2.id.tv_select_birthday)
    TextView mTvSelectBirthday;
    @BindView(R2.id.tv_select_work)
    TextView mTvSelectWork;
    @BindView(R2.id.tv_select_family)
    TextView mTvSelectFamily;
    @BindView(R2.id.tv_select_car_use)
    TextView mTvSelectCarUse;

    /**
     * Replaced by a new builder every time showDatePickDialog runs.
     */
    private TimePickerBuilder mTimePickerBuilder;
    /**
     * Built on the first gender tap and reused afterwards, like the other dialog fields below.
     */
    private ComBottomSheetDialog mGenderDialog;
    private ComBottomSheetDialog mWorkDialog;
    private PicSelectorHelper picSelectorHelper;
    /**
     * Created in initTitle rather than bound by ButterKnife, so initTitle must run before any
     * checkBtnSave call. Its enabled state also tells onBackPressed whether to ask before leaving.
     */
    ShapeTextView mBtnSave;
    /**
     * Cache copy of the newly picked or captured avatar. It stays null until one is saved, and it
     * is sent as the request's file path.
     */
    private String mPhotoPath;
    /**
     * Last nickname returned from the nickname screen; onUserInfoSave reads the nickname from its
     * TextView instead.
     */
    private String mNickName;
    /**
     * Set by initUserView; while it is null, the update methods only store their lists.
     */
    private AccountInfo mAccountInfo;
    /**
     * Starts as an empty list so the car-use dialog has data before updateCarPurpose replaces it.
     */
    private List<UserCarPurposesBean> mPurposesList = new ArrayList<>();
    /**
     * Chosen purpose; the car-use dialog compares against its code, and onUserInfoSave sends that
     * code.
     */
    private UserCarPurposesBean mSelectedPurposesBean;

    /**
     * Built lazily and refilled with mFamilyList on each opening.
     */
    private ComBottomSheetDialog mFamilyDialog;
    private List<UserFamilyBean> mFamilyList = new ArrayList<>();
    /**
     * Stays null until a family entry is matched or picked; onUserInfoSave then omits family.
     */
    private UserFamilyBean mSelectFamilyBean;

    private ComBottomSheetDialog mCarUseDialog;
    /**
     * List shown by the work dialog; updateUserProfession replaces it.
     */
    private List<UserProfessionBean> mProfessionList = new ArrayList<>();
    private UserProfessionBean mSelectProfessionBean;

    @Override
    public int getLayoutResId() {
        return R.layout.view_user_info_page;
    }

    @Override
    public void onComplete() {
        // initTitle comes first because it creates mBtnSave. initUserView sets mAccountInfo before
        // the lists are requested, so it is in place for the code matching in the update methods.
        initTitle();
        initUserView();
        mPresenter.getFamilyStructureList();
        mPresenter.getProfessionList();
        mPresenter.getCarPurposesList();
    }

    /**
     * Fills the fields from the cached account. With no account, nothing is filled, and the later
     * list callbacks only store their lists.
     */
    private void initUserView() {
        mAccountInfo = AccountInfoUtils.getAccountInfo();
        if (mAccountInfo == null) return;
        // The default avatar drawable is passed for both of the last two arguments.
        IovImageUtils.bindImageView(getActivity(), mIvAvatar, mAccountInfo.getIcon(),
                R.drawable.iv_avatar_default, R.drawable.iv_avatar_default);
        // An empty nickname leaves the layout's text in place.
        if (!TextUtils.isEmpty(mAccountInfo.getNickname())) {
            mTvSelectNickname.setText(mAccountInfo.getNickname());
        }
        // Only codes 1 and 2 set a text. Any other value leaves gender empty, and onUserInfoSave
        // then sends no gender.
        switch (mAccountInfo.getGender()) {
            case 1:
                mTvSelectGender.setText("男");
                break;
            case 2:
                mTvSelectGender.setText("女");
                break;
        }
        if (!TextUtils.isEmpty(mAccountInfo.getBirthday())) {
            mTvSelectBirthday.setText(mAccountInfo.getBirthday());
        }
    }

    /**
     * Stores the list and shows the entry whose code equals the account's purpose. The first match
     * wins. With no match, a null list or an empty list, the selection and text stay unchanged. If
     * the account is null, only the list is stored.
     */
    public void updateCarPurpose(List<UserCarPurposesBean> dataList) {
        // The car-use dialog is given this list each time it opens.
        mPurposesList = dataList;
        if (mAccountInfo == null) return;
        if (dataList != null && !dataList.isEmpty()) {
            for (UserCarPurposesBean bean : dataList) {
                if (mAccountInfo.getPurpose() == bean.getCode()) {
                    mSelectedPurposesBean = bean;
                    // No checkBtnSave call is made here, so matching from the account never
                    // enables saving by itself.
                    mTvSelectCarUse.setText(bean.getName());
                    return;
                }
            }
        }
    }

    /**
     * Stores the profession list. When the account's profession code equals an entry's code, the
     * first such entry is selected and shown in the work field. A null list, an empty list or no
     * match leaves the selection and text as they were. A null account only stores the list.
     */
    public void updateUserProfession(List<UserProfessionBean> dataList) {
        mProfessionList = dataList;
        if (mAccountInfo == null) return;
        if (dataList != null && !dataList.isEmpty()) {
            for (UserProfessionBean bean : dataList) {
                if (mAccountInfo.getProfession() == bean.getCode()) {
                    mSelectProfessionBean = bean;
                    mTvSelectWork.setText(bean.getName());
                    return;
                }
            }
        }
    }

    /**
     * Works like updateUserProfession, but uses the account's family code and the family field.
     */
    public void updateFamilyStructure(List<UserFamilyBean> dataList) {
        mFamilyList = dataList;
        if (mAccountInfo == null) return;
        if (dataList != null && !dataList.isEmpty()) {
            for (UserFamilyBean bean : dataList) {
                if (mAccountInfo.getFamily() == bean.getCode()) {
                    mSelectFamilyBean = bean;
                    mTvSelectFamily.setText(bean.getName());
                    return;
                }
            }
        }
    }

    private void initTitle() {
        // The save button comes from its own layout and becomes the toolbar's custom menu view.
        View mv = View.inflate(getActivity(), R.layout.view_button_save, null);
        mBtnSave = mv.findViewById(R.id.btn_save_user_info);
        // Starts disabled, so an untouched page cannot be saved and back leaves without asking.
        mBtnSave.setEnabled(false);
        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击保存按钮
                onUserInfoSave();
            }
        });
        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "个人信息");
        // The up arrow also goes through onBackPressed, so it gets the same unsaved-edits prompt.
        toolbar.setHomeAsUpListener(v -> onBackPressed());
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        toolbar.setCustomMenuView(mv);
    }

    @OnClick(R2.id.iv_user_info_avatar)
    public void onSelectAvatar() {
        // Kept after creation because onActivityResult later reads this helper's take-photo Uri.
        if (picSelectorHelper == null) {
            picSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        }
        picSelectorHelper.selectUserIcon(getActivity(),
                ReqPermissionFormTypeEnum.头像从相册选择图片.getFormType(), ReqPermissionFormTypeEnum.头像拍照.getFormType(),
                new PicSelectorHelper.OnPicSelectedListener() {
                    @Override
                    public void onSelected(List<String> pathList) {
                        // Only the first returned path is used.
                        if (pathList == null) return;
                        String path = pathList.get(0);
                        if (!TextUtils.isEmpty(path)) {
                            try {
                                // Decodes the picked file through a file Uri before copying it.
                                Bitmap bitmap = BitmapUtils.getBitmapFromUri(Uri.fromFile(new File(path)), getActivity());
                                // Written to a cache file like a camera capture, so the picked
                                // picture itself is left as it is.
                                path = getActivity().getCacheDir() + "/temp" + System.currentTimeMillis() + ".png";
                                FileUtils.saveBitmap2(new File(path), bitmap);
                                if (!TextUtils.isEmpty(path)) {
                                    // The preview and mPhotoPath switch to the cache copy. The
                                    // avatar is not one of the fields checkBtnSave requires, so a
                                    // new photo alone enables saving only if birthday, work and
                                    // car use already have text.
                                    mPhotoPath = path;
                                    ImageUtils.bindImageView(getActivity(), mIvAvatar, mPhotoPath);
                                    checkBtnSave();
                                }
                            } catch (IOException e) {
                                // On failure, mPhotoPath keeps its previous value and the preview
                                // is unchanged.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    @OnClick(R2.id.tv_user_info_nickname)
    public void onSetNickname() {
        // Passes the current nickname under "details_key" and starts the screen for a result with
        // REQUEST_NICKNAME.
        ARouter.getInstance()
                .build("/mine/set_nickname")
                .withString("details_key", mTvSelectNickname.getText().toString())
                .navigation(getActivity(), REQUEST_NICKNAME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) return;
        if (requestCode == REQUEST_NICKNAME && data != null) {
            mNickName = data.getStringExtra("nickname");
            // Getting back the name already shown is not an edit, so the save button is not
            // re-checked.
            if (TextUtils.equals(mTvSelectNickname.getText(), mNickName)) return;
            mTvSelectNickname.setText(mNickName);
            checkBtnSave();
        } else if (requestCode == 98) {
            // 拍照返回
            try {
                // For request code 98, the image comes from picSelectorHelper's take-photo Uri.
                // This expects the helper that onSelectAvatar created, and the image is then
                // copied to the cache the same way as a picked file.
                Bitmap bitmap = BitmapUtils.getBitmapFromUri(picSelectorHelper.getTakePhotoUri(), getActivity());
                String path = getActivity().getCacheDir() + "/temp" + System.currentTimeMillis() + ".png";
                FileUtils.saveBitmap2(new File(path), bitmap);
                if (!TextUtils.isEmpty(path)) {
                    mPhotoPath = path;
                    ImageUtils.bindImageView(getActivity(), mIvAvatar, mPhotoPath);
                    checkBtnSave();
                }
            } catch (IOException e) {
                // On failure, the avatar and mPhotoPath stay as they were.
                e.printStackTrace();
            }
        }
    }


    @OnClick(R2.id.iv_user_info_gender)
    public void onSelectGender() {
        if (mGenderDialog == null) {
            // 性别选择对话框
            mGenderDialog = new ComBottomSheetDialog<>(getActivity());
            // The two fixed entries; onUserInfoSave maps the shown text back to a code.
            List<IBottomData> data = new ArrayList<IBottomData>();
            data.add(() -> "男");
            data.add(() -> "女");
            mGenderDialog.setData(data);
            mGenderDialog.setTitle("选择性别");
            mGenderDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
            mGenderDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
            mGenderDialog.setOnItemClickListener(new ComBottomSheetDialog.OnItemClickListener() {
                @Override
                public void onItemClick(IBottomData item, int pos) {
                    // Picking the gender already shown does not count as an edit.
                    if (TextUtils.equals(mTvSelectGender.getText(), item.getName())) return;
                    mTvSelectGender.setText(item.getName());
                    checkBtnSave();
                }
            });
        }
        mGenderDialog.show();
    }

    @OnClick(R2.id.iv_user_info_birthday)
    public void onSelectBirthday() {
        // 打开选择年月日对话框
        showDatePickDialog((date, v) -> {
            if (mTvSelectBirthday != null) {
                // Formats the date as "yyyy-MM-dd", for example 1990-05-08, which is the same form
                // the account's birthday is shown in and sent.
                final String birthday = DateTimeUtils.getDateTime(
                        date, "yyyy-MM-dd");
                // Choosing the date that is already shown does not count as an edit.
                if (TextUtils.equals(mTvSelectBirthday.getText(), birthday)) return;
                mTvSelectBirthday.setText(birthday);
                checkBtnSave();
            }
        });
    }

    @OnClick(R2.id.iv_user_info_work)
    public void onSelectWork() {
        if (mWorkDialog == null) {
            // Items are cast to UserProfessionBean, so the list must contain only that type.
            mWorkDialog = new ComBottomSheetDialog<>(getActivity());
            mWorkDialog.setTitle("选择从事/所属行业");
            mWorkDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
            mWorkDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
            mWorkDialog.setOnItemClickListener(new ComBottomSheetDialog.OnItemClickListener() {
                @Override
                public void onItemClick(IBottomData item, int pos) {
                    // Compares codes, not objects, so picking the entry already selected is
                    // ignored. The first pick, when mSelectProfessionBean is null, always counts.
                    if (mSelectProfessionBean != null && mSelectProfessionBean.getCode() == ((UserProfessionBean) item).getCode())
                        return;
                    mSelectProfessionBean = (UserProfessionBean) item;
                    mTvSelectWork.setText(item.getName());
                    checkBtnSave();
                }
            });
        }
        // Given the current list on every opening, also one that arrived after the first tap.
        mWorkDialog.setData(mProfessionList);
        mWorkDialog.show();
    }

    @OnClick(R2.id.iv_user_info_family)
    public void onSelectFamily() {
        if (mFamilyDialog == null) {
            // Items are cast to UserFamilyBean.
            mFamilyDialog = new ComBottomSheetDialog<>(getActivity());
            mFamilyDialog.setTitle("选择家庭结构");
            mFamilyDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
            mFamilyDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
            mFamilyDialog.setOnItemClickListener(new ComBottomSheetDialog.OnItemClickListener() {
                @Override
                public void onItemClick(IBottomData item, int pos) {
                    // Same rule as the work dialog: an entry with the current code is ignored.
                    if (mSelectFamilyBean != null && mSelectFamilyBean.getCode() == ((UserFamilyBean) item).getCode())
                        return;
                    mSelectFamilyBean = (UserFamilyBean) item;
                    mTvSelectFamily.setText(item.getName());
                    checkBtnSave();
                }
            });
        }
        mFamilyDialog.setData(mFamilyList);
        mFamilyDialog.show();
    }

    @OnClick(R2.id.iv_user_info_car_use)
    public void onSelectCarUse() {
        if (mCarUseDialog == null) {
            mCarUseDialog = new ComBottomSheetDialog<>(getActivity());
            // Items are cast to UserCarPurposesBean.
            mCarUseDialog.setTitle("选择购车用途");
            mCarUseDialog.setTextColor(ResourcesUtils.getColor(R.color.clr_262626));
            mCarUseDialog.setBackgroundColorTintList(ResourcesUtils.getColor(R.color.white));
            mCarUseDialog.setOnItemClickListener(new ComBottomSheetDialog.OnItemClickListener() {
                @Override
                public void onItemClick(IBottomData item, int pos) {
                    // Same code comparison for the purpose list, which this dialog shows.
                    if (mSelectedPurposesBean != null && mSelectedPurposesBean.getCode() == ((UserCarPurposesBean) item).getCode())
                        return;
                    mSelectedPurposesBean = (UserCarPurposesBean) item;
                    mTvSelectCarUse.setText(item.getName());
                    checkBtnSave();
                }
            });
        }
        // Takes the current purpose list on every opening.
        mCarUseDialog.setData(mPurposesList);
        mCarUseDialog.show();
    }

    /**
     * 打开选年月日对话框
     *
     * @param listener
     */
    private void showDatePickDialog(OnTimeSelectListener listener) {
        // The wrapper passes the selection on only when a listener was given.
        mTimePickerBuilder = PickerViewUtils.createBirthdayPicker(getActivity(),
                (date, v) -> {
                    if (listener != null) listener.onTimeSelect(date, v);
                });
        // The range ends at the current moment, and the start is passed as null.
        Calendar startDate = null;
        Calendar endDate = Calendar.getInstance();
        mTimePickerBuilder
                .setRangDate(startDate, endDate)
                .build()
                .show();
    }

    /**
     * 检测选择的内容
     */
    private void checkBtnSave() {
        // Runs after every edit. It looks only at whether the required fields have text, so
        // undoing an edit does not disable saving again.
        mBtnSave.setEnabled(isEnabledPublish());
    }

    /**
     * 是否可发布
     *
     * @return
     */
    private boolean isEnabledPublish() {
        // For example, birthday "1990-05-08", work shown and car use empty gives false. Nickname,
        // gender, family and avatar are not required.
        return isHasText(mTvSelectBirthday)
                && isHasText(mTvSelectWork)
                && isHasText(mTvSelectCarUse);
    }

    /**
     * 判断是否有文字
     *
     * @param textView
     * @return
     */
    private boolean isHasText(TextView textView) {
        // Whitespace-only text counts as empty.
        return textView != null
                && !TextUtils.isEmpty(textView.getText().toString().trim());
    }

    @Override
    public Class<UserInfoPresenter> onCreatePresenter() {
        return UserInfoPresenter.class;
    }

    /**
     * 提交修改的用户信息
     */
    private void onUserInfoSave() {
        ModifyUserInfoRequest req = new ModifyUserInfoRequest();
        // This is null when no new avatar was picked or captured in this session.
        req.setFilePath(mPhotoPath);
        req.setNickname(mTvSelectNickname.getText().toString().trim());
        // Gender is sent only once one is shown ("男" as 1, else 2), so an unset gender stays unset.
        if (isHasText(mTvSelectGender)) req.setGender("男".equals(mTvSelectGender.getText().toString().trim()) ? 1 : 2);
        req.setBirthday(mTvSelectBirthday.getText().toString().trim());
        // Profession and purpose are sent from the selected beans, not from the shown text.
        req.setProfession(mSelectProfessionBean.getCode());
        req.setPurpose(mSelectedPurposesBean.getCode());
        // Family is optional, so it is sent only once one is chosen or matched from the account.
        if (mSelectFamilyBean != null) req.setFamily(mSelectFamilyBean.getCode());
        // The loading view is shown before the request goes to the presenter.
        showLoadingView();
        mPresenter.onSaveUserInfo(req);
    }

    public void onBackPressed() {
        // The enabled button serves as the unsaved-edits flag. With all three required fields
        // filled, any change makes back ask; if one of them is empty, back leaves at once even
        // after edits.
        if (mBtnSave.isEnabled()) {
            new ComTipDialog(getActivity())
                    .setTitleText("提示")
                    .setContentText("您正在编辑的内容尚未完成，确认放弃么？")
                    .setLeftBtnText(ResourcesUtils.getString(com.belnoria.belnoria.base.R.string.give_up))
                    .setRightBtnText(ResourcesUtils.getString(com.belnoria.belnoria.base.R.string.editor))
                    .setOnBtnClickListener(new ComTipDialog.OnBtnClickListener() {
                        // The left button discards the edits and closes the page.
                        @Override
                        public void OnLeftBtnClick() {
                            // 点击放弃按钮
                            finish();
                        }

                        // The right button only closes the dialog, so the page stays open for
                        // editing.
                        @Override
                        public void OnRightBtnClick() {
                        }
                    })
                    .show();
        } else {
            finish();
        }
    }
}
