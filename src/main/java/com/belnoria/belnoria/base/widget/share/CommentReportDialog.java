package com.belnoria.belnoria.base.widget.share;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.belnoria.belnoria.base.entity.BaseCommunityEntity;
import com.belnoria.belnoria.base.login.LoginManager;

/**
 * 评论更多操作：举报评论，跳转举报页
 */
public class CommentReportDialog extends AppCompatDialog {

    private String mHostId;
    private String mHostType;
    private String mCommentId;

    public CommentReportDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(createItem("举报", Color.parseColor("#333333"), () -> {
            dismiss();
            if (!LoginManager.getInstance().checkAndStartLogin()) {
                return;
            }
            ReportHostEntity host = new ReportHostEntity(mHostType);
            host.setId(mHostId);
            ARouter.getInstance().build("/find/report")
                    .withSerializable("id", host)
                    .withString("comment_entity_id_key", mCommentId)
                    .navigation();
        }));
        root.addView(createItem("取消", Color.parseColor("#999999"), this::dismiss));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView createItem(String text, int color, Runnable action) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(16);
        tv.setPadding(padding, padding, padding, padding);
        tv.setOnClickListener(v -> action.run());
        return tv;
    }

    /**
     * 评论所在内容的 ID
     */
    public void setHostId(String hostId) {
        this.mHostId = hostId;
    }

    /**
     * 评论所在内容的类型，如 "5" 问答
     */
    public void setHostType(String hostType) {
        this.mHostType = hostType;
    }

    public void setCommentId(String commentId) {
        this.mCommentId = commentId;
    }

    /**
     * 举报页需要的内容实体：只携带 ID 与类型
     */
    static class ReportHostEntity extends BaseCommunityEntity {

        private final String communityType;

        ReportHostEntity(String communityType) {
            this.communityType = communityType;
        }

        @Override
        public String getCommunityType() {
            return communityType;
        }
    }
}
