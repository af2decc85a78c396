/*
 * Holds one user guide as a serializable data holder: an id, a name, a popup flag, a popup cycle
 * count and an ordered list of step images. Each step is a nested bean with an image URL and a
 * sort key. All state sits in private fields that are read and written only through the paired
 * getters and setters, and no value is checked.
 */
package com.belnoria.belnoria.base.entity;

import java.io.Serializable;
import java.util.List;

public class UserGuideBean implements Serializable {
    private String guideId;
    private String guideName;
    private boolean needPopup;
    private int popupCycle;
    /**
     * The list is stored as given by the setter, so it is null until setStepList is called.
     */
    private List<UserGuideStepImgBean> stepList;

    public String getGuideId() {
        return guideId;
    }

    public String getGuideName() {
        return guideName;
    }

    public int getPopupCycle() {
        return popupCycle;
    }

    public List<UserGuideStepImgBean> getStepList() {
        return stepList;
    }

    public boolean isNeedPopup() {
        return needPopup;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setNeedPopup(boolean needPopup) {
        this.needPopup = needPopup;
    }

    public void setPopupCycle(int popupCycle) {
        this.popupCycle = popupCycle;
    }

    public void setStepList(List<UserGuideStepImgBean> stepList) {
        this.stepList = stepList;
    }

    public static class UserGuideStepImgBean{
        private String imageUrl;
        /**
         * The sort key is kept as a String, so comparing two steps by it orders them as text: "10"
         * comes before "2".
         */
        private String sort;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSort() {
            return sort;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
