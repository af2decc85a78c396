/*
 * Carries a scene's description, display name, numeric id, update time, vin and an ordered list of
 * command details. The id field is reachable through two getter spellings and two setter
 * spellings, so code that binds by either name sees the same value. toString prints every field
 * and delegates to each CommandDetailBean's own toString for the command list.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class CarSituBaseInfoListBean implements Serializable
{
    private String description;
    private String displayName;
    private long id;
    private String updateTime;
    private String vin;
    private List<CommandDetailBean> commandList;

    /**
     * The accessor pair is named getCommandDetailBean and setCommandDetailBean but reads and
     * writes the commandList field, so anything that binds by property name sees commandDetailBean
     * rather than commandList.
     */
    public List<CommandDetailBean> getCommandDetailBean()
    {
        return commandList;
    }

    public void setCommandDetailBean(List<CommandDetailBean> commandDetailBean)
    {
        this.commandList = commandDetailBean;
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
     * getid and getId both return the same id field.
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
     * Unlike setid, this setter returns this, so calls can be chained, for example new
     * CarSituBaseInfoListBean().setId(5).
     */
    public CarSituBaseInfoListBean setId(long id)
    {
        this.id = id;
        return this;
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

    @Override
    public String toString()
    {
        return "CarSituBaseInfoListBean{" +
                "description='" + description + '\'' +
                ", displayName='" + displayName + '\'' +
                ", id=" + id +
                ", updateTime='" + updateTime + '\'' +
                ", vin='" + vin + '\'' +
                ", commandList=" + commandList +
                '}';
    }
}
