/*
 * Defines the data a material list needs from a sellable item: picture, title, sale price and SKU
 * code. Optional data has defaults, so implementers override only what they have: the no-goods
 * flag, spec pairs, a line price and group-buy details. Two nested Serializable holders carry the
 * spec and group-buy details, and each is filled only through its setters.
 */
package com.belnoria.belnoria.mall.listener;

import java.io.Serializable;
import java.util.List;

/**
 * 素材
 */
public interface IMaterialBean {
    /**
     * 获取图片
     */
    String getPicture();

    /**
     * 获取sku标题
     */
    String getTitle();

    /**
     * 获取价格
     */
    long getSalePrice();

    /**
     * 获取skuCode
     */
    String getSkuCode();

    /**
     * 获取商品是否有货
     */
    default boolean isNoGood() {
        // Defaults to false, so an implementer that does not override it never reports the
        // no-goods state.
        return false;
    }


    /**
     * 获取商品规格名称和规格Id
     */
    default List<SpecValues> getSpecValues() {
        // The default is null, not an empty list, so callers must null-check before iterating.
        return null;
    }

    /**
     * 获取商品划线价
     */
    default Long getLinePrice() {
        // Boxed Long so that null can mean "no line price", which stays distinct from a real price
        // of 0.
        return null;
    }

    /**
     * 获取拼团信息
     */
    default GroupBuyInfo getGroupBuyInfo() {
        // Null means the item carries no group-buy data; callers must check before reading any
        // group-buy field.
        return null;
    }

    /**
     * Pairs one spec with one chosen value. It does not override equals or hashCode, so two
     * instances with the same ids still compare by reference.
     */
    class SpecValues implements Serializable {
        /**
         * 规格id
         */
        private String specId;
        /**
         * 规格名称
         */
        private String name;
        /**
         * 规格值id
         */
        private String valId;

        public String getName() {
            return name;
        }

        public String getSpecId() {
            return specId;
        }

        public String getValId() {
            return valId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public void setValId(String valId) {
            this.valId = valId;
        }

    }

    /**
     * Group-buy details for one SKU. Its SKU code and sale price are stored separately from the
     * enclosing item's getters and may hold different values.
     */
    class GroupBuyInfo implements Serializable {
        /**
         * 拼团活动ID
         */
        private String groupActivityId;
        /**
         * 拼团商品ID
         */
        private String groupActivityItemId;
        /**
         * 拼团人数
         */
        private int groupSize;
        /**
         * 商品Id
         */
        private String productId;
        /**
         * skucode
         */
        private String skuCode;
        /**
         * 售卖价格；单位：分
         */
        private long salePrice;
        /**
         * 积分膨胀显示的库存
         */
        private int showStock;
        /**
         * 可用的法信用户积分
         */
        private int availableIntegral;
        /**
         * Stored and returned as a plain int; this class gives no meaning to any particular value.
         */
        private int payType;

        public int getAvailableIntegral() {
            return availableIntegral;
        }

        public String getGroupActivityId() {
            return groupActivityId;
        }

        public String getGroupActivityItemId() {
            return groupActivityItemId;
        }

        public int getGroupSize() {
            return groupSize;
        }

        public int getPayType() {
            return payType;
        }

        public String getProductId() {
            return productId;
        }

        public long getSalePrice() {
            return salePrice;
        }

        public int getShowStock() {
            return showStock;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setAvailableIntegral(int availableIntegral) {
            this.availableIntegral = availableIntegral;
        }

        public void setGroupActivityId(String groupActivityId) {
            this.groupActivityId = groupActivityId;
        }

        public void setGroupActivityItemId(String groupActivityItemId) {
            this.groupActivityItemId = groupActivityItemId;
        }

        public void setGroupSize(int groupSize) {
            this.groupSize = groupSize;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSalePrice(long salePrice) {
            this.salePrice = salePrice;
        }

        public void setShowStock(int showStock) {
            this.showStock = showStock;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

    }
}
