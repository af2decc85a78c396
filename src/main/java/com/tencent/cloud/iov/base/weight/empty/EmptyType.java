/*
 * Enum that pairs each empty-state kind with a message string resource, a note text and an image
 * drawable resource, which EmptyViewLayout.setEmptyType reads to fill its views. Every constant
 * starts with an empty note, so the note view stays hidden unless setEmptyNote changes it. The
 * setters write into the shared enum constant, so a change is seen by every later user of that
 * constant anywhere in the process.
 */
package com.tencent.cloud.iov.base.weight.empty;

import com.tencent.cloud.iov.base.R;

public enum EmptyType {

        MISSING(R.string.empty_no_data_2, "", R.drawable.ic_empty_data),
        NO_DATA(R.string.empty_no_data_2, "", R.drawable.ic_empty_data),
        NET_ERROR(R.string.empty_net_error_2, "", R.drawable.ic_empty_network_fail),
        NO_MSG(R.string.empty_no_msg, "", R.drawable.empty_img_no_history),
        NO_HISTORY(R.string.empty_no_history, "", R.drawable.empty_img_no_history),
        NO_COUPON(R.string.empty_no_coupon, "", R.drawable.empty_img_no_coupon),
        NO_SHOPCART(R.string.empty_no_shopping, "", R.drawable.ic_empty_shop),
        NO_CONFIG(R.string.empty_no_data_config, "", R.drawable.ic_empty_data),
        NO_SWEEPSTAKE(R.string.empty_sweeps_take, "", R.drawable.empty_sweeps_take),
        MISSING_LIVE_COMMEMT(R.string.empty_comment_live, "", R.drawable.empty_img_no_comment_live);
    private int  emptyMsgResId;
    private String  emptyNote;
    private int emptyImageResId;

    EmptyType(int emptyMsgResId,String emptyNote, int emptyImageResId) {
        this.emptyMsgResId = emptyMsgResId;
        this.emptyNote = emptyNote;
        this.emptyImageResId = emptyImageResId;
    }

    public int getEmptyImageResId() {
        return emptyImageResId;
    }

    /**
     * Returns the same field as getEmptyMsgResId, so the two getters always agree.
     */
    public int getEmptyMsg() {
        return emptyMsgResId;
    }

    public int getEmptyMsgResId() {
            return emptyMsgResId;
        }

    public String getEmptyNote() {
        return emptyNote;
    }

    /**
     * Enum constants are singletons, so this changes the image for every later EmptyViewLayout
     * that uses this constant.
     */
    public void setEmptyImageResId(int emptyImageResId) {
        this.emptyImageResId = emptyImageResId;
    }

    public void setEmptyMsgResId(int emptyMsgResId) {
            this.emptyMsgResId = emptyMsgResId;
        }

    public void setEmptyNote(String emptyNote) {
        this.emptyNote = emptyNote;
    }
}
