/*
 * Static helpers that build a Context from a Configuration, read its primary Locale on old and new
 * API levels, and return the resources' Configuration with fontScale set to 1.
 */
package cn.com.welsavo.aifengxing.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import androidx.annotation.NonNull;

import java.util.Locale;

public class ConfigWrapper {

    /**
     * 重新根据传入Configuration创建Context
     *
     * @param context       context
     * @param configuration Configuration
     */
    public static Context wrapConfig(@NonNull Context context, @NonNull Configuration configuration) {

        // Returns a new Context for the given configuration; the passed context itself is left
        // unchanged.
        return context.createConfigurationContext(configuration);

    }

    /**
     * 获取Locale
     *
     * @param configuration
     * @return Locale
     */
    public static Locale getLocale(@NonNull Configuration configuration) {
        // From API 24 the locales form a list whose first entry is the primary one; older versions
        // expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    /**
     * 获取Context的默认值
     * 即fontScale为1f
     *
     * @param context
     * @return 默认的Configuration
     */
    public static Configuration getDefaultConfig(@NonNull Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Sets fontScale to 1.0 on the Configuration taken from the context's resources; passing
        // it to wrapConfig gives a Context at the default font scale.
        config.fontScale = 1.0f;
        return config;
    }
}
