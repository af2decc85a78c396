/*
 * Holds one purchasable car model as plain properties, plus a nested list of selling points, each
 * with a name, detail text and integer level. Accessors read and write fields directly with no
 * checks, so a value is null or 0 until its setter runs. The only derived value is isShowPrice,
 * which is recomputed from priceOpen on each call.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseTypeCarBean implements Serializable {

    private String id;
    private String modelCode;
    private String modelName;
    private String modelShowName;
    /**
     * Prices are kept as text, so any arithmetic needs parsing by the caller, and nothing here
     * keeps modelPrice and afterDiscountPrice consistent with each other.
     */
    private String modelPrice;
    private String modelPcImageUrl;
    private String verPicture;
    /**
     * Despite the JsonArray name this is a typed List of CarSimpleInfo. It stays null until set,
     * and the setter keeps the caller's list reference, so later changes to that list show through
     * the getter.
     */
    private List<CarSimpleInfo> carMainSellingPointJsonArray;
    private int orderStage;
    private String afterDiscountPrice;
    private int priceOpen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelShowName() {
        return modelShowName;
    }

    public void setModelShowName(String modelShowName) {
        this.modelShowName = modelShowName;
    }

    public String getModelPrice() {
        return modelPrice;
    }

    public void setModelPrice(String modelPrice) {
        this.modelPrice = modelPrice;
    }

    public String getModelPcImageUrl() {
        return modelPcImageUrl;
    }

    public void setModelPcImageUrl(String modelPcImageUrl) {
        this.modelPcImageUrl = modelPcImageUrl;
    }

    public String getVerPicture() {
        return verPicture;
    }

    public void setVerPicture(String verPicture) {
        this.verPicture = verPicture;
    }

    public List<CarSimpleInfo> getCarMainSellingPointJsonArray() {
        return carMainSellingPointJsonArray;
    }

    public void setCarMainSellingPointJsonArray(List<CarSimpleInfo> carMainSellingPointJsonArray) {
        this.carMainSellingPointJsonArray = carMainSellingPointJsonArray;
    }

    public int getOrderStage() {
        return orderStage;
    }

    public void setOrderStage(int orderStage) {
        this.orderStage = orderStage;
    }

    public String getAfterDiscountPrice() {
        return afterDiscountPrice;
    }

    public void setAfterDiscountPrice(String afterDiscountPrice) {
        this.afterDiscountPrice = afterDiscountPrice;
    }

    public int getPriceOpen() {
        return priceOpen;
    }

    public void setPriceOpen(int priceOpen) {
        this.priceOpen = priceOpen;
    }

    /**
     * True only when priceOpen is exactly 0: a value of 0 gives true, and 1, -1 or any other value
     * gives false. An unset int field is 0, so a new bean reports true until setPriceOpen is given
     * a non-zero value.
     */
    public boolean isShowPrice(){
        return priceOpen==0;
    }
    /**
     * Static nested class, so it can be created without a PurchaseTypeCarBean and holds no link
     * back to a model.
     */
    public static class CarSimpleInfo implements Serializable {

        private String sellingPointName;
        private String sellingPointDetail;
        /**
         * level reads 0 when never set, and no range is enforced here.
         */
        private int level;

        public String getSellingPointName() {
            return sellingPointName;
        }

        public void setSellingPointName(String sellingPointName) {
            this.sellingPointName = sellingPointName;
        }

        public String getSellingPointDetail() {
            return sellingPointDetail;
        }

        public void setSellingPointDetail(String sellingPointDetail) {
            this.sellingPointDetail = sellingPointDetail;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
