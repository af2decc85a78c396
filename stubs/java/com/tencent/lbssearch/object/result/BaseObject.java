// Stand-in for the closed Tencent Map search SDK (lbssearch): only the members this app calls; search results are filled from the map web service (see TencentSearch).
package com.tencent.lbssearch.object.result;

public class BaseObject {
    public int status;
    public String message;
}
