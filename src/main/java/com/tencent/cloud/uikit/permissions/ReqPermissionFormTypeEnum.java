/*
 * Fixed catalogue of permission-request explanations, one constant per scenario, each holding a
 * numeric form type and four display strings. Callers either use a constant directly or resolve
 * one from its form type through getFormPageEnum, then read the strings through the getters. The
 * setters write into the enum constant itself, so a change is shared by every holder of that
 * constant.
 */
package com.tencent.cloud.uikit.permissions;

public enum ReqPermissionFormTypeEnum {

    /**
     * Arguments follow constructor order: form type, content, purpose, method, scope. Form types
     * run 1 to 22 in declaration order, with no gaps and no repeats.
     */
    相册(1,"为了您能从相册选择照片/视频，需要获取存储权限","选择相册中的照片/视频","访问您授权的相册目录","仅读取您本次主动选择的照片/视频"),
    相机(2,"为了您能拍摄照片/视频，需要获取相机权限","拍摄照片/视频","调用相机实时拍摄","仅获取您本次拍摄并选择的照片/视频"),

    扫码签到(3,"为了完成扫码签到，需要获取相机权限","扫描二维码以完成签到","调用相机实时识别二维码","仅读取本次扫描的二维码信息，完成后不保留扫码数据"),
    扫码领红包(4,"为了完成扫码领红包，需要获取相机权限","扫描二维码领取红包","调用相机实时识别二维码","仅读取本次扫描的二维码图片，完成后不保留扫码数据"),
    正品查询(5,"为了完成扫码查询正品，需要获取相机权限","扫描二维码以完成识别","调用相机实时识别二维码","仅读取本次扫描的二维码图片，完成后不保留扫码数据"),
    扫码(6,"为了完成扫码，需要获取相机权限","扫描二维码","调用相机实时识别二维码","仅读取本次扫描的二维码图片，完成后不保留扫码数据"),

    动态上传图片视频(7,"为了在社区发布图文动态，需要获取存储权限","选择相册中的照片/视频，用于丰富动态内容","选择相册中的照片/视频","仅用于本次动态编辑过程，不自动上传未经确认的照片/视频"),
    长文上传封面(8,"为了优化您的长文创作体验，需要获取存储权限","选择相册中的照片/视频作为封面图","访问您授权的相册目录","仅用于本次长文编辑过程，不自动上传未经确认的照片/视频"),
    长文拍照(9,"为了优化您的长文创作体验，需要获取相机权限","拍摄照片","调用相机实时拍摄","仅获取您本次拍摄并选择的照片，不自动上传未经确认的照片"),
    长文从相册选择图片(10,"为了优化您的长文创作体验，需要获取存储权限","选择相册中的照片","访问您授权的相册目录","仅用于本次长文编辑过程，不自动上传未经确认的照片"),
    问答拍照(11,"为了上传照片发布问答，需要获取相机权限","拍摄照片","调用相机实时拍摄","仅获取您本次拍摄并选择的照片，不自动上传未经确认的照片"),
    问答从相册选择图片(12,"为了上传照片发布问答，需要获取存储权限","选择相册中的照片","访问您授权的相册目录","仅用于本次问答编辑过程，不自动上传未经确认的照片"),

    添加车辆行驶证发票(13,"为了完成本次车辆绑定（上传行驶证、购车发票），需要获取相机权限","拍摄照片","调用相机实时拍摄","仅获取您本次拍摄并选择的照片，不自动上传未经确认的照片"),
    意见反馈拍照(14,"为了完成本次吐槽（上传问题截图），需要获取相机权限","拍摄照片","调用相机实时拍摄","仅获取您本次拍摄并选择的照片，不自动上传未经确认的照片"),
    意见反馈从相册选择图片(15,"为了完成本次吐槽（上传问题截图），需要获取存储权限","选择相册中的照片","访问您授权的相册目录","仅读取您本次主动选择的照片，不自动上传未经确认的照片"),

    头像拍照(16,"为了完成本次头像上传，需要获取相机权限","拍摄照片","调用相机实时拍摄","仅获取您本次拍摄并选择的照片，不自动上传未经确认的照片"),
    头像从相册选择图片(17,"为了完成本次头像上传，需要获取存储权限","选择相册中的照片","访问您授权的相册目录","仅读取您本次主动选择的照片，不自动上传未经确认的照片"),

    口碑拍照(18,"为了在社区发布口碑动态，需要获取相机权限","拍摄照片","调用相机实时拍摄","仅获取您本次拍摄并选择的照片，不自动上传未经确认的照片"),
    口碑相册选择图片(19,"为了在社区发布口碑动态，需要获取存储权限","选择相册中的照片","访问您授权的相册目录","仅读取您本次主动选择的照片，不自动上传未经确认的照片"),

    商品订单评价拍照(20,"为了完成本次订单评价，需要获取相机权限","拍摄照片","调用相机实时拍摄","仅获取您本次拍摄并选择的照片，不自动上传未经确认的照片"),
    商品订单评价从相册选择图片(21,"为了完成本次订单评价，需要获取存储权限","选择相册中的照片","访问您授权的相册目录","仅读取您本次主动选择的照片，不自动上传未经确认的照片"),
    保存文件(22,"为了您能将图片/视频保存到相册，需要获取存储权限","将图片/视频保存到相册","访问您授权的相册目录","仅保存您本次主动选择的图片/视频，不自动保存未经确认的图片/视频");


    private ReqPermissionFormTypeEnum(
            int formType,
            String content,
            String purpose,
            String method,
            String scope) {
        this.formType = formType;
        this.content = content;
        this.purpose = purpose;
        this.method = method;
        this.scope = scope;
    }



    /**
     * Scans values() in declaration order and returns the first constant whose current form type
     * matches. For example, 2 yields 相机, while 23 or any negative value matches nothing and yields
     * null.
     */
    public static ReqPermissionFormTypeEnum getFormPageEnum(int formType) {
        // Zero returns null without scanning, since no constant is declared with form type 0.
        if (formType == 0) {
            return null;
        }
        for (ReqPermissionFormTypeEnum rpfte : values()) {
            if (rpfte != null && rpfte.getFormType() == formType) {
                return rpfte;
            }
        }
        return null;
    }

    private String content;

    public String getContent() {
        return this.content;
    }

    private int formType;
    public int getFormType() {
        return this.formType;
    }

    private String method;
    public String getMethod() {
        return this.method;
    }
    private String purpose;
    public String getPurpose() {
        return this.purpose;
    }
    private String scope;
    public String getScope() {
        return this.scope;
    }

    /**
     * Each setter mutates the single constant instance, so the new value is seen by every later
     * reader of that scenario.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * A changed form type alters what getFormPageEnum resolves. If two constants end up sharing a
     * value, the one declared earlier wins.
     */
    public void setFormType(int formType) {
        this.formType = formType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
