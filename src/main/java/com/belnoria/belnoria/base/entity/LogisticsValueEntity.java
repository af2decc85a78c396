/*
 * Pairs a logistics type with an id and optional carrier text. Instances are built only through
 * the two constructors, since no no-argument constructor is declared.
 */
package com.belnoria.belnoria.base.entity;

import com.belnoria.belnoria.base.constant.LogisticsTypeEnum;

import java.io.Serializable;

public class LogisticsValueEntity implements Serializable {

    private String com;             //物流公司信息
    private String id;
    private LogisticsTypeEnum type;     //0车联快递1微领快递2车联自提3微领自提

    /**
     * Leaves com null; use the three-argument form when carrier information is known.
     */
    public LogisticsValueEntity(LogisticsTypeEnum type, String id) {
        this.type = type;
        this.id = id;
    }

    /**
     * Sets all three fields; the setters can still change any of them afterwards.
     */
    public LogisticsValueEntity(LogisticsTypeEnum type, String id, String com) {
        this.type = type;
        this.id = id;
        this.com = com;
    }

    public String getCom() {
        return com;
    }

    public String getId() {
        return id;
    }

    public LogisticsTypeEnum getType() {
        return type;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(LogisticsTypeEnum type) {
        this.type = type;
    }
}
