// Stand-in for the older app's backend (cn/com/welsavo/aifengxing): the calls of its other screens.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/**
 * The older app's content articles (its help centre's questions are the published articles of the
 * column "常见问题"), from seed/oldappscreens.json, paged as asked.
 * <pre>
 * GET /article/api/v1   ?pageIndex=&amp;pageSize=&amp;accountId=&amp;columnName=&amp;status= one page of the
 *                       column's articles (status filters published/unpublished when given), in the
 *                       content service's envelope {"code":"200","description":"SUCCESS","data":{pageData,...}}
 * </pre>
 */
public class OldAppScreensEndpoints implements BackendStub.Endpoints {
    private final JsonObject seed;

    OldAppScreensEndpoints() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get(System.getProperty("backend.stub.seed", "stubs/server/seed"), "oldappscreens.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: oldappscreens.json", e);
        }
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        if (!(method + " " + path).equals("GET /article/api/v1")) return false;
        String column = q.get("columnName");
        String status = q.get("status");
        JsonArray matching = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (column != null && !column.equals(a.getAsJsonObject("column").get("name").getAsString())) continue;
            if (status != null && Boolean.parseBoolean(status) != a.get("status").getAsBoolean()) continue;
            matching.add(a.deepCopy());
        }
        int index = Math.max(1, Integer.parseInt(q.getOrDefault("pageIndex", "1")));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(matching.size(), index * size); i++) page.add(matching.get(i));
        JsonObject data = new JsonObject();
        data.add("pageData", page);
        data.addProperty("pageIndex", index);
        data.addProperty("pageSize", size);
        data.addProperty("totalCount", matching.size());
        data.addProperty("totalPage", (matching.size() + size - 1) / size);
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("description", "SUCCESS");
        o.add("data", data);
        stub.send(ex, 200, o);
        return true;
    }
}
