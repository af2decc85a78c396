/*
 * Describes the order confirmation form fields: each constant binds a field code to its label,
 * input hint, input kind and arrow flag. getFormType looks up a field by its code. getFormatData
 * merges incoming form data with the matching constant's display settings into a fresh
 * OrderFormEntity.
 */
package com.belnoria.belnoria.mall.constant;

import android.text.TextUtils;

import com.belnoria.belnoria.mall.entity.OrderFormEntity;

/**
 * 表单类型
 */
public enum OrderConfirmFormTypeEnum {

    ContactPerson("contact_user","联系人","请输入联系人姓名",1,false), //联系人
    ContactPhone("contact_phone","联系人手机号","请输入联系人手机号",1,false), //联系电话
    Vin("vin","车架号","请输入车架号",1,false),//车架号
    ServiceStation("service_station","服务站","请选择服务站",0,true),//服务站
    ServiceStationCode("recommend_service_station_code","推荐服务站编码","请输入服务站编码",1,false),//服务站编码
    Dealer("dealer","经销商","请选择经销商",0,true),//经销商
    DealerCode("dealer","推荐经销商编码","请输入经销商编码",1,false),//经销商编码
    RecommendUser("recommend_user","推荐人姓名","请输入推荐人姓名",1,false),
    RecommendPhone("recommend_phone","推荐人手机号","请输入推荐人手机号",1,false),
    UseVehicle("select_car","使用车辆","请选择使用车辆",0,true),
    ServiceStationTime("service_station_time","选择预约服务站时间","请选择预约时间",0,true),
    QQNumber("contact_qq","QQ号","请输入QQ号",1,false),
    ContactCuscPhone("contact_cusc_phone","手机号","请输入手机号",1,false);

    private String name;//字段说明
    private String code;
    private String contentHint;//输入提示
    private int contentType;//0 选择，1 输入
    private int mustFull;
    private Object value;
    private boolean isShowArrow;//是否展示右侧箭头




    /**
     * mustFull and value are not set here, so they start at 0 and null.
     */
    OrderConfirmFormTypeEnum(String code, String name,String contentHint,int contentType,boolean isShowArrow) {
        this.code = code;
        this.name = name;
        this.contentHint = contentHint;
        this.contentType = contentType;
        this.isShowArrow = isShowArrow;
    }

    /**
     * Matching uses TextUtils.equals, which accepts null, so a null or unknown code matches no
     * constant and returns null. The first constant in declaration order whose code matches is
     * returned.
     */
    public static OrderConfirmFormTypeEnum getFormType(String code){
        for (OrderConfirmFormTypeEnum value : OrderConfirmFormTypeEnum.values()) {
            if (value != null && TextUtils.equals(value.getCode(),code) ){
                return value;
            }
        }
        return null;
    }

    /**
     * Returns null when data is null or its code matches no constant. Otherwise code, title,
     * valueCode and mustFull come from data, data's value fills both content and value, and
     * contentHint, contentType and showArrow come from the constant. For example, data with code
     * vin gets the hint from Vin, contentType 1 and no arrow.
     */
    public static OrderFormEntity getFormatData(OrderFormEntity data){
        for (OrderConfirmFormTypeEnum value : OrderConfirmFormTypeEnum.values()) {
            if (data != null && value != null && TextUtils.equals(data.getCode(),value.getCode())){
                OrderFormEntity orderFormEntity = new OrderFormEntity();
                orderFormEntity.setCode(data.getCode());
                orderFormEntity.setTitle(data.getTitle());
                // content is copied from getValue rather than from a separate content field, so
                // the shown text starts out as the stored value.
                orderFormEntity.setContent(data.getValue());
                orderFormEntity.setValueCode(data.getValueCode());
                orderFormEntity.setValue(data.getValue());
                orderFormEntity.setMustFull(data.getMustFull());
                // Display settings come from the enum constant, so the result's hint, type and
                // arrow depend only on the code.
                orderFormEntity.setContentHint(value.getContentHint());
                orderFormEntity.setContentType(value.getContentType());
                orderFormEntity.setShowArrow(value.isShowArrow());
                return orderFormEntity;
            }
        }
        return null;
    }



    public String getCode() {
        return code;
    }

    public String getContentHint() {
        return contentHint;
    }

    public int getContentType() {
        return contentType;
    }

    public int getMustFull() {
        return mustFull;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setMustFull(int mustFull) {
        this.mustFull = mustFull;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
