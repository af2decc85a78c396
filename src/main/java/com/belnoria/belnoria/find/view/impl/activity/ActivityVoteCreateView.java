/*
 * Builds the sign-up form for an activity and submits it. The form has a cover picture, a title, a
 * short description, a detail text with a live x/500 counter, and up to 20 extra pictures.
 * onComplete reads the activity and city from the intent and builds the toolbar publish button. It
 * then hooks listeners so every edit to the three text fields or the picture list re-runs
 * checkBtnPublish. Pressing publish builds a VoteCreateRequest, keeps only local picture paths,
 * shows a loading view and hands the cover path, those paths and the request to the presenter's
 * addVoteCreate.
 */
package com.belnoria.belnoria.find.view.impl.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.base.ComBaseIovView;
import com.belnoria.belnoria.base.constant.ComConstant;
import com.belnoria.belnoria.base.widget.MultipleFormPicView;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.ActivityEntity;
import com.belnoria.belnoria.find.entity.VoteCreateRequest;
import com.belnoria.belnoria.find.presenter.impl.activity.ActivityVoteCreatePresenter;
import com.tencent.cloud.iov.base.picSelector.PicSelectorHelper;
import com.tencent.cloud.iov.base.picSelector.SelectedPictureBean;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.image.ImageUtils;
import com.tencent.cloud.uikit.ui.widget.IovToolbar;
import com.tencent.cloud.uikit.utils.SystemUiUtils;
import com.tencent.cloud.uikit.widget.edittext.SimpleTextWatcher;
import com.tencent.cloud.uikit.widget.shape.view.ShapeTextView;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 报名
 */
public class ActivityVoteCreateView extends ComBaseIovView<ActivityVoteCreatePresenter> {

    @BindView(R2.id.img_cover)
    ImageView mImgCover;
    @BindView(R2.id.img_cover_add)
    ImageView mImgCoverAdd;
    @BindView(R2.id.tv_cover_add)
    TextView mTvCoverAdd;
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.et_title_info)
    EditText etTitleInfo;
    @BindView(R2.id.et_content)
    EditText etContent;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.formPicView)
    MultipleFormPicView mFormPicView;

    /**
     * Created on the first cover tap and reused for every later tap.
     */
    private PicSelectorHelper picSelectorHelper;

    private ShapeTextView mBtnPublish;
    private ActivityEntity mActivityEntity;
    /**
     * Path of the first picture picked as cover; stays null until a cover is chosen and is passed
     * unchanged to addVoteCreate.
     */
    private String mUrlLogo; // 封面
    private String mCity;
    @BindView(R2.id.tv_time)
    TextView tvTime;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activity_vote_create;
    }

    @Override
    public void onComplete() {

        // Read before initTitle; onVoteCreate later calls mActivityEntity.getId(), so the intent
        // is expected to carry a "details_key" entity.
        mActivityEntity = (ActivityEntity)getmIntent().getSerializableExtra("details_key");
        mCity = getmIntent().getStringExtra("type_key");
        initTitle();

        // Caps the picture grid at 20; adding, removing or moving pictures also re-runs the
        // publish check.
        mFormPicView.setMaxCount(20);
        mFormPicView.addDataChangeListener((index, direction) -> checkBtnPublish());
        // Title and title info edits re-run the check too, so any fill order enables publish.
        SimpleTextWatcher titleWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkBtnPublish();
            }
        };
        etTitle.addTextChangedListener(titleWatcher);
        etTitleInfo.addTextChangedListener(titleWatcher);
    }

    private void initTitle() {

        // The publish button sits in an inflated menu view placed in the toolbar rather than in
        // the bound layout, so it is created here and must exist before checkBtnPublish runs.
        View rightMenuView = View.inflate(getActivity(), R.layout.view_button_publish, null);
        mBtnPublish = rightMenuView.findViewById(R.id.btn_publish_view);
        mBtnPublish.setText("报名");
        // Stays disabled until checkBtnPublish finds all three text fields filled.
        mBtnPublish.setEnabled(false);
        mBtnPublish.setOnClickListener(v -> onVoteCreate());

        IovToolbar toolbar = SystemUiUtils.showActionBar(getActivity(), "活动报名");
        toolbar.setHomeAsUpListener(view -> finish());
        toolbar.setColorToolbar(ResourcesUtils.getColor(R.color.text));
        toolbar.setCustomMenuView(rightMenuView);
    }

    public void onVoteCreate() {
        VoteCreateRequest voteCreateRequest = new VoteCreateRequest();
        voteCreateRequest.setActivityId(mActivityEntity.getId());
        voteCreateRequest.setCity(mCity);
        voteCreateRequest.setName(etTitle.getText().toString());
        voteCreateRequest.setContent(etTitleInfo.getText().toString());
        voteCreateRequest.setDetail(etContent.getText().toString());

        List<String> fileUris = mFormPicView.getSelectPicData().stream()
            .filter(f -> f != null && !TextUtils.isEmpty(f.getPath()) && !f.getPath().startsWith("https://"))
            .map(SelectedPictureBean::getPath).collect(Collectors.toList());

        // The loading view is shown before the presenter call so it covers the whole upload and
        // submit.
        showLoadingView();
        mPresenter.addVoteCreate(mUrlLogo, fileUris, voteCreateRequest);
    }

    @Override
    public Class<ActivityVoteCreatePresenter> onCreatePresenter() {
        return ActivityVoteCreatePresenter.class;
    }

    @OnTextChanged(R2.id.et_content)
    public void onContentTextChanged(CharSequence s) {
        // Counts raw characters, so "abc" shows 3/500; a null or empty sequence shows 0/500.
        int length = TextUtils.isEmpty(s) ? 0 : s.length();
        tvNumber.setText(String.format("%d/500", length));
        checkBtnPublish();
    }

    private void checkBtnPublish() {
        mBtnPublish.setEnabled(isEnabledPublish());
    }

    private boolean isEnabledPublish() {
        // Only the three text fields decide; the cover and the picture grid are not part of the
        // check.
        return isHasText(etTitle) && isHasText(etTitleInfo) && isHasText(etContent);
    }

    private boolean isHasText(EditText editText) {
        // Trims before testing, so a field holding only spaces counts as empty.
        return editText != null && !TextUtils.isEmpty(editText.getText().toString().trim());
    }

    @OnClick(R2.id.img_cover)
    public void onCoverClick() {
        if(picSelectorHelper == null){
            picSelectorHelper = new PicSelectorHelper(PicSelectorHelper.SelectorType.PICTURE);
        }
        picSelectorHelper.openAlbumCrop(getActivity(), new PicSelectorHelper.OnPicSelectedListener() {
            @Override
            public void onSelected(List<String> list) {
                // A null or empty result leaves the current cover untouched; otherwise only the
                // first returned path is used.
                if (list == null || list.isEmpty()) return;
                mUrlLogo = list.get(0);
                ImageUtils.bindImageView(getActivity(), mImgCover, list.get(0));
                // Hides the add icon and hint once a cover image is shown.
                mImgCoverAdd.setVisibility(View.GONE);
                mTvCoverAdd.setVisibility(View.GONE);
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
        // Camera shots arrive through the activity result; forwarding TAKE_PHOTO_REQUEST lets the
        // picture grid add the new photo.
        if (ComConstant.TAKE_PHOTO_REQUEST == requestCode) {
            mFormPicView.onAddForTakePhotoQ();
        }
    }
}
