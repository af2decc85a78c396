/*
 * Holds one service record as a flat set of text fields plus two int flags, filled through setters
 * and read back through getters with no logic in between except the two flag tests. Every amount,
 * date, mileage and identifier is kept as a String, so code that sums costs or compares times must
 * parse the values itself and cope with null or non-numeric text. The class is Serializable, so a
 * whole record can be written out and read back with Java serialization.
 */
package com.belnoria.belnoria.mine.bean;

import java.io.Serializable;

/**
 * A new instance has every String field null and both flags 0, and no getter needs a setter called
 * first, so callers must expect null from any text getter.
 */
public class ServiceRecordBean implements Serializable {
    private String appointcode; //预约单号
    private String bxr; //报修人
    private String bxrdh; //报修人电话
    private String clff; //处理方法
    private String clxh; //车辆型号
    private String cph; //车牌号
    private String createdate; //创建时间
    private String cx; //车系
    private String cxdm; //车系代码
    private String czdh;
    private String czdz;
    private String czmc;
    private String czxz;
    private String dkhjb;
    private String dldcbh; //动力电池编号
    private String dph;
    private String dq; //大区
    private String fdjh; //发动机号
    private String fwgw; //服务顾问
    private String fwzmc; //服务站名称
    /**
     * The total is kept as text, so a value such as "120.50" must be parsed before it can be added
     * or compared, and the bean does not check that it is a number.
     */
    private String fyhj; //费用合计
    private String gzms; //故障描述
    /**
     * Holds the raw int as received; only the value 1 makes isComment() return true, so 0, 2 and
     * the default 0 of an unset field all read as false.
     */
    private int isComment; //是否可点评（1 为可点评）
    /**
     * Follows the same rule as isComment: isShow() tests for exactly 1, so a record whose value
     * was never set reads as false.
     */
    private int isShow; //是否显示（1 为显示）
    /**
     * Times such as this one are plain strings with no format enforced here, so ordering records
     * by them is only right if every value uses the same fixed-width layout.
     */
    private String jcsj; //进厂时间
    private String jgsj;
    private String jssj;
    private String jszt; //结算状态
    private String kpsj; //开票时间
    private String mainflag;
    private String pgdn; //派工单号
    private String pgdxz;
    private String pgid; //派工ID
    private String qddjh;
    /**
     * Kept as text rather than a boolean, so callers must compare it against whatever marker the
     * source sends.
     */
    private String sfsgc; //是否事故车
    private String sj; //手机
    private String sksj;
    private String ssjj;
    private String updatedate; //最后修改时间
    private String vcm; //vcm编号
    private String vin; //车架号
    private String wxzt; //维修状态
    private String xsrq; //销售日期
    /**
     * Mileage is text too, and comparing two values as strings puts "9000" after "12000", so parse
     * before comparing.
     */
    private String xxlc; //行驶里程
    private String yjjcsj; //预计进厂时间
    private String zh;
    private String zkje; //折扣金额
    private String zkyy; //折扣原因
    private String zpgdn; //主派工单号
    private String zpp;
    private String zydmc;

    /**
     * Getters return the field directly, so an unset field reaches the caller as null.
     */
    public String getAppointcode() {
        return appointcode;
    }

    public String getBxr() {
        return bxr;
    }

    public String getBxrdh() {
        return bxrdh;
    }

    public String getClff() {
        return clff;
    }

    public String getClxh() {
        return clxh;
    }

    public String getCph() {
        return cph;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCx() {
        return cx;
    }

    public String getCxdm() {
        return cxdm;
    }

    public String getCzdh() {
        return czdh;
    }

    public String getCzdz() {
        return czdz;
    }

    public String getCzmc() {
        return czmc;
    }

    public String getCzxz() {
        return czxz;
    }

    public String getDkhjb() {
        return dkhjb;
    }

    public String getDldcbh() {
        return dldcbh;
    }

    public String getDph() {
        return dph;
    }

    public String getDq() {
        return dq;
    }

    public String getFdjh() {
        return fdjh;
    }

    public String getFwgw() {
        return fwgw;
    }

    public String getFwzmc() {
        return fwzmc;
    }

    public String getFyhj() {
        return fyhj;
    }

    public String getGzms() {
        return gzms;
    }

    /**
     * Gives a boolean view of the flag that is true only for exactly 1: isComment = 1 gives true,
     * isComment = 2 gives false, and getIsComment() still returns the raw number.
     */
    public boolean isComment() {
        return isComment == 1;
    }

    /**
     * Returns the stored number unchanged, so callers that must tell 0 from other non-1 values use
     * this instead of isComment().
     */
    public int getIsComment() {
        return isComment;
    }

    /**
     * True only when isShow is exactly 1, and false with the default 0.
     */
    public boolean isShow() {
        return isShow == 1;
    }

    /**
     * Returns the raw value, so together with setIsShow the number round-trips unchanged.
     */
    public int getIsShow() {
        return isShow;
    }

    public String getJcsj() {
        return jcsj;
    }

    public String getJgsj() {
        return jgsj;
    }

    public String getJssj() {
        return jssj;
    }

    public String getJszt() {
        return jszt;
    }

    public String getKpsj() {
        return kpsj;
    }

    public String getMainflag() {
        return mainflag;
    }

    public String getPgdn() {
        return pgdn;
    }

    public String getPgdxz() {
        return pgdxz;
    }

    public String getPgid() {
        return pgid;
    }

    public String getQddjh() {
        return qddjh;
    }

    public String getSfsgc() {
        return sfsgc;
    }

    public String getSj() {
        return sj;
    }

    public String getSksj() {
        return sksj;
    }

    public String getSsjj() {
        return ssjj;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public String getVcm() {
        return vcm;
    }

    public String getVin() {
        return vin;
    }

    public String getWxzt() {
        return wxzt;
    }

    public String getXsrq() {
        return xsrq;
    }

    public String getXxlc() {
        return xxlc;
    }

    public String getYjjcsj() {
        return yjjcsj;
    }

    public String getZh() {
        return zh;
    }

    public String getZkje() {
        return zkje;
    }

    public String getZkyy() {
        return zkyy;
    }

    public String getZpgdn() {
        return zpgdn;
    }

    public String getZpp() {
        return zpp;
    }

    public String getZydmc() {
        return zydmc;
    }

    /**
     * Setters store the argument as given, with no trimming, validation or null check, so passing
     * null sets the field back to null.
     */
    public void setAppointcode(String appointcode) {
        this.appointcode = appointcode;
    }

    public void setBxr(String bxr) {
        this.bxr = bxr;
    }

    public void setBxrdh(String bxrdh) {
        this.bxrdh = bxrdh;
    }

    public void setClff(String clff) {
        this.clff = clff;
    }

    public void setClxh(String clxh) {
        this.clxh = clxh;
    }

    public void setCph(String cph) {
        this.cph = cph;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setCxdm(String cxdm) {
        this.cxdm = cxdm;
    }

    public void setCzdh(String czdh) {
        this.czdh = czdh;
    }

    public void setCzdz(String czdz) {
        this.czdz = czdz;
    }

    public void setCzmc(String czmc) {
        this.czmc = czmc;
    }

    public void setCzxz(String czxz) {
        this.czxz = czxz;
    }

    public void setDkhjb(String dkhjb) {
        this.dkhjb = dkhjb;
    }

    public void setDldcbh(String dldcbh) {
        this.dldcbh = dldcbh;
    }

    public void setDph(String dph) {
        this.dph = dph;
    }

    public void setDq(String dq) {
        this.dq = dq;
    }

    public void setFdjh(String fdjh) {
        this.fdjh = fdjh;
    }

    public void setFwgw(String fwgw) {
        this.fwgw = fwgw;
    }

    public void setFwzmc(String fwzmc) {
        this.fwzmc = fwzmc;
    }

    public void setFyhj(String fyhj) {
        this.fyhj = fyhj;
    }

    public void setGzms(String gzms) {
        this.gzms = gzms;
    }

    /**
     * Any int is accepted; only 1 later counts as true in isComment(), so a value like 2 is kept
     * but reads as false.
     */
    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    /**
     * Accepts any int, and the boolean view in isShow() treats everything except 1 as false.
     */
    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setJcsj(String jcsj) {
        this.jcsj = jcsj;
    }

    public void setJgsj(String jgsj) {
        this.jgsj = jgsj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public void setJszt(String jszt) {
        this.jszt = jszt;
    }

    public void setKpsj(String kpsj) {
        this.kpsj = kpsj;
    }

    public void setMainflag(String mainflag) {
        this.mainflag = mainflag;
    }

    public void setPgdn(String pgdn) {
        this.pgdn = pgdn;
    }

    public void setPgdxz(String pgdxz) {
        this.pgdxz = pgdxz;
    }

    public void setPgid(String pgid) {
        this.pgid = pgid;
    }

    public void setQddjh(String qddjh) {
        this.qddjh = qddjh;
    }

    public void setSfsgc(String sfsgc) {
        this.sfsgc = sfsgc;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public void setSksj(String sksj) {
        this.sksj = sksj;
    }

    public void setSsjj(String ssjj) {
        this.ssjj = ssjj;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public void setVcm(String vcm) {
        this.vcm = vcm;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setWxzt(String wxzt) {
        this.wxzt = wxzt;
    }

    public void setXsrq(String xsrq) {
        this.xsrq = xsrq;
    }

    public void setXxlc(String xxlc) {
        this.xxlc = xxlc;
    }

    public void setYjjcsj(String yjjcsj) {
        this.yjjcsj = yjjcsj;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    public void setZkje(String zkje) {
        this.zkje = zkje;
    }

    public void setZkyy(String zkyy) {
        this.zkyy = zkyy;
    }

    public void setZpgdn(String zpgdn) {
        this.zpgdn = zpgdn;
    }

    public void setZpp(String zpp) {
        this.zpp = zpp;
    }

    public void setZydmc(String zydmc) {
        this.zydmc = zydmc;
    }
}
