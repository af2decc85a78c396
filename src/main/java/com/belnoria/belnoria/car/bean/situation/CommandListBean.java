/*
 * Holds a command id, a display name and a selected flag. The flag starts as false.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

public class CommandListBean implements Serializable
{
    private long commandId;
    private String displayName;
    private boolean selected;

    public long getCommandId()
    {
        return commandId;
    }

    public void setCommandId(long value)
    {
        this.commandId = value;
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
     * The boolean getter is named getSelected rather than isSelected, so tools that bind by name
     * see the property under that form.
     */
    public boolean getSelected()
    {
        return selected;
    }

    public void setSelected(boolean value)
    {
        this.selected = value;
    }
}
