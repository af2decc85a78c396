package com.quariria.key.sdk;

public final class TaAlgorithms {

    public enum Algorithm {
        QuariRiaTA_AES,
        QuariRiaTA_PKI
    }

}
