/*
 * Holds a serializable tag record with a numeric id and a name, and nests MultipleFormEnity, which
 * describes one row of a form. A row carries its label, hint and content texts plus flags for
 * required, selected, enabled, bottom, numeric input, long text, hidden divider and right-aligned
 * text. Rows are built either through the public constructor or through the static factories. Each
 * factory fixes most constructor arguments to a preset and passes only a few through from the
 * caller. The setters can then change any field of a built row, so a preset is only a starting
 * point.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

/**
 * Tag with an integer id and a name; both fields are public, so they can be read or written
 * directly as well as through the accessors.
 */
public class QuestionTagEntity implements Serializable{

    public int id;
    public String modelName;

    public int getId() {
        return id;
    }

    /**
     * Returns the modelName field; getName and setName are the only accessors for it, so the
     * accessor pair exposes the property as name rather than modelName.
     */
    public String getName() {
        return modelName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Static nested class, so each row is independent of any QuestionTagEntity instance and can be
     * created without one.
     */
    public static class MultipleFormEnity {

        /**
         * Default maxEms, 200, used by every factory that takes no maxEms argument.
         */
        private static final int MAX_TEXT_SIZE = 200;
        private String tag;
        private String leftText;
        /**
         * Neither the constructor nor any factory sets this, so it stays 0 until setLeftIcon is
         * called.
         */
        private int leftIcon;
        private boolean isRequired;
        private boolean isSelected;
        private boolean isEnable;
        private boolean isBottom;
        private int maxEms;
        private boolean isInputNumber;
        private boolean isLongText;
        private String hintText;
        private String contentText;
        private boolean isHideDivider;
        private boolean rightTextEnd;

        /**
         * Plain single-line row: enabled, not selected, not bottom, not numeric, not long text,
         * divider shown, text not right-aligned, maxEms 200. In every factory isEnable is the
         * opposite of isSelected; normalSingleSelect is the only factory with isSelected true and
         * isEnable false.
         */
        public static MultipleFormEnity normalSingleInput(String tag, String leftText, boolean isRequired,
                                                          String hintText, String contentText) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, MAX_TEXT_SIZE, false, false, hintText, contentText, false, false);
        }

        /**
         * Same preset as the five-argument version, but maxEms comes from the caller instead of
         * 200.
         */
        public static MultipleFormEnity normalSingleInput(String tag, String leftText, boolean isRequired,
                                                          String hintText, String contentText, int maxEms) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, maxEms, false, false, hintText, contentText, false, false);
        }

        /**
         * Adds a hideDivider flag to the maxEms variant; passing false gives the same row as the
         * six-argument maxEms overload.
         */
        public static MultipleFormEnity normalSingleInput(String tag, String leftText, boolean isRequired,
                                                          String hintText, String contentText, int maxEms, boolean hideDivider) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, maxEms, false, false, hintText, contentText, hideDivider, false);
        }

        /**
         * Like the seven-argument normalSingleInput, but isInputNumber is true and rightTextEnd is
         * passed through from the caller.
         */
        public static MultipleFormEnity digitalSingleInput(String tag, String leftText, boolean isRequired,
                                                          String hintText, String contentText, int maxEms, boolean hideDivider,boolean rightTextEnd) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, maxEms, true, false, hintText, contentText, hideDivider, rightTextEnd);
        }

        /**
         * Same as the five-argument normalSingleInput except that isHideDivider is true; isBottom
         * stays false here.
         */
        public static MultipleFormEnity normalSingleInputBottom(String tag, String leftText, boolean isRequired,
                                                                String hintText, String contentText) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, MAX_TEXT_SIZE, false, false, hintText, contentText, true, false);
        }

        /**
         * The type of the last argument separates this overload from the maxEms one: a boolean
         * selects this one and an int selects the maxEms variant. Here maxEms stays 200 and only
         * isInputNumber comes from the caller.
         */
        public static MultipleFormEnity normalSingleInput(String tag, String leftText, boolean isRequired, String hintText, String contentText, boolean isInputNumber) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, MAX_TEXT_SIZE, isInputNumber, false, hintText, contentText, false, false);
        }

        /**
         * Selection row: isSelected is true and isEnable is false, numeric input and long text are
         * off, and maxEms is 200. Divider visibility and right alignment come from the caller.
         */
        public static MultipleFormEnity normalSingleSelect(String tag, String leftText, boolean isRequired,
                                                           String hintText, String contentText, boolean hideDivider,boolean rightTextEnd) {
            return new MultipleFormEnity(tag, leftText, isRequired, true, false,
                    false, MAX_TEXT_SIZE, false, false, hintText, contentText, hideDivider, rightTextEnd);
        }

        /**
         * Multi-line row: the single-input preset with isLongText set to true and maxEms 200.
         */
        public static MultipleFormEnity normalMultiInput(String tag, String leftText, boolean isRequired,
                                                         String hintText, String contentText) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, MAX_TEXT_SIZE, false, true, hintText, contentText, false, false);
        }

        /**
         * Multi-line row whose divider visibility comes from the caller; maxEms stays 200.
         */
        public static MultipleFormEnity normalMultiInput(String tag, String leftText, boolean isRequired,
                                                         String hintText, String contentText, boolean hideDivider) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, MAX_TEXT_SIZE, false, true, hintText, contentText, hideDivider, false);
        }

        /**
         * Multi-line row with a maxEms chosen by the caller and the divider shown.
         */
        public static MultipleFormEnity normalMultiInput(String tag, String leftText, boolean isRequired,
                                                         String hintText, String contentText,  int maxEms) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, maxEms, false, true, hintText, contentText, false, false);
        }

        /**
         * Multi-line row with both maxEms and divider visibility chosen by the caller.
         */
        public static MultipleFormEnity normalMultiInput(String tag, String leftText, boolean isRequired,
                                                         String hintText, String contentText,  int maxEms, boolean hideDivider) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    false, maxEms, false, true, hintText, contentText, hideDivider, false);
        }

        /**
         * The only factory that sets isBottom to true. It also forces long text and a hidden
         * divider, so it equals normalMultiInput with hideDivider true except for isBottom.
         */
        public static MultipleFormEnity normalBottomInput(String tag, String leftText, boolean isRequired, String hintText, String contentText) {
            return new MultipleFormEnity(tag, leftText, isRequired, false, true,
                    true, MAX_TEXT_SIZE, false, true, hintText, contentText, true, false);
        }

        /**
         * Stores every argument as given with no checks, so null texts are kept and maxEms may be
         * any value, including zero or a negative number. The parameters follow the field order
         * with leftIcon skipped.
         */
        public MultipleFormEnity(String tag, String leftText,
                                 boolean isRequired, boolean isSelected, boolean isEnable, boolean isBottom,
                                 int maxEms, boolean isInputNumber, boolean isLongText,
                                 String hintText, String contentText,
                                 boolean isHideDivider, boolean rightTextEnd) {
            this.tag = tag;
            this.leftText = leftText;
            this.isRequired = isRequired;
            this.isSelected = isSelected;
            this.isEnable = isEnable;
            this.isBottom = isBottom;
            this.maxEms = maxEms;
            this.isInputNumber = isInputNumber;
            this.isLongText = isLongText;
            this.hintText = hintText;
            this.contentText = contentText;
            this.isHideDivider = isHideDivider;
            this.rightTextEnd = rightTextEnd;
        }

        public String getContentText() {
            return contentText;
        }

        public String getHintText() {
            return hintText;
        }

        public int getLeftIcon() {
            return leftIcon;
        }

        public String getLeftText() {
            return leftText;
        }

        public int getMaxEms() {
            return maxEms;
        }

        public String getTag() {
            return tag;
        }

        public boolean isBottom() {
            return isBottom;
        }

        public boolean isEnable() {
            return isEnable;
        }

        public boolean isHideDivider() {
            return isHideDivider;
        }

        public boolean isInputNumber() {
            return isInputNumber;
        }

        public boolean isLongText() {
            return isLongText;
        }

        public boolean isRequired() {
            return isRequired;
        }

        public boolean isRightTextEnd() {
            return rightTextEnd;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Each setter overwrites one field of a built row. For example, normalSingleSelect
         * followed by setEnable(true) gives a row with both isSelected and isEnable true, a
         * combination no factory produces.
         */
        public void setBottom(boolean bottom) {
            isBottom = bottom;
        }

        public void setContentText(String contentText) {
            this.contentText = contentText;
        }

        public void setEnable(boolean enable) {
            isEnable = enable;
        }

        public void setHideDivider(boolean hideDivider) {
            isHideDivider = hideDivider;
        }

        public void setHintText(String hintText) {
            this.hintText = hintText;
        }

        public void setInputNumber(boolean inputNumber) {
            isInputNumber = inputNumber;
        }


        public void setLeftIcon(int leftIcon) {
            this.leftIcon = leftIcon;
        }

        public void setLeftText(String leftText) {
            this.leftText = leftText;
        }

        public void setLongText(boolean longText) {
            isLongText = longText;
        }

        public void setMaxEms(int maxEms) {
            this.maxEms = maxEms;
        }

        public void setRequired(boolean required) {
            isRequired = required;
        }

        public void setRightTextEnd(boolean rightTextEnd) {
            this.rightTextEnd = rightTextEnd;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }


}
