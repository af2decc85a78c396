/*
 * Screen for editing a nickname: on start it pre-fills the text field from the "details_key"
 * intent extra, and Save returns the trimmed text to the calling activity under "nickname" with
 * RESULT_OK before closing. Its presenter declares no members, so all of this screen's logic lives
 * here.
 */
package com.belnoria.belnoria.mine.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.R2;
import com.tencent.cloud.iov.base.BaseIovView;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

/**
 * @Function 昵称设置
 */
public class SetUserNicknameView extends BaseIovView<SetUserNicknamePresenter> {

    //***************************视图控件*************************************
    //用户昵称
    @BindView(R2.id.et_name)
    EditText mEtName;
    //保存按钮
    @BindView(R2.id.sb_save)
    ShapeButton mSbSave;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_set_user_nickname;
    }

    @Override
    public Class<SetUserNicknamePresenter> onCreatePresenter() {
        return SetUserNicknamePresenter.class;
    }

    @Override
    public void onComplete() {
        String details = getmIntent().getStringExtra("details_key");
        // A missing or empty extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(details)) {
            mEtName.setText(details);
        }
    }

    @OnClick(R2.id.sb_save)
    public void OnClickSave(View view) {
        String nickname = mEtName.getText().toString().trim();
        // Blank or whitespace-only input is ignored: no result is set and the screen stays open.
        if (!TextUtils.isEmpty(nickname)) {
            Intent intent = new Intent();
            intent.putExtra("nickname", nickname);
            getActivity().setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
