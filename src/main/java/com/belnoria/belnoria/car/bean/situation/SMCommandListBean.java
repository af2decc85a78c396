/*
 * Holds one scene mode command as a code, a numeric order number and a list of ParamListBean
 * parameters.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class SMCommandListBean implements Serializable
{
    private String commandCode;
    /**
     * Primitive long, so an unset order number reads as 0.
     */
    private long commandOrderNumber;
    private List<ParamListBean> paramList;

    public String getCommandCode()
    {
        return commandCode;
    }

    public void setCommandCode(String value)
    {
        this.commandCode = value;
    }

    public long getCommandOrderNumber()
    {
        return commandOrderNumber;
    }

    public void setCommandOrderNumber(long value)
    {
        this.commandOrderNumber = value;
    }

    public List<ParamListBean> getParamList()
    {
        return paramList;
    }

    public void setParamList(List<ParamListBean> value)
    {
        this.paramList = value;
    }
}
