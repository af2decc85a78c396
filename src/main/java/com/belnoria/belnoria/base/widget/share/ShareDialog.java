package com.belnoria.belnoria.base.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.SizeUtils;
import com.belnoria.belnoria.bean.app.IShareModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部分享弹窗。
 * 设置了 entity 时，选中渠道后由弹窗通过 ShareUtil 分享并关闭，再回调 onShareFinisher；
 * 否则只回调 onSelectType，由调用方分享并决定是否关闭弹窗。
 */
public class ShareDialog extends AppCompatDialog {

    private final List<shareTypeEnum> mShareTypes = new ArrayList<>();
    private LinearLayout mLlTypes;
    private ShareSelectListener mShareSelectListener;
    private IShareModel mEntity;
    private boolean isLive;

    public ShareDialog(@NonNull Context context) {
        super(context);
        initView();
        setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle);
    }

    private void initView() {
        int padding = SizeUtils.dp2px(16);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView tvTitle = new TextView(getContext());
        tvTitle.setText("分享到");
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(padding, padding, padding, 0);
        root.addView(tvTitle);

        mLlTypes = new LinearLayout(getContext());
        mLlTypes.setOrientation(LinearLayout.HORIZONTAL);
        mLlTypes.setPadding(padding, padding, padding, padding);
        root.addView(mLlTypes);

        TextView tvCancel = new TextView(getContext());
        tvCancel.setText("取消");
        tvCancel.setTextSize(16);
        tvCancel.setTextColor(Color.parseColor("#666666"));
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setPadding(padding, padding, padding, padding);
        tvCancel.setOnClickListener(v -> dismiss());
        root.addView(tvCancel);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 通用分享：微信好友、朋友圈、新浪微博
     */
    public void setNormalData() {
        setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle, shareTypeEnum.Sina);
    }

    /**
     * 社区内容分享：微信好友、朋友圈、新浪微博
     */
    public void setCommunityData() {
        setShareTypeData(shareTypeEnum.WeChatFriend, shareTypeEnum.WeChatCircle, shareTypeEnum.Sina);
    }

    /**
     * 设置可选的分享渠道
     */
    public void setShareTypeData(shareTypeEnum... types) {
        mShareTypes.clear();
        mShareTypes.addAll(Arrays.asList(types));
        mLlTypes.removeAllViews();
        for (shareTypeEnum type : mShareTypes) {
            mLlTypes.addView(createTypeView(type), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView createTypeView(shareTypeEnum type) {
        int size = SizeUtils.dp2px(48);
        TextView tv = new TextView(getContext());
        tv.setText(type.getTitle());
        tv.setTextSize(12);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(type == shareTypeEnum.Sina ? Color.parseColor("#E6162D") : Color.parseColor("#1AAD19"));
        icon.setSize(size, size);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        tv.setCompoundDrawablePadding(SizeUtils.dp2px(8));
        tv.setOnClickListener(v -> onSelect(type));
        return tv;
    }

    private void onSelect(shareTypeEnum type) {
        if (mShareSelectListener != null) {
            mShareSelectListener.onSelectType(type);
        }
        if (mEntity != null) {
            dismiss();
            ShareUtil.share(getContext(), type, mEntity, isLive);
            if (mShareSelectListener != null) {
                mShareSelectListener.onShareFinisher(type);
            }
        }
    }

    /**
     * 设置分享内容，由弹窗执行分享
     */
    public void setEntity(IShareModel entity) {
        this.mEntity = entity;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public void setShareSelectListener(ShareSelectListener listener) {
        this.mShareSelectListener = listener;
    }

    public interface ShareSelectListener {
        /**
         * 选中分享渠道
         */
        void onSelectType(shareTypeEnum type);

        /**
         * 弹窗按 entity 分享完成后回调
         */
        default void onShareFinisher(shareTypeEnum type) {
        }
    }
}
