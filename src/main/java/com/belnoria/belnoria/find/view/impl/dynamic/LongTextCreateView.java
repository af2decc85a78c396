/*
 * Runs the screen for writing or editing a long post: a title, a cover picture or video, a list of
 * text, image and video blocks, and links to topics, clubs, friends, a car model and a place.
 * onComplete sets up the toolbar's two publish buttons and the rich editor. initEditorData then
 * fills the form from an entity in the intent, or from a passed topic, or asks the presenter for a
 * draft, which comes back through setDraftData. Pickers opened through ARouter report back in
 * onActivityResult, which replaces the shared selection fields. Changes to cover, title, text or
 * relations rerun checkBtnPublish, and onDynamicPublish turns the fields into one request for the
 * presenter.
 */
package com.belnoria.belnoria.find.view.impl.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.constant.RequestRelationConstant;
import com.belnoria.belnoria.base.utils.IntervalClickUtils;
import com.belnoria.belnoria.bean.account.AtUserBean;
import com.belnoria.belnoria.bean.car.CarModelBean;
import com.belnoria.belnoria.bean.map.LocationBean;
import com.belnoria.belnoria.bean.map.PoiBean;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.DynamicEntity;
import com.belnoria.belnoria.find.entity.DynamicLabelEntity;
import com.belnoria.belnoria.find.entity.DynamicLongTextRequest;
import com.belnoria.belnoria.find.entity.LongTextTypeBean;
import com.belnoria.belnoria.find.entity.TopicBean;
import com.belnoria.belnoria.find.entity.VehicleLabelEntity;
import com.belnoria.belnoria.find.entity.club.ClubBean;
import com.belnoria.belnoria.find.presenter.impl.dynamic.LongTextCreatePresenter;
import com.belnoria.belnoria.find.widget.DynamicLabelView;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.link.NoBackgroundLinkTouchMovementMethod;
import com.tencent.cloud.uikit.permissions.ReqPermissionFormTypeEnum;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.ColorSpannableString;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.listrich.ListRichView;
import com.tencent.cloud.uikit.widget.listrich.bean.RichInfoBean;
import com.tencent.cloud.uikit.widget.listrich.bean.RichTypeEnum;
import com.tencent.cloud.uikit.widget.listrich.listener.IPictureEngine;
import com.tencent.cloud.uikit.widget.listrich.listener.IRichDataSizeListener;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

/****
 * 创建长文的V
 */
public class LongTextCreateView extends ComBaseIovView<LongTextCreatePresenter>
{
    /**
     * Character limit for the editor text: above it the counter turns red and publishing is off,
     * and setRelationInfo drops tags that would push past it.
     */
    private static final int MAX_LONG_TEXT_SIZE = 3000;
    /**
     * Largest number of clubs or friends the club and friend pickers are told to allow.
     */
    private static final int MAX_RELATION_SIZE = 5;

    @BindView(R2.id.img_play)
    ImageView img_play;
    /**
     * True when the cover is a video; it drives the play icon, decides whether onDynamicPublish
     * keeps the entity's video, and is passed to uploadAndAddDynamic.
     */
    private boolean isVideo = false;
    /**
     * Inline image picker, created on first use and kept so onActivityResult can read its
     * take-photo path.
     */
    private PicSelectorHelper picSelectorHelper;

    @BindView(R2.id.group_pic_add_tip)
    Group mGroupPicAddTip;
    @BindView(R2.id.iv_cover_pic)
    ImageView mIvCoverPic;
    @BindView(R2.id.tv_cover_change_tip)
    TextView mTvCoverChangeTip;
    @BindView(R2.id.et_dynamic_title)
    EditText mEtDynamicTitle;

    @BindView(R2.id.list_rich_view)
    ListRichView mListRichView;
    @BindView(R2.id.tv_long_text_size)
    TextView mTvLongTextSize;

    @BindView(R2.id.topic_label_view)
    DynamicLabelView mTopicLabelView;

    @BindView(R2.id.tv_relation_car)
    TextView mTvRelationCar;
    @BindView(R2.id.tv_relation_location)
    TextView mTvRelationLocation;
    @BindView(R2.id.tv_relation_info)
    TextView mTvRelationInfo;

    /**
     * Not bound by ButterKnife; both buttons come from the custom toolbar view in initTitle, so
     * initTitle must run before any checkBtnPublish call.
     */
    ShapeTextView mBtnPublish;
    ShapeTextView mBtnPublish2;
    private PicSelectorHelper mCoverPicSelectorHelper;
    /**
     * Either the cover URL from an edited entity or a path from the cover picker; it must be
     * non-empty for publishing.
     */
    private String mCoverPicPath;
    private CarModelBean mModelBean;
    private PoiBean mAddress;
    private List<ClubBean> mRelationClubs;
    private ArrayList<AtUserBean> mAtUserList;
    /**
     * Entity being edited, or null for a new post; once set, onDynamicPublish sends its id and may
     * mark the request as an edit.
     */
    private DynamicEntity dynamicEntity;

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_dynamic_long_text_create;
    }

    @Override
    public void onComplete()
    {
        // initTitle goes first because initEditorData ends in checkBtnPublish, which uses the
        // publish buttons it creates.
        initTitle();
        initRichView();
        mTopicLabelView.setCanRemove(true);

        // An entity under "details_key" puts the screen in edit mode; without it the field stays
        // null and initEditorData takes the new-post path.
        dynamicEntity = (DynamicEntity) getmIntent().getSerializableExtra("details_key");
        initEditorData();
    }

    private void initEditorData()
    {
        // New post: a topic passed in the intent becomes the single label and no draft is fetched;
        // otherwise the presenter is asked for a draft of type 2, which may later arrive through
        // setDraftData.
        if (dynamicEntity == null)
        {
            TopicBean topicBean = (TopicBean) getmIntent().getSerializableExtra("relation_topic_info");
            if (topicBean != null)
            {
                mTopicLabelView.setLabelData(Collections.singletonList(DynamicLabelEntity.createCommunityLabel(topicBean)));
            } else
            {
                mPresenter.getDraftDynamic(2);
            }
            return;
        }

        if (dynamicEntity.getArticlesWords() != null)
        {
            List<RichInfoBean> richInfoBeans = new ArrayList<>();
            for (LongTextTypeBean longTextTypeBean : dynamicEntity.getArticlesWords())
            {
                // Blocks missing a type or content are skipped, so they never reach the editor.
                if (TextUtils.isEmpty(longTextTypeBean.getType()) || TextUtils.isEmpty(longTextTypeBean.getContent()))
                    continue;

                // Type "2" becomes an image block, "3" a video block, and any other type a text
                // block.
                RichInfoBean richInfoBean = (TextUtils.equals(longTextTypeBean.getType(), "2"))
                        ? new RichInfoBean(RichTypeEnum.Image, longTextTypeBean.getContent())
                        : TextUtils.equals(longTextTypeBean.getType(), "3")
                        ? new RichInfoBean(RichTypeEnum.Video, longTextTypeBean.getContent())
                        : new RichInfoBean(RichTypeEnum.Text, longTextTypeBean.getContent());

                richInfoBeans.add(richInfoBean);
            }
            mListRichView.initChildView(richInfoBeans);

            //添加一个空文本
            String text = "";
            // An empty text block is appended at the end (index -1) so the editor ends with a text
            // field after the loaded blocks.
            mListRichView.addEditTextView(text, -1);
            mListRichView.updateView();
        }

        mCoverPicPath = dynamicEntity.getArticleCover();
        if (!TextUtils.isEmpty(mCoverPicPath))
        {
            Glide.with(getActivity()).load(mCoverPicPath).into(mIvCoverPic);
            mGroupPicAddTip.setVisibility(View.GONE);
            mTvCoverChangeTip.setVisibility(View.VISIBLE);

            // The play icon and isVideo are set only when a cover exists and the entity has a
            // video; otherwise isVideo stays false and publishing drops the video.
            if (!TextUtils.isEmpty(dynamicEntity.getVideo()))
            {
                isVideo = true;
                img_play.setVisibility(View.VISIBLE);
            }
        }

        String title = dynamicEntity.getTitle();
        if (!TextUtils.isEmpty(title))
        {
            mEtDynamicTitle.setText(title);
        }

        // Starts empty so setLabelData clears the labels when the entity has no topics.
        List<DynamicLabelEntity> topicEntities = new ArrayList<>();
        if (dynamicEntity.getRelationTopic() != null)
        {
            topicEntities =
                    dynamicEntity.getRelationTopic().stream()
                            .map(new Function<TopicBean, DynamicLabelEntity>()
                            {
                                @Override
                                public DynamicLabelEntity apply(TopicBean bean)
                                {
                                    return DynamicLabelEntity.createCommunityLabel(bean);
                                }
                            }).collect(Collectors.toList());
        }
        mTopicLabelView.setLabelData(topicEntities);

        if (dynamicEntity.getRelationCarModel() != null && !dynamicEntity.getRelationCarModel().isEmpty())
        {
            // Only the first car model is used, and its id must parse as an int: "12" gives 12,
            // while "abc" is logged and leaves -1, so no car is set.
            VehicleLabelEntity vehicleLabelEntity = dynamicEntity.getRelationCarModel().get(0);
            int carSeriesId = -1;
            try
            {
                carSeriesId = Integer.parseInt(vehicleLabelEntity.getId());
            } catch (Exception e)
            {
                LogUtils.e(e.toString());
            }

            if (carSeriesId != -1)
            {
                if (mModelBean == null)
                    mModelBean = new CarModelBean();
                mModelBean.setId(carSeriesId);
                mModelBean.setBrandShowName(vehicleLabelEntity.getName());
                mTvRelationCar.setText(mModelBean.getBrandShowName());
            }
        }

        // Friends and clubs are replaced, not merged, so a draft loaded through setDraftData
        // overrides earlier picks.
        mAtUserList = new ArrayList<>();
        if (dynamicEntity.getFriendList() != null && !dynamicEntity.getFriendList().isEmpty())
            mAtUserList.addAll(dynamicEntity.getFriendList());

        mRelationClubs = new ArrayList<>();
        if (dynamicEntity.getRelationClub() != null && !dynamicEntity.getRelationClub().isEmpty())
            mRelationClubs.addAll(dynamicEntity.getRelationClub());

        if (!TextUtils.isEmpty(dynamicEntity.getPositionName()))
        {
            // A place name alone restores the location; coordinates are added only when both are
            // present and parse, otherwise the PoiBean keeps just the title.
            mAddress = new PoiBean();
            mAddress.setTitle(dynamicEntity.getPositionName());

            if (!TextUtils.isEmpty(dynamicEntity.getLatitude()) && !TextUtils.isEmpty(dynamicEntity.getLongitude()))
            {
                try
                {
                    double latitude = Double.parseDouble(dynamicEntity.getLatitude());
                    double longitude = Double.parseDouble(dynamicEntity.getLongitude());
                    mAddress.setLocation(new LocationBean(latitude, longitude));
                } catch (Exception e)
                {
                    LogUtils.e(e.toString());
                }
            }
            mTvRelationLocation.setText(dynamicEntity.getPositionName());
        }

        // setRelationInfo rebuilds the @ tags from the lists just filled and also updates the
        // publish buttons.
        setRelationInfo();
        checkBtnPublish();
    }

    private void initRichView()
    {
        // Glide loads the bitmap asynchronously; returning true tells the editor a result will
        // come through the listener, while an empty path returns false and starts no load.
        mListRichView.setPictureEngine(new IPictureEngine()
        {
            @Override
            public boolean loadImage(String imagePath, final LoadingBitmapListener listener)
            {
                if (TextUtils.isEmpty(imagePath))
                {
                    return false;
                } else
                {
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(imagePath)
                            .error(R.mipmap.ic_cover_place)
                            .into(new SimpleTarget<Bitmap>()
                            {
                                @Override
                                public void onResourceReady(Bitmap resource,
                                                            Transition<? super Bitmap> transition)
                                {
                                    listener.onLoadingSuccess(resource);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable)
                                {
                                    super.onLoadFailed(errorDrawable);
                                    // A failed load still reports success, with the ic_cover_place
                                    // error drawable turned into a bitmap, so the block shows a
                                    // placeholder.
                                    listener.onLoadingSuccess(BitmapUtils.drawableToBitamp(errorDrawable));
                                }
                            });
                }

                return true;
            }

            // Left empty; the editor gets images only through the listener-based overload above.
            @Override
            public void loadImage(ImageView view, String imagePath)
            {
            }
        });

        // Each text size change rechecks publishing and updates the counter; for example 3001
        // shows "3001/3000" in red and isEnabledPublish returns false.
        mListRichView.setRichDataSizeListener(new IRichDataSizeListener()
        {
            @Override
            public void onChangeTextSize(int textSize)
            {
                checkBtnPublish();
                mTvLongTextSize.setText(String.format("%d/%d", textSize, MAX_LONG_TEXT_SIZE));
                if (textSize > MAX_LONG_TEXT_SIZE)
                    mTvLongTextSize.setTextColor(ResourcesUtils.getColor(R.color.color_FFFF594D));
                else
                    mTvLongTextSize.setTextColor(ResourcesUtils.getColor(R.color.text_));
            }

        });
    }

    private void initTitle()
    {
        // The two publish buttons live in a custom view placed in the toolbar menu area below.
        View rootView = View.inflate(getActivity(), R.layout.view_button_publish, null);
        mBtnPublish = rootView.findViewById(R.id.btn_publish_view);
        mBtnPublish2 = rootView.findViewById(R.id.btn_publish_view2);
        mBtnPublish2.setVisibility(View.VISIBLE);

        // Both buttons start disabled until checkBtnPublish finds the form complete.
        mBtnPublish.setEnabled(false);
        mBtnPublish.setOnClickListener(v ->
        {
            // Clicks that IntervalClickUtils.isClick rejects are ignored, so onDynamicPublish runs
            // only for accepted clicks.
            if (!IntervalClickUtils.isClick())
                return;

            // A null status is sent as the put-on status and, for an edited entity, marks the
            // request as an edit.
            onDynamicPublish(null);
        });

        mBtnPublish2.setEnabled(false);
        mBtnPublish2.setOnClickListener(v ->
        {
            if (!IntervalClickUtils.isClick())
                return;

            // Status 2 is sent as the put-on status and keeps isEdit false even for an existing
            // entity.
            onDynamicPublish(2);
        });

        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "");
        toolbar.setHomeAsUpListener(v -> finish());
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        toolbar.setCustomMenuView(rootView);
    }

    @OnClick({R2.id.iv_cover_pic, R2.id.tv_cover_change_tip})
    public void onCoverClick()
    {
        // The cover picker is created once and allows a single picture or video.
        if (mCoverPicSelectorHelper == null)
            mCoverPicSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        mCoverPicSelectorHelper.showPicOrVideoSelectorDialog(getActivity(), 1, new PicSelectorHelper.OnPicSelectedListener()
        {
            @Override
            public void onSelected(List<String> photos)
            {
                if (photos != null && !photos.isEmpty())
                {
                    LogUtils.i("长文封面图:" + photos.get(0));
                    mCoverPicPath = photos.get(0);
                    Glide.with(getActivity()).load(mCoverPicPath).into(mIvCoverPic);

                    // A new cover discards the edited entity's video, so onDynamicPublish does not
                    // send it unless it was set again.
                    if (isVideo && dynamicEntity != null)
                        dynamicEntity.setVideo("");

                    mGroupPicAddTip.setVisibility(View.GONE);
                    mTvCoverChangeTip.setVisibility(View.VISIBLE);

                    checkBtnPublish();
                }
            }

            @Override
            public void onError()
            {
            }
        }, new PicSelectorHelper.OnSelectType()
        {
            @Override
            public void onSelectType(PicSelectorHelper.SelectorType selectorType)
            {
                // The picked type alone sets isVideo and the play icon, independently of
                // onSelected.
                isVideo = selectorType == PicSelectorHelper.SelectorType.VIDEO;
                img_play.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R2.id.tv_add_pic)
    public void onClickAddPic()
    {
        if (picSelectorHelper == null)
            picSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        // Free slots are the editor's limit minus current images, then capped at 9; with a limit
        // of 20 and 15 images, 5 may be chosen.
        int canAddCount = mListRichView.getMaxImageCount() - mListRichView.getImageCount();
        picSelectorHelper.showPicSelectorDialog(getActivity(),
                ReqPermissionFormTypeEnum.长文拍照.getFormType(),
                ReqPermissionFormTypeEnum.长文从相册选择图片.getFormType(),
                Math.min(9, canAddCount),
                new PicSelectorHelper.OnPicSelectedListener()
                {
                    @Override
                    public void onSelected(List<String> photos)
                    {
                        if (photos != null && photos.size() > 0)
                        {
                            // Each chosen path becomes its own image block, in the order returned.
                            for (String s : photos)
                                mListRichView.addImageRichView(s);
                        }
                    }

                    @Override
                    public void onError()
                    {

                    }
                }, 98);
    }

    @OnClick({R2.id.tv_relation_topic})
    public void onClickRelationTopic()
    {
        // The chosen topic comes back in onActivityResult under REQUEST_RELATION_TOPIC.
        ARouter.getInstance()
                .build("/find/relation_topic_list")
                .navigation(getActivity(), RequestRelationConstant.REQUEST_RELATION_TOPIC);
    }

    @OnClick(R2.id.tv_relation_club)
    public void onClickRelationClub()
    {
        // The current clubs go along, or an empty list when none were loaded, with the limit of 5.
        ARouter.getInstance()
                .build("/find/club_relation_list")
                .withInt("selected_max_num", MAX_RELATION_SIZE)
                .withSerializable("club_list_from_relation", mRelationClubs == null ? new ArrayList<>() : (Serializable) mRelationClubs)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_RELATION_CLUB);
    }

    @OnClick(R2.id.tv_relation_user)
    public void onClickRelationUser()
    {
        // Sends the current friend list and the limit of 5; the result comes back under
        // REQUEST_SELECT_MY_FRIEND.
        ARouter.getInstance()
                .build("/mine/select_mine_friend_activity")
                .withInt("selected_max_num", MAX_RELATION_SIZE)
                .withSerializable("selected_key", mAtUserList)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SELECT_MY_FRIEND);
    }

    @OnTextChanged({R2.id.et_dynamic_title})
    public void onTextChangedTitle()
    {
        checkBtnPublish();
    }

    private void checkBtnPublish()
    {
        // Both buttons always share the same enabled state from isEnabledPublish.
        mBtnPublish.setEnabled(isEnabledPublish());
        mBtnPublish2.setEnabled(isEnabledPublish());
    }

    private boolean isEnabledPublish()
    {
        // Checks run in order: cover path, trimmed title, editor validity, then text size; a title
        // of only spaces fails the second check.
        if (TextUtils.isEmpty(mCoverPicPath))
            return false;

        if (TextUtils.isEmpty(mEtDynamicTitle.getText().toString().trim()))
            return false;

        if (!mListRichView.isRightRichView())
            return false;

        if (mListRichView.getEditTextSize() > MAX_LONG_TEXT_SIZE)
            return false;

        return true;
    }

    /**
     * available is the put-on status chosen by the tapped button: null for the first, 2 for the
     * second.
     */
    private void onDynamicPublish(final Integer available)
    {
        DynamicLongTextRequest request = new DynamicLongTextRequest();
        request.setPutOnStatus(available);
        request.setArticleCover(mCoverPicPath);

        // The video is sent only when the cover is still a video and the entity still has one;
        // picking a new cover clears it.
        if (isVideo && dynamicEntity != null && !TextUtils.isEmpty(dynamicEntity.getVideo()))
            request.setVideo(dynamicEntity.getVideo());
        request.setTitle(mEtDynamicTitle.getText().toString().trim());

        List<RichInfoBean> list = mListRichView.getRichList();
        List<LongTextTypeBean> longTextTypeBeans = new ArrayList<>();
        List<String> pictures = new ArrayList<>();

        // Every block is sent in editor order, and image blocks also add their content to the
        // separate pictures list.
        for (RichInfoBean richInfoBean : list)
        {
            longTextTypeBeans.add(new LongTextTypeBean(richInfoBean));
            if (richInfoBean.getType() == RichTypeEnum.Image)
            {
                pictures.add(richInfoBean.getContent());
            }
        }

        request.setArticlesWords(longTextTypeBeans);
        request.setPictures(pictures);

        // The car goes out as a one-element list holding its id as a long.
        if (mModelBean != null)
            request.setRelationCarSeries(Collections.singletonList(mModelBean.getId().longValue()));

        List<DynamicLabelEntity> topics = mTopicLabelView.getLabelData();
        // Only topic ids are sent, and the field stays unset when there are no labels.
        if (topics != null && !topics.isEmpty())
            request.setRelationTopic(topics.stream().map(DynamicLabelEntity::getId).collect(Collectors.toList()));

        if (mRelationClubs != null && !mRelationClubs.isEmpty())
            request.setRelationClub(mRelationClubs.stream().map(ClubBean::getId).collect(Collectors.toList()));

        // Friends are sent as whole beans, while clubs above are reduced to ids.
        if (mAtUserList != null)
            request.setFriendList(mAtUserList);

        if (mAddress != null)
        {
            request.setPositionName(mAddress.getTitle());
            // 草稿中的地点可能只有名称，没有经纬度
            if (mAddress.getLocation() != null)
            {
                request.setLatitude(String.valueOf(mAddress.getLocation().getLat()));
                request.setLongitude(String.valueOf(mAddress.getLocation().getLng()));
            }
        }
        // The loading view is shown before the presenter starts uploading.
        showLoadingView();

        // isEdit is true only for an existing entity with a status other than 2: editing with the
        // first button (null) gives true, the second button (2) gives false, and a new post always
        // gives false.
        boolean isEdit = false;
        if (dynamicEntity != null)
        {
            request.setDynamicId(dynamicEntity.getId());
            // When editing an existing entry, the status passed in by the button is kept, and
            // `available` also decides isEdit below.
            request.setPutOnStatus(available);

            //编辑已有内容且不是存草稿时为true
            if (available == null || available != 2)
                isEdit = true;
        }
        mPresenter.uploadAndAddDynamic(isVideo, request, isEdit);
    }

    @OnClick(5558)
    public void onClickRelationCar()
    {
        // The chosen model returns under REQUEST_RELATION_CAR_MODEL and replaces mModelBean.
        ARouter.getInstance().build("/vehicle/path_car_model_choose_activity").navigation(getActivity(), RequestRelationConstant.REQUEST_RELATION_CAR_MODEL);
    }

    @OnClick({5562})
    public void onClickRelationLocation()
    {
        // The current address is passed so the search screen gets the present choice; the result
        // returns under REQUEST_SEARCH_ADDRESS_CODE.
        ARouter.getInstance()
                .build("/map/search_address")
                .withSerializable("selected_key", mAddress)
                .navigation(getActivity(), RequestRelationConstant.REQUEST_SEARCH_ADDRESS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling a picker keeps the current
        // choices.
        if (Activity.RESULT_OK != resultCode)
            return;

        // A camera result is handled before the null-data check because the photo path comes from
        // picSelectorHelper, not from the intent.
        if (ComConstant.TAKE_PHOTO_REQUEST == requestCode)
        {
            if (picSelectorHelper != null && !TextUtils.isEmpty(picSelectorHelper.getTakePhotoPath()))
                mListRichView.addImageRichView(picSelectorHelper.getTakePhotoPath());
            return;
        }

        // Every other result reads its choice from extras, so it needs the intent.
        if (data == null)
        {
            return;
        }

        if (RequestRelationConstant.REQUEST_RELATION_TOPIC == requestCode)
        {
            TopicBean entity = (TopicBean) data.getSerializableExtra("details_key");
            if (entity == null)
                return;

            List<DynamicLabelEntity> lables = mTopicLabelView.getLabelData();
            if (lables == null)
                lables = new ArrayList<>();

            DynamicLabelEntity newLabel = DynamicLabelEntity.createCommunityLabel(entity);
            // contains uses DynamicLabelEntity's equality, so picking a topic already shown adds
            // no second label.
            if (!lables.contains(newLabel))
                lables.add(newLabel);
            mTopicLabelView.setLabelData(lables);
            return;
        }

        if (requestCode == RequestRelationConstant.REQUEST_SELECT_MY_FRIEND)
        {
            // The returned list replaces the old one; if the extra is missing it becomes null,
            // which setRelationInfo and onDynamicPublish both skip.
            mAtUserList = (ArrayList<AtUserBean>) data.getSerializableExtra("selected_key");
            setRelationInfo();
            return;
        }

        if (RequestRelationConstant.REQUEST_RELATION_CLUB == requestCode)
        {
            mRelationClubs = (List<ClubBean>) data.getSerializableExtra("details_key");
            setRelationInfo();
            return;
        }

        if (RequestRelationConstant.REQUEST_RELATION_CAR_MODEL == requestCode)
        {
            // A missing extra leaves mModelBean null, so no car is sent, and the label text is not
            // changed.
            mModelBean = (CarModelBean) data.getSerializableExtra("details_key");
            if (mModelBean != null)
                mTvRelationCar.setText(mModelBean.getBrandShowName() + " " + mModelBean.getSeriesShowName());
            return;
        }

        if (RequestRelationConstant.REQUEST_SEARCH_ADDRESS_CODE == requestCode)
        {
            // A missing extra leaves mAddress null, so no place is sent, and the label text is not
            // changed.
            mAddress = (PoiBean) data.getSerializableExtra("map_search_address_result_key");
            if (mAddress != null)
                mTvRelationLocation.setText(mAddress.getTitle());
            return;
        }
    }

    private void setRelationInfo()
    {
        // Clubs come first, then friends, each as a clickable "@name " tag; a tag is skipped if
        // editor text plus tags so far plus it would pass 3000. With 2990 editor characters, a
        // 6-character tag brings the total to 2996, and a second one would reach 3002, so it is
        // skipped. Later shorter tags may still fit, since the loop continues.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int richEditTextSize = mListRichView.getEditTextSize();

        if (mRelationClubs != null)
        {
            for (ClubBean clubBean : mRelationClubs)
            {
                ColorSpannableString spannableString = new ColorSpannableString(String.format("@%s ", clubBean.getName()), ResourcesUtils.getColor(R.color.clr_597bae),
                        view -> onClickRelationClub());
                if (builder.length() + richEditTextSize + spannableString.length() > MAX_LONG_TEXT_SIZE)
                    continue;
                builder.append(spannableString);
            }
        }

        if (mAtUserList != null)
        {
            for (AtUserBean at : mAtUserList)
            {
                ColorSpannableString nickname = new ColorSpannableString(String.format("@%s ", at.getNickname()), ResourcesUtils.getColor(R.color.clr_597bae),
                        view -> onClickRelationUser());
                if (builder.length() + richEditTextSize + nickname.length() > MAX_LONG_TEXT_SIZE)
                    continue;
                builder.append(nickname);
            }
        }

        // The movement method lets the ColorSpannableString click handlers receive taps.
        mTvRelationInfo.setMovementMethod(NoBackgroundLinkTouchMovementMethod.getInstance());
        mTvRelationInfo.setText(builder);
        // The row is hidden when no tag was added.
        if (TextUtils.isEmpty(builder))
            mTvRelationInfo.setVisibility(View.GONE);
        else
            mTvRelationInfo.setVisibility(View.VISIBLE);

        checkBtnPublish();
    }

    public void setDraftData(DynamicEntity dynamicEntity)
    {
        // Only when the user confirms does the draft become the edited entity and refill the form,
        // so publishing then sends the draft's id.
        new ComTipDialog(getActivity()).setContentText("上次编辑的内容未完成,是否继续编辑？")
                .setOnBtnClickListener(() ->
                {
                    this.dynamicEntity = dynamicEntity;
                    initEditorData();
                }).show();
    }

    @Override
    public Class<LongTextCreatePresenter> onCreatePresenter()
    {
        // Tells the base view which presenter class to create for mPresenter.
        return LongTextCreatePresenter.class;
    }
}
