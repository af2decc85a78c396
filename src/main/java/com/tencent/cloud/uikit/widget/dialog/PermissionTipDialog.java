/*
 * Shows a top-anchored banner that explains a permission request. The banner has a fixed title, a
 * main content line and optional purpose, method and scope lines. init inflates the layout and
 * finds the five text views; setContent fills them and returns the dialog for chaining into show.
 */
package com.tencent.cloud.uikit.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ConvertUtils;
import com.tencent.cloud.uikit.R;

public class PermissionTipDialog extends AppCompatDialog {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvPurpose;
    private TextView mTvMethod;
    private TextView mTvScope;

    public PermissionTipDialog(Context context) {
        // The theme is fixed to DialogStylePermission; no constructor accepts another theme.
        super(context, R.style.DialogStylePermission);
        init(context);
    }
    
    private void init(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.dialog_permission, null);
        setContentView(inflate);
        Window window = getWindow();
        if (window != null) {
            // 弹窗位于顶部
            window.setGravity(Gravity.TOP);
            // 设置布局
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 20dp side padding and 10dp top padding keep the banner away from the side and top
            // edges of the screen.
            window.getDecorView().setPadding(ConvertUtils.dp2px(20), ConvertUtils.dp2px(10), ConvertUtils.dp2px(20), 0);
        }

        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvPurpose = findViewById(R.id.tv_purpose);
        mTvMethod = findViewById(R.id.tv_method);
        mTvScope = findViewById(R.id.tv_scope);
    }

    /**
     * Purpose, method and scope are shown only when non-empty. A null or empty value leaves that
     * view in whatever state it already has, so a later call with empty values does not hide a
     * line shown earlier.
     */
    public PermissionTipDialog setContent(String content, String purpose, String method, String scope) {
        // The title is fixed text set on every call rather than taken from the arguments.
        mTvTitle.setText("权限使用说明");
        mTvContent.setText(content);
        if (!TextUtils.isEmpty(purpose)) {
            mTvPurpose.setText(purpose);
            mTvPurpose.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(method)) {
            mTvMethod.setText(method);
            mTvMethod.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(scope)) {
            mTvScope.setText(scope);
            mTvScope.setVisibility(View.VISIBLE);
        }
        return this;
    }
}
