/*
 * Request holding the purchase place and time, the dealer, the satisfied and improvement remarks,
 * pictures, score records and vehicle series data. Callers fill it through the setters.
 * getFormInfo then flattens the fields that are set into one '#'-separated string. The nested Vo
 * is one entry of the score list.
 */
package com.belnoria.belnoria.find.entity;

import android.text.TextUtils;

import com.belnoria.belnoria.base.utils.ListUtil;

import java.util.List;

/**
 * 提交口碑的请求参数
 */
public class PraiseCreateRequest {
    private String buyCarAddress;
    private Integer buyCarCity;
    private Integer buyCarDistrict;
    private Integer buyCarProvince;
    private String buyCarTime;
    private String dealerCode;
    private String dealerName;
    private String expectImprovement;
    private String mostSatisfied;
    private List<String> pictures;
    /**
     * Score records; each Vo pairs a numeric score with an int score type and an optional comment.
     */
    private List<Vo> reputationScoreRecordVoList;
    private String vehicleSeriesCode;
    private String vehicleSeriesImg;
    private String vehicleSeriesName;
    private String vehicleSeriesType;
    private String vin;

    /**
     * Appends each set field followed by '#', in a fixed order that differs from declaration
     * order: city, district, province, address, time, dealer code and name, improvement, satisfied
     * text, pictures, scores, series code, image, name, VIN. Skipped fields leave no empty slot,
     * so a value's position does not identify its field. Example: city 1, district null, province
     * 3, address "A" and nothing else gives "1#3#A#"; with nothing set the result is "".
     */
    public String getFormInfo(){
        StringBuffer pb =new StringBuffer();
        if (buyCarCity != null) {
            pb.append(buyCarCity).append("#");
        }
        if (buyCarDistrict != null) {
            pb.append(buyCarDistrict).append("#");
        }
        if (buyCarProvince != null) {
            pb.append(buyCarProvince).append("#");
        }
        if (!TextUtils.isEmpty(buyCarAddress)) {
            pb.append(buyCarAddress).append("#");
        }
        if (!TextUtils.isEmpty(buyCarTime)) {
            pb.append(buyCarTime).append("#");
        }
        if (!TextUtils.isEmpty(dealerCode)) {
            pb.append(dealerCode).append("#");
        }
        if (!TextUtils.isEmpty(dealerName)) {
            pb.append(dealerName).append("#");
        }
        if (!TextUtils.isEmpty(expectImprovement)) {
            pb.append(expectImprovement).append("#");
        }
        if (!TextUtils.isEmpty(mostSatisfied)) {
            pb.append(mostSatisfied).append("#");
        }
        if (ListUtil.isNotEmpty(pictures)) {
            // Included only when ListUtil.isNotEmpty accepts the list; List.toString adds brackets
            // and ", " separators, e.g. "[a.jpg, b.jpg]#".
            pb.append(pictures.toString()).append("#");
        }
        if (ListUtil.isNotEmpty(reputationScoreRecordVoList)) {
            // Vo defines no toString, so this part holds each element's Object.toString text
            // (class name and hash code) rather than its score or comment.
            pb.append(reputationScoreRecordVoList.toString()).append("#");
        }
        if (!TextUtils.isEmpty(vehicleSeriesCode)) {
            pb.append(vehicleSeriesCode).append("#");
        }
        if (!TextUtils.isEmpty(vehicleSeriesImg)) {
            pb.append(vehicleSeriesImg).append("#");
        }
        if (!TextUtils.isEmpty(vehicleSeriesName)) {
            pb.append(vehicleSeriesName).append("#");
        }
        if (!TextUtils.isEmpty(vin)) {
            pb.append(vin).append("#");
        }
        // When anything was appended the string ends with '#'; vehicleSeriesType has no branch
        // above and never appears in it.
        return pb.toString();
    }

    public String getBuyCarAddress() {
        return buyCarAddress;
    }

    public Integer getBuyCarCity() {
        return buyCarCity;
    }

    public Integer getBuyCarDistrict() {
        return buyCarDistrict;
    }

    public Integer getBuyCarProvince() {
        return buyCarProvince;
    }

    public String getBuyCarTime() {
        return buyCarTime;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getExpectImprovement() {
        return expectImprovement;
    }

    public String getMostSatisfied() {
        return mostSatisfied;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public List<Vo> getReputationScoreRecordVoList() {
        return reputationScoreRecordVoList;
    }

    public String getVehicleSeriesCode() {
        return vehicleSeriesCode;
    }

    public String getVehicleSeriesImg() {
        return vehicleSeriesImg;
    }

    public String getVehicleSeriesName() {
        return vehicleSeriesName;
    }

    public String getVehicleSeriesType() {
        return vehicleSeriesType;
    }

    public String getVin() {
        return vin;
    }

    public void setBuyCarAddress(String buyCarAddress) {
        this.buyCarAddress = buyCarAddress;
    }

    public void setBuyCarCity(Integer buyCarCity) {
        this.buyCarCity = buyCarCity;
    }

    public void setBuyCarDistrict(Integer buyCarDistrict) {
        this.buyCarDistrict = buyCarDistrict;
    }

    public void setBuyCarProvince(Integer buyCarProvince) {
        this.buyCarProvince = buyCarProvince;
    }

    public void setBuyCarTime(String buyCarTime) {
        this.buyCarTime = buyCarTime;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setExpectImprovement(String expectImprovement) {
        this.expectImprovement = expectImprovement;
    }

    public void setMostSatisfied(String mostSatisfied) {
        this.mostSatisfied = mostSatisfied;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setReputationScoreRecordVoList(List<Vo> reputationScoreRecordVoList) {
        this.reputationScoreRecordVoList = reputationScoreRecordVoList;
    }

    public void setVehicleSeriesCode(String vehicleSeriesCode) {
        this.vehicleSeriesCode = vehicleSeriesCode;
    }

    public void setVehicleSeriesImg(String vehicleSeriesImg) {
        this.vehicleSeriesImg = vehicleSeriesImg;
    }

    public void setVehicleSeriesName(String vehicleSeriesName) {
        this.vehicleSeriesName = vehicleSeriesName;
    }

    public void setVehicleSeriesType(String vehicleSeriesType) {
        this.vehicleSeriesType = vehicleSeriesType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * One score record: the numeric score, the int type it applies to and a text comment. It has
     * only the default constructor, so a record is built by calling the setters one by one.
     */
    public static class Vo {
        private String comment;
        private double score;
        private int scoreType;

        public String getComment() {
            return comment;
        }

        public double getScore() {
            return score;
        }

        public int getScoreType() {
            return scoreType;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setScoreType(int scoreType) {
            this.scoreType = scoreType;
        }
    }
}
