/*
 * Describes one user right: its code, name, description, type, status, version, bonus points,
 * discount ratio, an idempotency token for claiming it, an inactivation reason, icon and main
 * images, and two loosely typed maps. Each setter stores its argument as given and each getter
 * returns it, with no checks. The boxed numeric fields return null when never set, so unboxing
 * them then throws NullPointerException.
 */
package com.belnoria.belnoria.mine.bean;

import java.util.Map;

public class TaskMyRightsBean {
      /**
     * 权益积分
     */
    private Double bonusPoints;
    /**
     * 权益编码
     */
    private String code;
    /**
     * 权益描述
     */
    private String description;
    /**
     * 权益折扣
     */
    private Double discountRatio;
    /**
     * Stored as a map from String to Object, so values have no fixed type and a reader must check
     * or cast each entry it takes out. The same applies to source.
     */
    private Map<String,Object> externalId;
    private MainImageDTO iconImage;
    /**
     * The accessors for this field are getid and setid in lower case, unlike the capitalized names
     * of the other accessors, so callers must use those exact names.
     */
    private String id;
    /**
     * 领取权益幂等参数
     */
    private String idempotentToken;
    private String inactivationReason;
    /**
     * 权益主图
     */
    private MainImageDTO mainImage;
    /**
     * 权益名
     */
    private String name;
    private Map<String,Object> source;
    /**
     * 权益状态
     */
    private String status;
    /**
     * 权益类型
     */
    private String type;
    /**
     * 权益版本
     */
    private Long version;

    public Double getBonusPoints() {
        return bonusPoints;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Double getDiscountRatio() {
        return discountRatio;
    }

    public Map<String, Object> getExternalId() {
        return externalId;
    }

    public MainImageDTO getIconImage() {
        return iconImage;
    }

    public String getIdempotentToken() {
        return idempotentToken;
    }

    public String getInactivationReason() {
        return inactivationReason;
    }

    public MainImageDTO getMainImage() {
        return mainImage;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Long getVersion() {
        return version;
    }

    public String getid() {
        return id;
    }

    public void setBonusPoints(Double bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountRatio(Double discountRatio) {
        this.discountRatio = discountRatio;
    }

    public void setExternalId(Map<String, Object> externalId) {
        this.externalId = externalId;
    }

    public void setIconImage(MainImageDTO iconImage) {
        this.iconImage = iconImage;
    }

    public void setIdempotentToken(String idempotentToken) {
        this.idempotentToken = idempotentToken;
    }

    public void setInactivationReason(String inactivationReason) {
        this.inactivationReason = inactivationReason;
    }

    public void setMainImage(MainImageDTO mainImage) {
        this.mainImage = mainImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(Map<String, Object> source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setid(String id) {
        this.id = id;
    }

    /**
     * Non-static inner class, so every MainImageDTO holds a reference to an enclosing
     * TaskMyRightsBean. Outside that class it can only be built through an existing instance, as
     * outer.new MainImageDTO(). It holds an id and a url, with lower-case accessors like the outer
     * id.
     */
    public class MainImageDTO {
        private String id;
        private String url;

        public MainImageDTO() {
        }

        public String getid() {
            return id;
        }

        public String geturl() {
            return url;
        }

        public void setid(String id) {
            this.id = id;
        }

        public void seturl(String url) {
            this.url = url;
        }
    }
}
