/*
 * Body carrying a key id, public and also settable through a chained setter.
 */
package com.quariria.key.components.implementation.http.bean;

import java.io.Serializable;

public class SharedKpreBean implements Serializable {
    public String keyId;

    public SharedKpreBean setKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }
}
