/*
 * Caches one profile bit string per user and VIN pair in a shared instance, stored in SPHelper
 * under the prefix followed by the user id and then the VIN. ensureLoaded and init reload whenever
 * either SPHelper value differs from the cached pair. The stored string is read and written
 * through InitBusiness.getInstance() rather than the passed context.
 */
package com.quariria.key.cache;

import android.content.Context;
import android.text.TextUtils;

import com.quariria.key.business.InitBusiness;
import com.quariria.key.tools.SPHelper;

public final class KeyProfileCache extends BaseCache {

    private static KeyProfileCache instance = new KeyProfileCache();

    private final String profilePrefix = "KEY_PROFILE_BIT_STRING_PRE_";

    private String profileBitString;

    private String userId;

    private String vin;


    private KeyProfileCache() {

    }

    public final KeyProfileCache ensureLoaded(Context context) {

        String _userId = SPHelper.getIns(context).getUserId();
        String _vin = SPHelper.getIns(context).getVinNO();
        if (!_userId.equals(userId) || !_vin.equals(vin)) {
            return loadFromPrefs(context);
        }
        return this;
    }

    private KeyProfileCache loadFromPrefs(Context context) {

        String _userId = SPHelper.getIns(context).getUserId();
        String _vin = SPHelper.getIns(context).getVinNO();

        userId = _userId;
        vin = _vin;
        // The key joins the parts without a separator, e.g. user "12" and VIN "3A" give
        // KEY_PROFILE_BIT_STRING_PRE_123A.
        profileBitString = SPHelper.getIns(InitBusiness.getInstance()).getValue(profilePrefix.concat(_userId).concat(_vin));
        return this;
    }


    @Override
    public final void onSave(Context context) {

        // Saves under the pair last loaded, not one re-read from SPHelper.
        SPHelper.getIns(InitBusiness.getInstance()).setValue(profilePrefix.concat(userId).concat(vin), profileBitString);
    }

    @Override
    protected final BaseCache reload(Context context) {

        return loadFromPrefs(context);
    }


    @Override
    public final BaseCache init(Context context) {

        return ensureLoaded(context);
    }

    public static KeyProfileCache getInstance() {

        return instance;
    }

    public final KeyProfileCache setProfileBitString(String profileBitString) {

        this.profileBitString = profileBitString;
        return this;
    }

    public final String getProfileBitString() {

        // Null and empty both come back as "", so callers never receive null.
        if (TextUtils.isEmpty(profileBitString)) {
            return "";
        } else {
            return profileBitString;
        }
    }

}
