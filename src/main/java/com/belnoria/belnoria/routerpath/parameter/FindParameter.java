package com.belnoria.belnoria.routerpath.parameter;

/**
 * 发现
 */
public class FindParameter {

    /**
     * 社区跳个人
     */
    public static final String COM_PARAMETER_SC_FROM_FIND =" sc_from_find";
}
