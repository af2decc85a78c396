package com.belnoria.belnoria.bean.map;

import java.io.Serializable;
import java.util.Objects;

/**
 * 地点（POI）：检索、逆地理编码及定位结果
 */
public class PoiBean implements Serializable {

    private String id;              //地点ID
    private String title;           //名称
    private String address;         //地址
    private String province;        //省
    private String city;            //市
    private Integer adcode;         //行政区划代码
    private LocationBean location;  //经纬度

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public Integer getAdcode() {
        return adcode;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAdcode(Integer adcode) {
        this.adcode = adcode;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * 选中状态按 id、名称、地址比较，页面间传递的副本也能匹配
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PoiBean)) return false;
        PoiBean poiBean = (PoiBean) o;
        return Objects.equals(id, poiBean.id) && Objects.equals(title, poiBean.title)
                && Objects.equals(address, poiBean.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, address);
    }
}
