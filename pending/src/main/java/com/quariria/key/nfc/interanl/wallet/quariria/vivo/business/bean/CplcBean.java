/*
 * Pairs a wallet version code with a cplc value, both as public mutable strings.
 */
package com.quariria.key.nfc.interanl.wallet.quariria.vivo.business.bean;

public class CplcBean {
    public String walletVersionCode;
    public String cplc;
}
