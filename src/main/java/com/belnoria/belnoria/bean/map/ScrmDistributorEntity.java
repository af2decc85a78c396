/*
 * Flat record of SCRM dealer data that adds sixty text fields to what DistributorEntity holds,
 * each with a plain getter and setter and no checks or conversion. Every value, including times,
 * coordinates, status flags and the deletion flag, is stored as a String, so parsing and
 * interpretation are left to callers. Unlike a4sName in the sibling entities, no getter here
 * substitutes a default: unset fields read back as null.
 */
package com.belnoria.belnoria.bean.map;

/**
 * SCRM的经销商数据
 */
public class ScrmDistributorEntity extends DistributorEntity {

    /**
     * Several phone fields (after-sale, contact, manager, rescue, sale, service) are kept apart
     * and none falls back to another, so a caller wanting any reachable number must check each one
     * itself.
     */
    private String afterSalePhone;

    /**
     * Status values are opaque strings; no constants or enum are defined, so comparisons must
     * match the exact stored text, case included.
     */
    private String afterSaleStatus;

    private String afterSalesCode;

    /**
     * Region levels come as code/name pairs (area, small area, province, city, district); a code
     * and its name are set independently, so nothing keeps them consistent.
     */
    private String areaCode;

    private String areaName;

    private String brandId;

    private String businessStatus;

    private String cityCode;

    private String cityName;

    /**
     * Open and close times are free text with no enforced format; ordering them needs parsing,
     * since string comparison only works when both share one fixed-width format.
     */
    private String closeTime;

    private String contactName;

    private String contactPhone;

    private String countryCode;

    /**
     * Created and updated times are Strings, unlike MineAddressBean's long timestamps, so
     * combining the two needs conversion.
     */
    private String createTime;

    private String createdBy;

    private String dealerType;

    private String districtCode;

    private String districtName;

    private String dlrOperateStatus;

    private String dlrThirdId;

    private String email;

    private String enName;

    private String fax;

    private String imageUrl;

    /**
     * The deletion flag is a String, not a boolean: "false", "0" and null are all distinct values,
     * and this class interprets none of them.
     */
    private String isDeleted;

    /**
     * Latitude and longitude are text; Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on non-numeric text, so callers must guard before distance or map
     * math.
     */
    private String latitude;

    private String longitude;

    /**
     * Id fields such as mainStoreId, orgId, parentId, parentManagerOrgId and tenantId are plain
     * strings; the class neither resolves them to other objects nor checks that they exist.
     */
    private String mainStoreId;

    private String managerDeptId;

    private String managerDeptName;

    private String mgrName;

    private String mgrPhone;

    private String onlineAddress;

    private String openTime;

    private String orgId;

    private String parentId;

    private String parentManagerOrgId;

    private String postCode;

    private String provinceCode;

    private String provinceName;

    private String remark;

    private String rescuePhone;

    private String salePhone;

    private String saleStatus;

    private String saleType;

    private String sectorId;

    private String sectorName;

    private String servicePhone;

    /**
     * shortName and enName are independent; neither getter falls back to the other when null.
     */
    private String shortName;

    private String smallAreaCode;

    private String smallAreaName;

    /**
     * status and statusName are set independently, so the display name is not derived from the
     * status value here.
     */
    private String status;

    private String statusName;

    private String tenantId;

    /**
     * The third* ids and codes are stored exactly as given; pairs such as thirdBigAreaCode and
     * thirdBigAreaId are not cross-checked.
     */
    private String thirdBigAreaCode;

    private String thirdBigAreaId;

    private String thirdManagerDeptCode;

    private String thirdManagerDeptId;

    private String updateTime;

    /**
     * virtualOrg is also a String flag, so any truth test must compare against the exact stored
     * text.
     */
    private String virtualOrg;

    /**
     * Each getter returns the raw field, so any of them can return null; none copies, trims or
     * defaults the value.
     */
    public String getAfterSalePhone() {
        return afterSalePhone;
    }

    public String getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getAfterSalesCode() {
        return afterSalesCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getDealerType() {
        return dealerType;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDlrOperateStatus() {
        return dlrOperateStatus;
    }

    public String getDlrThirdId() {
        return dlrThirdId;
    }

    public String getEmail() {
        return email;
    }

    public String getEnName() {
        return enName;
    }

    public String getFax() {
        return fax;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Returns the raw flag text; a caller testing deletion must handle null as well as each text
     * value.
     */
    public String getIsDeleted() {
        return isDeleted;
    }

    /**
     * Returned as text; with getLongitude it forms the coordinate pair, and either half can be
     * null on its own.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMainStoreId() {
        return mainStoreId;
    }

    public String getManagerDeptId() {
        return managerDeptId;
    }

    public String getManagerDeptName() {
        return managerDeptName;
    }

    public String getMgrName() {
        return mgrName;
    }

    public String getMgrPhone() {
        return mgrPhone;
    }

    public String getOnlineAddress() {
        return onlineAddress;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentManagerOrgId() {
        return parentManagerOrgId;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRescuePhone() {
        return rescuePhone;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSectorId() {
        return sectorId;
    }

    public String getSectorName() {
        return sectorName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSmallAreaCode() {
        return smallAreaCode;
    }

    public String getSmallAreaName() {
        return smallAreaName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getThirdBigAreaCode() {
        return thirdBigAreaCode;
    }

    public String getThirdBigAreaId() {
        return thirdBigAreaId;
    }

    public String getThirdManagerDeptCode() {
        return thirdManagerDeptCode;
    }

    public String getThirdManagerDeptId() {
        return thirdManagerDeptId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVirtualOrg() {
        return virtualOrg;
    }

    /**
     * Each setter stores its argument as is, including null or empty strings; nothing is
     * validated, trimmed or normalized, and a later call simply overwrites the earlier value.
     */
    public void setAfterSalePhone(String afterSalePhone) {
        this.afterSalePhone = afterSalePhone;
    }

    public void setAfterSaleStatus(String afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setAfterSalesCode(String afterSalesCode) {
        this.afterSalesCode = afterSalesCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDealerType(String dealerType) {
        this.dealerType = dealerType;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDlrOperateStatus(String dlrOperateStatus) {
        this.dlrOperateStatus = dlrOperateStatus;
    }

    public void setDlrThirdId(String dlrThirdId) {
        this.dlrThirdId = dlrThirdId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Accepts any text; a non-numeric value is stored without complaint and fails only when a
     * caller parses it.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMainStoreId(String mainStoreId) {
        this.mainStoreId = mainStoreId;
    }

    public void setManagerDeptId(String managerDeptId) {
        this.managerDeptId = managerDeptId;
    }

    public void setManagerDeptName(String managerDeptName) {
        this.managerDeptName = managerDeptName;
    }

    public void setMgrName(String mgrName) {
        this.mgrName = mgrName;
    }

    public void setMgrPhone(String mgrPhone) {
        this.mgrPhone = mgrPhone;
    }

    public void setOnlineAddress(String onlineAddress) {
        this.onlineAddress = onlineAddress;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentManagerOrgId(String parentManagerOrgId) {
        this.parentManagerOrgId = parentManagerOrgId;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRescuePhone(String rescuePhone) {
        this.rescuePhone = rescuePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSectorId(String sectorId) {
        this.sectorId = sectorId;
    }

    public void setSectorName(String sectorName) {
        this.sectorName = sectorName;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSmallAreaCode(String smallAreaCode) {
        this.smallAreaCode = smallAreaCode;
    }

    public void setSmallAreaName(String smallAreaName) {
        this.smallAreaName = smallAreaName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setThirdBigAreaCode(String thirdBigAreaCode) {
        this.thirdBigAreaCode = thirdBigAreaCode;
    }

    public void setThirdBigAreaId(String thirdBigAreaId) {
        this.thirdBigAreaId = thirdBigAreaId;
    }

    public void setThirdManagerDeptCode(String thirdManagerDeptCode) {
        this.thirdManagerDeptCode = thirdManagerDeptCode;
    }

    public void setThirdManagerDeptId(String thirdManagerDeptId) {
        this.thirdManagerDeptId = thirdManagerDeptId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Like every setter here, it touches only its own field and has no effect on the others.
     */
    public void setVirtualOrg(String virtualOrg) {
        this.virtualOrg = virtualOrg;
    }

}
