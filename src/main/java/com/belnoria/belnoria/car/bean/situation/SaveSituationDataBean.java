/*
 * Carries the data of a scene to be saved: description, display name, id, vin and an ordered list
 * of CommandDetailBean commands.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class SaveSituationDataBean implements Serializable
{
    private String description;
    private String displayName;
    /**
     * This id is reachable only through the lowercase getid and setid, and there is no getId, so
     * binding by the name id behaves differently than in CarSituBaseInfoListBean.
     */
    private long id;
    private String vin;

    /**
     * Uses CommandDetailBean, the same command type that CarSituBaseInfoListBean holds.
     */
    private List<CommandDetailBean> commandList;

    public List<CommandDetailBean> getCommandList()
    {
        return commandList;
    }

    public void setCommandList(List<CommandDetailBean> value)
    {
        this.commandList = value;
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

    public long getid()
    {
        return id;
    }

    public void setid(long value)
    {
        this.id = value;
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
