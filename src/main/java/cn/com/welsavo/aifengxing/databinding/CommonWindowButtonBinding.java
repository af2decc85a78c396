package cn.com.welsavo.aifengxing.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.generated.callback.OnClickListener;

/**
 * The binding of layout common_window_button (variables img, title, onclick), in the form of the
 * generated data binding class: the icon shows img, the text title, and a click on the root runs
 * onclick. The data binding runtime is not in this build, so it is inflated by its own inflate().
 */
public class CommonWindowButtonBinding implements OnClickListener.Listener {
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private Drawable mImg;
    private String mTitle;
    private Runnable mOnclick;

    private CommonWindowButtonBinding(View root) {
        mboundView0 = (LinearLayout) root;
        mboundView1 = root.findViewById(R.id.ivCommonWindowButton);
        mboundView2 = root.findViewById(R.id.tvCommonWindowButton);
        mboundView0.setOnClickListener(new OnClickListener(this, 1));
    }

    public static CommonWindowButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new CommonWindowButtonBinding(inflater.inflate(R.layout.common_window_button, root, attachToRoot));
    }

    public View getRoot() {
        return mboundView0;
    }

    public void setImg(Drawable img) {
        mImg = img;
        mboundView1.setImageDrawable(img);
    }

    public Drawable getImg() {
        return mImg;
    }

    public void setTitle(String title) {
        mTitle = title;
        mboundView2.setText(title);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setOnclick(Runnable onclick) {
        mOnclick = onclick;
    }

    public Runnable getOnclick() {
        return mOnclick;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (mOnclick != null) mOnclick.run();
    }
}
