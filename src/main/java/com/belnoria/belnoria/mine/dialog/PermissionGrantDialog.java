/*
 * Bottom sheet that explains one permission. init inflates the layout and wires the close and
 * settings buttons once. setData fills the title, the granted state and the description from a
 * PermissionEntity, and setOnClickListener registers the settings callback. Both setters return
 * the dialog, so they can be chained before show().
 */
package com.belnoria.belnoria.mine.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.belnoria.belnoria.mine.R;
import com.belnoria.belnoria.mine.bean.PermissionEntity;
import com.tencent.cloud.iov.util.ResourcesUtils;
import com.tencent.cloud.uikit.widget.shape.view.ShapeButton;

public class PermissionGrantDialog extends AppCompatDialog {
    private TextView tv_title, tv_state, tv_content;
    private ImageView img_close;
    private ShapeButton btn_setting;
    /**
     * Called after the dialog dismisses when the settings button is tapped; it may stay null.
     */
    private OnClickListener mOnClickListener;

    public PermissionGrantDialog(Context context) {
        super(context, R.style.ComDialog);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_grant, null);
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
            // Zero decor padding lets the sheet reach the screen edges and the bottom.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
        }

        tv_title = view.findViewById(R.id.tv_title);
        tv_state = view.findViewById(R.id.tv_state);
        tv_content = view.findViewById(R.id.tv_content);
        img_close = view.findViewById(R.id.img_close);
        btn_setting = view.findViewById(R.id.btn_setting);

        img_close.setOnClickListener(v -> dismiss());
        // Dismisses first and then notifies, so the callback runs while the sheet is already
        // closing.
        btn_setting.setOnClickListener(v -> {
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.onListener();
            }
        });
    }

    /**
     * A null entity leaves the views unchanged. Only status 1 counts as granted; any other value,
     * such as 0 or 2, shows the not-granted text and color.
     */
    public PermissionGrantDialog setData(PermissionEntity entity) {
        if (entity != null) {
            tv_title.setText(entity.getItemName());
            if (entity.getStatus() == 1) {
                tv_state.setText("已授权");
                tv_state.setTextColor(ResourcesUtils.getColor(R.color.text));
            } else {
                tv_state.setText("未授权");
                tv_state.setTextColor(ResourcesUtils.getColor(R.color.text_));
            }
            tv_content.setText(entity.getDescription());
        }
        return this;
    }

    public PermissionGrantDialog setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public interface OnClickListener {
        void onListener();
    }

}
