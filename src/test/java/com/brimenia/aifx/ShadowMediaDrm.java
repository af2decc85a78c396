// Stand-in for the phone's DRM service behind android.media.MediaDrm (its native Widevine plugin): the device's unique id.
package com.brimenia.aifx;

import android.media.MediaDrm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

/**
 * Robolectric has no shadow for MediaDrm and its native property read answers nothing; this one
 * answers the device's unique id (one fixed id for this test device). Registered in
 * robolectric.properties, as the platform is there for every app.
 */
@Implements(MediaDrm.class)
public class ShadowMediaDrm {
    static final byte[] DEVICE_UNIQUE_ID = "robolectric-test-device-widevine".getBytes(StandardCharsets.US_ASCII);

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        return MediaDrm.PROPERTY_DEVICE_UNIQUE_ID.equals(propertyName) ? DEVICE_UNIQUE_ID.clone() : null;
    }
}
