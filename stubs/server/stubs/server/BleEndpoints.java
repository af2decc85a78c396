// Stand-in for the backend endpoints of the Bluetooth key (versions 1.0 and 2.0).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Bluetooth key data per VIN from seed/ble.json (copied afresh for each started stub; tests change
 * it through {@link #key(String)}).
 * <pre>
 * GET /customer/app-love-car/exterior/remote-command/v1/command-list         ?vin= CommandFunctionBean: the car's "functions" (bluetoothVersion, dynamicsType)
 * GET /customer/app-love-car/exterior/remote-command/v1/query-bluetooth-info ?vin=&type= BluetoothInfoBean of the car's key, null if none
 * </pre>
 */
public class BleEndpoints implements BackendStub.Endpoints {
    /** Cars whose command list names their Bluetooth key (set by a test). */
    public static final java.util.Set<String> KEY_CARS = new java.util.HashSet<>();


    private static final String PREFIX = "/customer/app-love-car/exterior/remote-command/v1/";
    private static BleEndpoints sCurrent;

    private final Map<String, JsonObject> keys = new HashMap<>();
    private BackendStub stub;

    public BleEndpoints() {
        sCurrent = this;
    }

    /** Key record of a VIN in the stub started last (functions.bluetoothVersion, bleKey, authCode, name, ...). */
    public static JsonObject key(String vin) {
        return sCurrent.keys.get(vin);
    }

    private void seed() {
        keys.clear();
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("backend.stub.seed", "stubs/server/seed"), "ble.json")), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (JsonElement k : seed.getAsJsonArray("keys")) {
                keys.put(k.getAsJsonObject().get("vin").getAsString(), k.getAsJsonObject().deepCopy());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (this.stub != stub) {
            this.stub = stub;
            seed();
        }
        if (!method.equals("GET") || !path.startsWith(PREFIX)) return false;
        JsonObject key = keys.get(q.get("vin"));
        switch (path.substring(PREFIX.length())) {
            case "command-list": {
                // Answers for the cars a test gave a key; the others get the car features of CarEndpoints.
                if (!KEY_CARS.contains(q.get("vin"))) return false;
                stub.ok(ex, key == null ? new JsonObject() : key.getAsJsonObject("functions"));
                return true;
            }
            case "query-bluetooth-info":
                stub.ok(ex, key == null ? JsonNull.INSTANCE : key);
                return true;
            default:
                return false;
        }
    }
}
