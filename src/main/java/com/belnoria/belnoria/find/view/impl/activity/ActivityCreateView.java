/*
 * Builds and checks a form for creating or editing an activity, keeping every field in one
 * ActivityRequest that the user's choices write into. onComplete reads the launching intent: in
 * edit mode with an id it asks the presenter for detail data; otherwise it calls
 * onBindEntity(null), which fills all views from an empty request. Time pickers, the radio groups,
 * the cover picker and routed sub-screens each update a label and the request, and routed screens
 * report back through onActivityResult by request code. Date fields mirror the request's time
 * strings so onBtnClick can check their order before it previews or hands the request to the
 * presenter.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.entity.SelectCityEntity;
import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.PickerViewUtils;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.constant.ActivityConstant;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.ActivityPlanBean;
import com.belnoria.belnoria.find.entity.ActivityRequest;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.entity.club.ClubDetailBean;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityCreatePresenter;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.router.RouterUtils;
import com.tencent.cloud.iov.util.DateTimeUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.image.ImageUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.widget.pickerview.builder.TimePickerBuilder;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @desc 活动创建
 */

public class ActivityCreateView extends ComBaseIovView<ActivityCreatePresenter> {
    /**
     * Placeholder icon shown together with mTvCoverAdd while the request has no cover picture, and
     * hidden once a cover is bound or picked.
     */
    @BindView(R2.id.img_cover_add)
    ImageView mImgCoverAdd;

    @BindView(R2.id.img_cover)
    ImageView mImgCover;

    @BindView(R2.id.tv_cover_add)
    TextView mTvCoverAdd;

    @BindView(R2.id.et_title)
    EditText mEtTitle;

    @BindView(R2.id.tv_start_time_title)
    TextView mTvStartTimeTitle;
    @BindView(R2.id.tv_start_time)
    TextView mTvStartTime;

    @BindView(R2.id.tv_end_time_title) TextView mTvEndTimeTitle;
    @BindView(R2.id.tv_end_time)
    TextView mTvEndTime;

    @BindView(R2.id.tv_signUp_start_time)
    TextView mTvSignUpStartTime;
    @BindView(R2.id.tv_signUp_end_time)
    TextView mTvSignUpEndTime;

    /**
     * The yes and no buttons for whether sign-in is needed; onIsSignInClick and onBindEntity keep
     * one selected through setSelected, not the checked state.
     */
    @BindViews({R2.id.rb_signUp_true,R2.id.rb_signUp_false}) List<RadioButton> mSignInViews;
    @BindView(R2.id.tv_signUp_address_title) TextView mTvSignUpAddressTitle;
    @BindView(R2.id.tv_signUp_address)
    TextView mTvSignUpAddress;
    @BindView(R2.id.tv_signIn_start_time_title) TextView tv_signIn_start_time_title;
    @BindView(R2.id.tv_signIn_start_time)
    TextView mTvSignInStartTime;
    @BindView(R2.id.tv_signIn_end_time_title) TextView tv_signIn_end_time_title;
    @BindView(R2.id.tv_signIn_end_time)
    TextView mTvSignInEndTime;

    @BindView(R2.id.tv_relation_activityPlan)
    TextView mTvRelationActivity;
    @BindView(R2.id.tv_relation_topic)
    TextView mTvRelationTopic;
    @BindView(R2.id.tv_relation_club)
    TextView mTvRelationClub;
    @BindView(R2.id.tv_relation_city)
    TextView mTvRelationCity;

    /**
     * Audience choice buttons; onUserTypeClick maps them to OwnerTypeEnum codes, and onBindEntity
     * maps a stored code back to a selected button.
     */
    @BindViews({R2.id.rb_user_all,R2.id.rb_user_vehicle,R2.id.rb_user_fans}) List<RadioButton> mUserTypeViews;

    @BindView(R2.id.et_tips)
    EditText mEtTips;
    @BindView(R2.id.tv_tips_number)
    TextView mTvTipsNumber;

    @BindView(R2.id.et_desc)
    EditText mEtDesc;
    @BindView(R2.id.tv_desc_number)
    TextView mTvDescNumber;

    @BindView(R2.id.mFormPicView)
    MultipleFormPicView mFormPicView;

    /**
     * Builder of the last opened time picker, replaced on every showDatePickDialog call.
     */
    private TimePickerBuilder mTimePickerBuilder;

    /**
     * Used both as the InputFilter length limit and as the maximum in the word_limit counter text.
     */
    private static final int MAX_TIPS_NUMBER = 200;//最大活动提示输入字数
    private static final int MAX_DESC_NUMBER = 2000;//最大活动描述输入字数
    /**
     * Read from the "type_key" extra and passed unchanged to the presenter's onSendRequest on
     * commit.
     */
    private boolean isEditor;
    private String mActivityId;
    /**
     * The one request every handler writes into; it is created in onBindEntity, so the click and
     * result handlers assume that method has already run.
     */
    private ActivityRequest mRequest;
    /**
     * Club given by the launching intent; while it is non-null the club row can't be changed by
     * the user.
     */
    private ClubDetailBean mRelationClub;
    /**
     * Only its actname reaches the request, and only when onBtnClick copies it at submit.
     */
    private ActivityPlanBean mRelationPlanActivity;
    private String mFrom;
    /**
     * These six Dates mirror the request's time strings and are used only for the order checks in
     * onBtnClick; each picker handler sets both the Date and the string.
     */
    private Date startTime;
    private Date endTime;
    private Date signUpStartTime;
    private Date signUpEndTime;
    private Date signInStartTime;
    private Date signInEndTime;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_create_activity;
    }

    @Override
    public void onComplete() {
        // Edit mode, source tag and activity id all come from intent extras.
        isEditor = getmIntent().getBooleanExtra("type_key",false);
        mFrom = getmIntent().getStringExtra("sc_from");
        mActivityId = getmIntent().getStringExtra("id");
        // Loading details needs both the edit flag and a non-empty id; with either missing the
        // form starts blank.
        if(isEditor && !TextUtils.isEmpty(mActivityId)){
            mPresenter.getDetailData(mActivityId);
        }else {
            onBindEntity(null);
        }
    }

    /**
     * Fills every view from the request, resets both radio groups, and recomputes the Date
     * mirrors, so it can be called again to rebind the whole form.
     */
    public void onBindEntity(ActivityEntity entity){
        if(null != entity){
            // The entity builds the request itself; a null result is handled just below by
            // creating an empty one.
            mRequest = entity.onCreateRequest();
        }
        //如果编辑失败，则需要动态创建一个
        if(null == mRequest){
            mRequest = new ActivityRequest();
        }
        // A club passed by the intent overrides whatever club the loaded entity held.
        mRelationClub = (ClubDetailBean) getmIntent().getSerializableExtra("club_list_from_relation");
        if(null != mRelationClub){
            mRequest.setRelationClubId(mRelationClub.getId());
            mRequest.setRelationClubName(mRelationClub.getName());
        }
        //绑定封面资源
        String cover = mRequest.getCoverPicture();
        if(TextUtils.isEmpty(cover)){
            mImgCoverAdd.setVisibility(View.VISIBLE);
            mTvCoverAdd.setVisibility(View.VISIBLE);
            // Resource 0 clears any image left from an earlier binding.
            mImgCover.setImageResource(0);
        }else {
            IovImageUtils.bindImageView(getActivity(),mImgCover,cover);
            mImgCoverAdd.setVisibility(View.GONE);
        }
        //绑定关联活动
        mRelationPlanActivity = new ActivityPlanBean();
        // Only the plan name is restored, so on submit that same name is written back unless a new
        // plan is chosen.
        if(null != entity){
            mRelationPlanActivity.setActname(entity.getRelationActivityPlan());
            mTvRelationActivity.setText(entity.getRelationActivityPlan());
        }
        //绑定活动名称
        mEtTitle.setText(mRequest.getActivityName());
        //绑定活动开始时间
        if(TextUtils.isEmpty(mRequest.getStartTime())){
            startTime = null;
            mTvStartTime.setText("");
        }else {
            // Stored strings are parsed with a minute-precision pattern for comparisons, while the
            // label shows the stored string as it is.
            startTime = TimeUtils.string2Date(mRequest.getStartTime(), "yyyy-MM-dd HH:mm");
            mTvStartTime.setText(mRequest.getStartTime());
        }
        //绑定活动结束时间
        if(TextUtils.isEmpty(mRequest.getEndTime())){
            endTime = null;
            mTvEndTime.setText("");
        }else {
            endTime = TimeUtils.string2Date(mRequest.getEndTime(), "yyyy-MM-dd HH:mm");
            mTvEndTime.setText(mRequest.getEndTime());
        }
        //绑定报名开始时间
        if(TextUtils.isEmpty(mRequest.getEnrollStartTime())){
            signUpStartTime = null;
            mTvSignUpStartTime.setText("");
        }else {
            signUpStartTime = TimeUtils.string2Date(mRequest.getEnrollStartTime(), "yyyy-MM-dd HH:mm");
            mTvSignUpStartTime.setText(mRequest.getEnrollStartTime());
        }
        //绑定报名结束时间
        if(TextUtils.isEmpty(mRequest.getEnrollEndTime())){
            signUpEndTime = null;
            mTvSignUpEndTime.setText("");
        }else {
            signUpEndTime = TimeUtils.string2Date(mRequest.getEnrollEndTime(), "yyyy-MM-dd HH:mm");
            mTvSignUpEndTime.setText(mRequest.getEnrollEndTime());
        }
        // Both buttons are cleared first, so exactly one ends up selected below.
        for(RadioButton item : mSignInViews){
            item.setSelected(false);
        }
        // A null isSign counts as "no"; only the value 1 selects "yes".
        boolean checked = null != mRequest.getIsSign() && 1 == mRequest.getIsSign().intValue();
        if (checked) {
            getActivity().findViewById(R.id.rb_signUp_true).setSelected(true);
        } else {
            getActivity().findViewById(R.id.rb_signUp_false).setSelected(true);
        }
        // This also writes isSign back, so a loaded request with isSign null leaves here with 0,
        // and its coordinates and address are cleared.
        showSignUpView(checked);
        //绑定签到地址
        mTvSignUpAddress.setText(mRequest.getSignAddress());
        //绑定签到时间
        if(TextUtils.isEmpty(mRequest.getSignStartTime())){
            signInStartTime = null;
            // A null text shows an empty label.
            mTvSignInStartTime.setText(null);
        }else {
            signInStartTime = TimeUtils.string2Date(mRequest.getSignStartTime(), "yyyy-MM-dd HH:mm");
            mTvSignInStartTime.setText(mRequest.getSignStartTime());
        }
        if(TextUtils.isEmpty(mRequest.getSignEndTime())){
            signInEndTime = null;
            mTvSignInEndTime.setText(null);
        }else {
            signInEndTime = TimeUtils.string2Date(mRequest.getSignEndTime(), "yyyy-MM-dd HH:mm");
            mTvSignInEndTime.setText(mRequest.getSignEndTime());
        }
        //相关话题
        mTvRelationTopic.setText(mRequest.getRelationTopicName());
        //相关车友会
        mTvRelationClub.setText(mRequest.getRelationClubName());
        //相关城市
        mTvRelationCity.setText(mRequest.getCity());
        for (RadioButton item : mUserTypeViews) {
            item.setSelected(false);
        }
        // Maps the stored code to an enum; when that gives null, no audience button stays
        // selected.
        ActivityConstant.OwnerTypeEnum owner = ActivityConstant.OwnerTypeEnum.getOwner(mRequest.getUserTypes());
        if(null != owner){
            switch (owner){
                case All:
                    getActivity().findViewById(R.id.rb_user_all).setSelected(true);
                    break;
                case VehicleOwner:
                    getActivity().findViewById(R.id.rb_user_vehicle).setSelected(true);
                    break;
                case FansOwner:
                    getActivity().findViewById(R.id.rb_user_fans).setSelected(true);
                    break;
            }
        }
        //温馨提示
        mEtTips.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TIPS_NUMBER)});
        mEtTips.setText(mRequest.getReminder());
        // The first count uses the stored string's full length; after edits
        // onTipEditorChangeListener counts the trimmed text.
        mTvTipsNumber.setText(ResourcesUtils.getString(R.string.word_limit, TextUtils.isEmpty(mRequest.getReminder())?0:mRequest.getReminder().length(), MAX_TIPS_NUMBER));
        //活动详情
        mEtDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DESC_NUMBER)});
        mEtDesc.setText(mRequest.getContent());
        mTvDescNumber.setText(ResourcesUtils.getString(R.string.word_limit, TextUtils.isEmpty(mRequest.getContent())?0:mRequest.getContent().length(), MAX_DESC_NUMBER));
        //绑定图片
        mFormPicView.setPreData(mRequest.getPictures());
    }

    @Override
    public Class<ActivityCreatePresenter> onCreatePresenter() {
        return ActivityCreatePresenter.class;
    }

    /**
     * Recounts on every change; the guard returns while the counter view isn't bound yet. For
     * example, "  ab  " counts as 2 because the text is trimmed.
     */
    @OnTextChanged(R2.id.et_tips)
    public void onTipEditorChangeListener(){
        if(null == mTvTipsNumber){
            return;
        }
        mTvTipsNumber.setText(ResourcesUtils.getString(R.string.word_limit, mEtTips.getText().toString().trim().length(), MAX_TIPS_NUMBER));
    }
    @OnTextChanged(R2.id.et_desc)
    public void onDescEditorChangeListener(){
        if(null == mTvDescNumber){
            return;
        }
        mTvDescNumber.setText(ResourcesUtils.getString(R.string.word_limit, mEtDesc.getText().toString().trim().length(), MAX_DESC_NUMBER));
    }

    /**
     * Builds a new picker on each call and forwards the chosen date to the given listener; a null
     * listener simply ignores the selection.
     */
    private void showDatePickDialog(OnTimeSelectListener listener){
        mTimePickerBuilder = PickerViewUtils.createActivityTimePicker(getActivity(), (date, v) -> {
            if(null != listener){
                listener.onTimeSelect( date,  v);
            }
        }, new boolean[]{true, true, true, true, true, false});
        mTimePickerBuilder.build().show();
    }

    @OnClick(R2.id.img_cover)
    public void onCoverClick(){
        // Only the first returned path is used; an empty or null list leaves the current cover in
        // place.
        new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE).openAlbum(getActivity(), 0, 1, new PicSelectorHelper.OnPicSelectedListener() {
            @Override
            public void onSelected(List<String> pathList) {
                if(null == pathList || pathList.isEmpty()){
                    return;
                }
                LogUtils.i("活动封面图:" + pathList.get(0));
                mRequest.setCoverPicture(pathList.get(0));
                ImageUtils.bindImageView(getActivity(), mImgCover, pathList.get(0));
                mImgCoverAdd.setVisibility(View.GONE);
                mTvCoverAdd.setVisibility(View.GONE);
            }

            @Override
            public void onError() {

            }
        });
    }

    @OnClick(R2.id.tv_relation_activityPlan_title)
    public void onRelationActivityClick(){
        // The chosen plan comes back in onActivityResult under REQUEST_RELATION_ACTIVITY.
        ARouter.getInstance().build("/activity/activity_relation").navigation(getActivity(),RequestRelationConstant.REQUEST_RELATION_ACTIVITY);
    }

    @OnClick(R2.id.tv_start_time_title)
    public void onActivityStartTimeClick(){
        // Each time handler stores three forms of one choice: the Date for the order checks, a
        // minute-precision label, and a seconds-precision string in the request, e.g. a pick of
        // 10:30 shows "… 10:30" and stores "… 10:30:00".
        showDatePickDialog((date, v) -> {
            //活动开始时间
            if(null == mTvStartTime){
                return;
            }
            startTime = date;
            String showTime = DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm");
            mTvStartTime.setText(showTime);
            mRequest.setStartTime(DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm:ss"));
        });
    }

    @OnClick(R2.id.tv_end_time_title)
    public void onActivityEndTimeClick(){
        showDatePickDialog((date, v) -> {
            //活动结束时间
            if(null == mTvEndTime){
                return;
            }
            endTime = date;
            String showTime = DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm");
            mTvEndTime.setText(showTime);
            mRequest.setEndTime(DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm:ss"));
        });
    }

    @OnClick(R2.id.tv_signUp_start_time_title)
    public void onSignUpStartTimeClick(){
        // Here the Date is stored before the view guard, so it changes even when the label can't
        // be updated.
        showDatePickDialog((date, v) -> {
            //报名开始时间
            signUpStartTime = date;
            if(null == mTvSignUpStartTime){
                return;
            }
            String showTime = DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm");
            mTvSignUpStartTime.setText(showTime);
            mRequest.setEnrollStartTime(DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm:ss"));
        });
    }

    @OnClick(R2.id.tv_signUp_end_time_title)
    public void onSignUpEndTimeClick(){
        showDatePickDialog((date, v) -> {
            //报名结束时间
            signUpEndTime = date;
            if(null == mTvSignUpEndTime){
                return;
            }
            String showTime = DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm");
            mTvSignUpEndTime.setText(showTime);
            mRequest.setEnrollEndTime(DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm:ss"));
        });
    }

    @OnClick(R2.id.tv_signUp_address_title)
    public void onSignUpAddressClick(){
        // The result sets the address label, coordinates and sign address in onActivityResult.
        ARouter.getInstance().build("/map/search_address").navigation(getActivity(),RequestRelationConstant.REQUEST_SEARCH_ADDRESS_CODE);
    }

    @OnClick(R2.id.tv_signIn_start_time_title)
    public void onSignInStartTimeClick(){
        showDatePickDialog((date, v) -> {
            //签到开始时间
            signInStartTime = date;
            if(null == mTvSignInStartTime){
                return;
            }
            String showTime = DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm");
            mTvSignInStartTime.setText(showTime);
            mRequest.setSignStartTime( DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm:ss"));
        });
    }

    @OnClick(R2.id.tv_signIn_end_time_title)
    public void onSignInEndTimeClick(){
        showDatePickDialog((date, v) -> {
            //签到结束时间
            signInEndTime = date;
            if(null == mTvSignInEndTime){
                return;
            }
            String showTime = DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm");
            mTvSignInEndTime.setText(showTime);
            mRequest.setSignEndTime( DateTimeUtils.getDateTime(date, "yyyy-MM-dd HH:mm:ss"));
        });
    }

    @OnClick(R2.id.tv_relation_topic_title)
    public void onRelationTopicClick(){
        ARouter.getInstance().build("/find/relation_topic_list").navigation(getActivity(),RequestRelationConstant.REQUEST_RELATION_TOPIC);
    }

    @OnClick(R2.id.tv_relation_club_title)
    public void onRelationClubClick(){
        // A club fixed by the launching intent can't be replaced.
        if(null != mRelationClub){
            return;//外面已经选择了俱乐部的，不操作
        }
        // Opens the club list in single-choice mode; the result arrives under
        // REQUEST_RELATION_CLUB.
        ARouter.getInstance().build("/find/club_relation_list")
                .withBoolean("club_list_single_option", true)
                .navigation(getActivity(),RequestRelationConstant.REQUEST_RELATION_CLUB);
    }

    @OnClick(R2.id.tv_relation_city_title)
    public void onRelationCityClick(){
        // The selected city comes back under REQUEST_SELECT_CITY_CODE.
        ARouter.getInstance().build("/common/select_region")
                .withInt("region_type_key", 1)
                .navigation(getActivity(),RequestRelationConstant.REQUEST_SELECT_CITY_CODE);
    }

    /**
     * Shared by preview and commit: required fields are checked first, then time order, then the
     * text fields, and the first failure shows a toast and returns before anything is written.
     * Title, tips, description, plan and pictures are copied into the request only after every
     * check passes.
     */
    @OnClick({R2.id.btn_preview,R2.id.btn_commit})
    public void onBtnClick(View view){
        //活动封面
        if(TextUtils.isEmpty(mRequest.getCoverPicture())){
            showToast("请选择活动封面!");
            return;
        }
        //活动标题
        String title = mEtTitle.getText().toString().trim();
        if(TextUtils.isEmpty(title)){
            showToast("请输入活动标题");
            return;
        }
        //活动开始时间
        if(TextUtils.isEmpty(mRequest.getStartTime())){
            showToast("请选择活动开始时间");
            return;
        }
        //活动结束时间
        if(TextUtils.isEmpty(mRequest.getEndTime())){
            showToast("请选择活动结束时间");
            return;
        }
        //报名开始时间
        if(TextUtils.isEmpty(mRequest.getEnrollStartTime())){
            showToast("请选择报名开始时间");
            return;
        }
        //报名结束时间
        if(TextUtils.isEmpty(mRequest.getEnrollEndTime())){
            showToast("请选择报名结束时间");
            return;
        }
        //是否需要签到
        if(mRequest.getIsSign() == null){
            showToast("请选择是否需要签到");
            return;
        }else if (mRequest.getIsSign() != null && mRequest.getIsSign()==1) {
            if(0.0 == mRequest.getLat() || 0.0 == mRequest.getLng() || TextUtils.isEmpty(mRequest.getSignAddress())){
                showToast("请选择签到地址!");
                return;
            }
            //签到开始时间
            if(1 == mRequest.getIsSign() && TextUtils.isEmpty(mRequest.getSignStartTime())){
                showToast("请选择签到开始时间!");
                return;
            }
            //签到结束时间
            if(1 == mRequest.getIsSign() && TextUtils.isEmpty(mRequest.getSignEndTime())){
                showToast("请选择签到结束时间!");
                return;
            }
        }

        //日期逻辑处理
        //活动结束时间晚于活动开始时间
        if(endTime.before(startTime)){
            showToast("活动结束时间不能早于活动开始时间");
            return;
        }
        //报名开始时间晚于活动开始时间
        if(signUpStartTime.before(startTime)){
            showToast("报名开始时间不能早于活动开始时间");
            return;
        }
        //报名结束时间早于活动结束时间
        if(signUpEndTime.after(endTime)){
            showToast("报名结束时间不能晚于活动结束时间");
            return;
        }
        //报名结束时间晚于报名开始时间
        if(signUpEndTime.before(signUpStartTime)){
            showToast("报名结束时间不能早于报名开始时间");
            return;
        }
        //签到
        if(1 == mRequest.getIsSign()){
            //签到结束时间晚于签到开始时间
            if(null != signInEndTime && null != signInStartTime && signInEndTime.before(signInStartTime)){
                showToast("签到结束时间不能早于签到开始时间");
                return;
            }
            //签到开始时间晚于报名开始时间
            if(null !=  signInStartTime && signInStartTime.before(signUpStartTime)){
                showToast("签到开始时间不能早于报名开始时间");
                return;
            }
            //签到开始时间晚于报名结束时间
            if(null !=  signInStartTime && signInStartTime.before(signUpEndTime)){
                showToast("签到开始时间不能早于报名结束时间");
                return;
            }
            //签到结束时间早于活动结束时间
            if(null !=  signInEndTime && signInEndTime.after(endTime)){
                showToast("签到结束时间不能晚于活动结束时间");
                return;
            }
        }

        //相关城市
        if(TextUtils.isEmpty(mRequest.getCity())){
            showToast("请选择参与活动城市");
            return;
        }
        //参与用户类型
        if(TextUtils.isEmpty(mRequest.getUserTypes())){
            showToast("请选择参与用户类型");
            return;
        }
        //温馨提示
        String tips = mEtTips.getText().toString().trim();
        if(TextUtils.isEmpty(tips)){
            showToast("请输入活动的温馨提示");
            return;
        }
        //活动详情
        String desc = mEtDesc.getText().toString().trim();
        if(TextUtils.isEmpty(desc)){
            showToast("请输入活动内容详情");
            return;
        }

        //绑定活动名称
        mRequest.setActivityName(title);
        //绑定温馨提示
        mRequest.setReminder(tips);
        //绑定详情
        mRequest.setContent(desc);
        //绑定关联活动
        if(null != mRelationPlanActivity){
            mRequest.setRelationActivityPlan(mRelationPlanActivity.getActname());
        }

            // Keeps entries that are non-null and have a non-empty path, and collects just their
            // paths.
            List<String> pictures = mFormPicView.getSelectPicData().stream().filter(e -> {
                return null != e && !TextUtils.isEmpty(e.getPath());
            }).map(SelectedPictureBean::getPath).collect(Collectors.toList());
        mRequest.setPictures(pictures);

        // Preview navigates without sending; commit passes the filled request and the edit flag to
        // the presenter.
        if(R.id.btn_preview == view.getId()){
            showToast("预览");
            RouterUtils.navigation("/activity/activity_detail");
        }else {
            mPresenter.onSendRequest(mRequest,isEditor);
        }
    }


    /**
     * Clears both buttons, selects the clicked one, and sets isSign through showSignUpView.
     */
    @OnClick({R2.id.rb_signUp_true,R2.id.rb_signUp_false})
    public void onIsSignInClick(View view){
        for(RadioButton item : mSignInViews){
            item.setSelected(false);
        }
        view.setSelected(true);
        showSignUpView(R.id.rb_signUp_true == view.getId());
    }

    /**
     * Shows or hides the six address and sign-in views. Hiding also sets isSign to 0 and resets
     * coordinates and sign address, so turning sign-in back on needs a new address pick.
     */
    private void showSignUpView(boolean isShow){
        int show = isShow?View.VISIBLE:View.GONE;
        mTvSignUpAddressTitle.setVisibility(show);
        mTvSignUpAddress.setVisibility(show);
        mTvSignInStartTime.setVisibility(show);
        mTvSignInEndTime.setVisibility(show);
        tv_signIn_end_time_title.setVisibility(show);
        tv_signIn_start_time_title.setVisibility(show);
        if(!isShow){
            mRequest.setIsSign(0);
            mRequest.setLat(0.0);
            mRequest.setLng(0.0);
            mRequest.setSignAddress(null);
        }else {
            mRequest.setIsSign(1);
        }
    }

    /**
     * Selects only the clicked button; any id other than the vehicle and fans buttons falls to the
     * All code.
     */
    @OnClick({R2.id.rb_user_all,R2.id.rb_user_vehicle,R2.id.rb_user_fans})
    public void onUserTypeClick(View view){
        for(RadioButton item : mUserTypeViews){
            item.setSelected(item.getId() == view.getId());
        }
        if(view.getId() == R.id.rb_user_vehicle){
            mRequest.setUserTypes(ActivityConstant.OwnerTypeEnum.VehicleOwner.getCode());
        }else if(view.getId() == R.id.rb_user_fans){
            mRequest.setUserTypes(ActivityConstant.OwnerTypeEnum.FansOwner.getCode());
        }else {
            mRequest.setUserTypes(ActivityConstant.OwnerTypeEnum.All.getCode());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Activity.RESULT_OK != resultCode){
            return;
        }
        //拍照返回
        if(ComConstant.TAKE_PHOTO_REQUEST == requestCode){
            mFormPicView.onAddForTakePhotoQ();
        }
        if(null == data){
            return;
        }
        if(RequestRelationConstant.REQUEST_RELATION_ACTIVITY == requestCode){//关联活动计划
            ActivityPlanBean bean = (ActivityPlanBean) data.getSerializableExtra("activity_relation_key");
            if(null == bean){
                return;
            }
            mRelationPlanActivity = bean;
            mTvRelationActivity.setText(bean.getActname());
        }else if(RequestRelationConstant.REQUEST_RELATION_TOPIC == requestCode){//相关话题
            TopicBean topicName = (TopicBean) data.getSerializableExtra("details_key");
            if(null == topicName){
                return;
            }
            // Only the topic id goes into the request here; the name is shown in the label.
            mRequest.setRelationTopicId(topicName != null ? topicName.getId() : null);
            mTvRelationTopic.setText(topicName != null ? topicName.getName() : "");
        }else if(RequestRelationConstant.REQUEST_RELATION_CLUB == requestCode){
            // Unlike the other branches, a missing club doesn't return early: the club id becomes
            // null and the label is cleared.
            ClubBean detailBean = (ClubBean) data.getSerializableExtra("details_key");
            mRequest.setRelationClubId(detailBean != null ? detailBean.getId() : null);
            mTvRelationClub.setText(detailBean != null ? detailBean.getName() : "");
        }else if(RequestRelationConstant.REQUEST_SEARCH_ADDRESS_CODE == requestCode){//地址
            PoiBean poiBean = (PoiBean) data.getSerializableExtra("map_search_address_result_key");
            if(null == poiBean){
                return;
            }
            mTvSignUpAddress.setText(poiBean.getAddress());
            // A missing location stores 0.0, which onBtnClick treats as no address chosen.
            mRequest.setLat(null == poiBean.getLocation()?0.0:poiBean.getLocation().getLat());
            mRequest.setLng(null == poiBean.getLocation()?0.0:poiBean.getLocation().getLng());
            mRequest.setSignAddress(poiBean.getAddress());
        }else if(RequestRelationConstant.REQUEST_SELECT_CITY_CODE == requestCode){//选择城市
            SelectCityEntity selectCity = (SelectCityEntity) data.getSerializableExtra("region_city_key");
            if(null == selectCity){
                return;
            }
            // The area name fills the label, city and showCity, and the parent name becomes the
            // province.
            mTvRelationCity.setText(selectCity.getAreaName());
            mRequest.setCity(selectCity.getAreaName());
            mRequest.setShowCity(selectCity.getAreaName());
            mRequest.setProvince(selectCity.getParentName());
        }
    }

    /**
     * Returns the club from the launching intent, or null when none was given.
     */
    public ClubDetailBean getRelationClub(){
        return this.mRelationClub;
    }

    /**
     * Returns the raw "sc_from" extra read in onComplete.
     */
    public String getmFrom() {
        return mFrom;
    }
}
