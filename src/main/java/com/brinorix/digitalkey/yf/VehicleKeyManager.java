/*
 * Keeps one user's vehicle keys in a private file named after the user id, backed by the
 * VehicleKeyStorage singleton, and keeps them in step with the key server. init opens or creates
 * the file, loads it into storage, then syncs when the network is up; the init callback gets the
 * stored keys after sync, sync error or offline start, or null if the file cannot be opened.
 * Server keys come as encrypted content: an RSA-wrapped random AES key, AES-CBC content with an
 * all-zero IV, and a SHA-256 hash that must match before the JSON is parsed into a VehicleKey.
 * Each write opens the file anew in MODE_PRIVATE, which truncates it, so what storage writes
 * becomes the whole file.
 */
package com.brinorix.digitalkey.yf;

import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.brinorix.common.callback.BaseCallback;
import com.brinorix.common.utils.DeviceUtils;
import com.brinorix.common.utils.HashUtils;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;
import com.brinorix.common.utils.NetworkUtils;
import com.brinorix.digitalkey.bean.KeyBean;
import com.brinorix.digitalkey.provider.IPkiProvider;
import com.brinorix.digitalkey.web.IKeyWebApi;
import com.brinorix.digitalkey.yf.bean.EncryptContent;
import com.brinorix.digitalkey.yf.bean.VehicleKeyInfo;
import com.brinorix.digitalkey.yf.bean.VehicleKeyInfoResponse;
import com.brinorix.icce.VehicleKey;
import com.brinorix.icce.VehicleKeyStorage;
import com.brinorix.icce.tee.TeeKeyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class VehicleKeyManager {

    private static final String TAG = "VehicleKey";
    private final String userId;
    private final Context context;
    private final IKeyWebApi keyWebApi;
    private final IPkiProvider pkiProvider;
    /**
     * Set by initKeyFileConfig and read by storage during init.
     */
    private FileInputStream inputStream;
    /**
     * Kept so the asynchronous sync result can report the ready keys later.
     */
    private VehicleKeyInitCallback vehicleKeyInitCallback;

    public interface VehicleKeyInitCallback {
        void onKeyReady(List<VehicleKey> vehicleKeys);
    }

    public VehicleKeyManager(Context context, String userId, IKeyWebApi keyWebApi, IPkiProvider pkiProvider) {
        this.context = context;
        this.userId = userId;
        this.keyWebApi = keyWebApi;
        this.pkiProvider = pkiProvider;
    }


    /**
     * 初始化以后才可以使用
     */
    public void init(VehicleKeyInitCallback callback) {
        vehicleKeyInitCallback = callback;
        // If the key file cannot be opened, storage is never initialised and the callback gets
        // null instead of a list.
        if (!initKeyFileConfig()) {
            callback.onKeyReady(null);
            return;
        }
        VehicleKeyStorage.getInstance().init(inputStream, new TeeKeyManager());
        updateLocalVehicleKeyList();
    }


    /**
     * 根据vehicleId查询车辆钥匙
     */
    public VehicleKey queryVehicleKey(String vehicleId) {
        return VehicleKeyStorage.getInstance().queryKey(vehicleId);
    }


    /**
     * 导入钥匙
     */
    public VehicleKeyInfo importKey(EncryptContent encryptContent) {
        VehicleKeyInfo vehicleKeyInfo = decryptVehicleKey(encryptContent);
        if (vehicleKeyInfo != null) {
            // Keys imported here get state 1; sync sets the state from the server instead.
            vehicleKeyInfo.getVehicleKey().setKeyState(1);
            importKey(vehicleKeyInfo);
        }
        // The decrypted info is returned even if the write was skipped because the file could not
        // be opened; null means decryption or the hash check failed.
        return vehicleKeyInfo;
    }

    /**
     * 根据车辆vehicleId删除车辆钥匙
     */
    public void deleteKeyWithBytes(byte[] vehicleId) {
        // Skips the removal entirely if the file cannot be opened.
        FileOutputStream fileOutputStream = fileOutputStream();
        if (fileOutputStream != null) {
            VehicleKeyStorage.getInstance().removeKey(vehicleId, fileOutputStream);
        }
    }

    /**
     * 根据车辆vehicleId删除车辆钥匙
     */
    public void deleteKey(String vehicleId) {
        VehicleKey vehicleKey = VehicleKeyStorage.getInstance().queryKey(vehicleId);
        if (vehicleKey != null) {
            // Storage removes by raw id bytes, so the stored key is looked up first to get them;
            // unknown ids do nothing.
            deleteKeyWithBytes(vehicleKey.getVehicleId());
        }
    }


    public void clearKeys() {
        FileOutputStream fileOutputStream = fileOutputStream();
        if (fileOutputStream != null) {
            VehicleKeyStorage.getInstance().clear(fileOutputStream);
        }
        if(context != null){
            // Deleting after clearing removes the file itself; a later init recreates it empty.
            context.deleteFile(keyFileName());
        }
    }


    public void downLoadKey(String vehicleId, BaseCallback<VehicleKeyInfo> callback) {
        String phonePublicBase64 = Base64.encodeToString(pkiProvider.getPhonePublicKey(), Base64.NO_WRAP);
        String deviceId = DeviceUtils.getDeviceId(context, userId);
        keyWebApi.downloadKey(phonePublicBase64, "yfcc", deviceId, vehicleId, new BaseCallback<EncryptContent>() {
            @Override
            public void onSuccess(EncryptContent encryptContent) {
                // A failed decryption reaches onSuccess as null, not onError, so callers must
                // check for null.
                VehicleKeyInfo info = decryptVehicleKey(encryptContent);
                callback.onSuccess(info);
            }

            @Override
            public void onError(int code) {
                callback.onError(code);
            }
        });
    }


    private void updateLocalVehicleKeyList() {
        // Offline, the currently stored keys are reported without contacting the server.
        if (!NetworkUtils.isConnected(context)) {
            keyReadyCallback();
            return;
        }
        List<VehicleKey> vehicleKeyLists = VehicleKeyStorage.getInstance().listKey();
        // Only the ids of locally stored keys are sent; the list is reused when the reply arrives.
        List<String> vehicleIds = vehicleKeyLists.stream().map(key -> new String(key.getVehicleId())).collect(Collectors.toList());
        String phonePublicBase64 = Base64.encodeToString(pkiProvider.getPhonePublicKey(), Base64.NO_WRAP);
        String deviceId = DeviceUtils.getDeviceId(context, userId);
        keyWebApi.syncKey(phonePublicBase64, "yfcc", deviceId, vehicleIds, new BaseCallback<KeyBean>() {
            @Override
            public void onSuccess(KeyBean keyBean) {
                // Server entries are keyed by vehicle id; if two share an id, the first one is
                // kept.
                Map<String, KeyBean.ListDTO> completeVehicleKeyMap = keyBean.getList().stream().collect(Collectors.toMap(KeyBean.ListDTO::getVehicleId, Function.identity(), (o1, o2) -> o1));
                for (VehicleKey vehicleKey : vehicleKeyLists) {
                    String vehicleId = new String(vehicleKey.getVehicleId());
                    LogUtils.i(TAG, "syncKey - " + vehicleId);
                    KeyBean.ListDTO dto = completeVehicleKeyMap.get(vehicleId);
                    // A local key the server no longer lists is removed from storage and the file.
                    if (dto == null) {
                        VehicleKeyStorage.getInstance().removeKey(vehicleKey.getVehicleId(), fileOutputStream());
                        continue;
                    }
                    // New encrypted content replaces the key with the server's state; if
                    // decryption fails, the local key stays as it was.
                    if (dto.getEncryptAppletKey() != null) {
                        VehicleKeyInfo vehicleKeyInfo = decryptVehicleKey(dto.getEncryptAppletKey());
                        if (vehicleKeyInfo != null) {
                            vehicleKeyInfo.getVehicleKey().setKeyState(dto.getKeyState());
                            importKey(vehicleKeyInfo);
                        }
                    } else {
                        // The key exists because its id came from listKey, so only its state is
                        // changed and saved.
                        VehicleKey storedVehicleKey = queryVehicleKey(vehicleId);
                        storedVehicleKey.setKeyState(dto.getKeyState());
                        updateKeyWithoutApplet(storedVehicleKey);
                    }
                    // Removing handled ids leaves only keys that exist on the server but not
                    // locally.
                    completeVehicleKeyMap.remove(vehicleId);
                }

                //服务端返回而本地没有的钥匙，新增导入
                if (!completeVehicleKeyMap.isEmpty()) {
                    for (Map.Entry<String, KeyBean.ListDTO> entry : completeVehicleKeyMap.entrySet()) {
                        KeyBean.ListDTO value = entry.getValue();
                        EncryptContent encryptAppletKey = value.getEncryptAppletKey();
                        // Server-only entries without encrypted content are skipped, since there
                        // is no local key to update.
                        if (encryptAppletKey != null) {
                            VehicleKeyInfo vehicleKeyInfo = decryptVehicleKey(encryptAppletKey);
                            if (vehicleKeyInfo != null) {
                                vehicleKeyInfo.getVehicleKey().setKeyState(value.getKeyState());
                                importKey(vehicleKeyInfo);
                            }
                        }
                    }
                }
                // Reported once after all updates; onError reports the unchanged local list the
                // same way.
                keyReadyCallback();
            }

            @Override
            public void onError(int code) {
                keyReadyCallback();
            }

        });
    }

    private void keyReadyCallback() {
        if (vehicleKeyInitCallback != null) {
            vehicleKeyInitCallback.onKeyReady(VehicleKeyStorage.getInstance().listKey());
        }
    }

    private String keyFileName() {
        // For user "u1" the file is "u1_keys.json" in the app's files directory.
        return userId + "_keys.json";
    }

    private VehicleKeyInfo decryptVehicleKey(EncryptContent encryptContent) {
        try {
            // The wrapped AES key is unwrapped with the phone's RSA private key held by the
            // provider.
            byte[] randomKey = pkiProvider.decrypt(Base64.decode(encryptContent.getEncryptKey(), Base64.NO_WRAP), "RSA/ECB/PKCS1Padding", null);
            // The content is decrypted with AES-CBC using a 16-byte all-zero IV.
            byte[] originContent = pkiProvider.decrypt(randomKey, Base64.decode(encryptContent.getEncryptContent(), Base64.NO_WRAP), "AES/CBC/PKCS5Padding", new byte[16]);

            String originContentHash = Base64.encodeToString(HashUtils.encrypt(originContent, "SHA-256"), Base64.NO_WRAP);
            // The Base64 SHA-256 of the plaintext must equal contentHash; on a mismatch, null is
            // returned before any parsing.
            if (!originContentHash.equals(encryptContent.getContentHash())) {
                return null;
            }

            String jsonContent = new String(originContent);
            VehicleKeyInfoResponse keyInfoResponse = new Gson().fromJson(jsonContent, VehicleKeyInfoResponse.class);
            VehicleKeyInfoResponse.VehicleKey responseKey = keyInfoResponse.getVehicleKey();
            // The vehicle id is Base64-decoded, then turned into a string and back into bytes with
            // the platform charset.
            byte[] vehicleIdBytes = new String(decode(responseKey.getVehicleId())).getBytes();
            // Reader and card ids are Base64 text holding hex, so they are decoded twice; the
            // other byte fields are decoded from Base64 once.
            VehicleKey vehicleKey = new VehicleKey(
                    responseKey.getKeyId(),
                    HexUtils.hexToByteArray(new String(decode(responseKey.getReaderId()))),
                    HexUtils.hexToByteArray(new String(decode(responseKey.getCardId()))),
                    vehicleIdBytes,
                    decode(responseKey.getPrivateInfo()),
                    decode(responseKey.getCardIv()),
                    decode(responseKey.getCardAuthParam()),
                    responseKey.getBleName(),
                    responseKey.getBleMac(),
                    responseKey.getRole(),
                    responseKey.getMask()
            );
            // Type 1 is logged as isWhite and passed to storage as a boolean in importKey.
            LogUtils.i(TAG, "decryptVehicleKey() - vin=%s isWhite=%b", new String(vehicleIdBytes), keyInfoResponse.getType() == 1);
            return new VehicleKeyInfo(vehicleKey, Base64.encodeToString(decode(keyInfoResponse.getDk()), Base64.NO_WRAP), keyInfoResponse.getType());
        } catch (Exception e) {
            LogUtils.exception(TAG, "decryptVehicleKey", e, encryptContent);
            return null;
        }
    }

    private byte[] decode(String s) {
        // Base64.DEFAULT also accepts line breaks, unlike the NO_WRAP decoding used for the outer
        // envelope.
        return Base64.decode(s, Base64.DEFAULT);
    }

    public void importKey(VehicleKeyInfo vehicleKeyInfo) {
        FileOutputStream fileOutputStream = fileOutputStream();
        if (fileOutputStream == null) {
            return;
        }
        // The import writes through a freshly truncated file stream, so storage must write the
        // full key set.
        VehicleKeyStorage.getInstance().importVehicleKey(vehicleKeyInfo.getVehicleKey(), vehicleKeyInfo.getDk(), vehicleKeyInfo.getType() == 1, fileOutputStream);
    }


    private void updateKeyWithoutApplet(VehicleKey vehicleKey) {
        FileOutputStream fileOutputStream = fileOutputStream();
        if (fileOutputStream == null) {
            return;
        }
        VehicleKeyStorage.getInstance().updateKeyWithoutDK(vehicleKey, fileOutputStream);
    }

    public void putKey(VehicleKeyInfo vehicleKeyInfo) {
        try (FileOutputStream ignored = context.openFileOutput(keyFileName(), Context.MODE_APPEND)) {
            // only confirms the key file can be opened, without truncating it
        } catch (IOException e) {
            LogUtils.exception(TAG, "putKey", e);
            return;
        }
        // No output stream is passed, so nothing in this method writes the key file.
        VehicleKeyStorage.getInstance().putKeyNoSave(vehicleKeyInfo.getVehicleKey(), vehicleKeyInfo.getDk(), vehicleKeyInfo.getType() == 1);

    }

    private boolean initKeyFileConfig() {
        String fileName = keyFileName();
        // The file lives in the app's private files directory, the same place openFileInput and
        // openFileOutput use.
        File file = new File(context.getFilesDir() + "/" + fileName);
        try {
            if (!file.exists()) {
                // If the file cannot be created, init reports null keys.
                if (!file.createNewFile()) {
                    return false;
                }
            }
            inputStream = context.openFileInput(fileName);
            return true;
        } catch (IOException e) {
            LogUtils.exception(TAG, "initKeyFileConfig", e);
            return false;
        }
    }

    FileOutputStream fileOutputStream() {
        try {
            // MODE_PRIVATE truncates the file on open; null means it could not be opened, and
            // callers then skip the write.
            return context.openFileOutput(keyFileName(), Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            LogUtils.exception(TAG, "fileOutputStream", e);
            return null;
        }
    }
}
