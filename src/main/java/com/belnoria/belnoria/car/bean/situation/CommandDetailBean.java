/*
 * Describes one command by its code, its order number and its list of code and value parameters.
 * toString prints all three fields and relies on ParamDetailBean's toString for each parameter.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;
import java.util.List;

public class CommandDetailBean implements Serializable
{
    private String commandCode;
    /**
     * Boxed Long, so the order number can be null, unlike the primitive long in SMCommandListBean,
     * which defaults to 0.
     */
    private Long   commandOrderNumber;
    private List<ParamDetailBean> paramList;


    public String getCommandCode()
    {
        return commandCode;
    }

    public void setCommandCode(String value)
    {
        this.commandCode = value;
    }

    public Long getCommandOrderNumber()
    {
        return commandOrderNumber;
    }

    public void setCommandOrderNumber(Long value)
    {
        this.commandOrderNumber = value;
    }

    public List<ParamDetailBean> getParamList()
    {
        return paramList;
    }

    public void setParamList(List<ParamDetailBean> value)
    {
        this.paramList = value;
    }

    /**
     * A null paramList prints as null, and an empty one prints as [].
     */
    @Override
    public String toString()
    {
        return "CommandDetailBean{" +
                "commandCode='" + commandCode + '\'' +
                ", commandOrderNumber=" + commandOrderNumber +
                ", paramList=" + paramList +
                '}';
    }
}
