/*
 * Centered dialog where the user enters a whole number of coins to reward. Confirm parses the
 * trimmed input as a long, rejects values it cannot use, and passes the amount to a PraiseListener
 * before closing. Cancel only closes the dialog.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.iov.util.log.LogUtils;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;
import com.tencent.cloud.uikit.utils.ScreenUtil;

/**
 * @Desc class #CoinDialog# 打赏
 */
public class CoinDialog extends BaseDialog {

  private PraiseListener mPraiseListener;

  @BindView(R2.id.et_number)
  EditText mEtNumber;

  public CoinDialog(Context context) {
    // 280 dp is converted to pixels for the device and passed to the base dialog.
    super(context, 0, ScreenUtil.dp2PxInt(context, 280), 0);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_view_coin_praise;
  }

  @Override
  protected int getGravity() {
    return Gravity.CENTER;
  }

  @OnClick(R2.id.tv_cancel)
  public void onCancelClick() {
    dismiss();
  }

  @OnClick(R2.id.tv_confirm)
  public void onConfirmClick() {
    String str = mEtNumber.getText().toString().trim();
    // Empty input makes confirm do nothing, with no toast, and the dialog stays open.
    if (TextUtils.isEmpty(str)) {
      return;
    }
    // -1 marks a failed parse. For example, "abc" or a number too large for a long throws, the
    // exception is logged, num stays -1, and an error toast appears. An entry of "-1" is refused
    // in the same way.
    long num = -1;
    try {
      num = Long.valueOf(str);
    } catch (Exception e) {
      LogUtils.e(e.toString());
    }
    if (num == -1) {
      ToastUtils.showShort("打赏风行币有误，请重试");
      return;
    }
    // For example, "0" parses and then stops here with a toast, while "25" goes on and calls
    // onPraise(25).
    if (num == 0) {
      ToastUtils.showShort("悬赏金额不能为0");
      return;
    }
    if (mPraiseListener != null) {
      mPraiseListener.onPraise(num);
    }
    // The dialog closes even when no listener is set.
    dismiss();
  }

  public void setPraiseListener(PraiseListener praiseListener) {
    this.mPraiseListener = praiseListener;
  }

  public interface PraiseListener {
    void onPraise(long number);
  }
}
