package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * One feedback type chip. type is the label that is also sent as questionType.
 */
public class FeedbackTypeBean implements Serializable {

    private String type;
    private boolean checked;

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public FeedbackTypeBean(String type, boolean checked) {
        this.type = type;
        this.checked = checked;
    }
}
