/*
 * Contract for replacing an adapter's list or appending to its end.
 */
package com.tencent.cloud.iov.base.adapter;

import java.util.List;

public interface ISetData<Data> {

    public void setData(List<Data> data);

    //从后面加数据
    public void appendList(List<Data> data);
}
