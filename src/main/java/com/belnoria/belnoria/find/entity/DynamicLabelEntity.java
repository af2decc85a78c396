/*
 * A small label holding a type, an optional id and display text. It is built either as a synthetic
 * highlight or pinned marker, or from a community entity. Equality uses type and id only, so the
 * text is ignored when labels are compared or deduplicated.
 */
package com.belnoria.belnoria.find.entity;

import com.belnoria.belnoria.base.entity.BaseCommunityEntity;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

public class DynamicLabelEntity {

    /**
     * Negative type codes reserved for the two synthetic labels, which are always built with a
     * null id.
     */
    public static final String MULTIPLE_TYPE_NICE = "-1";
    public static final String MULTIPLE_TYPE_TOP = "-2";
    @Setter
    @Getter
    private String id;
    @Setter
    @Getter
    private String tips;
    @Setter
    @Getter
    private String type;

    public DynamicLabelEntity(String type) {
        this.type = type;
    }

    public DynamicLabelEntity(String type, String id, String tips) {
        this.type = type;
        this.id = id;
        this.tips = tips;
    }

    public static DynamicLabelEntity createNiceLabel(){
        return new DynamicLabelEntity(MULTIPLE_TYPE_NICE, null, "精华");
    }

    public static DynamicLabelEntity createTopLabel(){
        return new DynamicLabelEntity(MULTIPLE_TYPE_TOP, null, "置顶");
    }

    public static DynamicLabelEntity createCommunityLabel(BaseCommunityEntity comChooseBean){
        // Copies the entity's community type, id and name, so the label type tells which kind of
        // entity it came from, e.g. "8" for a DynamicEntity.
        return new DynamicLabelEntity(comChooseBean.getCommunityType(), comChooseBean.getId(), comChooseBean.getName());
    }

    public String getId() {
        return id;
    }

    public String getTips() {
        return tips;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DynamicLabelEntity that = (DynamicLabelEntity) o;
        return Objects.equals(type, that.type) && Objects.equals(id, that.id);
    }

    /**
     * Hashing on type alone stays consistent with equals. Labels equal by type and id always share
     * a hash; labels of one type with different ids also share a hash but still compare unequal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type);
    }
}
