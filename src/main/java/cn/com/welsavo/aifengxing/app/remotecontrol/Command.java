/*
 * Enumerates remote vehicle commands, each holding an icon resource id, a display label and, for
 * some, a command code and a parameter string. getDisplayName adds a part-group prefix to the
 * label for the door, trunk, window and skylight constants. toString lists the constant name and
 * the three text fields.
 */
package cn.com.welsavo.aifengxing.app.remotecontrol;

import androidx.annotation.DrawableRes;

import cn.com.welsavo.aifengxing.R;

public enum Command implements Cloneable {
    UNLOCK(R.drawable.door_open, "解锁"),
    LOCKED(R.drawable.door_close, "上锁"),
    TRUNK_OPEN(R.drawable.trunk_open, "开启"),
    TRUNK_CLOSE(R.drawable.remote_cooling_close, "关闭"),
    WINDOW_OPEN_LIGHTLY(R.drawable.window_open, "微开"),
    WINDOW_OPEN_FULLY(R.drawable.window_full, "全开"),
    WINDOW_CLOSE(R.drawable.remote_cooling_close, "关闭"),
    SKYLIGHT_COCK(R.drawable.skylight_open, "翘起"),
    SKYLIGHT_OPEN(R.drawable.skylight_full, "打开"),
    SKYLIGHT_CLOSE(R.drawable.remote_cooling_close, "关闭"),
    /**
     * Only constants built with the four-argument constructor set cmdCode and cmdParams; the
     * two-argument form leaves both null.
     */
    ENGINE_OPEN(R.drawable.remote_cooling_5, "开启发动机", "00111", "0,0,0,0"),
    ENGINE_CLOSE(R.drawable.remote_cooling_close, "发动机关闭", "00112", "0,0,0,0"),

    TEMPERATURE_DOWN(R.drawable.ic_control_snow, "远程降温"),
    TEMPERATURE_UP(R.drawable.ic_control_sun, "远程升温"),
    SEAT_WARM(R.drawable.ic_control_seat, "座椅加热"),
    TEMPERATURE_CLOSE(R.drawable.ic_control_snow, "关闭空调"),
    WARM_BATTERY(R.drawable.ic_control_snow, "低温电池预热", "00118", "0,0,0,0"),
    STOP_CHARGE(R.drawable.ic_control_snow, "停止充电", "00119", "0,0,0,0"),

    /**
     * WARN_KEEP and WARN_CLOSE share code 00201 and differ only in cmdParams, "1" versus "0"; icon
     * 0 is not a valid Android resource id, so no drawable is attached.
     */
    WARN_KEEP(0, "保持报警", "00201", "1"),
    WARN_CLOSE(0, "关闭报警", "00201", "0"),


    /**
     * NOT_EXIST uses the empty constructor, so every string field is null and icon is 0;
     * getDisplayName returns null for it.
     */
    NOT_EXIST();


    public String cmdName;
    public String cmdCode;
    public String cmdParams;
    @DrawableRes
    public int icon;

    Command(int icon, String cmdName, String cmdCode, String cmdParams) {
        this.icon = icon;
        this.cmdName = cmdName;
        this.cmdCode = cmdCode;
        this.cmdParams = cmdParams;
    }

    Command(int icon, String cmdName) {
        this.icon = icon;
        this.cmdName = cmdName;
    }

    Command() {
    }

    /**
     * Example: UNLOCK returns 车门锁 followed by its cmdName. The default branch returns cmdName
     * unchanged, so ENGINE_OPEN keeps its own label.
     */
    public String getDisplayName() {
        String name;
        switch (this) {
            case UNLOCK:
            case LOCKED:
                name = "车门锁" + cmdName;
                break;
            case TRUNK_OPEN:
            case TRUNK_CLOSE:
                name = "尾门" + cmdName;
                break;
            case WINDOW_OPEN_LIGHTLY:
            case WINDOW_OPEN_FULLY:
            case WINDOW_CLOSE:
                name = "车窗" + cmdName;
                break;
            case SKYLIGHT_COCK:
            case SKYLIGHT_OPEN:
            case SKYLIGHT_CLOSE:
                name = "天窗" + cmdName;
                break;
            default:
                name = cmdName;
        }
        return name;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the three fields are separated by tabs.
        return name() + "(cmdName=" + cmdName + "\tcmdCode=" + cmdCode + "\tcmdParams=" + cmdParams + ")";
    }
}
