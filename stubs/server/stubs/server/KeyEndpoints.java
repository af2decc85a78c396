// Stand-in for the backend of the Bluetooth digital key 2.5 (the key SDK's web API under /dk/).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The key SDK's endpoints (IKeyWebApi, base URL {backend}/dk/), state per user and vehicle built from
 * the requests, anew for each started stub. The user is the one of the SDK's "userId" header;
 * without one the answer is code 401.
 * <pre>
 * POST key/setUserBasicInfo, key/uploadStatistics   {...} recorded, null
 * POST log/checkAppLog                               {isNeedUpload:0}
 * POST key/queryActivateKeyFunction {vehicleId}      1 when the user activated the key of that car, else 0
 * POST key/activateKeyFunction      {vehicleId,...}  marks it activated (the car's answer fields are kept)
 * POST key/downloadKey              {publicKey,userDeviceId,vehicleId} a new key of that car for this
 *                                   user and phone (EncryptContent: AES key RSA-encrypted to the phone's
 *                                   public key, the key JSON AES-CBC encrypted, its SHA-256); the car's
 *                                   BLE name and MAC are its key module's (BleEndpoints); unknown car 404
 * POST key/syncKey                  {publicKey,userDeviceId} the keys of the user's activated cars, each
 *                                   encrypted anew to that public key
 * POST key/logoutVehicle            {vehicleId}      removes the activation, "ok"
 * POST key/queryKeySetting          {vehicleId}      KeySettingBean (all 0 until set)
 * POST key/updateKeySetting         {vehicleId,passiveLock,leaveRemind,passiveUnLock}
 * POST key/getBleCalibration        {vehicleId,deviceOem,deviceModel} {bleParam:null,deviceOem,deviceModel}
 * </pre>
 */
public class KeyEndpoints implements BackendStub.Endpoints {
    private static final String P = "/dk/";

    private BackendStub stub;
    private final Map<String, JsonObject> activations = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    /** Keys issued, by user/vehicle: the key JSON the phone gets (byte fields Base64). */
    private final Map<String, JsonObject> issued = new HashMap<>();
    private static KeyEndpoints sCurrent;

    public KeyEndpoints() {
        sCurrent = this;
    }

    /** Forgets every issued key, activation and setting (as a new key backend). */
    public static void clear() {
        synchronized (sCurrent) {
            sCurrent.issued.clear();
            sCurrent.activations.clear();
            sCurrent.settings.clear();
        }
    }

    /** The key last issued for a car (any user) in the stub started last, as the car's key module learns it. */
    public static JsonObject issuedKey(String vin) {
        synchronized (sCurrent) {
            JsonObject key = null;
            for (Map.Entry<String, JsonObject> e : sCurrent.issued.entrySet()) {
                if (e.getKey().endsWith("/" + vin)) key = e.getValue();
            }
            return key;
        }
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!method.equals("POST") || !path.startsWith(P)) return false;
        if (this.stub != stub) {
            this.stub = stub;
            activations.clear();
            settings.clear();
            issued.clear();
        }
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(401, "未登录", JsonNull.INSTANCE));
            return true;
        }
        JsonObject req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String vehicleKey = userId + "/" + (req.has("vehicleId") ? req.get("vehicleId").getAsString() : "");
        switch (path.substring(P.length())) {
            case "key/setUserBasicInfo":
            case "key/uploadStatistics":
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            case "log/checkAppLog": {
                JsonObject check = new JsonObject();
                check.addProperty("isNeedUpload", 0);
                stub.ok(ex, check);
                return true;
            }
            case "key/queryActivateKeyFunction":
                stub.ok(ex, new JsonPrimitive(activations.containsKey(vehicleKey) ? 1 : 0));
                return true;
            case "key/activateKeyFunction":
                activations.put(vehicleKey, req);
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            case "key/downloadKey": {
                JsonObject car = BleEndpoints.key(req.get("vehicleId").getAsString());
                if (car == null) {
                    stub.send(ex, 200, BackendStub.envelope(404, "车辆不存在", JsonNull.INSTANCE));
                    return true;
                }
                JsonObject key = newKey(req.get("vehicleId").getAsString(), car);
                issued.put(vehicleKey, key);
                stub.ok(ex, encrypt(key, req.get("publicKey").getAsString()));
                return true;
            }
            case "key/syncKey": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonObject> e : issued.entrySet()) {
                    if (!e.getKey().startsWith(userId + "/") || !activations.containsKey(e.getKey())) continue;
                    JsonObject dto = new JsonObject();
                    dto.addProperty("vehicleId", e.getKey().substring(userId.length() + 1));
                    dto.addProperty("keyState", 1);
                    dto.add("encryptAppletKey", encrypt(e.getValue(), req.get("publicKey").getAsString()));
                    list.add(dto);
                }
                JsonObject keys = new JsonObject();
                keys.add("list", list);
                stub.ok(ex, keys);
                return true;
            }
            case "key/logoutVehicle":
                activations.remove(vehicleKey);
                stub.ok(ex, new JsonPrimitive("ok"));
                return true;
            case "key/queryKeySetting":
                stub.ok(ex, settings.computeIfAbsent(vehicleKey, k -> setting(new JsonObject())));
                return true;
            case "key/updateKeySetting":
                settings.put(vehicleKey, setting(req));
                stub.ok(ex, JsonNull.INSTANCE);
                return true;
            case "key/getBleCalibration": {
                JsonObject calibration = new JsonObject();
                calibration.add("bleParam", JsonNull.INSTANCE);
                calibration.add("deviceOem", req.get("deviceOem"));
                calibration.add("deviceModel", req.get("deviceModel"));
                stub.ok(ex, calibration);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * A new owner key (role 1) of the car's key module: reader id (8 bytes) and card id (16 bytes)
     * as hex text, card IV, auth parameter, private info and the white-box card key dk (type 1).
     */
    private static JsonObject newKey(String vin, JsonObject car) {
        SecureRandom random = new SecureRandom();
        JsonObject vehicleKey = new JsonObject();
        vehicleKey.addProperty("keyId", UUID.randomUUID().toString());
        vehicleKey.addProperty("readerId", b64(hex(bytes(random, 8)).getBytes(StandardCharsets.US_ASCII)));
        vehicleKey.addProperty("cardId", b64(hex(bytes(random, 16)).getBytes(StandardCharsets.US_ASCII)));
        vehicleKey.addProperty("privateInfo", b64(bytes(random, 16)));
        vehicleKey.addProperty("vehicleId", b64(vin.getBytes(StandardCharsets.US_ASCII)));
        vehicleKey.addProperty("bleMac", car.get("bleMacAddress").getAsString());
        vehicleKey.addProperty("bleName", car.get("name").getAsString());
        vehicleKey.addProperty("cardIv", b64(bytes(random, 16)));
        vehicleKey.addProperty("cardAuthParam", b64(bytes(random, 8)));
        vehicleKey.addProperty("role", 1);
        vehicleKey.addProperty("mask", 0);
        JsonObject key = new JsonObject();
        key.add("vehicleKey", vehicleKey);
        key.addProperty("dk", b64(bytes(random, 32)));
        key.addProperty("type", 1);
        return key;
    }

    /** EncryptContent of a key for the phone holding the private key of publicKey (X.509, Base64). */
    private static JsonObject encrypt(JsonObject key, String publicKey) {
        try {
            byte[] content = key.toString().getBytes(StandardCharsets.UTF_8);
            byte[] aes = bytes(new SecureRandom(), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aes, "AES"), new IvParameterSpec(new byte[16]));
            byte[] encrypted = cipher.doFinal(content);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
            JsonObject out = new JsonObject();
            out.addProperty("encryptKey", b64(rsa.doFinal(aes)));
            out.addProperty("encryptContent", b64(encrypted));
            out.addProperty("contentHash", b64(MessageDigest.getInstance("SHA-256").digest(content)));
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] bytes(SecureRandom random, int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String b64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    private static JsonObject setting(JsonObject req) {
        JsonObject s = new JsonObject();
        for (String name : new String[]{"passiveLock", "leaveRemind", "passiveUnLock"}) {
            JsonElement v = req.get(name);
            s.addProperty(name, v == null ? 0 : v.getAsInt());
        }
        return s;
    }
}
