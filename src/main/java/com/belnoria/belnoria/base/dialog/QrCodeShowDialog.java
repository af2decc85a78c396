/*
 * Shows a consultant card with avatar, name, phone and QR code, and reports view and save events
 * as clues to the backend. initView builds and styles the dialog once per constructor; setData
 * then fills the card and stores the dealer and sales-network codes. show and the save button each
 * call postClue, with type 2 and 3 respectively, and both send whatever codes setData stored, so
 * setData should run before show. postClue sends nothing unless the user is logged in.
 */
package com.belnoria.belnoria.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belnoria.belnoria.base.R;
import com.belnoria.belnoria.base.login.LoginManager;
import com.belnoria.belnoria.base.repo.CommentRepository;
import com.belnoria.belnoria.bean.map.SalesNetBean;
import com.tencent.cloud.iov.util.BitmapUtils;
import com.tencent.cloud.iov.util.rx.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QrCodeShowDialog extends AppCompatDialog {

    private ImageView mIvQrCode;
    private TextView mTvName;
    private TextView mTvPhone;
    private ImageView mIvHeaderPic;
    private TextView mTvCaption;
    /**
     * Only the boolean constructor sets this, and it changes both the caption in initView and the
     * name prefix in setData.
     */
    private boolean isService;
    private String dealerCode;
    private String salesNetCode;

    public QrCodeShowDialog(@NonNull Context context) {
        // Passes 0 as the theme id to the theme constructor.
        this(context, 0);
    }

    public QrCodeShowDialog(Context context, boolean isService) {
        super(context, 0);
        // The flag is assigned before initView so the caption check in initView sees it.
        this.isService = isService;
        initView();
    }

    public QrCodeShowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    protected QrCodeShowDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_rq_code_layout, null);
        ConstraintLayout clContent = view.findViewById(R.id.cl_content);
        // These views are found inside clContent, the same container that the save button turns
        // into a bitmap.
        mIvHeaderPic = clContent.findViewById(R.id.imageView5);
        mIvQrCode = clContent.findViewById(R.id.imageView3);
        mTvName = clContent.findViewById(R.id.tv_name);
        mTvPhone = clContent.findViewById(R.id.tv_phone);
        mTvCaption = clContent.findViewById(R.id.textView11);
        if (isService) {
            mTvCaption.setText("扫一扫二维码，添加您的金牌顾问");
        }
        view.findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_save_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports clue type 3, saves a JPEG of clContent to the album, shows a toast and
                // closes the dialog.
                postClue(3);
                ImageUtils.save2Album(BitmapUtils.getBitmapByScorw(clContent), Bitmap.CompressFormat.JPEG);
                ToastUtils.showLong("保存成功请在相册查看");
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        setContentView(view);
        Window window = getWindow();
        // Without a window the content is already set, but background, gravity and size are left
        // unstyled.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public QrCodeShowDialog setData(SalesNetBean.Empty empty, String dealerCode, String salesNetCode) {
        // A null entry leaves the views and the stored codes untouched, and the dialog is still
        // returned for chaining.
        if (empty != null) {
            this.dealerCode = dealerCode;
            this.salesNetCode = salesNetCode;
            // The name label prefix depends on isService, so the same data reads differently for
            // the two dialog kinds.
            mTvName.setText((isService ? "金牌顾问：" : "金牌销售顾问：") + empty.getName());
            // A null or empty mobile, for example "", shows the phone label followed by a single
            // dash instead.
            if(!TextUtils.isEmpty(empty.getMobile())){
                mTvPhone.setText("联系电话：" + empty.getMobile());
            }else {
                mTvPhone.setText("联系电话："+"-");
            }
            Glide.with(getContext()).load(empty.getAvatar()).placeholder(R.drawable.iv_avatar_default).into(mIvHeaderPic);
            Glide.with(getContext()).load(empty.getQrCode()).placeholder(R.mipmap.img_def).into(mIvQrCode);
        }
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Clue type 2 is sent after every show, using the codes from the latest setData call, or
        // null if none was made.
        postClue(2);
    }

    public void postClue(int type) {
        // When the user is not logged in the request is skipped entirely.
        if (!LoginManager.getInstance().isLogin())
            return;
        // The request runs on the IO scheduler and is observed on the main thread; SimpleObserver
        // discards the result.
        CommentRepository.getInstance().postClue(type, dealerCode, salesNetCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<>());
    }
}
