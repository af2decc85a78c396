/*
 * Bottom sheet where a user applies to join a club. On construction it sets up the reason box and
 * its character counter, then loads the club's details to show the leader's avatar, nickname and
 * rank. The add button checks for a non-empty reason, sends the join request and posts an
 * analytics event. The server's reply decides what happens next: a ClubJoinEvent goes out on
 * RxBus, a toast or a tip dialog is shown, and this dialog is dismissed. Both network calls run on
 * the io scheduler and deliver results on the main thread, because the callbacks touch views.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.belnoria.belnoria.base.glide.IovImageUtils;
import com.belnoria.belnoria.base.utils.QDAnalyticsUtils;
import com.belnoria.belnoria.bean.account.AccountInfo;
import com.belnoria.belnoria.bean.event.ClubJoinEvent;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.belnoria.belnoria.find.entity.club.ClubDetailBean;
import com.belnoria.belnoria.find.repo.FindRepository;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.iov.util.lifecycle.ActivityStackManager;
import com.tencent.cloud.iov.util.rx.RxBus;
import com.tencent.cloud.iov.util.rx.SimpleObserver;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.ui.widget.StateToast;
import com.tencent.cloud.uikit.widget.dialog.ComTipDialog;
import com.tencent.cloud.uikit.widget.imageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Desc class #ClubJoinDialog# 车友加入社团
 */
public class ClubJoinDialog extends BaseDialog {

  @BindView(R2.id.iv_head)
  CircleImageView mIvHead;
  @BindView(R2.id.img_label)
  ImageView mImgLabel;
  @BindView(R2.id.tv_name)
  TextView mTvName;
  @BindView(R2.id.tv_name_tag)
  TextView mTvNameTag;
  @BindView(R2.id.tv_info)
  TextView mTvInfo;
  @BindView(R2.id.et_content)
  EditText mEtContent;
  @BindView(R2.id.tv_number)
  TextView mTvNumber;
  @BindView(R2.id.tv_club_join_dialog_lv)
  TextView tvUserLv;

  /**
   * Club id given at construction. It is used for the detail lookup, the join request and every
   * ClubJoinEvent posted.
   */
  private String mClubId;
  /**
   * Analytics parameters supplied through setQdParam. While this is null, postTrackCli does
   * nothing.
   */
  private HashMap<String, Object> mQdParamMap;

  public ClubJoinDialog(Context context, String clubId) {
    super(context, 0, 0, 0);
    this.mClubId = clubId;
    // initView reads the bound views, so the views must already be bound when the constructor
    // reaches this call.
    initView();
  }

  private void initView() {
    mEtContent.setText(null);
    // The length filter and the counter both use getMaxReasonSize, so typing stops at 100
    // characters, which matches the limit shown.
    mEtContent.setFilters(new InputFilter[] { new InputFilter.LengthFilter(getMaxReasonSize()) });
    mTvNumber.setText(ResourcesUtils.getString(R.string.word_limit, 0, getMaxReasonSize()));
    getClubDetail();
  }

  @OnTextChanged(R2.id.et_content)
  public void onTextChangedTitle() {
    // The counter counts the trimmed text, so the input "  hi " shows a count of 2.
    String str = mEtContent.getText().toString().trim();
    mTvNumber.setText(ResourcesUtils.getString(R.string.word_limit, str.length(), getMaxReasonSize()));
  }

  @OnClick(R2.id.btn_cancel)
  public void onCancelClick() {
    dismiss();
  }

  @OnClick(R2.id.btn_add)
  public void onBtn(View view) {
    // Tracking runs after the request call on every tap, including when the empty-reason check
    // below stops the request.
    onJoinClubRequest();
    postTrackCli();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_view_club_join;
  }

  private void getClubDetail() {
    // With no club id the dialog shows an error toast and closes itself before any request is
    // sent.
    if (TextUtils.isEmpty(mClubId)) {
      StateToast.show(getContext(), "参数错误,请检查!");
      this.dismiss();
      return;
    }
    FindRepository.getInstance().getClubDetail(mClubId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SimpleObserver<BaseResponse<ClubDetailBean>>() {

        @Override
        public void onNext(BaseResponse<ClubDetailBean> bean) {
          super.onNext(bean);
          // Only response code 0 counts as success. A null response, any other code and a network
          // error all end in showOwnerView(null), which shows an error toast.
          if (bean != null && bean.getCode() == 0) {
            showOwnerView(bean.getData());
          } else {
            showOwnerView(null);
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          showOwnerView(null);
        }
      });
  }

  private void showOwnerView(ClubDetailBean detailBean) {
    if (detailBean == null) {
      StateToast.show(getContext(), "数据错误,请检查后重试!");
      return;
    }
    AccountInfo leader = detailBean.getGroupLeader();
    // The default avatar is set first, so the old image is not shown while the leader's icon
    // loads. The same default is also given as the placeholder and the error image.
    mIvHead.setImageResource(R.drawable.iv_avatar_default);
    IovImageUtils.bindImageView(
      getContext(),
      mIvHead,
      leader.getIcon(),
      R.drawable.iv_avatar_default,
      R.drawable.iv_avatar_default,
      90);

    // INVISIBLE rather than GONE keeps the tag's space in the layout, so the name does not shift
    // for non-creators.
    mTvNameTag.setVisibility(detailBean.isCreatorOrNot() ? View.VISIBLE : View.INVISIBLE);
    tvUserLv.setText(leader.getRankName());
    mTvName.setText(leader.getNickname());
  }

  /**
   * 1：加入
   */
  private void onJoinClubRequest() {
    String reason = mEtContent.getText().toString().trim();
    if (TextUtils.isEmpty(reason)) {
      StateToast.show(getContext(), "请输入申请理由!");
      return;
    }
    // The trimmed reason is sent, so leading and trailing spaces never reach the server.
    FindRepository.getInstance().onJoinClubRequest(mClubId, reason)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SimpleObserver<BaseResponse<Integer>>() {
        @Override
        public void onNext(BaseResponse<Integer> integerBaseResponse) {
          super.onNext(integerBaseResponse);
          // With code 0 the data is a join status. A status of 1 means joined at once. A status of
          // 0 means waiting for review and shows the tip dialog. Any other value shows the server
          // message as a toast. A null status shows nothing, and in every code-0 case the dialog
          // is then dismissed.
          if (integerBaseResponse != null && integerBaseResponse.getCode() == 0) {
            Integer status = integerBaseResponse.getData();
            if (status != null) {
              switch (status) {
                case 1:
                  ClubJoinEvent event = new ClubJoinEvent(mClubId);
                  event.setCurrentJoinStatus(1);
                  RxBus.getInstance().post(event);
                  StateToast.show(getContext(), "加入成功");
                  break;
                case 0:
                  ClubJoinEvent reviewEvent = new ClubJoinEvent(mClubId);
                  reviewEvent.setCurrentJoinStatus(0);
                  RxBus.getInstance().post(reviewEvent);
                  showJoinDialog(true, "");
                  break;
                default:
                  StateToast.show(getContext(), integerBaseResponse.getMsg());
                  break;
              }
            }
            dismiss();
          } else {
            // A non-zero code keeps this dialog open and shows a tip dialog with the server
            // message, or a default failure text if the message is empty.
            showJoinDialog(false, integerBaseResponse.getMsg());
          }
        }

        @Override
        public void onError(Throwable e) {
          super.onError(e);
          // On a network error only a toast appears, and the dialog stays open so the user can tap
          // again.
          StateToast.show(getContext(), "网络错误,请重试");
        }
      });
  }

  private void showJoinDialog(boolean success, String tips) {
    // The tip dialog is built on the activity at the top of the stack, not on this dialog's
    // context. In the review case this dialog is dismissed right after the tip dialog is shown.
    ComTipDialog comTipDialog = new ComTipDialog(ActivityStackManager.getInstance().getTopActivity())
      .setTitleText("提示");
    if (success) {
      // On success the given tips are ignored and a fixed text saying the application is awaiting
      // review is shown instead.
      tips = "申请成功，等待审核!";
    } else {
      if (TextUtils.isEmpty(tips)) {
        tips = "申请失败，请稍后重新提交";
      }
    }
    comTipDialog.setContentText(tips)
      .hideLeftBtn()
      .setRightBtnText("我知道了")
      .show();
  }

  /**
   * 数据埋点
   */
  public void postTrackCli() {
    if (mQdParamMap == null) return;
    // The caller's parameters are sent first, then interaction_name is added with the fixed value
    // for "apply to join".
    QDAnalyticsUtils.build("app_fxap_explr_club_intrct")
      .addEventParams(mQdParamMap)
      .addEventParams("interaction_name", "申请加入")
      .postTrack();
  }

  @Override
  protected int getGravity() {
    return Gravity.BOTTOM;
  }

  private int getMaxReasonSize() {
    return 100;
  }

  public void setQdParam(HashMap<String, Object> qdParam) {
    this.mQdParamMap = qdParam;
  }
}
