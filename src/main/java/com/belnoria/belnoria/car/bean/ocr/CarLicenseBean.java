/*
 * Holds a vehicle-license result: the front side and the back side are separate nested objects,
 * alongside warning codes, warning messages and a request id. Extending BaseTxOcrErrorBean lets
 * the same object carry an Error instead of results. All values are kept as text exactly as set;
 * the accessors do no parsing, trimming or validation, and nothing ties the two sides together.
 */
package com.belnoria.belnoria.car.bean.ocr;

import java.util.List;

public class CarLicenseBean extends BaseTxOcrErrorBean{

    /**
     * Null until setBackInfo is called, so code reading back-side fields must check it first.
     */
    private BackInfoBean backInfo;
    /**
     * Likewise null until set; the front and back objects are independent, and either may be
     * present without the other.
     */
    private FrontInfoBean frontInfo;
    /**
     * The warning list is stored by reference, so a caller that changes the list it passed in also
     * changes this bean.
     */
    private List<Integer> recognizeWarnCode;
    private List<String> recognizeWarnMsg;
    private String requestId;

    public BackInfoBean getBackInfo() {
        return backInfo;
    }

    public FrontInfoBean getFrontInfo() {
        return frontInfo;
    }

    public List<Integer> getRecognizeWarnCode() {
        return recognizeWarnCode;
    }

    public List<String> getRecognizeWarnMsg() {
        return recognizeWarnMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * Replaces the whole back-side object; passing null clears it.
     */
    public void setBackInfo(BackInfoBean BackInfo) {
        this.backInfo = BackInfo;
    }

    public void setFrontInfo(FrontInfoBean FrontInfo) {
        this.frontInfo = FrontInfo;
    }

    public void setRecognizeWarnCode(List<Integer> RecognizeWarnCode) {
        this.recognizeWarnCode = RecognizeWarnCode;
    }

    public void setRecognizeWarnMsg(List<String> RecognizeWarnMsg) {
        this.recognizeWarnMsg = RecognizeWarnMsg;
    }

    public void setRequestId(String RequestId) {
        this.requestId = RequestId;
    }

    /**
     * Back-side fields; the plate number here is a separate copy from the front side's, and
     * nothing checks that the two match.
     */
    public static class BackInfoBean {

        private String allowNum;
        /**
         * Weights, sizes and capacities are strings, so any units or separators stay inside the
         * text and must be parsed by the caller.
         */
        private String curbWeight;
        private String externalSize;
        private String fileNo;
        private String loadQuality;
        private String marks;
        private String plateNo;
        private String record;
        private String totalMass;
        private String totalQuasiMass;

        public String getAllowNum() {
            return allowNum;
        }

        public String getCurbWeight() {
            return curbWeight;
        }

        public String getExternalSize() {
            return externalSize;
        }

        public String getFileNo() {
            return fileNo;
        }

        public String getLoadQuality() {
            return loadQuality;
        }

        public String getMarks() {
            return marks;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public String getRecord() {
            return record;
        }

        public String getTotalMass() {
            return totalMass;
        }

        public String getTotalQuasiMass() {
            return totalQuasiMass;
        }

        public void setAllowNum(String AllowNum) {
            this.allowNum = AllowNum;
        }

        public void setCurbWeight(String CurbWeight) {
            this.curbWeight = CurbWeight;
        }

        public void setExternalSize(String ExternalSize) {
            this.externalSize = ExternalSize;
        }

        public void setFileNo(String FileNo) {
            this.fileNo = FileNo;
        }

        public void setLoadQuality(String LoadQuality) {
            this.loadQuality = LoadQuality;
        }

        public void setMarks(String Marks) {
            this.marks = Marks;
        }

        public void setPlateNo(String PlateNo) {
            this.plateNo = PlateNo;
        }

        public void setRecord(String Record) {
            this.record = Record;
        }

        public void setTotalMass(String TotalMass) {
            this.totalMass = TotalMass;
        }

        public void setTotalQuasiMass(String TotalQuasiMass) {
            this.totalQuasiMass = TotalQuasiMass;
        }
    }

    /**
     * Front-side fields, each a plain string with a getter and setter that copy nothing and check
     * nothing.
     */
    public static class FrontInfoBean {

        private String address;
        private String engineNo;
        /**
         * Dates stay as received text; no date type or format is enforced, so comparing them needs
         * parsing first.
         */
        private String issueDate;
        private String model;
        private String owner;
        private String plateNo;
        private String registerDate;
        private String seal;
        private String useCharacter;
        /**
         * Not linked to CarInfoTempBean.vehicleType; copying between the two is left to callers.
         */
        private String vehicleType;
        /**
         * Held only on the front side, so the vin comes from the front object alone.
         */
        private String vin;

        public String getAddress() {
            return address;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getModel() {
            return model;
        }

        public String getOwner() {
            return owner;
        }

        public String getPlateNo() {
            return plateNo;
        }

        public String getRegisterDate() {
            return registerDate;
        }

        public String getSeal() {
            return seal;
        }

        public String getUseCharacter() {
            return useCharacter;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVin() {
            return vin;
        }

        public void setAddress(String Address) {
            this.address = Address;
        }

        public void setEngineNo(String EngineNo) {
            this.engineNo = EngineNo;
        }

        public void setIssueDate(String IssueDate) {
            this.issueDate = IssueDate;
        }

        public void setModel(String Model) {
            this.model = Model;
        }

        public void setOwner(String Owner) {
            this.owner = Owner;
        }

        public void setPlateNo(String PlateNo) {
            this.plateNo = PlateNo;
        }

        public void setRegisterDate(String RegisterDate) {
            this.registerDate = RegisterDate;
        }

        public void setSeal(String Seal) {
            this.seal = Seal;
        }

        public void setUseCharacter(String UseCharacter) {
            this.useCharacter = UseCharacter;
        }

        public void setVehicleType(String VehicleType) {
            this.vehicleType = VehicleType;
        }

        public void setVin(String Vin) {
            this.vin = Vin;
        }
    }
}
