// Stand-in for the data binding runtime's DataBindingUtil (androidx.databinding; the runtime is not served by the registries here): only the members the older app calls. It inflates the layout and binds it with the layout's binding class written in the generated form ({a package of the context's class or one above it}.databinding.{layout name in camel case}Binding) through its static bind(View).
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class DataBindingUtil {

    public static <T> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(activity, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return bind(inflater.getContext(), root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T> T bind(Context context, View root, int layoutId) {
        String bindingName = bindingName(context.getResources().getResourceEntryName(layoutId));
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            String pkg = c.getClass().getName();
            for (int dot = pkg.lastIndexOf('.'); dot > 0; dot = pkg.lastIndexOf('.')) {
                pkg = pkg.substring(0, dot);
                Class<?> binding;
                try {
                    binding = Class.forName(pkg + ".databinding." + bindingName, true, DataBindingUtil.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                try {
                    Method bind = binding.getMethod("bind", View.class);
                    return (T) bind.invoke(null, root);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot bind " + bindingName, e);
                }
            }
        }
        throw new IllegalArgumentException("no binding class for layout " + bindingName);
    }

    // activity_car_setting -> ActivityCarSettingBinding
    private static String bindingName(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (part.isEmpty()) continue;
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
