/*
 * Loads the invitation registration data for the current account, downloads its invite QR code,
 * and renders a poster view into a cached JPEG for sharing. getRegisterData stores the poster list
 * that saveShareCover later indexes, so until that data arrives saveShareCover falls back to
 * capturing the plain view. A 900001 response opens a word captcha and reruns the request when it
 * completes. The QR helper is created lazily, reused across downloads and released in onDestroy.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.belnoria.belnoria.base.aj_captcha.dialog.WordCaptchaDialog;
import com.belnoria.belnoria.base.base.ComIovPresenter;
import com.belnoria.belnoria.base.enums.UserAction;
import com.belnoria.belnoria.base.kernel.util.AccountInfoUtils;
import com.belnoria.belnoria.base.utils.QrCodeDownloadHelp;
import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.InvitationRegisterEntity;
import com.belnoria.belnoria.mine.repo.MineRepository;
import com.belnoria.belnoria.mine.view.impl.InvitationRegisterView;
import com.tencent.cloud.iov.kernel.model.BaseResponse;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class InvitationRegisterPresenter extends ComIovPresenter<InvitationRegisterView> {


  /**
   * Created on the first QR download and kept for reuse; onDestroy releases it.
   */
  private QrCodeDownloadHelp mQrDownloadHelp;
  /**
   * Poster image URLs from the last successful load, indexed by the position passed to
   * saveShareCover.
   */
  private List<String> mSharePosters;

  public void getRegisterData(String activityId) {
    // buildParameter takes key and value pairs in one array; the account uid goes in as userId,
    // and activityId is added only when non-empty.
    HashMap<String, Object> map = buildParameter(new String[]{"userId", AccountInfoUtils.getAccountUid()});
    if (!TextUtils.isEmpty(activityId)) {
      map.put("activityId", activityId);
    }
    // Schedulers are set inline instead of through applySchedulers: the request runs on the io
    // scheduler and callbacks arrive on the main thread.
    MineRepository.getInstance().getInvitationRegisterData(map)
        .subscribeOn(Schedulers.io())
        .doFinally(() -> hideLoadingView())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SimpleObserver<BaseResponse<InvitationRegisterEntity>>() {
          @Override
          public void onNext(BaseResponse<InvitationRegisterEntity> response) {
            super.onNext(response);
            if (null != response && isSuccessWithDataNotNull(response)) {
              mSharePosters = response.getData().getPosterImg();
              mBaseIovView.showRegisterView(response.getData());
              // When isFirstShare is false, the share flow starts at once after the view is
              // filled.
              if (!mBaseIovView.isFirstShare()) {
                mBaseIovView.onShareClick();
              }
              // The QR download starts after the view is shown and handles its own loading view.
              starDownloadQr(response.getData().getInviteQrCode());
            } else {
              if (null != response && response.getCode() == 900001) {
                // captcha verification required before retrying
                WordCaptchaDialog dialog = new WordCaptchaDialog(mBaseIovView.getActivity());
                dialog.setAction(UserAction.RecommendedUserRegister.getCode());
                // Each captcha completion reruns the request with the same activityId.
                dialog.setOnResultsListener(openOperatingParam -> getRegisterData(activityId));
                dialog.show();
                // Returning here skips the null fallback below, so the view is not cleared while
                // the captcha is open.
                return;
              }
              // Any other failure, including a null response, calls showRegisterView with null.
              mBaseIovView.showRegisterView(null);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            mBaseIovView.showRegisterView(null);
          }
        });
  }

  public void starDownloadQr(String qrCodeUrl) {
    showLoadingView();
    if (null == mQrDownloadHelp) {
      mQrDownloadHelp = new QrCodeDownloadHelp();
    }
    mQrDownloadHelp.starDownload(qrCodeUrl, new QrCodeDownloadHelp.QrCodeListener() {
      @Override
      public void onDownloadSuccess(String qrCode) {
        hideLoadingView();
        // The view is checked before use because the download finishes asynchronously.
        if (mBaseIovView != null) {
          mBaseIovView.setInviteQrCode(qrCode);
        }
      }

      @Override
      public void onDownloadFailed() {
        hideLoadingView();
        showToast("获取二维码失败,请稍后重试");
      }
    });
  }

  public void saveShareCover(int currentPosition, View registerView) {
    showLoadingView();
    // Without posters, or with a position out of range, the bare register view is captured
    // instead; for example position 3 with three posters is out of range, since valid positions
    // are 0 to 2.
    if (null == mSharePosters || mSharePosters.isEmpty() || currentPosition < 0 || currentPosition >= mSharePosters.size()) {
      onSharePicture(registerView);
      return;
    }
    String url = mSharePosters.get(currentPosition);
    if (url == null) {
      onSharePicture(registerView);
      return;
    }
    ImageView image = registerView.findViewById(R.id.img_share_cover);
    // The poster loads into img_share_cover, and the view is captured only in onResourceReady
    // after the bitmap is set, so the snapshot includes the poster.
    Glide.with(registerView.getContext())
        .asBitmap()
        .load(url)
        .addListener(new RequestListener<Bitmap>() {
          @Override
          public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
            // A failed load passes null, which skips the capture and makes the view share with a
            // null path.
            onSharePicture(null);
            // Returning false lets Glide go on with its normal target handling.
            return false;
          }

          @Override
          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
            image.setImageBitmap(resource);
            onSharePicture(registerView);
            return false;
          }
        })
        .into(image);

  }

  private void onSharePicture(View view) {
    if (view == null) {
      hideLoadingView();
      mBaseIovView.doSharePicture(null);
      return;
    }
    // The path handed to the view is built from the same directory and file name given to
    // saveBitmap, so the two must stay in step.
    String saveSharePath = getCacheSharePath() + "partnership_vehicle_share.jpeg";
    Bitmap viewBitmap = ImageUtils.view2Bitmap(view);
    BitmapUtils.saveBitmap("partnership_vehicle_share.jpeg", getCacheSharePath(), viewBitmap, view.getContext());
    hideLoadingView();
    mBaseIovView.doSharePicture(saveSharePath);
  }

  private String getCacheSharePath() {
    // This needs an attached view with an activity; the trailing slash lets a file name be
    // appended directly.
    return mBaseIovView.getActivity().getCacheDir() + "/images/";
  }

  @Override
  public void onDestroy() {
    // The helper is released before the base teardown, and only if a download was ever started.
    if (null != mQrDownloadHelp) {
      mQrDownloadHelp.onDestroy();
    }
    super.onDestroy();
  }
}
