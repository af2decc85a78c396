/*
 * Maps integer score types 1 to 7 to display labels, with a NONE entry for every other value.
 */
package com.belnoria.belnoria.find.entity;

/**
 * 评分维度 标签枚举
 */
public enum ScoreTypeEnum {
    Score_type_1(1,"空间"),
    Score_type_2(2,"驾驶感受"),
    Score_type_3(3,"外观"),
    Score_type_4(4,"内饰"),
    Score_type_5(5,"服务"),
    Score_type_6(6,"油耗"),
    Score_type_7(7,"配置"),
    Score_type_NONE(-1,"");

    private final int type;
    private final String text;

    ScoreTypeEnum(int type, String text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Scans values() in order. For example, 3 returns Score_type_3, while 0 or 8 returns
     * Score_type_NONE, whose type is -1.
     */
    public static ScoreTypeEnum getScoreText(int scoreType) {
        for (ScoreTypeEnum ste : ScoreTypeEnum.values()) {
            if (ste.type == scoreType) {
                return ste;
            }
        }
        return Score_type_NONE;
    }


    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
