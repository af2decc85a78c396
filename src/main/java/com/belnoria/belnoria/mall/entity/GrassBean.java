/*
 * Holds one content entry: title, body text, an image string, author account, creation time and
 * the list of GoodMallBean products attached to it. All of it sits behind plain getters and
 * setters with no derived values.
 */
package com.belnoria.belnoria.mall.entity;

import com.belnoria.belnoria.bean.account.AccountInfo;

import java.io.Serializable;
import java.util.List;

public class GrassBean implements Serializable {
    private String content;
    /**
     * A raw long with no unit or conversion applied in this class.
     */
    private long createTime;
    private AccountInfo customerUser;
    private String cutImg;
    private String id;
    private String navigationId;
    /**
     * List of attached products, stored and returned as the same reference; it stays null until
     * set.
     */
    private List<GoodMallBean> product;
    /**
     * A numeric int, unlike the String ids elsewhere in this class; nothing here ties it to the
     * items in the product list.
     */
    private int productId;
    private String title;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public AccountInfo getCustomerUser() {
        return customerUser;
    }

    public String getCutImg() {
        return cutImg;
    }

    public String getId() {
        return id;
    }

    public String getNavigationId() {
        return navigationId;
    }

    public List<GoodMallBean> getProduct() {
        return product;
    }

    public int getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerUser(AccountInfo customerUser) {
        this.customerUser = customerUser;
    }

    public void setCutImg(String cutImg) {
        this.cutImg = cutImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNavigationId(String navigationId) {
        this.navigationId = navigationId;
    }

    public void setProduct(List<GoodMallBean> product) {
        this.product = product;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
