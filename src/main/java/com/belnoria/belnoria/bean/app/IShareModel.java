/*
 * Lets any model supply share data. Every default returns an empty string, never null, so
 * implementers override only the values they have.
 */
package com.belnoria.belnoria.bean.app;

public interface IShareModel {
    default String getId(){return "";};
    default String getShareImage(){return "";};
    default String getShareDesc(){return "";};
    default String getShareTitle(){return "";};
    default String getShareUrl(){return "";};
    default String getType(){return "";};

}
