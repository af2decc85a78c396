/*
 * Bottom dialog with a text box and two buttons, used to confirm a club member audit. A single
 * click handler serves both buttons: pass reports the entered text to a PassListener and closes,
 * and cancel only closes. The counter under the box shows the trimmed text length against 200.
 */
package com.belnoria.belnoria.find.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.belnoria.belnoria.find.R;
import com.belnoria.belnoria.find.R2;
import com.tencent.cloud.uikit.ui.dialog.BaseDialog;

/**
 * @Desc class #ClubMemberAuditDialog# 通过
 */
public class  ClubMemberAuditDialog extends BaseDialog {

  /**
   * Set through setPassListener. If it is never set, pass still closes the dialog but reports
   * nothing.
   */
  private PassListener passListener;

  @BindView(R2.id.et_content)
  EditText etContent;
  @BindView(R2.id.tv_number)
  TextView mTvNumber;

  public ClubMemberAuditDialog(Context context) {
    super(context, 0, 0, 0);
  }

  @OnClick({R2.id.btn_cancel, R2.id.btn_pass})
  public void onBtn(View view) {
    if (view.getId() == R.id.btn_pass) {
      // The check uses the untrimmed text, so a reason made only of spaces is accepted and passed
      // on unchanged, even though the counter shows 0.
      if (TextUtils.isEmpty(etContent.getText().toString())) {
        ToastUtils toastUtils = new ToastUtils();
        // A dedicated ToastUtils instance is used so that this toast appears centered on the
        // screen.
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show("请输入驳回原因");
        return;
      }
      if (passListener != null) {
        passListener.onPass(etContent.getText().toString());
      }
    }
    // This runs for both buttons. Cancel reaches it directly, and pass reaches it after a
    // non-empty reason.
    dismiss();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_view_club_member_audit;
  }

  @Override
  protected int getGravity() {
    return Gravity.BOTTOM;
  }

  @OnTextChanged(R2.id.et_content)
  public void onContentChange() {
    String str = etContent.getText().toString().trim();
    // The limit of 200 is fixed text in the counter. For example, "ok " shows "2/200".
    mTvNumber.setText(str.length() + "/200");
  }

  public void setPassListener(PassListener passListener) {
    this.passListener = passListener;
  }

  public interface PassListener {
    void onPass(String reason);
  }
}
