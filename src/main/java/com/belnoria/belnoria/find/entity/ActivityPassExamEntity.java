package com.belnoria.belnoria.find.entity;

import java.util.List;

/**
 * 活动通关考试题目
 */
public class ActivityPassExamEntity {

    /**
     * true: 单选, false: 多选
     */
    private boolean single;
    private List<OptionsEntity> options;

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public List<OptionsEntity> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsEntity> options) {
        this.options = options;
    }

    /**
     * 题目选项
     */
    public static class OptionsEntity {
    }
}
