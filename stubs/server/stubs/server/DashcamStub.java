// Stand-in for the Wi-Fi dashcam (the device at 192.168.42.1): session over TCP, discovery over UDP, files over HTTP, on 127.0.0.1.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hikvision.dashcamsdkpre.util.ParseUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 行车记录仪替身。Speaks the protocol of com.hikvision.dashcamsdkpre with the SDK's own framing
 * (ParseUtil): each frame is a 12-byte header "FAAB" + msgNo + body length (4 bytes each, big
 * endian) and a JSON body; the reply carries the request's msgNo and {"rval","msgId","param"}.
 * The frame encryption is the plain stand-in of the closed library, so bodies travel as they are.
 * State kept from the requests: settings (per channel and global), the card's files (photos,
 * recordings), recording flag, storage, sessions and keep-alives.
 * <pre>
 * 1     start session {clientType}      -> {token, aesKey}
 * 2     stop session                    -> closes the connection after the reply
 * 3     keep alive
 * 4097  all current settings            -> {withChan:[{chanNo,videoResolution,soundSwitch,wdrSwitch,osd}], withoutChan:{..., wifi}}
 * 4098  device info                     -> {productModel, fwVersion, hwVersion, productSN, ...}
 * 4099  storage info {driver}           -> {totalSpace, available} (MB); driver != 1 -> rval 102 (no card)
 * 4100  file list {type,lastFileName,pageNum} -> {totalFileNum, fileList:[{fileName,fileThm,fileTime}]}, newest first
 * 4101  delete {fileList:[name]}        -> rval 112 when one of them is not on the card
 * 8192  set param {chanNo?, key: value} -> channel keys go to that channel, the others to the global set
 * 12288 format {driver}                 -> removes every file
 * 12289 factory reset                   -> default settings
 * 12291 reboot
 * 12292 take photo {number}             -> a photo file (type 2) per number -> {filePath, thmPath, fileTime}
 * 12293 start record {recordType}       -> manual (1): a 10 s clip (type 1) at once; time-lapse (2): recording on
 * 12294 stop record                     -> the time-lapse clip (type 0); rval 305 when not recording
 * 12295 time sync {timeSetting}         -> the device time
 * 20481 basic capabilities              -> {rtspServer:[{url,auth}], ...}
 * other                                 -> rval 305 (request not supported)
 * HTTP  GET /&lt;fileName&gt;               -> the file's bytes, 404 when not on the card
 * UDP   announce(port)                  -> {"ip","port","serialNum"} to 127.0.0.1:port (discovery answer)
 * </pre>
 * Ports: one pair per JVM (the app reads the dashcam address once), fresh state each start.
 * Point the app at it with the system properties aifx.dashcam.host / .port / .http.
 */
public class DashcamStub {

    private static final String SERIAL = "FORTHING-000001";
    private static final String[] CHAN_KEYS = {"videoResolution", "frameRate", "soundSwitch", "wdrSwitch", "distCorr", "faceDetect", "privateInfo", "osd"};
    private static int sTcpPort;
    private static int sHttpPort;

    private final Gson gson = new Gson();
    private final ServerSocket serverSocket;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Socket> clients = Collections.synchronizedList(new ArrayList<>());

    // state
    private final JsonObject withChan = new JsonObject();
    private final JsonObject withoutChan = new JsonObject();
    /** fileName -> {fileName,fileThm,fileTime,type} */
    private final Map<String, JsonObject> files = new TreeMap<>();
    private final List<String> downloads = Collections.synchronizedList(new ArrayList<>());
    private boolean recording;
    private int fileCounter;
    private int sessions;
    private int keepAlives;
    private int reboots;
    private String deviceTime = "2026-01-01 08:00:00";
    private final int totalSpace = 30436;

    private DashcamStub() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress("127.0.0.1", sTcpPort));
        sTcpPort = serverSocket.getLocalPort();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", sHttpPort), 0);
        sHttpPort = http.getAddress().getPort();
        http.createContext("/", this::serveFile);
        http.setExecutor(executor);
        http.start();
        defaults();
        executor.execute(this::acceptLoop);
    }

    public static DashcamStub start() {
        try {
            return new DashcamStub();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return sTcpPort;
    }

    public String httpBase() {
        return "http://127.0.0.1:" + sHttpPort;
    }

    /** Points the app at this stand-in (read once, when the app's dashcam address class loads). */
    public DashcamStub pointAppHere() {
        System.setProperty("aifx.dashcam.host", "127.0.0.1");
        System.setProperty("aifx.dashcam.port", String.valueOf(port()));
        System.setProperty("aifx.dashcam.http", httpBase());
        return this;
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        synchronized (clients) {
            for (Socket s : clients) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
        http.stop(0);
        executor.shutdownNow();
    }

    /** Discovery: the device's broadcast answer, sent to the SDK's listening port on this machine. */
    public void announce(int udpPort) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("ip", "127.0.0.1");
        o.addProperty("port", port());
        o.addProperty("serialNum", SERIAL);
        byte[] data = o.toString().getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName("127.0.0.1"), udpPort));
        }
    }

    // ---- what tests read ----

    public synchronized JsonObject channelSettings() {
        return withChan.deepCopy();
    }

    public synchronized JsonObject globalSettings() {
        return withoutChan.deepCopy();
    }

    public synchronized List<String> fileNames(int type) {
        List<String> out = new ArrayList<>();
        for (JsonObject f : files.values()) {
            if (f.get("type").getAsInt() == type) out.add(f.get("fileName").getAsString());
        }
        return out;
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public synchronized int sessions() {
        return sessions;
    }

    public synchronized int keepAlives() {
        return keepAlives;
    }

    public List<String> downloads() {
        return new ArrayList<>(downloads);
    }

    /** Loop recording writes over a clip: it is no longer on the card. */
    public synchronized void removeFile(String name) {
        files.remove(name);
    }

    /** The camera leaves the phone's Wi-Fi (switched off, out of range): its open sessions end. */
    public void dropSessions() throws IOException {
        synchronized (clients) {
            for (Socket s : clients) s.close();
        }
    }

    /** Puts a file on the card as the camera does while driving (type 0 normal, 1 event, 2 photo). */
    public synchronized String addFile(int type, String time) {
        return newFile(type, time);
    }

    // ---- state ----

    private synchronized void defaults() {
        withChan.entrySet().clear();
        withoutChan.entrySet().clear();
        withChan.addProperty("chanNo", 1);
        withChan.addProperty("videoResolution", 0);
        withChan.addProperty("frameRate", 30);
        withChan.addProperty("soundSwitch", 1);
        withChan.addProperty("wdrSwitch", 0);
        JsonObject osd = new JsonObject();
        osd.addProperty("osdSwitch", 1);
        osd.add("osdContent", gson.toJsonTree(new int[]{0, 1, 2, 3, 4, 5, 6, 7}));
        withChan.add("osd", osd);
        withoutChan.addProperty("poweroffDelay", 0);
        withoutChan.addProperty("recordSwitch", 1);
        withoutChan.addProperty("parkMonitor", 0);
        withoutChan.addProperty("eventRecCycle", 1);
        withoutChan.addProperty("normalVideoTime", 1);
        withoutChan.addProperty("gSensorSensitivity", 2);
        JsonObject wifi = new JsonObject();
        wifi.addProperty("mode", 1);
        wifi.addProperty("ssid", SERIAL);
        wifi.addProperty("passwd", "12345678");
        wifi.addProperty("frequency", 2);
        withoutChan.add("wifi", wifi);
    }

    private String newFile(int type, String time) {
        fileCounter++;
        String ext = type == 2 ? ".JPG" : ".mp4";
        String dir = type == 2 ? "/SD/Photo/" : type == 1 ? "/SD/Event/" : "/SD/Normal/";
        String name = String.format("%sCH1_%s_%04d%s", dir, time.replaceAll("\\D", ""), fileCounter, ext);
        JsonObject f = new JsonObject();
        f.addProperty("fileName", name);
        f.addProperty("fileThm", name.replace(ext, ".THM"));
        f.addProperty("fileTime", time);
        f.addProperty("type", type);
        f.addProperty("size", type == 2 ? 1 : 20);
        files.put(name, f);
        return name;
    }

    private synchronized JsonObject answer(int msgId, JsonObject param, int[] rval) {
        JsonObject out = new JsonObject();
        switch (msgId) {
            case 1:
                sessions++;
                out.addProperty("token", 1000 + sessions);
                out.addProperty("aesKey", "stand-in-key-" + sessions);
                return out;
            case 2:
            case 12290:
                return null;
            case 3:
                keepAlives++;
                return null;
            case 4097:
                JsonArray chans = new JsonArray();
                chans.add(withChan.deepCopy());
                out.add("withChan", chans);
                out.add("withoutChan", withoutChan.deepCopy());
                return out;
            case 4098:
                out.addProperty("productModel", "AE-DC5013-F6");
                out.addProperty("fwVersion", "V1.2.0 build 200801");
                out.addProperty("hwVersion", "V1.0");
                out.addProperty("productSN", SERIAL);
                out.addProperty("dateTime", deviceTime);
                return out;
            case 4099: {
                if (param.has("driver") && param.get("driver").getAsInt() != 1) {
                    rval[0] = 102;
                    return null;
                }
                int used = 0;
                for (JsonObject f : files.values()) used += f.get("size").getAsInt();
                out.addProperty("totalSpace", totalSpace);
                out.addProperty("available", totalSpace - used);
                out.addProperty("healthStatus", "normal");
                return out;
            }
            case 4100: {
                int type = param.has("type") ? param.get("type").getAsInt() : 0;
                String last = param.has("lastFileName") ? param.get("lastFileName").getAsString() : "";
                int pageNum = param.has("pageNum") ? param.get("pageNum").getAsInt() : 50;
                List<JsonObject> ofType = new ArrayList<>();
                for (JsonObject f : files.values()) {
                    if (f.get("type").getAsInt() == type) ofType.add(f);
                }
                ofType.sort((a, b) -> b.get("fileName").getAsString().compareTo(a.get("fileName").getAsString()));
                JsonArray list = new JsonArray();
                boolean after = last.isEmpty();
                for (JsonObject f : ofType) {
                    if (!after) {
                        after = f.get("fileName").getAsString().equals(last);
                        continue;
                    }
                    if (list.size() == pageNum) break;
                    JsonObject item = new JsonObject();
                    item.add("fileName", f.get("fileName"));
                    item.add("fileThm", f.get("fileThm"));
                    item.add("fileTime", f.get("fileTime"));
                    list.add(item);
                }
                out.addProperty("totalFileNum", ofType.size());
                out.add("fileList", list);
                return out;
            }
            case 4101: {
                JsonArray list = param.has("fileList") ? param.getAsJsonArray("fileList") : new JsonArray();
                for (JsonElement e : list) {
                    if (!files.containsKey(e.getAsString())) {
                        rval[0] = 112;
                        return null;
                    }
                }
                for (JsonElement e : list) files.remove(e.getAsString());
                return null;
            }
            case 8192: {
                JsonObject p = param.deepCopy();
                p.remove("chanNo");
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    boolean chan = Arrays.asList(CHAN_KEYS).contains(e.getKey());
                    JsonObject target = chan ? withChan : withoutChan;
                    if (e.getValue().isJsonObject() && target.has(e.getKey()) && target.get(e.getKey()).isJsonObject()) {
                        for (Map.Entry<String, JsonElement> sub : e.getValue().getAsJsonObject().entrySet()) {
                            target.getAsJsonObject(e.getKey()).add(sub.getKey(), sub.getValue());
                        }
                    } else {
                        target.add(e.getKey(), e.getValue());
                    }
                }
                return null;
            }
            case 12288:
                files.clear();
                return null;
            case 12289:
                defaults();
                return null;
            case 12291:
                reboots++;
                return null;
            case 12292: {
                int number = param.has("number") ? Math.max(1, param.get("number").getAsInt()) : 1;
                String name = null;
                for (int i = 0; i < number; i++) name = newFile(2, deviceTime);
                out.addProperty("filePath", name);
                out.addProperty("thmPath", name.replace(".JPG", ".THM"));
                out.addProperty("fileTime", deviceTime);
                return out;
            }
            case 12293: {
                int recordType = param.has("recordType") ? param.get("recordType").getAsInt() : 1;
                if (recordType == 2) {
                    if (recording) {
                        rval[0] = 8;
                        return null;
                    }
                    recording = true;
                    return null;
                }
                String name = newFile(1, deviceTime);
                out.addProperty("filePath", name);
                out.addProperty("thmPath", name.replace(".mp4", ".THM"));
                out.addProperty("fileTime", deviceTime);
                return out;
            }
            case 12294: {
                if (!recording) {
                    rval[0] = 305;
                    return null;
                }
                recording = false;
                String name = newFile(0, deviceTime);
                out.addProperty("filePath", name);
                return out;
            }
            case 12295:
                if (param.has("timeSetting")) deviceTime = param.get("timeSetting").getAsString();
                return null;
            case 20481: {
                JsonArray servers = new JsonArray();
                JsonObject rtsp = new JsonObject();
                rtsp.addProperty("url", "rtsp://127.0.0.1/ch1/sub/av_stream");
                rtsp.addProperty("auth", 0);
                servers.add(rtsp);
                out.add("rtspServer", servers);
                out.addProperty("deleteFile", 1);
                out.addProperty("supportReboot", 1);
                out.addProperty("totalSensor", 1);
                return out;
            }
            default:
                rval[0] = 305;
                return null;
        }
    }

    // ---- TCP session ----

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                clients.add(socket);
                executor.execute(() -> session(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void session(Socket socket) {
        try (Socket s = socket; DataInputStream in = new DataInputStream(s.getInputStream())) {
            OutputStream out = s.getOutputStream();
            byte[] header = new byte[12];
            while (true) {
                in.readFully(header);
                if (header[0] != 'F' || header[1] != 'A' || header[2] != 'A' || header[3] != 'B') {
                    return;
                }
                int msgNo = ParseUtil.byteArrayToInt(header, 4);
                int len = ParseUtil.byteArrayToInt(header, 8);
                byte[] body = new byte[len];
                in.readFully(body);
                JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                int msgId = request.get("msgId").getAsInt();
                JsonObject param = request.has("param") && request.get("param").isJsonObject() ? request.getAsJsonObject("param") : new JsonObject();
                int[] rval = {0};
                JsonObject result = answer(msgId, param, rval);
                JsonObject reply = new JsonObject();
                reply.addProperty("rval", rval[0]);
                reply.addProperty("msgId", msgId);
                if (result != null) reply.add("param", result);
                write(out, msgNo, reply);
                if (msgId == 2) {
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // connection closed by the app, or a frame the device would not understand
        } finally {
            clients.remove(socket);
        }
    }

    /** Each body goes out as ASCII (other characters as \\u escapes); its length in the header counts bytes. */
    private static synchronized void write(OutputStream out, int msgNo, JsonObject reply) throws IOException {
        StringBuilder ascii = new StringBuilder();
        for (char c : reply.toString().toCharArray()) {
            if (c < 128) ascii.append(c);
            else ascii.append(String.format("\\u%04x", (int) c));
        }
        byte[] body = ascii.toString().getBytes(StandardCharsets.US_ASCII);
        byte[] frame = new byte[12 + body.length];
        System.arraycopy(new byte[]{'F', 'A', 'A', 'B'}, 0, frame, 0, 4);
        System.arraycopy(ParseUtil.intToByteArray(msgNo), 0, frame, 4, 4);
        System.arraycopy(ParseUtil.intToByteArray(body.length), 0, frame, 8, 4);
        System.arraycopy(body, 0, frame, 12, body.length);
        out.write(frame);
        out.flush();
    }

    // ---- HTTP files ----

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        JsonObject file;
        synchronized (this) {
            file = files.get(name);
            if (file == null) {
                for (JsonObject f : files.values()) {
                    if (f.get("fileThm").getAsString().equals(name)) file = f;
                }
            }
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        downloads.add(name);
        byte[] data = ("stand-in " + name + " recorded " + file.get("fileTime").getAsString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }
}
