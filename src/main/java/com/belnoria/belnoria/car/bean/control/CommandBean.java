/*
 * Describes one remote-control command shown as a selectable item: it keeps the command code and
 * parameter string plus display name, ordering, type id and a selection flag, and implements
 * ICarInstruction so the same data can supply an icon, a name and a selection state.
 */
package com.belnoria.belnoria.car.bean.control;

import android.util.Log;

import com.belnoria.belnoria.car.bean.ICarInstruction;
import com.belnoria.belnoria.car.constants.ControlCommandIconEnum;

import java.io.Serializable;

public class CommandBean implements Serializable, ICarInstruction {

    private String cmdCode;
    private String cmdParams;
    private int commandType;
    private int id;
    private String name;
    private int order;
    private boolean isSelect;//是否被选中
    private int typeId;

    @Override
    public int getResId() {
        // Logs type id, code and params at warning level on every call, then looks up the icon by
        // the code-and-params pair; when the lookup yields null the method returns 0, so callers
        // must treat 0 as no icon.
        Log.w("图标", "getResId: " + typeId + "--" + cmdCode + "--" + cmdParams);

        ControlCommandIconEnum remoteIconForId = ControlCommandIconEnum.getRemoteIconForId(cmdCode, cmdParams);
        if (remoteIconForId != null) {
            return remoteIconForId.getIconId();
        }
        return 0;
    }

    public String getCmdCode() {
        return cmdCode;
    }

    public String getCmdParams() {
        return cmdParams;
    }

    public int getCommandType() {
        return commandType;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Interface spelling of the selection getter; it returns the same flag as isSelect below.
     */
    @Override
    public boolean isSelcted() {
        return isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCmdCode(String cmdCode) {
        this.cmdCode = cmdCode;
    }

    public void setCmdParams(String cmdParams) {
        this.cmdParams = cmdParams;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
