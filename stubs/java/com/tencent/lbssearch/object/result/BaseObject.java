// Stand-in for the closed Tencent Map search SDK (lbssearch): only the members this app calls; no network, every request fails.
package com.tencent.lbssearch.object.result;

public class BaseObject {
    public int status;
    public String message;
}
