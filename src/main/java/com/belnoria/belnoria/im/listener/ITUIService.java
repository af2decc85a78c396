package com.belnoria.belnoria.im.listener;

import java.util.Map;

/**
 * Services are called by method name with a parameter map, and return any object.
 */
public interface ITUIService {
    /**
     * Called when the service is invoked
     *
     * @param method The method which need to call
     * @param param  parameter info
     * @return The call result info
     */
    Object onCall(String method, Map<String,Object> param);
}
