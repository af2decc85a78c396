package com.tencent.cloud.uikit.widget.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.cloud.uikit.widget.pickerview.listener.CustomListener;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnOptionsSelectListener;
import com.tencent.cloud.uikit.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 选择器配置，由 Builder 填写，选择器读取
 */
public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    /**
     * 选择器显示在其中；为空时为 Activity 的内容区
     */
    public ViewGroup decorView;
    public boolean isDialog;
    /**
     * 点击选择器外部是否关闭
     */
    public boolean cancelable = true;

    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;

    // 时间选择器：年、月、日、时、分、秒各列是否显示
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startHour = 0;
    public int endHour = 23;
    /**
     * 选中今天时，小时从当前小时开始
     */
    public boolean startHourNow;
    public boolean cyclic;

    // 条件选择器各列是否循环
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;

    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
