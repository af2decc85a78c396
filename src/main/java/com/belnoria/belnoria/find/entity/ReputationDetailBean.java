/*
 * Extends the reputation review with a list of per-item score records, which is stored as given
 * and stays null until set.
 */
package com.belnoria.belnoria.find.entity;

import java.util.List;

/**
 * 口碑详情实体类
 */
public class ReputationDetailBean extends ReputationBean {

    /**
     * 评分细项集合
     */
    private List<ReputationScoreRecord> reputationScoreRecordVoList;

    /**
     * Returns the same code as ReputationBean, so getType, which delegates here, is unchanged.
     */
    @Override
    public String getCommunityType() {
        return "7";
    }

    public List<ReputationScoreRecord> getReputationScoreRecordVoList() {
        return reputationScoreRecordVoList;
    }

    public void setReputationScoreRecordVoList(List<ReputationScoreRecord> reputationScoreRecordVoList) {
        this.reputationScoreRecordVoList = reputationScoreRecordVoList;
    }
}
