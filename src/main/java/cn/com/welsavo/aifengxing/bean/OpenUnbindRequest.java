/*
 * Subclass of OpenRequest that adds no state: its constructors pass type, appid and access token
 * to the parent, and toString prints those inherited fields.
 */
package cn.com.welsavo.aifengxing.bean;

import com.belnoria.belnoria.account.entity.OpenRequest;

public class OpenUnbindRequest extends OpenRequest {

    public OpenUnbindRequest() {
    }

    /**
     * The two-argument form passes an empty string, not null, as the access token.
     */
    public OpenUnbindRequest(String type, String appid) {
        this(type, appid, "");
    }

    public OpenUnbindRequest(String type, String appid, String accessToken) {
        super(type, appid, accessToken);
    }


    @Override
    public String toString() {
        return "OpenUnbindRequest{" +
                "type='" + type + '\'' +
                ", appid='" + appid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
