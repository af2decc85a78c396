// Tencent COS part of the local backend stand-in: temporary upload keys and the object store the COS SDK stand-in uploads to (objects in memory).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Temporary COS keys (one per file asked for, in the request's order; the credentials travel
 * AES-encrypted in secretContent as UploadFileEncryptUtils expects) and the object store under
 * {@code /cos/} (the system property aifx.cos of the tests): PUT stores the bytes, GET returns them.
 * <pre>
 * POST /customer/tencent-saas/cos/cloud/{getCommunityBucketTmpKey,getTspBucketTmpKey,getBucketLineTrackUploadTmpKey}
 *      [login] {uid,cosFiles:[{fileName,filePath,hashCode}]} -> [TmpKeyInfo] (cosPath = uid/random/fileName)
 * PUT  /cos/{bucket}/{cosPath}   stores the object
 * GET  /cos/{bucket}/{cosPath}   the object (404 if none)
 * </pre>
 */
public class CosEndpoints implements BackendStub.Endpoints {

    private static final String KEYS = "/customer/tencent-saas/cos/cloud/";
    private static final Map<String, String> BUCKETS = Map.of("getCommunityBucketTmpKey", "aifx-community-1250000000",
            "getTspBucketTmpKey", "aifx-tsp-1250000000", "getBucketLineTrackUploadTmpKey", "aifx-line-1250000000");

    /** Objects of the stub started last, by path under /cos. */
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** The bytes stored at that object URL (…/cos/{bucket}/{cosPath}), or null. */
    public static byte[] object(String url) {
        int at = url.indexOf("/cos/");
        return at < 0 ? null : objects.get(url.substring(at + 4));
    }

    /** Stores an object the backend itself writes (e.g. a generated QR code); returns its URL. */
    static String put(String bucketPath, byte[] bytes) {
        objects.put(bucketPath, bytes);
        return System.getProperty("aifx.cos") + bucketPath;
    }

    static void clear() {
        objects.clear();
    }

    /** Handler of the /cos/ context. */
    static void store(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(4);
            if (ex.getRequestMethod().equals("PUT")) {
                objects.put(path, ex.getRequestBody().readAllBytes());
                ex.sendResponseHeaders(200, -1);
                return;
            }
            byte[] bytes = objects.get(path);
            if (bytes == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    @Override
    public boolean route(BackendStub stub, HttpExchange ex, String method, String path, Map<String, String> q,
                         String body, String userId) throws IOException {
        if (!method.equals("POST") || !path.startsWith(KEYS) || !BUCKETS.containsKey(path.substring(KEYS.length()))) {
            return false;
        }
        if (userId == null) {
            stub.send(ex, 200, BackendStub.envelope(11008, "登录已失效，请重新登录", JsonNull.INSTANCE));
            return true;
        }
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonArray keys = new JsonArray();
        for (JsonElement f : req.getAsJsonArray("cosFiles")) {
            JsonObject file = f.getAsJsonObject();
            JsonObject secret = new JsonObject();
            secret.addProperty("secretId", "tmp-id-" + UUID.randomUUID());
            secret.addProperty("secretKey", UUID.randomUUID().toString());
            secret.addProperty("sessionToken", UUID.randomUUID().toString());
            JsonObject key = new JsonObject();
            key.add("filePath", file.get("filePath"));
            key.addProperty("uid", userId);
            key.addProperty("bucketName", BUCKETS.get(path.substring(KEYS.length())));
            key.addProperty("region", "ap-guangzhou");
            key.addProperty("cosPath", userId + "/" + UUID.randomUUID() + "/"
                    + (file.has("fileName") ? file.get("fileName").getAsString() : "file"));
            key.addProperty("validTime", System.currentTimeMillis() / 1000 + 1800);
            key.addProperty("secretContent", encrypt(secret.toString()));
            keys.add(key);
        }
        stub.ok(ex, keys);
        return true;
    }

    /** As UploadFileEncryptUtils: AES/ECB/PKCS5Padding with the agreed key, Base64. */
    private static String encrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                    Arrays.copyOf("YOUR_UPLOAD_ENCRYPT_KEY".getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
