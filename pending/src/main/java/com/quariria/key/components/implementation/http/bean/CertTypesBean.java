/*
 * Carries integer certificate type codes; the list starts empty, not null, and the chained setter
 * keeps the passed list itself, not a copy.
 */
package com.quariria.key.components.implementation.http.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CertTypesBean implements Serializable {
    private ArrayList<Integer> certTypes = new ArrayList<>();

    public ArrayList<Integer> getCertTypes() {
        return certTypes;
    }

    public CertTypesBean setCertTypes(ArrayList<Integer> certTypes) {
        this.certTypes = certTypes;
        return this;
    }
}
