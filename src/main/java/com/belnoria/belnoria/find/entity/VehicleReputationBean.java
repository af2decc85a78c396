/*
 * Serializable reputation record for one vehicle series, with a series code, a composite score
 * stored as a double, and a list of score-record beans. It has only plain getters and setters, and
 * nothing here computes or checks the score against the records.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;
import java.util.List;

public class VehicleReputationBean implements Serializable {
    private String vehicleSeriesCode;
    private double synthesizeScore;
    /**
     * Null until set; the setter stores the given reference without copying it.
     */
    private List<ReputationScoreRecordBean> scoreRecordVoList;

    public List<ReputationScoreRecordBean> getScoreRecordVoList() {
        return scoreRecordVoList;
    }


    public double getSynthesizeScore() {
        return synthesizeScore;
    }


    public String getVehicleSeriesCode() {
        return vehicleSeriesCode;
    }


    public void setScoreRecordVoList(List<ReputationScoreRecordBean> scoreRecordVoList) {
        this.scoreRecordVoList = scoreRecordVoList;
    }


    public void setSynthesizeScore(double synthesizeScore) {
        this.synthesizeScore = synthesizeScore;
    }


    public void setVehicleSeriesCode(String vehicleSeriesCode) {
        this.vehicleSeriesCode = vehicleSeriesCode;
    }
}
