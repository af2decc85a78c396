/*
 * Holds a single parameter as a code and a string value.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

public class ParamDetailBean implements Serializable
{
    private String code;
    private String value;

    public String getCode()
    {
        return code;
    }

    public void setCode(String value)
    {
        this.code = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * Both fields are quoted, so a null field prints as 'null'.
     */
    @Override
    public String toString()
    {
        return "ParamDetailBean{" +
                "code='" + code + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
