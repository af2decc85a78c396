/*
 * Pairs an integer score type with a double score. ScoreTypeEnum.getScoreText can turn the type
 * into a label, and the no-argument constructor leaves both values at 0.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 评分实体类
 */
public class ReputationScoreRecordBean implements Serializable {
    //评分对象
    private int scoreType;
    //评分分数
    private double score;

    public ReputationScoreRecordBean(int scoreType, double score) {
        this.scoreType = scoreType;
        this.score = score;
    }

    public ReputationScoreRecordBean() {
    }

    public double getScore() {
        return score;
    }

    public int getScoreType() {
        return scoreType;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }
}
