/*
 * Holds the fields shared by vehicle records: ids, owner and account details, plate, VIN, model
 * and series names, an audit status and a list of pictures. Apart from plain accessors, two
 * methods derive values: getCarImage picks one picture URL by category and may add a fixed query
 * suffix, and isBindCar reads the audit status. VehicleBean extends this class with further status
 * fields.
 */
package com.belnoria.belnoria.bean.car;

import java.io.Serializable;
import java.util.List;

public class VehicleBaseBean implements Serializable {
    private String accountId;
    /**
     * A primitive int, so it is 0 until set, which isBindCar treats as bound.
     */
    private int auditStatus;
    private String authType;
    private String id;
    private String licensePlate;
    private String modelMatlabCode;
    private String modelName;
    private String ownerId;
    private String ownerName;
    private String seriesName;
    private String strainName;
    private String userName;
    private String vehicleId;
    private String vin;
    private String nickName;
    private String createTime;
    private String refuseReason;


    /**
     * May be null, which getCarImage checks for, but the list itself must not contain null entries
     * or getBiz throws.
     */
    private List<CarImageBean> carPictures;

    /**
     * Scans carPictures in order and uses only the first entry whose biz equals the argument;
     * later matches are ignored. Returns null when the list is null, empty or has no match.
     */
    public String getCarImage(int biz){
        if(carPictures!=null) {
            for (int i = 0; i < carPictures.size(); i++) {
                CarImageBean bean = carPictures.get(i);
                if (bean.getBiz() == biz) {
                    // A URL without "?" gets the fixed query suffix appended, so "a.jpg" becomes
                    // "a.jpg?imageMogr2/thumbnail/2500000@". A URL that already carries a query is
                    // returned unchanged, which avoids a second "?".
                    if (bean.getPicUrl()!=null && !bean.getPicUrl().contains("?")) {
                        return bean.getPicUrl() + "?imageMogr2/thumbnail/2500000@";
                    } else {
                        // Also reached when picUrl is null, so a matching entry without a URL
                        // returns null just like no match.
                        return bean.getPicUrl();
                    }
                }
            }
        }
        return null;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuthType() {
        return authType;
    }

    public List<CarImageBean> getCarPictures() {
        return carPictures;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public String getModelMatlabCode() {
        return modelMatlabCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getStrainName() {
        return strainName;
    }

    public String getUserName() {
        return userName;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Only auditStatus 0 counts as bound; any other value, such as 1 or -1, gives false.
     */
    public boolean isBindCar() {
        return auditStatus == 0;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setCarPictures(List<CarImageBean> carPictures) {
        this.carPictures = carPictures;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setModelMatlabCode(String modelMatlabCode) {
        this.modelMatlabCode = modelMatlabCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setStrainName(String strainName) {
        this.strainName = strainName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
