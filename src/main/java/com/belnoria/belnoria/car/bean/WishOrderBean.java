/*
 * Models one wish order: its id, price and series id, plus the chosen model, hub, inner decoration
 * and outer decoration, and a list of service options, each held in its own static nested bean.
 * Only two methods add logic: isShowPrice reads the model's priceOpen flag, and getSeriesId maps a
 * null series id to an empty string. Every nested bean implements Serializable and holds only
 * strings and ints, so the whole order graph can go through Java serialization together. The
 * service option list starts as an empty ArrayList, while the other nested references start null.
 */
package com.belnoria.belnoria.car.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WishOrderBean implements Serializable {

    /**
     * This is a primitive int, so an unset id reads as 0, not null.
     */
    private int id;
    private InnerDecorateResponseBean innerDecorateResponse;
    private ModelHubResponseBean modelHubResponse;
    private ModelResponseBean modelResponse;
    private OuterDecorateResponseBean outerDecorateResponse;
    /**
     * The price stays a string; nothing in this class sums it with the model, hub, decoration or
     * option prices.
     */
    private String price;
    private String seriesId;
    /**
     * Starts as an empty list so a fresh bean can be iterated without a null check;
     * setServiceOptionResponses can still replace it with null.
     */
    private List<ServiceOptionResponseBean> serviceOptionResponses = new ArrayList<>();

    /**
     * Returns true when there is no model response or its priceOpen is 0, and false for any other
     * value. For example, priceOpen 0 gives true, priceOpen 1 gives false, and a null model also
     * gives true. The null test comes first and || stops there, so getPriceOpen is never called on
     * a null model.
     */
    public boolean isShowPrice() {
        return getModelResponse() == null || getModelResponse().getPriceOpen() == 0;
    }

    public int getId() {
        return id;
    }

    public InnerDecorateResponseBean getInnerDecorateResponse() {
        return innerDecorateResponse;
    }

    public ModelHubResponseBean getModelHubResponse() {
        return modelHubResponse;
    }

    public ModelResponseBean getModelResponse() {
        return modelResponse;
    }

    public OuterDecorateResponseBean getOuterDecorateResponse() {
        return outerDecorateResponse;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns an empty string in place of null so callers can compare or concatenate without a
     * null check; the field itself may still hold null.
     */
    public String getSeriesId() {
        return seriesId == null ? "" : seriesId;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this order.
     */
    public List<ServiceOptionResponseBean> getServiceOptionResponses() {
        return serviceOptionResponses;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInnerDecorateResponse(InnerDecorateResponseBean innerDecorateResponse) {
        this.innerDecorateResponse = innerDecorateResponse;
    }

    public void setModelHubResponse(ModelHubResponseBean modelHubResponse) {
        this.modelHubResponse = modelHubResponse;
    }

    public void setModelResponse(ModelResponseBean modelResponse) {
        this.modelResponse = modelResponse;
    }

    public void setOuterDecorateResponse(OuterDecorateResponseBean outerDecorateResponse) {
        this.outerDecorateResponse = outerDecorateResponse;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * Stores the given list by reference; passing null undoes the empty-list default, and
     * getServiceOptionResponses then returns null.
     */
    public void setServiceOptionResponses(List<ServiceOptionResponseBean> serviceOptionResponse) {
        this.serviceOptionResponses = serviceOptionResponse;
    }

    /**
     * This class is static nested, so it holds no reference to an enclosing order and can be built
     * or deserialized on its own. Its price is a string, and its modelIsContainPrice is a plain
     * int defaulting to 0 that nothing in this file reads.
     */
    public static class ModelHubResponseBean implements Serializable {

        private String hubCode;
        private String hubName;
        private String hubPcImageUrl;
        private String hubPrice;
        private String hubShowName;
        private int id;
        private int modelIsContainPrice;

        public String getHubCode() {
            return hubCode;
        }

        public String getHubName() {
            return hubName;
        }

        public String getHubPcImageUrl() {
            return hubPcImageUrl;
        }

        public String getHubPrice() {
            return hubPrice;
        }

        public String getHubShowName() {
            return hubShowName;
        }

        public int getId() {
            return id;
        }

        public int getModelIsContainPrice() {
            return modelIsContainPrice;
        }

        public void setHubCode(String hubCode) {
            this.hubCode = hubCode;
        }

        public void setHubName(String hubName) {
            this.hubName = hubName;
        }

        public void setHubPcImageUrl(String hubPcImageUrl) {
            this.hubPcImageUrl = hubPcImageUrl;
        }

        public void setHubPrice(String hubPrice) {
            this.hubPrice = hubPrice;
        }

        public void setHubShowName(String hubShowName) {
            this.hubShowName = hubShowName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModelIsContainPrice(int modelIsContainPrice) {
            this.modelIsContainPrice = modelIsContainPrice;
        }
    }

    /**
     * One entry of the order's service option list, with a code, a name, a description, an image
     * URL and a string price. Like the other nested beans, its modelIsContainPrice defaults to 0
     * and is not read anywhere in this file.
     */
    public static class ServiceOptionResponseBean implements Serializable{

        private String describe;
        private int id;
        private int modelIsContainPrice;
        private String optionCode;
        private String optionName;
        private String pcImageUrl;
        private String price;

        public String getDescribe() {
            return describe;
        }

        public int getId() {
            return id;
        }

        public int getModelIsContainPrice() {
            return modelIsContainPrice;
        }

        public String getOptionCode() {
            return optionCode;
        }

        public String getOptionName() {
            return optionName;
        }

        public String getPcImageUrl() {
            return pcImageUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModelIsContainPrice(int modelIsContainPrice) {
            this.modelIsContainPrice = modelIsContainPrice;
        }

        public void setOptionCode(String optionCode) {
            this.optionCode = optionCode;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public void setPcImageUrl(String pcImageUrl) {
            this.pcImageUrl = pcImageUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Model part of the order; it is the only nested bean whose values affect WishOrderBean's own
     * logic, through priceOpen.
     */
    public static class ModelResponseBean implements Serializable{

        private int id;
        private String modelCode;
        private String modelName;
        private String modelPcImageUrl;
        private String modelPrice;
        private String modelShowName;
        /**
         * Plain int stage value, 0 until set; nothing in this file interprets it.
         */
        private int orderStage;
        /**
         * Read by isShowPrice: a value of 0, including the unset default, makes isShowPrice return
         * true, and any other value makes it return false.
         */
        private int priceOpen;

        public int getId() {
            return id;
        }

        public String getModelCode() {
            return modelCode;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelPcImageUrl() {
            return modelPcImageUrl;
        }

        public String getModelPrice() {
            return modelPrice;
        }

        public String getModelShowName() {
            return modelShowName;
        }

        public int getOrderStage() {
            return orderStage;
        }

        public int getPriceOpen() {
            return priceOpen;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModelCode(String modelCode) {
            this.modelCode = modelCode;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setModelPcImageUrl(String modelPcImageUrl) {
            this.modelPcImageUrl = modelPcImageUrl;
        }

        public void setModelPrice(String modelPrice) {
            this.modelPrice = modelPrice;
        }

        public void setModelShowName(String modelShowName) {
            this.modelShowName = modelShowName;
        }

        public void setOrderStage(int orderStage) {
            this.orderStage = orderStage;
        }

        public void setPriceOpen(int priceOpen) {
            this.priceOpen = priceOpen;
        }
    }

    /**
     * Inner decoration choice; its fields are plain strings and ints that default to null and 0.
     * It mirrors OuterDecorateResponseBean field for field, apart from the inner and outer
     * prefixes.
     */
    public static class InnerDecorateResponseBean implements Serializable{

        private int id;
        private String innerCode;
        private String innerName;
        private String innerPcImageUrl;
        private String innerPrice;
        private String innerShowName;
        private int modelIsContainPrice;
        private String relationshipImageUrl;

        public int getId() {
            return id;
        }

        public String getInnerCode() {
            return innerCode;
        }

        public String getInnerName() {
            return innerName;
        }

        public String getInnerPcImageUrl() {
            return innerPcImageUrl;
        }

        public String getInnerPrice() {
            return innerPrice;
        }

        public String getInnerShowName() {
            return innerShowName;
        }

        public int getModelIsContainPrice() {
            return modelIsContainPrice;
        }

        public String getRelationshipImageUrl() {
            return relationshipImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInnerCode(String innerCode) {
            this.innerCode = innerCode;
        }

        public void setInnerName(String innerName) {
            this.innerName = innerName;
        }

        public void setInnerPcImageUrl(String innerPcImageUrl) {
            this.innerPcImageUrl = innerPcImageUrl;
        }

        public void setInnerPrice(String innerPrice) {
            this.innerPrice = innerPrice;
        }

        public void setInnerShowName(String innerShowName) {
            this.innerShowName = innerShowName;
        }

        public void setModelIsContainPrice(int modelIsContainPrice) {
            this.modelIsContainPrice = modelIsContainPrice;
        }

        public void setRelationshipImageUrl(String relationshipImageUrl) {
            this.relationshipImageUrl = relationshipImageUrl;
        }
    }

    /**
     * Outer decoration choice with the same eight-field shape as InnerDecorateResponseBean. Its
     * outerPrice string and modelIsContainPrice int are carried as received and have no link to
     * isShowPrice.
     */
    public static class OuterDecorateResponseBean implements Serializable{

        private int id;
        private int modelIsContainPrice;
        private String outerCode;
        private String outerName;
        private String outerPcImageUrl;
        private String outerPrice;
        private String outerShowName;
        private String relationshipImageUrl;

        public int getId() {
            return id;
        }

        public int getModelIsContainPrice() {
            return modelIsContainPrice;
        }

        public String getOuterCode() {
            return outerCode;
        }

        public String getOuterName() {
            return outerName;
        }

        public String getOuterPcImageUrl() {
            return outerPcImageUrl;
        }

        public String getOuterPrice() {
            return outerPrice;
        }

        public String getOuterShowName() {
            return outerShowName;
        }

        public String getRelationshipImageUrl() {
            return relationshipImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModelIsContainPrice(int modelIsContainPrice) {
            this.modelIsContainPrice = modelIsContainPrice;
        }

        public void setOuterCode(String outerCode) {
            this.outerCode = outerCode;
        }

        public void setOuterName(String outerName) {
            this.outerName = outerName;
        }

        public void setOuterPcImageUrl(String outerPcImageUrl) {
            this.outerPcImageUrl = outerPcImageUrl;
        }

        public void setOuterPrice(String outerPrice) {
            this.outerPrice = outerPrice;
        }

        public void setOuterShowName(String outerShowName) {
            this.outerShowName = outerShowName;
        }

        /**
         * Stores the URL string as given; no format check is made.
         */
        public void setRelationshipImageUrl(String relationshipImageUrl) {
            this.relationshipImageUrl = relationshipImageUrl;
        }
    }
}
