/*
 * Host card emulation service that passes each command APDU received over NFC to a PhoneApplet
 * backed by keystore keys, and returns the applet's response.
 */
package com.brinorix.icce.nfc;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.brinorix.common.utils.LogUtils;
import com.brinorix.icce.ICipherKeyManager;
import com.brinorix.icce.applet.AppletException;
import com.brinorix.icce.applet.PhoneApplet;
import com.brinorix.icce.tee.TeeKeyManager;

public class NfcAPDUService extends HostApduService {

    private final PhoneApplet applet;

    public NfcAPDUService() {
        ICipherKeyManager keyManager = new TeeKeyManager();
        // The default TeeKeyManager constructor takes its context from the DigitalKeyService
        // singleton, which must exist when the system creates this service. Key auth state changes
        // are only logged.
        applet = new PhoneApplet(keyManager, keyAuthState -> {
            LogUtils.i("KeyAuthState:" + keyAuthState.getAuthState().name());
        });
    }

    @Override
    public byte[] processCommandApdu(byte[] bytes, Bundle bundle) {
        try {
            byte[] output = applet.process(bytes);
            if (output != null) {
                return output;
            }
        } catch (AppletException e) {
            e.printStackTrace();
        }
        // A null response and an AppletException both produce an empty response.
        return new byte[0];
    }

    @Override
    public void onDeactivated(int i) {

    }
}
