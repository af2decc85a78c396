/*
 * Models one service station record: its codes, names, contacts and region, its dealer and
 * sales-net links, a MoreInfo block and SalesNetBean.Empty entries. Almost every member is a plain
 * getter or setter that stores and returns values unchanged. The exceptions are the coordinate
 * getters, which parse the latitude and longitude stored as text into a double on every read. Two
 * String fields also start as an empty string rather than null. The class and its nested MoreInfo
 * implement Serializable, so whole instances can go through Java serialization.
 */
package com.belnoria.belnoria.bean.service;

import com.belnoria.belnoria.bean.map.SalesNetBean;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so the JVM computes one from its structure. Adding,
 * removing or retyping a field therefore changes that id, and streams written before the change
 * will fail to deserialize.
 */
public class MaintenanceStationBean implements Serializable {
    private String bigAreaCode;
    private String bigAreaId;
    /**
     * Java serialization writes this field and the otherGoldEmp list along with the rest. If
     * either holds an object whose class is not serializable, writeObject throws
     * NotSerializableException.
     */
    private SalesNetBean.Empty defaultGoldEmp;
    /**
     * This is a boxed Double, so it is null until set, and unboxing it into a double before then
     * throws NullPointerException.
     */
    private Double distance;
    private String dlrCode;
    /**
     * Starts as an empty string, so a fresh instance returns "" rather than null, but
     * setDlrFullName can still replace it with null.
     */
    private String dlrFullName = "";
    private String dlrId;
    private String favorableComment;
    /**
     * A boxed Long that is read through getid and written through setid; it stays null until set.
     */
    private Long id;
    private String isJdp;
    /**
     * isJdp and isNewEnergy are Strings, not booleans, so they hold whatever text the caller set,
     * with no parsing or checking here.
     */
    private String isNewEnergy;
    private String managerDeptCode;
    private String managerDeptId;
    private MoreInfo moreInfo;
    private String netId;
    private String orgStructureCode;
    /**
     * Held by reference: the getter returns the caller's list itself and the setter stores it, so
     * changes made through either side show in the bean.
     */
    private List<SalesNetBean.Empty> otherGoldEmp;
    private String salesNetId;
    private String salesNetName;
    /**
     * Has the same empty-string default as dlrFullName, which is lost if null is later set.
     */
    private String serviceStationAddress = "";
    private String serviceStationAllhoursPhone;
    private String serviceStationCategory;
    private String serviceStationCityCd;
    private String serviceStationCityName;
    private String serviceStationCode;
    private String serviceStationCountyCd;
    private String serviceStationCountyName;
    private String serviceStationEmail;
    private String serviceStationId;
    private String serviceStationIndexcode;
    /**
     * Latitude and longitude are stored as the raw strings given to their setters. Conversion
     * happens only in the double getters below, so a malformed value is kept and falls back
     * quietly on each read.
     */
    private String serviceStationLatitude;
    private String serviceStationLegalRepName;
    private String serviceStationLevel;
    private String serviceStationLongitude;
    private String serviceStationManagerName;
    private String serviceStationManagerPhone;
    private String serviceStationManagerTelephone;
    private String serviceStationName;
    private String serviceStationOperationSituation;
    private String serviceStationPostcode;
    private String serviceStationProvinceCd;
    private String serviceStationProvinceName;
    private String serviceStationServiceManager;
    private String serviceStationServiceManagerPhone;
    private String serviceStationServicerFax;
    private String serviceStationServicerPhone;
    private String serviceStationServicestar;
    private String serviceStationSort;
    private String serviceStationStatus;
    private String serviceStationUpService;
    private String serviceStationValid;

    /**
     * A static nested type, so it needs no outer instance and serializes on its own. Its code and
     * servicestar fields are separate from the outer class's fields of the same names, and no code
     * here keeps the two in step.
     */
    public static class MoreInfo implements Serializable {
        private String serviceStationCode;
        private String serviceStationServicestar;
        private String serviceStationType;

        /**
         * MoreInfo's accessors are plain field reads and writes, and an unset field returns null.
         */
        public String getServiceStationCode() {
            return this.serviceStationCode;
        }

        public String getServiceStationServicestar() {
            return this.serviceStationServicestar;
        }

        public String getServiceStationType() {
            return this.serviceStationType;
        }

        public void setServiceStationCode(String serviceStationCode) {
            this.serviceStationCode = serviceStationCode;
        }

        public void setServiceStationServicestar(String serviceStationServicestar) {
            this.serviceStationServicestar = serviceStationServicestar;
        }

        public void setServiceStationType(String serviceStationType) {
            this.serviceStationType = serviceStationType;
        }
    }

    // Falls back to 0 when the latitude is missing or not a number.
    public double getServiceStationLatitude() {
        // Double.parseDouble throws NullPointerException for a null field and
        // NumberFormatException for text like "abc", and both are caught here. Leading and
        // trailing whitespace is trimmed, so " 31.23 " yields 31.23.
        try {
            return Double.parseDouble(this.serviceStationLatitude);
        } catch (Exception e) {
            // Because of this 0.0 result, a caller cannot tell a real coordinate of zero from a
            // missing or bad one. Strings such as "NaN" or "Infinity" parse successfully and are
            // passed through rather than replaced.
            return 0.0d;
        }
    }

    // Falls back to 0 when the longitude is missing or not a number.
    public double getServiceStationLongitude() {
        // Parsed the same way as the latitude: "121.47" gives 121.47, while null or "n/a" reaches
        // the catch below.
        try {
            return Double.parseDouble(this.serviceStationLongitude);
        } catch (Exception e) {
            // Uses the same 0.0 fallback as the latitude, so a pair of zeros can mean either two
            // bad values or a true point at 0,0.
            return 0.0d;
        }
    }

    public String getBigAreaCode() {
        return this.bigAreaCode;
    }

    public String getBigAreaId() {
        return this.bigAreaId;
    }

    public SalesNetBean.Empty getDefaultGoldEmp() {
        return this.defaultGoldEmp;
    }

    /**
     * Returns the boxed value, which may be null, so a caller that sorts or compares by distance
     * must check for null first.
     */
    public Double getDistance() {
        return this.distance;
    }

    public String getDlrCode() {
        return this.dlrCode;
    }

    public String getDlrFullName() {
        return this.dlrFullName;
    }

    public String getDlrId() {
        return this.dlrId;
    }

    public String getFavorableComment() {
        return this.favorableComment;
    }

    public String getIsJdp() {
        return this.isJdp;
    }

    public String getIsNewEnergy() {
        return this.isNewEnergy;
    }

    public String getManagerDeptCode() {
        return this.managerDeptCode;
    }

    public String getManagerDeptId() {
        return this.managerDeptId;
    }

    /**
     * May return null, since no MoreInfo is created by default, so callers reading its fields need
     * a null check.
     */
    public MoreInfo getMoreInfo() {
        return this.moreInfo;
    }

    public String getNetId() {
        return this.netId;
    }

    public String getOrgStructureCode() {
        return this.orgStructureCode;
    }

    public List<SalesNetBean.Empty> getOtherGoldEmp() {
        return this.otherGoldEmp;
    }

    public String getSalesNetId() {
        return this.salesNetId;
    }

    public String getSalesNetName() {
        return this.salesNetName;
    }

    /**
     * Returns "" until a setter changes it, unlike most String getters here, which return null for
     * an unset field.
     */
    public String getServiceStationAddress() {
        return this.serviceStationAddress;
    }

    public String getServiceStationAllhoursPhone() {
        return this.serviceStationAllhoursPhone;
    }

    public String getServiceStationCategory() {
        return this.serviceStationCategory;
    }

    public String getServiceStationCityCd() {
        return this.serviceStationCityCd;
    }

    public String getServiceStationCityName() {
        return this.serviceStationCityName;
    }

    public String getServiceStationCode() {
        return this.serviceStationCode;
    }

    public String getServiceStationCountyCd() {
        return this.serviceStationCountyCd;
    }

    public String getServiceStationCountyName() {
        return this.serviceStationCountyName;
    }

    public String getServiceStationEmail() {
        return this.serviceStationEmail;
    }

    public String getServiceStationId() {
        return this.serviceStationId;
    }

    public String getServiceStationIndexcode() {
        return this.serviceStationIndexcode;
    }

    public String getServiceStationLegalRepName() {
        return this.serviceStationLegalRepName;
    }

    public String getServiceStationLevel() {
        return this.serviceStationLevel;
    }

    public String getServiceStationManagerName() {
        return this.serviceStationManagerName;
    }

    public String getServiceStationManagerPhone() {
        return this.serviceStationManagerPhone;
    }

    public String getServiceStationManagerTelephone() {
        return this.serviceStationManagerTelephone;
    }

    public String getServiceStationName() {
        return this.serviceStationName;
    }

    public String getServiceStationOperationSituation() {
        return this.serviceStationOperationSituation;
    }

    public String getServiceStationPostcode() {
        return this.serviceStationPostcode;
    }

    public String getServiceStationProvinceCd() {
        return this.serviceStationProvinceCd;
    }

    public String getServiceStationProvinceName() {
        return this.serviceStationProvinceName;
    }

    public String getServiceStationServiceManager() {
        return this.serviceStationServiceManager;
    }

    public String getServiceStationServiceManagerPhone() {
        return this.serviceStationServiceManagerPhone;
    }

    public String getServiceStationServicerFax() {
        return this.serviceStationServicerFax;
    }

    public String getServiceStationServicerPhone() {
        return this.serviceStationServicerPhone;
    }

    public String getServiceStationServicestar() {
        return this.serviceStationServicestar;
    }

    public String getServiceStationSort() {
        return this.serviceStationSort;
    }

    public String getServiceStationStatus() {
        return this.serviceStationStatus;
    }

    public String getServiceStationUpService() {
        return this.serviceStationUpService;
    }

    public String getServiceStationValid() {
        return this.serviceStationValid;
    }

    /**
     * The lowercase suffix makes the accessor pair getid/setid rather than getId/setId, and
     * callers must use these names as they stand.
     */
    public Long getid() {
        return this.id;
    }

    public void setBigAreaCode(String bigAreaCode) {
        this.bigAreaCode = bigAreaCode;
    }

    public void setBigAreaId(String bigAreaId) {
        this.bigAreaId = bigAreaId;
    }

    public void setDefaultGoldEmp(SalesNetBean.Empty defaultGoldEmp) {
        this.defaultGoldEmp = defaultGoldEmp;
    }

    /**
     * Accepts null, which puts the field back to its unset state.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDlrCode(String dlrCode) {
        this.dlrCode = dlrCode;
    }

    /**
     * Overwrites the empty-string default; passing null here makes getDlrFullName return null.
     */
    public void setDlrFullName(String dlrFullName) {
        this.dlrFullName = dlrFullName;
    }

    public void setDlrId(String dlrId) {
        this.dlrId = dlrId;
    }

    public void setFavorableComment(String favorableComment) {
        this.favorableComment = favorableComment;
    }

    public void setIsJdp(String isJdp) {
        this.isJdp = isJdp;
    }

    public void setIsNewEnergy(String isNewEnergy) {
        this.isNewEnergy = isNewEnergy;
    }

    public void setManagerDeptCode(String managerDeptCode) {
        this.managerDeptCode = managerDeptCode;
    }

    public void setManagerDeptId(String managerDeptId) {
        this.managerDeptId = managerDeptId;
    }

    public void setMoreInfo(MoreInfo moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    public void setOrgStructureCode(String orgStructureCode) {
        this.orgStructureCode = orgStructureCode;
    }

    /**
     * Stores the list reference without copying, so later changes to the caller's list are seen
     * here.
     */
    public void setOtherGoldEmp(List<SalesNetBean.Empty> otherGoldEmp) {
        this.otherGoldEmp = otherGoldEmp;
    }

    public void setSalesNetId(String salesNetId) {
        this.salesNetId = salesNetId;
    }

    public void setSalesNetName(String salesNetName) {
        this.salesNetName = salesNetName;
    }

    /**
     * Overwrites the "" default, and null is stored as given.
     */
    public void setServiceStationAddress(String serviceStationAddress) {
        this.serviceStationAddress = serviceStationAddress;
    }

    public void setServiceStationAllhoursPhone(String serviceStationAllhoursPhone) {
        this.serviceStationAllhoursPhone = serviceStationAllhoursPhone;
    }

    public void setServiceStationCategory(String serviceStationCategory) {
        this.serviceStationCategory = serviceStationCategory;
    }

    public void setServiceStationCityCd(String serviceStationCityCd) {
        this.serviceStationCityCd = serviceStationCityCd;
    }

    public void setServiceStationCityName(String serviceStationCityName) {
        this.serviceStationCityName = serviceStationCityName;
    }

    public void setServiceStationCode(String serviceStationCode) {
        this.serviceStationCode = serviceStationCode;
    }

    public void setServiceStationCountyCd(String serviceStationCountyCd) {
        this.serviceStationCountyCd = serviceStationCountyCd;
    }

    public void setServiceStationCountyName(String serviceStationCountyName) {
        this.serviceStationCountyName = serviceStationCountyName;
    }

    public void setServiceStationEmail(String serviceStationEmail) {
        this.serviceStationEmail = serviceStationEmail;
    }

    public void setServiceStationId(String serviceStationId) {
        this.serviceStationId = serviceStationId;
    }

    public void setServiceStationIndexcode(String serviceStationIndexcode) {
        this.serviceStationIndexcode = serviceStationIndexcode;
    }

    /**
     * Takes text, not a number: the value is kept unparsed and is only converted when
     * getServiceStationLatitude is called.
     */
    public void setServiceStationLatitude(String serviceStationLatitude) {
        this.serviceStationLatitude = serviceStationLatitude;
    }

    public void setServiceStationLegalRepName(String serviceStationLegalRepName) {
        this.serviceStationLegalRepName = serviceStationLegalRepName;
    }

    public void setServiceStationLevel(String serviceStationLevel) {
        this.serviceStationLevel = serviceStationLevel;
    }

    /**
     * Stored as text like the latitude; getServiceStationLongitude parses it on each call, so the
     * same string yields the same double every time.
     */
    public void setServiceStationLongitude(String serviceStationLongitude) {
        this.serviceStationLongitude = serviceStationLongitude;
    }

    public void setServiceStationManagerName(String serviceStationManagerName) {
        this.serviceStationManagerName = serviceStationManagerName;
    }

    public void setServiceStationManagerPhone(String serviceStationManagerPhone) {
        this.serviceStationManagerPhone = serviceStationManagerPhone;
    }

    public void setServiceStationManagerTelephone(String serviceStationManagerTelephone) {
        this.serviceStationManagerTelephone = serviceStationManagerTelephone;
    }

    public void setServiceStationName(String serviceStationName) {
        this.serviceStationName = serviceStationName;
    }

    public void setServiceStationOperationSituation(String serviceStationOperationSituation) {
        this.serviceStationOperationSituation = serviceStationOperationSituation;
    }

    public void setServiceStationPostcode(String serviceStationPostcode) {
        this.serviceStationPostcode = serviceStationPostcode;
    }

    public void setServiceStationProvinceCd(String serviceStationProvinceCd) {
        this.serviceStationProvinceCd = serviceStationProvinceCd;
    }

    public void setServiceStationProvinceName(String serviceStationProvinceName) {
        this.serviceStationProvinceName = serviceStationProvinceName;
    }

    public void setServiceStationServiceManager(String serviceStationServiceManager) {
        this.serviceStationServiceManager = serviceStationServiceManager;
    }

    public void setServiceStationServiceManagerPhone(String serviceStationServiceManagerPhone) {
        this.serviceStationServiceManagerPhone = serviceStationServiceManagerPhone;
    }

    public void setServiceStationServicerFax(String serviceStationServicerFax) {
        this.serviceStationServicerFax = serviceStationServicerFax;
    }

    public void setServiceStationServicerPhone(String serviceStationServicerPhone) {
        this.serviceStationServicerPhone = serviceStationServicerPhone;
    }

    public void setServiceStationServicestar(String serviceStationServicestar) {
        this.serviceStationServicestar = serviceStationServicestar;
    }

    public void setServiceStationSort(String serviceStationSort) {
        this.serviceStationSort = serviceStationSort;
    }

    public void setServiceStationStatus(String serviceStationStatus) {
        this.serviceStationStatus = serviceStationStatus;
    }

    public void setServiceStationUpService(String serviceStationUpService) {
        this.serviceStationUpService = serviceStationUpService;
    }

    /**
     * A plain store with no validation, like the other String setters, so the value's format is
     * left to whoever reads it.
     */
    public void setServiceStationValid(String serviceStationValid) {
        this.serviceStationValid = serviceStationValid;
    }

    /**
     * Stores the boxed id; null is accepted, and getid then returns null.
     */
    public void setid(Long id) {
        this.id = id;
    }
}
