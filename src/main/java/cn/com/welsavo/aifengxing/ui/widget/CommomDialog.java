package cn.com.welsavo.aifengxing.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.com.welsavo.aifengxing.R;

/**
 * Bottom sheet to pick a photo source: camera, album, or cancel.
 */
public class CommomDialog extends Dialog {

    public interface CameraOpenListener {
        void onClick(CommomDialog dialog);
    }

    public interface AblumOpenListener {
        void onClick(CommomDialog dialog);
    }

    private final CameraOpenListener cameraListener;
    private final AblumOpenListener ablumListener;

    public CommomDialog(Context context, CameraOpenListener cameraListener, AblumOpenListener ablumListener) {
        super(context, R.style.BottomDialog);
        this.cameraListener = cameraListener;
        this.ablumListener = ablumListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_camera).setOnClickListener(v -> cameraListener.onClick(this));
        findViewById(R.id.tv_album).setOnClickListener(v -> ablumListener.onClick(this));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
    }
}
