/*
 * A span that holds a display text and an id. When drawn, it colors the covered text with
 * clr_597bae and turns off the underline, leaving text size and metrics untouched. It is marked
 * deprecated.
 */
package com.belnoria.belnoria.find.widget;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

import com.belnoria.belnoria.find.R;
import com.tencent.cloud.iov.util.ResourcesUtils;

/**
 * 用作圈子发布动态中选择话题#话题名#后可实时刷新的情况
 * （已经废弃了）
 */
@Deprecated
public class ClubTextSpan extends MetricAffectingSpan {

    private String showText;
    private String id; //暂时存话题的Id话题

    public ClubTextSpan(String showText, String id) {
        this.showText = showText;
        this.id = id;
    }


    /**
     * The body is empty because the span changes no measurement, only drawing.
     */
    @Override
    public void updateMeasureState(@NonNull TextPaint p) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResourcesUtils.getColor(R.color.clr_597bae));
        ds.setUnderlineText(false);
    }

    public String getId() {
        return id;
    }

    public String getShowText() {
        return showText;
    }

    /**
     * Only the id can change after construction; showText stays fixed.
     */
    public void setId(String id) {
        this.id = id;
    }
}
