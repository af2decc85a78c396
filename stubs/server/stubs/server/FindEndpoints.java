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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Find tab's part of the backend stand-in. Posts (dynamics) are kept in memory, seeded from
 * seed/find.json; the square feed and the recommend feed list them newest first.
 *
 * GET  /customer/app-dynamic/exterior/dynamic/list            ?pageIndex=&pageSize= square feed (co-list)
 * GET  /customer/app-dynamic/exterior/dynamic/detail/{id}     one post
 * POST /customer/app-vip-user/exterior/qidiansync/getRecommendList  recommend feed (itemList of contentDetail)
 */
class FindEndpoints implements BackendStub.Endpoints {
    private static final String DETAIL = "/customer/app-dynamic/exterior/dynamic/detail/";
    private final List<JsonObject> dynamics = new ArrayList<>();

    FindEndpoints() {
        try {
            String dir = System.getProperty("backend.stub.seed", "stubs/server/seed");
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dir, "find.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("dynamics")) dynamics.add(e.getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed file missing: find.json", e);
        }
        dynamics.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
    }

    @Override
    public synchronized boolean route(BackendStub stub, HttpExchange ex, String method, String path,
                                      Map<String, String> q, String body, String userId) throws IOException {
        boolean get = method.equals("GET");
        if (get && path.equals("/customer/app-dynamic/exterior/dynamic/list")) {
            int index = Integer.parseInt(q.getOrDefault("pageIndex", "1"));
            int size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
            JsonArray list = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(dynamics.size(), index * size); i++) list.add(dynamics.get(i));
            JsonObject page = new JsonObject();
            page.addProperty("totalCount", dynamics.size());
            page.addProperty("pageTotal", (dynamics.size() + size - 1) / size);
            JsonObject data = new JsonObject();
            data.add("page", page);
            data.add("dataList", list);
            stub.ok(ex, data);
            return true;
        }
        if (get && path.startsWith(DETAIL)) {
            String id = path.substring(DETAIL.length());
            for (JsonObject d : dynamics) {
                if (d.get("id").getAsString().equals(id)) {
                    stub.ok(ex, d);
                    return true;
                }
            }
            stub.send(ex, 200, BackendStub.envelope(404, "动态不存在", null));
            return true;
        }
        if (!get && path.equals("/customer/app-vip-user/exterior/qidiansync/getRecommendList")) {
            JsonObject req = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            int index = req.has("pageIndex") ? req.get("pageIndex").getAsInt() : 1;
            int size = req.has("pageSize") ? req.get("pageSize").getAsInt() : 20;
            JsonArray items = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(dynamics.size(), index * size); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("id", dynamics.get(i).get("id").getAsString());
                item.addProperty("sort", String.valueOf(i + 1));
                item.add("contentDetail", dynamics.get(i));
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("positionId", "find_recommend");
            data.addProperty("strategyId", "local");
            data.add("itemList", items);
            stub.ok(ex, data);
            return true;
        }
        return false;
    }
}
