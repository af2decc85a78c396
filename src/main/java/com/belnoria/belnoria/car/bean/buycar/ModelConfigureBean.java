/*
 * Holds the option lists for configuring one car model: inner decorate, hub, outer decorate and
 * service option entries, each a list of a nested bean. Every nested bean keeps its data fields
 * private behind accessors. Each also adds a public isSelect flag, and ServiceOptionResponsesBean
 * adds isChecked too; none of these flags appears in the sample fields, and all are written
 * directly. Prices are strings and modelIsContainPrice is an int, and no class here parses or
 * compares them. Each list is null until its setter runs.
 */
package com.belnoria.belnoria.car.bean.buycar;

import java.io.Serializable;
import java.util.List;

public class ModelConfigureBean implements Serializable {



    /**
     * Null until setInnerDecorateResponses runs, so code that iterates over it must check for null
     * first.
     */
    private List<InnerDecorateResponsesBean> innerDecorateResponses;
    /**
     * Unlike the other three lists, this one has a singular name, so its accessors are
     * getModelHubResponse and setModelHubResponse.
     */
    private List<ModelHubResponseBean> modelHubResponse;
    private List<OuterDecorateResponsesBean> outerDecorateResponses;
    private List<ServiceOptionResponsesBean> serviceOptionResponses;

    public List<InnerDecorateResponsesBean> getInnerDecorateResponses() {
        return innerDecorateResponses;
    }

    public List<ModelHubResponseBean> getModelHubResponse() {
        return modelHubResponse;
    }

    public List<OuterDecorateResponsesBean> getOuterDecorateResponses() {
        return outerDecorateResponses;
    }

    public List<ServiceOptionResponsesBean> getServiceOptionResponses() {
        return serviceOptionResponses;
    }

    /**
     * Stores the given list reference without copying it, so later edits to that list show through
     * the getter; the other three setters work the same way.
     */
    public void setInnerDecorateResponses(List<InnerDecorateResponsesBean> innerDecorateResponses) {
        this.innerDecorateResponses = innerDecorateResponses;
    }

    public void setModelHubResponse(List<ModelHubResponseBean> modelHubResponse) {
        this.modelHubResponse = modelHubResponse;
    }

    public void setOuterDecorateResponses(List<OuterDecorateResponsesBean> outerDecorateResponses) {
        this.outerDecorateResponses = outerDecorateResponses;
    }

    public void setServiceOptionResponses(List<ServiceOptionResponsesBean> serviceOptionResponses) {
        this.serviceOptionResponses = serviceOptionResponses;
    }

    /**
     * One inner decorate entry: a code, a name, a display name, a price string, two image URLs and
     * an int id, plus a public isSelect flag.
     */
    public static class InnerDecorateResponsesBean implements Serializable {
        /**
         * modelIsContainPrice : 1
         * innerCode : ISL201900211071
         * innerName : 波塞冬红Carbon
         * innerPrice : 0.0
         * id : 1105
         */

        private int modelIsContainPrice;
        private String innerCode;
        private String innerName;
        /**
         * Holds price text such as 0.0 from the sample; because it stays a string, sorting or
         * summing needs parsing first.
         */
        private String innerPrice;
        private String innerPcImageUrl;
        private String relationshipImageUrl;
        private int id;
        /**
         * Set independently of innerName; nothing here derives one from the other.
         */
        private String innerShowName;

        /**
         * A public mutable flag with no accessor and no matching sample field; it defaults to
         * false and is changed only by direct writes.
         */
        public boolean isSelect;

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

        /**
         * Returns the int as received; the samples show 0 and 1, and this class gives no meaning
         * to any value.
         */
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
     * One service option entry: a code, a name, a price string, two image fields, an int id and a
     * describe text, plus the public flags isSelect and isChecked, both starting false.
     */
    public static class ServiceOptionResponsesBean implements Serializable {

        /**
         * No sample is given for this bean; as in the others, this reads 0 when never set.
         */
        private int modelIsContainPrice;
        private String optionCode;
        private String optionName;
        /**
         * Unlike innerPrice, hubPrice and outerPrice, this field is just named price, but it is
         * still a string.
         */
        private String price;
        private String picture;
        private String pcImageUrl;
        /**
         * isSelect and isChecked are independent, and nothing in this class links them, so setting
         * one never changes the other.
         */
        public boolean isSelect = false;
        public boolean isChecked = false;
        private int id;
        /**
         * Defaults to an empty string, so getDescribe returns "" rather than null until
         * setDescribe stores something else.
         */
        private String describe = "";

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

        public String getPicture() {
            return picture;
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

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPrice(String price) {
            this.price = price;
        }

    }

    /**
     * One hub entry: a code, a name and a show name, a price string, a picture string, a PC image
     * URL and an int id, plus a public isSelect flag.
     */
    public static class ModelHubResponseBean implements Serializable {
        /**
         * modelIsContainPrice : 0
         * hubCode : W201810042608
         * hubName : 星际之辉
         * hubPrice : 1810.0
         * picture : 1810.0
         * id : 434
         */

        private int modelIsContainPrice;
        private String hubCode;
        private String hubName;
        private String hubShowName;
        /**
         * A string price, such as 1810.0 in the sample, so it must be parsed before any
         * arithmetic.
         */
        private String hubPrice;
        /**
         * A plain string; the sample value is numeric text, so code should not assume it has a URL
         * format.
         */
        private String picture;
        private String hubPcImageUrl;
        private int id;

        /**
         * A public flag, false by default, with no accessor; it has the same form as isSelect in
         * the sibling beans.
         */
        public boolean isSelect;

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

        public String getPicture() {
            return picture;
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

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }

    /**
     * One outer decorate entry with the same shape as InnerDecorateResponsesBean. It uses
     * outer-prefixed names for the code, name, show name, price and PC image URL, plus
     * relationshipImageUrl, an int id and a public isSelect flag.
     */
    public static class OuterDecorateResponsesBean implements Serializable {
        /**
         * modelIsContainPrice : 0
         * outerCode : OSL201900211071
         * outerPrice : 0.0
         * id : 1128
         */

        private int modelIsContainPrice;
        private String outerCode;
        /**
         * Absent from the sample, which lists only modelIsContainPrice, outerCode, outerPrice and
         * id; it stays null when not supplied.
         */
        private String outerName;
        private String outerPrice;
        private String outerPcImageUrl;
        /**
         * Named exactly as in InnerDecorateResponsesBean, but the two classes share no common
         * type, so each must be read through its own class.
         */
        private String relationshipImageUrl;
        private int id;
        private String outerShowName;

        /**
         * A public flag, false by default; none of the getters or setters touch it.
         */
        public boolean isSelect;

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

        public void setRelationshipImageUrl(String relationshipImageUrl) {
            this.relationshipImageUrl = relationshipImageUrl;
        }
    }
}
