/*
 * An eagerly created singleton that exposes NetworkHelper.sendRequest as the key SDK's network
 * proxy; the method reference compiles because its parameters match the single method of the SDK
 * interface.
 */
package cn.com.welsavo.aifengxing.ui.bluetooth;

import com.quariria.key.proxy.QuaririaSDKNetworkProxy;

public class NetworkProxy {

    private static NetworkProxy instance = new NetworkProxy();

    private QuaririaSDKNetworkProxy sdkNetworkProxy;

    private NetworkProxy() {
        sdkNetworkProxy = NetworkHelper::sendRequest;
    }

    public static NetworkProxy getInstance() {
        return instance;
    }

    public QuaririaSDKNetworkProxy getSdkNetworkProxy() {
        return sdkNetworkProxy;
    }

}
