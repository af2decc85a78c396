// Stand-in for androidx.databinding.DataBindingUtil (the data binding runtime is not served here): inflate and setContentView hand a layout to the binding class written for it in the generated form (cn/com/welsavo/aifengxing/databinding/*Binding, e.g. CommonWindowButtonBinding), as the generated DataBinderMapper would.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.welsavo.aifengxing.R;
import cn.com.welsavo.aifengxing.databinding.ActivityCarSettingBinding;
import cn.com.welsavo.aifengxing.databinding.CommonWindowButtonBinding;

public class DataBindingUtil {

    /** The binding of layoutId inflated into parent (attached or not); a layout without a binding class is refused. */
    @SuppressWarnings("unchecked")
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        if (layoutId == R.layout.common_window_button) {
            return (T) CommonWindowButtonBinding.inflate(inflater, parent, attachToParent);
        }
        if (layoutId == R.layout.activity_car_setting) {
            return (T) ActivityCarSettingBinding.inflate(inflater, parent, attachToParent);
        }
        throw new IllegalArgumentException("no binding class for layout " + layoutId);
    }

    /** The activity's content becomes the layout; its binding is returned. */
    public static <T> T setContentView(Activity activity, int layoutId) {
        T binding = inflate(activity.getLayoutInflater(), layoutId, null, false);
        try {
            activity.setContentView((View) binding.getClass().getMethod("getRoot").invoke(binding));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return binding;
    }
}
