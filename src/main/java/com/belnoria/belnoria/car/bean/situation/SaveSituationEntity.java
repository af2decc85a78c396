/*
 * Wraps a SaveSituationDataBean together with the account id it belongs to; the account id
 * defaults to 0 and the data to null until they are set.
 */
package com.belnoria.belnoria.car.bean.situation;

import java.io.Serializable;

public class SaveSituationEntity implements Serializable
{
    private long accountId;
    private SaveSituationDataBean saveData;

    public long getAccountId()
    {
        return accountId;
    }

    public void setAccountId(long value)
    {
        this.accountId = value;
    }

    public SaveSituationDataBean getSaveData()
    {
        return saveData;
    }

    public void setSaveData(SaveSituationDataBean value)
    {
        this.saveData = value;
    }
}
