package cn.com.welsavo.aifengxing.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.com.welsavo.aifengxing.R;

/**
 * Asks whether to download the shown file: confirm and cancel each hand the dialog to their
 * listener, which dismisses it.
 */
public class OptionDialog extends Dialog {

    public interface OnOptionListener {
        void onClick(OptionDialog dialog);
    }

    private final OnOptionListener confirmListener;
    private final OnOptionListener cancelListener;

    public OptionDialog(Context context, OnOptionListener confirmListener, OnOptionListener cancelListener) {
        super(context, R.style.BottomDialog);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_option);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_option_confirm).setOnClickListener(v -> confirmListener.onClick(this));
        findViewById(R.id.tv_option_cancel).setOnClickListener(v -> cancelListener.onClick(this));
    }
}
