/*
 * Groups the CommandBean items of one function type together with its id, type name, status,
 * order, command type and a selection flag, and serves as an element of the bluetooth and tbox
 * lists in CommandFunctionBean.
 */
package com.belnoria.belnoria.car.bean.control;

import java.io.Serializable;
import java.util.List;

public class FunctionBean implements Serializable {
    private String id;
    private int commandType;
    private String status;
    private int order;
    private int remoteTypeId;//功能类型
    /**
     * Starts null; no list is created here, so a group with no assigned items has null rather than
     * an empty list.
     */
    private List<CommandBean> infos;
    private boolean select;

    public int getCommandType() {
        return commandType;
    }

    public String getId() {
        return id;
    }

    public List<CommandBean> getInfos() {
        return infos;
    }

    public int getOrder() {
        return order;
    }

    public int getRemoteTypeId() {
        return remoteTypeId;
    }

    public String getRemoteTypeName() {
        return remoteTypeName;
    }
    /**
     * Declared among the getters but behaves like any other field: it starts null until
     * setRemoteTypeName runs.
     */
    private String remoteTypeName;

    public String getStatus() {
        return status;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfos(List<CommandBean> infos) {
        this.infos = infos;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRemoteTypeId(int remoteTypeId) {
        this.remoteTypeId = remoteTypeId;
    }

    public void setRemoteTypeName(String remoteTypeName) {
        this.remoteTypeName = remoteTypeName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
