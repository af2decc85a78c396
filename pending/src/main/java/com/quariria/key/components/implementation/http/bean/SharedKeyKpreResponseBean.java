/*
 * Response holder exposing vckLength, vin and kpre as public fields.
 */
package com.quariria.key.components.implementation.http.bean;

import java.io.Serializable;

public class SharedKeyKpreResponseBean implements Serializable {
    public int vckLength;
    public String vin;
    public String kpre;
}
