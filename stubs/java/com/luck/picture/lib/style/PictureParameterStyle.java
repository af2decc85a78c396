// Stand-in for the PictureSelector 2.x library (the served 2.7.3 build lacks the API this app calls): only the members this app calls; no gallery or camera UI.
package com.luck.picture.lib.style;

/** 相册界面的样式，只是一组公开字段。 */
public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public boolean isOpenCompletedNumStyle;
    public boolean isOpenCheckNumStyle;
    public int pictureTitleUpResId;
    public int pictureTitleDownResId;
    public int pictureFolderCheckedDotStyle;
    public int pictureLeftBackIcon;
    public int pictureTitleTextColor;
    public int pictureCancelTextColor;
    public int pictureCheckedStyle;
    public int pictureBottomBgColor;
    public int pictureCheckNumBgStyle;
    public int pictureUnPreviewTextColor;
    public int pictureUnCompleteTextColor;
    public int picturePreviewBottomBgColor;
    public int pictureExternalPreviewDeleteStyle;
    public boolean pictureExternalPreviewGonePreviewDelete;
    public int pictureUnCompleteBackgroundStyle;
    public int pictureCompleteBackgroundStyle;
    public String pictureRightDefaultText;
    public String pictureUnCompleteText;
    public boolean isCompleteReplaceNum;
    public String pictureCompleteText;
    public String pictureUnPreviewText;
    public String picturePreviewText;
    public int pictureTitleTextSize;
    public int pictureRightTextSize;
    public int picturePreviewTextSize;
    public int pictureCompleteTextSize;
    public int pictureOriginalTextSize;
}
