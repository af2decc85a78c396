package com.brinorix.digitalkey.bean;

import com.brinorix.digitalkey.yf.bean.NFCCardInfo;

import java.util.List;

/**
 * Answer of v2/nfc/app/list: the cards of a vehicle.
 */
public class NFCListResp {
    private List<NFCCardInfo> list;

    public List<NFCCardInfo> getList() {
        return list;
    }
}
