package com.belnoria.belnoria.car.bean.control;

import com.belnoria.belnoria.car.bean.CarAuthItemBean;

import java.io.Serializable;

/**
 * One authorizable function. Selection comes from CarAuthItemBean, which is not Serializable,
 * so the select flag is not kept across Java serialization.
 */
public class FuncBaseBean extends CarAuthItemBean implements Serializable {

    private String funcCode;
    private String funcName;
    private String id;

    public String getFuncCode() {
        return funcCode;
    }

    public String getFuncName() {
        return funcName;
    }

    public String getId() {
        return id;
    }

    public void setFuncCode(String funcCode) {
        this.funcCode = funcCode;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The item adapters show getName(), so the function name is returned for it.
     */
    @Override
    public String getName() {
        return funcName;
    }
}
