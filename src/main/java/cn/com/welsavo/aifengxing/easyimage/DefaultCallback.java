/*
 * Abstract base with empty cancel and error handlers, so subclasses need not implement either.
 */
package cn.com.welsavo.aifengxing.easyimage;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override public void onCanceled(EasyImage.ImageSource source, int type) { }

    @Override public void onImagePickerError(Exception error, EasyImage.ImageSource source, int type) { }
}
