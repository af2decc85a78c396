package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * 口碑评分细项
 */
public class ReputationScoreRecord implements Serializable {

    /** 评分项类型 */
    private int scoreType;

    /** 评分 */
    private double score;

    /** 评价内容 */
    private String comment;

    public int getScoreType() {
        return scoreType;
    }

    public void setScoreType(int scoreType) {
        this.scoreType = scoreType;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
