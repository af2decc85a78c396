/*
 * Holds a category id, a display name and a list of CommandListBean commands.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.util.List;

/**
 * Unlike most beans in this package, this class does not implement Serializable, although the
 * CommandListBean entries it holds do.
 */
public class ModelMatlabConfigBean
{
    private long categoryId;
    private String displayName;
    private List<CommandListBean> commandList;


    public long getCategoryId()
    {
        return categoryId;
    }

    public void setCategoryId(long value)
    {
        this.categoryId = value;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String value)
    {
        this.displayName = value;
    }

    public List<CommandListBean> getCommandList()
    {
        return commandList;
    }

    public void setCommandList(List<CommandListBean> value)
    {
        this.commandList = value;
    }
}
