/*
 * Maps pay type codes 0, 1 and 2 to integral, cash and mixed payment, and folds a list of codes
 * into one overall pay type. Both lookups fall back to Cash.
 */
package com.belnoria.belnoria.mall.constant;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 商城支付方式
 */
public enum MallPayTypeEnum {
    Integral(0,"积分支付"),
    Cash(1,"现金支付"),
    Mix(2,"混合支付");

    private int code;
    private String tips;


    MallPayTypeEnum(int code, String tips) {
        this.code = code;
        this.tips = tips;
    }


    /**
     * Unknown codes such as 5 return Cash, so this never returns null.
     */
    public static MallPayTypeEnum getInstance(int code) {
        for (MallPayTypeEnum value : MallPayTypeEnum.values()) {
            if (value != null && code == value.getCode()){
                return value;
            }
        }
        return MallPayTypeEnum.Cash;
    }

    /**
     * A null or empty list gives Cash. Each non-null code is mapped and null items are dropped.
     * Then Mix wins if present, Integral plus Cash also gives Mix, Integral alone gives Integral,
     * and anything else gives Cash. For example, [0, 1] gives Mix, [0, null] gives Integral, and
     * [9] maps 9 to Cash and gives Cash.
     */
    public static MallPayTypeEnum getInstance(List<Integer> payTypeList){
        if (payTypeList == null || payTypeList.isEmpty()){
            return MallPayTypeEnum.Cash;
        }
        List<MallPayTypeEnum> payTypeEnumList = payTypeList.stream().map(i -> {
            if (i == null) {
                return null;
            }
            return getInstance(i.intValue());
        }).filter(o->o!=null).collect(Collectors.toList());

        if (payTypeEnumList == null || payTypeEnumList.isEmpty()){
            return MallPayTypeEnum.Cash;
        }else {
            if (payTypeEnumList.contains(Mix)){
                return Mix;
            }else if (payTypeEnumList.contains(Integral) && payTypeEnumList.contains(Cash)){
                return MallPayTypeEnum.Mix;
            }else if (payTypeEnumList.contains(Integral)){
                return MallPayTypeEnum.Integral;
            }else {
                return MallPayTypeEnum.Cash;
            }
        }
    }

    public int getCode() {
        return code;
    }

    public String getTips() {
        return tips;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
