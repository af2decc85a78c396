/*
 * Holds the bounds and step of a continuous input as strings, together with an integer current
 * value. No parsing or range checking happens here.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

public class ConsInputPropertiesBean implements Serializable
{
    /**
     * Bounds and step are strings, so callers must parse them before any comparison with value.
     */
    private String maximum;
    private String minimum;
    private String step;
    /**
     * Starts at 0 and is never checked against the minimum or maximum.
     */
    private int value = 0;

    public String getMaximum()
    {
        return maximum;
    }

    public void setMaximum(String value)
    {
        this.maximum = value;
    }

    public String getMinimum()
    {
        return minimum;
    }

    public void setMinimum(String value)
    {
        this.minimum = value;
    }

    public String getStep()
    {
        return step;
    }

    public void setStep(String value)
    {
        this.step = value;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }
}
