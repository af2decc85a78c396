/*
 * Four distinct integer request codes for document, gallery, camera and chooser requests.
 */
package cn.com.welsavo.aifengxing.easyimage;

public interface EasyImageConfig {
    int REQ_PICK_PICTURE_FROM_DOCUMENTS = 7457;
    int REQ_PICK_PICTURE_FROM_GALLERY = 7458;
    int REQ_TAKE_PICTURE = 7459;
    int REQ_SOURCE_CHOOSER = 7460;
}
