/*
 * Editing screen for a new or reopened dynamic post: a title, body text, pictures or one video,
 * and related topics, clubs, friends, car model and place. State lives in the fields and in
 * mRequest, a DynamicRequest that comes from the intent, from a draft the presenter passes to
 * setDraftData, or is created empty. Pickers are opened through ARouter with request codes, and
 * their results come back in onActivityResult, which updates the fields and the mention line built
 * by setRelationInfo. Both publish buttons copy the form into mRequest in onDynamicPublish and
 * hand it to the presenter, and they are enabled only while the title and the text after the last
 * club span are non-blank.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.base.widget.MultipleFormPicOrVideoView;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.DynamicLabelEntity;
import com.belnoria.belnoria.find.entity.DynamicRequest;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.entity.club.ClubDetailBean;
import com.belnoria.belnoria.find.presenter.impl.dynamic.DynamicCreatePresenter;
import com.belnoria.belnoria.find.widget.ClubTextSpan;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.base.picSelector.SelectedVideoBean;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 动态编辑页面
 */
public class DynamicCreateView extends ComBaseIovView<DynamicCreatePresenter> {

    @BindView(4779)
    EditText mEtDynamicTitle;

    @BindView(4778)
    EditText mEtDynamicContent;

    @BindView(5672)
    TextView mTvDynamicTextSize;

    @BindView(4837)
    MultipleFormPicOrVideoView mFromPicView;

    @BindView(5805)
    TextView mTvRelationInfo;

    @BindView(5563)
    TextView mTvRelationLocation;

    @BindView(5559)
    TextView mTvRelationCar;

    @BindView(5532)
    DynamicLabelView mTopicLabelView;

    /**
     * Both buttons come from the toolbar layout inflated in initTitle, not from view binding, so
     * they are null until initTitle runs.
     */
    ShapeTextView mBtnPublish;
    ShapeTextView mBtnPublish2;


    /**
     * 最多关联数量
     */
    private static final int MAX_RELATION_SIZE = 5;

    /**
     * Request codes for the pickers; onActivityResult tells the returning screen apart by these
     * values, so each must stay distinct.
     */
    private static final int FROM_CREATE_ADDRESS = 301;
    private static final int FROM_CREATE_RELATION_TOPIC = 303;
    private static final int FROM_CREATE_RELATION_CLUB = 304;
    private static final int FROM_CREATE_RELATION_CAR = 305;
    private static final int FROM_CREATE_RELATION_USER = 317;
    private static final int FROM_CREATE_TAKE_PHOTO = 98;

    /**
     * Shared payload for the whole screen: taken from the intent, a draft or a new instance,
     * updated by the address picker as results arrive, and completed field by field at publish
     * time.
     */
    private DynamicRequest mRequest;
    private PoiBean mAddress;

    /**
     * Car model picked on this screen; it overrides the request's car relation only at publish, so
     * a reopened post keeps its car unless a new one is picked.
     */
    private CarModelBean mModelBean;

    private String mFrom;
    /**
     * Friends to mention; replaced wholesale by the picker result or a draft, and sent as-is with
     * the request.
     */
    private ArrayList<AtUserBean> mAtUserList;

    /**
     * Clubs shown in the mention line and sent as ids; may start with the club passed in the
     * intent.
     */
    private List<ClubBean> mRelationClubs;
    private ClubDetailBean mFromRelationClub;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dynamic_create;
    }

    @Override
    public void onComplete() {
        // The request arrives under details_key when an existing post is reopened; otherwise it is
        // null here.
        mRequest = (DynamicRequest) getmIntent().getSerializableExtra("details_key");
        mFrom = getmIntent().getStringExtra("sc_from");
        // initTitle must run before initEditor, because the text changes made there reach
        // checkBtnPublish, which uses the buttons created in initTitle.
        initTitle();
        initEditor();
        initData();
        mTopicLabelView.setCanRemove(true);
        // Without an incoming request an empty one is created and the presenter is asked for a
        // draft with argument 1; a passed-in request is shown at once, but topics, friends and
        // clubs are restored only when an entity is given to showReEditorView.
        if (mRequest == null) {
            mRequest = new DynamicRequest();
            mPresenter.getDraftDynamic(1);
        } else {
            showReEditorView(null);
        }
    }

    private void initEditor() {
        mEtDynamicTitle.setText(null);
        // Length filters cap typing at 50 title and 500 body characters, the same limits used by
        // the counter and setRelationInfo.
        mEtDynamicTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxTitleSize())});
        mEtDynamicContent.setText(null);
        mEtDynamicContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getMaxContentSize())});
        mTvDynamicTextSize.setText(ResourcesUtils.getString(R.string.word_limit, 0, getMaxContentSize()));
    }

    private void initData() {

        //设置话题
        TopicBean bean = (TopicBean) getmIntent().getSerializableExtra("relation_topic_info");
        // A topic passed in the intent becomes the only initial label.
        if (bean != null) {
            mTopicLabelView.setLabelData(Collections.singletonList(DynamicLabelEntity.createCommunityLabel(bean)));
        }

        //设置车友会
        mFromRelationClub = (ClubDetailBean) getmIntent().getSerializableExtra("club_list_from_relation");
        // Without an incoming club the mention line is left untouched.
        if (mFromRelationClub == null) {
            return;
        }
        if (mRelationClubs == null) {
            mRelationClubs = new ArrayList<>();
        }
        // contains relies on equals, so an already present club is not added twice.
        if (!mRelationClubs.contains(mFromRelationClub)) {
            mRelationClubs.add(mFromRelationClub);
        }
        setRelationInfo();
    }

    /**
     * 重新打开编辑
     */
    private void showReEditorView(DynamicEntity data) {
        //标题
        mEtDynamicTitle.setText(mRequest.getTitle());
        //描述
        mEtDynamicContent.setText(mRequest.getDynamicWords());
        //话题、提醒好友、车友会
        if (data != null) {
            // Draft topics are merged into the labels already shown, such as one set from the
            // intent, skipping any equal to an existing label.
            if (data.getRelationTopic() != null && !data.getRelationTopic().isEmpty()) {
                List<DynamicLabelEntity> dynamicLabelEntities =
                        mTopicLabelView.getLabelData();
                if (dynamicLabelEntities == null) {
                    dynamicLabelEntities = new ArrayList<>();
                }
                for (TopicBean bean : data.getRelationTopic()) {
                    DynamicLabelEntity entity = DynamicLabelEntity.createCommunityLabel(bean);
                    if (!dynamicLabelEntities.contains(entity)) {
                        dynamicLabelEntities.add(entity);
                    }
                }
                mTopicLabelView.setLabelData(dynamicLabelEntities);
            }
            if (data.getFriendList() != null && !data.getFriendList().isEmpty()) {
                // Empty or null lists in the entity leave the current friends and clubs in place.
                mAtUserList = (ArrayList<AtUserBean>) data.getFriendList();
            }
            if (data.getRelationClub() != null && !data.getRelationClub().isEmpty()) {
                mRelationClubs = data.getRelationClub();
            }
            setRelationInfo();
        }
        //车型和地址
        mTvRelationCar.setText(mRequest.getRelationCarName());
        mTvRelationLocation.setText(mRequest.getPositionName());
        //图片或视频
        if (!TextUtils.isEmpty(mRequest.getVideo())) {
            mFromPicView.setMaxCount(1);
            mFromPicView.setIsUploadVideo(true);
            mFromPicView.initData(Collections.singletonList(mRequest.getVideo()));
        } else {
            mFromPicView.setIsUploadVideo(false);
            mFromPicView.initData(mRequest.getPictures());
        }
    }


    /**
     * 标题栏发布按钮
     */
    private void initTitle() {
        View view = View.inflate(getActivity(), R.layout.view_button_publish, null);
        mBtnPublish = view.findViewById(R.id.btn_publish_view);
        mBtnPublish2 = view.findViewById(R.id.btn_publish_view2);
        mBtnPublish2.setVisibility(View.VISIBLE);

        // Both buttons start disabled and are enabled by checkBtnPublish once the title and body
        // qualify.
        mBtnPublish.setEnabled(false);
        mBtnPublish.setOnClickListener(v -> {
            if (!IntervalClickUtils.isClick()) {
                return;
            }
            onDynamicPublish();
        });

        mBtnPublish2.setEnabled(false);
        mBtnPublish2.setOnClickListener(v -> {
            if (!IntervalClickUtils.isClick()) {
                return;
            }
            // The second button differs only in setting put-on status 2 on the request before the
            // same publish path.
            mRequest.setPutOnStatus(2);
            onDynamicPublish();
        });

        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "");
        toolbar.setHomeAsUpListener(v -> {
            finish();
        });
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        toolbar.setCustomMenuView(view);
    }

    /**
     * Copies the form into mRequest, clearing each relation first so that items removed on screen
     * are not sent again, then either uploads a video or sends the request.
     */
    private void onDynamicPublish() {
        //标题
        String title = mEtDynamicTitle.getText().toString().trim();
        mRequest.setTitle(title);
        //描述
        String dynamicDesc = mEtDynamicContent.getText().toString().trim();
        mRequest.setDynamicWords(dynamicDesc);
        //车型
        if (mModelBean != null) {
            // The car relation is overwritten only when a model was picked here; otherwise
            // whatever the request already carries is kept.
            mRequest.setRelationCarSeries(null);
            mRequest.setRelationCarSeries(Collections.singletonList(mModelBean.getId()));
            mRequest.setRelationCarName(Collections.singletonList(mModelBean.getModelName()));
        }

        //话题
        List<DynamicLabelEntity> dynamicLabels = mTopicLabelView.getLabelData();
        // Topics are sent as label ids; an empty label list leaves the field null rather than an
        // empty list.
        mRequest.setRelationTopic(null);
        if (dynamicLabels != null && !dynamicLabels.isEmpty()) {
            mRequest.setRelationTopic(dynamicLabels.stream().map(DynamicLabelEntity::getId).collect(Collectors.toList()));
        }

        //关联车友会
        mRequest.setRelationClub(null);
        if (mRelationClubs != null && !mRelationClubs.isEmpty()) {
            mRequest.setRelationClub(mRelationClubs.stream().map(BaseCommunityEntity::getId).collect(Collectors.toList()));
        }

        //提醒好友
        mRequest.setFriendList(mAtUserList);

        //图片和视频
        mRequest.setVideo(null);
        // Media fields are reset so that switching between video and pictures never sends both.
        mRequest.setVideoCover(null);
        mRequest.setPictures(null);
        if (mFromPicView.isUploadVideo()) {
            List<SelectedVideoBean> videos = mFromPicView.getSelectVideoData();
            if (videos != null && !videos.isEmpty()) {
                SelectedVideoBean bean = videos.get(0);
                long duration = bean.getVideoDuration();
                // The duration divided by 1000 must not exceed 120: 125000 gives 125 and is
                // rejected with a toast, while 120999 truncates to 120 and passes. A zero or
                // negative duration skips the check.
                if (duration > 0 && (int) (duration / 1000) > 120) {
                    showToast("视频时长不能超过2分钟");
                    return;
                }
                mRequest.setVideo(bean.getVideoPath());
                // With a video the presenter uploads it through uploadVideoPic; in video mode with
                // nothing selected, the request is sent directly with no media.
                mPresenter.uploadVideoPic(mRequest);
            } else {
                mPresenter.onSendDynamic(mRequest);
            }
        } else {
            List<SelectedPictureBean> images = mFromPicView.getSelectPicData();
            if (images != null && !images.isEmpty()) {
                // Only picture paths are sent; an empty selection leaves pictures null.
                mRequest.setPictures(images.stream().map(SelectedPictureBean::getPath).collect(Collectors.toList()));
            }
            mPresenter.onSendDynamic(mRequest);
        }
    }

    /**
     * Nothing happens on null. Only confirming the dialog replaces mRequest with an editor request
     * built from the draft and refills the form, including topics, friends and clubs.
     */
    public void setDraftData(DynamicEntity data) {
        if (data != null) {
            new ComTipDialog(getActivity())
                    .setContentText("上次编辑的内容未完成,是否继续编辑？")
                    .setOnBtnClickListener(() -> {
                        mRequest = DynamicRequest.createEditorRequest(data);
                        showReEditorView(data);
                    }).show();
        }
    }


    /**
     * 选择关联话题
     */
    @OnClick(5565)
    public void onClickRelationTopic() {
        // The selection passed in is mRequest's topic list, which onDynamicPublish refreshes from
        // the labels; the result handler adds one topic at a time.
        ARouter.getInstance().build("/find/relation_topic_list")
                .withSerializable("selected_key", (Serializable) mRequest.getRelationTopic())
                .navigation(getActivity(), FROM_CREATE_RELATION_TOPIC);
    }


    /**
     * 选择关联车友会
     */
    @OnClick(5560)
    public void onClickRelationClub() {
        // The club picker gets the limit of 5 and the current clubs, or an empty list when none
        // are set.
        Postcard postcard = ARouter.getInstance().build("/find/club_relation_list")
                .withInt("selected_max_num", MAX_RELATION_SIZE);
        postcard.withSerializable("club_list_from_relation", mRelationClubs == null ? new ArrayList<>() : (Serializable) mRelationClubs)
                .navigation(getActivity(), FROM_CREATE_RELATION_CLUB);
    }

    /**
     * 选择关联车型
     */
    @OnClick(5558)
    public void onClickRelationCar() {
        ARouter.getInstance().build("/vehicle/path_car_model_choose_activity")
                .navigation(getActivity(), FROM_CREATE_RELATION_CAR);
    }

    /**
     * 添加地址
     */
    @OnClick(5562)
    public void onClickRelationLocation() {
        ARouter.getInstance().build("/map/search_address")
                .withSerializable("selected_key", mAddress)
                .navigation(getActivity(), FROM_CREATE_ADDRESS);
    }

    /**
     * 选择关联用户
     */
    @OnClick(5566)
    public void onClickRelationUser() {
        // The friend picker also gets the limit of 5 and the current list, which may be null.
        ARouter.getInstance().build("/mine/select_mine_friend_activity")
                .withInt("selected_max_num", MAX_RELATION_SIZE)
                .withSerializable("selected_key", mAtUserList)
                .navigation(getActivity(), FROM_CREATE_RELATION_USER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so current selections survive
        // backing out of a picker.
        if (Activity.RESULT_OK != resultCode || data == null) {
            return;
        }
        if (FROM_CREATE_RELATION_TOPIC == requestCode) {
            // A topic result adds one label to the existing ones, skipping an equal label, instead
            // of replacing the list.
            TopicBean bean = (TopicBean) data.getSerializableExtra("details_key");
            if (bean == null) {
                return;
            }
            List<DynamicLabelEntity> dynamicLabelEntities =
                    mTopicLabelView.getLabelData();
            if (dynamicLabelEntities == null) {
                dynamicLabelEntities = new ArrayList<>();
            }
            DynamicLabelEntity labelEntity = DynamicLabelEntity.createCommunityLabel(bean);
            if (!dynamicLabelEntities.contains(labelEntity)) {
                dynamicLabelEntities.add(labelEntity);
            }
            mTopicLabelView.setLabelData(dynamicLabelEntities);
        } else if (FROM_CREATE_RELATION_USER == requestCode) {
            // Friend and club results replace the stored lists wholesale, then the mention line is
            // rebuilt.
            mAtUserList = (ArrayList<AtUserBean>) data.getSerializableExtra("selected_key");
            setRelationInfo();
        } else if (FROM_CREATE_RELATION_CLUB == requestCode) {
            mRelationClubs = (List<ClubBean>) data.getSerializableExtra("details_key");
            setRelationInfo();
        } else if (FROM_CREATE_RELATION_CAR == requestCode) {
            // The car text shows brand and series names, while publish sends the model name and
            // id.
            mModelBean = (CarModelBean) data.getSerializableExtra("details_key");
            if (mModelBean != null) {
                mTvRelationCar.setText(mModelBean.getBrandShowName() + " " + mModelBean.getSeriesShowName());
            }
        } else if (FROM_CREATE_ADDRESS == requestCode) {
            mAddress = (PoiBean) data.getSerializableExtra("map_search_address_result_key");
            if (mAddress != null) {
                mTvRelationLocation.setText(mAddress.getTitle());
                // Coordinates and place name go into mRequest right away, unlike the car, which
                // waits for publish.
                mRequest.setLatitude(String.valueOf(mAddress.getLocation().getLat()));
                mRequest.setLongitude(String.valueOf(mAddress.getLocation().getLng()));
                mRequest.setPositionName(mAddress.getTitle());
            }
        } else if (FROM_CREATE_TAKE_PHOTO == requestCode) {
            // Camera returns are handed to the media view's onAddForTakePhotoQ.
            mFromPicView.onAddForTakePhotoQ();
        }
    }

    private void setRelationInfo() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int offectSize = mEtDynamicContent.getText().length();

        if (mRelationClubs != null) {
            for (ClubBean bean : mRelationClubs) {
                SpannableString span = new ColorSpannableString(String.format("@%s ", bean.getName()), ResourcesUtils.getColor(R.color.clr_597bae), v -> onClickRelationClub());
                if (sb.length() + offectSize + span.length() <= getMaxContentSize()) {
                    sb.append(span);
                }
            }
        }
        if (mAtUserList != null) {
            for (AtUserBean bean : mAtUserList) {
                SpannableString span = new ColorSpannableString(String.format("@%s ", bean.getNickname()), ResourcesUtils.getColor(R.color.clr_597bae), v -> onClickRelationUser());
                if (sb.length() + offectSize + span.length() <= getMaxContentSize()) {
                    sb.append(span);
                }
            }
        }
        // The movement method lets the clickable spans respond to taps; with no mentions the line
        // is hidden.
        mTvRelationInfo.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        mTvRelationInfo.setText(sb);
        if (TextUtils.isEmpty(sb)) {
            mTvRelationInfo.setVisibility(View.GONE);
        } else {
            mTvRelationInfo.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(value = 4778, callback = OnTextChanged.Callback.TEXT_CHANGED)
    protected void onTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The counter shows the full body length, including any club span text, against the 500
        // limit.
        mTvDynamicTextSize.setText(ResourcesUtils.getString(R.string.word_limit, mEtDynamicContent.getText().length(), getMaxContentSize()));
        checkBtnPublish();
    }

    @OnTextChanged(value = 4779, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChangedTitle() {
        checkBtnPublish();
    }

    /**
     * Publishing needs a non-blank title and non-blank text after the last club span.
     */
    private boolean isEnabledPublish() {
        if (TextUtils.isEmpty(mEtDynamicTitle.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(getDynamicContent())) {
            return false;
        }
        return true;
    }

    /**
     * 取最后一个车友会标签之后的正文内容
     */
    private String getDynamicContent() {
        Editable editable = mEtDynamicContent.getText();
        String content = editable.toString().trim();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // getSpans returns an empty array when there are no spans, which leaves lastIndex at 0 and
        // keeps the whole trimmed text. For "@Club hello" with a span ending at 6, the result is
        // "hello". If the last span ends at the end of the text, the body holds only mentions and
        // null is returned.
        ClubTextSpan[] clubTextSpan = editable.getSpans(0, editable.length(), ClubTextSpan.class);
        if (clubTextSpan != null) {
            int lastIndex = 0;
            for (ClubTextSpan textSpan : clubTextSpan) {
                lastIndex = Math.max(editable.getSpanEnd(textSpan), lastIndex);
            }
            if (lastIndex >= editable.length()) {
                return null;
            }
            content = editable.toString().substring(lastIndex).trim();
        }
        return content;
    }

    private void checkBtnPublish() {
        // Both buttons share the same rule, so they are always enabled or disabled together.
        mBtnPublish.setEnabled(isEnabledPublish());
        mBtnPublish2.setEnabled(isEnabledPublish());
    }

    @Override
    public Class<DynamicCreatePresenter> onCreatePresenter() {
        return DynamicCreatePresenter.class;
    }

    /**
     * Fixed limits of 500 body and 50 title characters, used by the filters, the counter and the
     * mention budget.
     */
    private int getMaxContentSize() {
        return 500;
    }

    private int getMaxTitleSize() {
        return 50;
    }

    /**
     * Exposes the club passed in the intent and the sc_from value, both read during onComplete.
     */
    public ClubDetailBean getFromRelationClub() {
        return mFromRelationClub;
    }

    public String getmFrom() {
        return mFrom;
    }
}
