/*
 * Lists the three server environments. Each carries a numeric key, a URL scheme, an API host, H5
 * and task-H5 hosts, and a display name shown in the selector and the config info.
 */
package com.belnoria.belnoria.base.backdoor.authority;

public enum AuthorityEnum {

    /**
     * 开发-测试
     */
    DEV(AuthorityKeyCons.AUTHORITY_KEY_DEV, "https", "app-dev.example", "h5-dev.example", "task-h5-dev.example", "测试环境"),


    /**
     * 预发环境
     */
    PRE(AuthorityKeyCons.AUTHORITY_KEY_PRE, "https", "app-uat.example", "h5-uat.example", "task-h5-uat.example", "预生产环境"),

    /**
     * 线上正式环境
     */
    PRODUCT(AuthorityKeyCons.AUTHORITY_KEY_PRODUCT, "https", "app.example", "h5.example", "task-h5.example", "生产环境");

    /**
     * Arguments arrive as key, scheme, host, h5Uri, taskH5Uri, name, matching the constant
     * declarations above rather than the field order below.
     */
    AuthorityEnum(int authorityKey, String scheme, String host, String h5Uri, String taskH5Uri, String name) {
        this.scheme = scheme;
        this.host = host;
        this.h5Uri = h5Uri;
        this.taskH5Uri = taskH5Uri;
        this.name = name;
        this.authorityKey = authorityKey;
    }

    public final String scheme;
    public final String host;
    public final String h5Uri;
    public final String taskH5Uri;
    public final String name;
    public final int authorityKey;
}
