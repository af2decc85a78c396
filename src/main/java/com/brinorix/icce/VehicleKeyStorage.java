/*
 * Keeps every loaded VehicleKey in a singleton map keyed by the Base64 of its readerId, and
 * persists the whole set as one blob: JSON {"keys":[...]}, padded with AESUtils.pad80 and
 * encrypted through the ICipherKeyManager under the alias vehicle_key_storage. init must run
 * first, since it sets the cipher manager used by every method that saves or removes card keys.
 * Each saving change rewrites the complete blob to the stream it is given; putKeyNoSave and
 * clearKeyList touch only memory.
 */
package com.brinorix.icce;

import android.util.Base64;

import com.brinorix.common.utils.AESUtils;
import com.brinorix.common.utils.ByteUtils;
import com.brinorix.common.utils.HexUtils;
import com.brinorix.common.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生成一个受平台 key 保护包含多个车钥匙的钥匙包，解析钥匙包
 */
public class VehicleKeyStorage {

    private static final String STORAGE_KEY_NAME = "vehicle_key_storage";
    private static final String TAG = "VehicleKeyStorage";
    /**
     * With NoPadding the data must be a whole number of AES blocks; pad80 before encrypting and
     * unpad80 after decrypting supply that.
     */
    public static final String STORAGE_AES_ALG = "AES/CBC/NoPadding";
    public static final byte[] defaultIv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Map keys are the Base64.DEFAULT text of readerId; every put and lookup must use that same
     * flag or entries will not be found.
     */
    private final HashMap<String, VehicleKey> keys;
    private ICipherKeyManager cipherKeyManager;

    private VehicleKeyStorage() {
        keys = new HashMap<>();
    }

    public static VehicleKeyStorage getInstance() {
        return Holder.instance;
    }

    /**
     * 初始化 将本地钥匙包数据读取到内存以加速访问
     *
     * @param localStorage 本地钥匙包数据
     * @param keyManager 解析钥匙使用的密钥
     */
    public void init(InputStream localStorage, ICipherKeyManager keyManager) {
        // Cleared first, so a failed or empty load leaves no entries from an earlier init.
        keys.clear();

        cipherKeyManager = keyManager;
        if (!cipherKeyManager.isKeyExist(STORAGE_KEY_NAME)) {
            cipherKeyManager.generateAES(STORAGE_KEY_NAME);
        }

        LogUtils.i(TAG, "init() - start");
        // A null stream or empty content means nothing is saved yet; the manager is already set up
        // above, so later saves still work.
        if (localStorage == null)
            return;

        try {
            byte[] cipherText = ByteUtils.readInputStream(localStorage);

            if (cipherText == null || cipherText.length == 0)
                return;

            byte[] k = cipherKeyManager.AESDecrypt(STORAGE_KEY_NAME, cipherText, STORAGE_AES_ALG, defaultIv);
            byte[] plainText = AESUtils.unpad80(k);
            LogUtils.i(TAG, "init() - decrypted " + plainText.length + " bytes");

            // Only JSONException is caught, and keys parsed before it stay in the map; other
            // exceptions, such as from Base64 decoding, reach the caller.
            JSONArray temp = new JSONObject(new String(plainText)).getJSONArray("keys");
            for (int i = 0; i < temp.length(); i++) {
                JSONObject object = temp.getJSONObject(i);
                VehicleKey key = VehicleKey.fromJson(object);
                keys.put(Base64.encodeToString(key.getReaderId(), Base64.DEFAULT), key);
            }
            LogUtils.i(TAG, "init() - keys count:" + keys.size());
        } catch (JSONException e) {
            LogUtils.exception(TAG, "init", e);
        }

    }

    /**
     * 通过读卡器编号（一般是读卡器 mac 地址）查找车钥匙
     *
     * @param readerId 读卡器编号
     * @return 车钥匙 or null
     */
    public VehicleKey queryKey(byte[] readerId) {
        String readerIdBase64 = Base64.encodeToString(readerId, Base64.DEFAULT);
        LogUtils.e("queryKey readerId = " + HexUtils.byteArrayToHexString(readerId));
        return keys.get(readerIdBase64);
    }

    /**
     * Linear scan comparing id with vehicleId decoded in the platform charset; returns the first
     * match in HashMap order, or null. A null id throws NullPointerException when the map is not
     * empty.
     */
    public VehicleKey queryKey(String id) {

        for (String key : keys.keySet()) {
            VehicleKey value = keys.get(key);
            if(value!=null&& id.equals(new String(value.getVehicleId()))){
                return value;
            }
        }
        return null;
    }

    /**
     * 返回车钥匙列表
     *
     * @return 所有的车钥匙
     */
    public List<VehicleKey> listKey() {
        return new ArrayList<>(keys.values());
    }

    /**
     * 删除一个钥匙，从内存中删除指定的钥匙，向本地钥匙包写回完整的钥匙包信息
     *
     * @param vehiclePasswordId 车辆 id
     * @param storage           本地钥匙包
     */
    public void removeKey(byte[] vehiclePasswordId, OutputStream storage) {
        // Only the first key whose vehicleId matches is removed, and the break is needed: removing
        // from the map mid-iteration would make the next step throw
        // ConcurrentModificationException. With no match, nothing is saved.
        for (String readerId : keys.keySet()) {
            VehicleKey key = keys.get(readerId);

            if (key == null || !ByteUtils.equals(vehiclePasswordId, key.getVehicleId()))
                continue;

            LogUtils.i(TAG, "removeKey() - " + key.getCardKeyName());
            keys.remove(readerId);
            // Also drops that card's AES key from the manager, under the alias returned by
            // getCardKeyName.
            cipherKeyManager.removeKey(key.getCardKeyName());
            save(storage);
            break;
        }
    }


    /**
     * 从本地和内存中清空所有的车钥匙
     *
     * @param storage 本地钥匙包
     */
    public void clear(OutputStream storage) {
        LogUtils.i(TAG, "clear()");
        // Card keys are removed before the map is cleared, and save then writes a blob with an
        // empty keys array.
        for (VehicleKey key : listKey()) {
            cipherKeyManager.removeKey(key.getCardKeyName());
        }
        keys.clear();
        save(storage);
    }

    /**
     * 从内存中删除车钥匙列表
     */
    public void clearKeyList() {
        LogUtils.i(TAG, "clearKeyList()");
        keys.clear();
    }

    /**
     * 扩充内存中的车钥匙，不更新本地存储
     *
     * @param vehicleKey    车钥匙
     * @param key           获取多因子因子后生成的车钥匙密钥
     * @param importDirectly 是否需要重新导入多因子因子
     */
    public void putKeyNoSave(VehicleKey vehicleKey, String key, boolean importDirectly) {
        LogUtils.i(TAG, "putKeyNoSave() - " + vehicleKey.getCardKeyName());

        // The caller's key is Base64 text; the decoded bytes are zeroed once importAES has run.
        byte[] aesKey = Base64.decode(key, Base64.NO_WRAP);
        String readerIdBase64 = Base64.encodeToString(vehicleKey.getReaderId(), Base64.DEFAULT);

        keys.remove(readerIdBase64);
        keys.put(readerIdBase64, vehicleKey);

        cipherKeyManager.removeKey(vehicleKey.getCardKeyName());
        cipherKeyManager.importAES(aesKey, vehicleKey.getCardKeyName(), importDirectly);
        Arrays.fill(aesKey, (byte) 0);
    }

    /**
     * 添加一个车钥匙，并保存本地钥匙包
     *
     * @param key           车钥匙
     * @param encodeCipher  获取多因子因子后生成的车钥匙密钥
     * @param importPwd     是否需要重新导入多因子因子
     * @param localStorage  本地钥匙包
     */
    public void importVehicleKey(VehicleKey key, String encodeCipher, boolean importPwd, OutputStream localStorage) {
        LogUtils.i(TAG, "importVehicleKey() - " + key.getCardKeyName());

        putKeyNoSave(key, encodeCipher, importPwd);
        save(localStorage);
    }

    /**
     * 更新已有的车钥匙，并保存本地钥匙包
     *
     * @param key          车钥匙
     * @param localStorage 本地钥匙包
     */
    public void updateKeyWithoutDK(VehicleKey key, OutputStream localStorage) {
        LogUtils.i(TAG, "updateKeyWithoutDK() - " + key.getCardKeyName());

        // Unlike importVehicleKey, this leaves the card AES key in the manager as it is; only the
        // map entry and the saved blob change.
        String readerIdBase64 = Base64.encodeToString(key.getReaderId(), Base64.DEFAULT);
        keys.remove(readerIdBase64);
        keys.put(readerIdBase64, key);

        save(localStorage);
    }

    /**
     * Serializes entries in HashMap order, writes the encrypted bytes and flushes without closing
     * the stream. JSON and IO errors are only logged, so a caller cannot tell the save failed.
     */
    private void save(OutputStream localStorage) {

        JSONObject object = new JSONObject();
        JSONArray array = new JSONArray();
        keys.forEach((s, key) -> array.put(key.toJson()));

        try {
            object.put("keys", array);
            String plainText = object.toString();
            localStorage.write(cipherKeyManager.AESEncrypt(STORAGE_KEY_NAME,
                    AESUtils.pad80(plainText.getBytes()), STORAGE_AES_ALG, defaultIv));
            localStorage.flush();
        } catch (JSONException | IOException e) {
            LogUtils.exception(TAG, "save", e);
        }
    }

    private static class Holder {
        private static final VehicleKeyStorage instance = new VehicleKeyStorage();
    }
}
