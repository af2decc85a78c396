/*
 * Stores a customized scene mode with creation and update times, description, display name, id,
 * vin and an ordered list of SMCommandListBean commands. As in CarSituBaseInfoListBean, id has two
 * getters and two setters that share one field, but here both setters return nothing.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class CustomizeSceneModeBean implements Serializable
{
    private String createTime;
    private String description;
    private String displayName;
    private long id;
    private String updateTime;
    private String vin;
    /**
     * The commands are SMCommandListBean, whose order number is a primitive long and whose
     * parameters are ParamListBean, not the CommandDetailBean used by the save beans.
     */
    private List<SMCommandListBean> commandList;

    public List<SMCommandListBean> getCommandList()
    {
        return commandList;
    }

    public void setCommandList(List<SMCommandListBean> commandList)
    {
        this.commandList = commandList;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(String value)
    {
        this.createTime = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String value)
    {
        this.displayName = value;
    }

    /**
     * getid and getId return the same field, so either binding name works.
     */
    public long getid()
    {
        return id;
    }

    public long getId()
    {
        return id;
    }

    /**
     * setId and setid both write id, and neither returns this.
     */
    public void setId(long id)
    {
        this.id = id;
    }

    public void setid(long value)
    {
        this.id = value;
    }

    public String getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(String value)
    {
        this.updateTime = value;
    }

    public String getVin()
    {
        return vin;
    }

    public void setVin(String value)
    {
        this.vin = value;
    }

}
