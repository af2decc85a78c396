/*
 * Shows a code string in a centered popup over the activity that owns the given view, and dims
 * that activity until the popup closes. One shared instance holds at most one popup: show
 * dismisses any earlier one before building a new one, and dismissing it through the listener set
 * in show puts the window alpha back to 1.
 */
package cn.com.welsavo.aifengxing.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.welsavo.aifengxing.utils.ScreenUtils;

public class PairCodeView {
    private static PairCodeView instance = new PairCodeView();
    private PopupWindow popupWindow;

    public static PairCodeView getInstance() {
        return instance;
    }

    public void show(View attachedToWindowView, String code){
        if(attachedToWindowView == null) {
            return;
        }
        // Dismissing the old popup runs its listener, which restores alpha before the new popup
        // dims the window again.
        if(popupWindow != null){
            popupWindow.dismiss();
            popupWindow = null;
        }
        Activity activity = getActivityFromView(attachedToWindowView);
        // Without an activity there is no window to dim, so nothing is shown.
        if(activity == null){
            return;
        }
        popupWindow = new PopupWindow();
        TextView textView = new TextView(activity);
        textView.setText(code);
        textView.setBackgroundColor(0xFF3B445A);
        textView.setTextColor(Color.WHITE);
        textView.setHeight((int) ScreenUtils.dip2px( 60 ));
        textView.setWidth((int) ScreenUtils.dip2px( 220 ));
        textView.setTextSize( 25f);
        // These padding values are raw pixels, unlike the dp-converted size above.
        textView.setPadding( 10, 5, 10, 5 );
        textView.setGravity(Gravity.CENTER);
        popupWindow.setContentView(textView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Offsets count from the anchor's bottom-left corner, and 110dp is half of the 220dp
        // width. The popup is therefore centered on screen when the anchor starts at x=0. For a
        // 1080px screen at density 3 this gives 540 - 330 = 210, so the 660px box spans 210 to
        // 870.
        int offsetX = ScreenUtils.getScreenWidth()/2- (int) ScreenUtils.dip2px(110);
        int offsetY = -100;
        popupWindow.showAsDropDown(attachedToWindowView, offsetX, offsetY);

        // Dim the activity while the popup is shown and restore it on dismiss
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(()->{
            WindowManager.LayoutParams lpTemp = activity.getWindow().getAttributes();
            lpTemp.alpha = 1f;
            activity.getWindow().setAttributes(lpTemp);
        });
    }

    /**
     * Unwraps the ContextWrapper chain until an Activity turns up, and returns null if the chain
     * ends without one.
     */
    private static Activity getActivityFromView(@NonNull View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void dismiss(){
        if(popupWindow != null){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
