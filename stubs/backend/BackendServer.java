// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 answering the
// endpoints the app calls (POST with JSON bodies, answers in the app's BaseBean envelope), serving the
// seed images, and taking the Aliyun OSS SDK's object PUTs (path-style /<bucket>/<key> or
// virtual-host <bucket>.<host>) and GETs. Own code, written from the app's callers.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an HTTP server on a free loopback port and routes each request by method and path. PUTs go
 * to an in-memory object map, GET/HEAD under /images/ to classpath seed images, and GET under
 * /sns/ to WeChat-style sign-in answers. GET/HEAD of stored objects read from the map, and
 * everything else goes to Store.call, wrapped in a code/message/traceId/data JSON envelope. start
 * must run before getBaseUrl; it also hands that URL to the store for image links and the OSS
 * endpoint.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long[] CRC_TABLE = new long[256];

    static {
        for (int i = 0; i < 256; i++) {
            long c = i;
            for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xC96C5795D7870F42L : c >>> 1;
            CRC_TABLE[i] = c;
        }
    }

    final Store store;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();        // "bucket/key" -> bytes
    private final Map<String, String> objectTypes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            store = new Store(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds 127.0.0.1 on a free port. */
    public synchronized void start() throws IOException {
        if (http != null) return;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        store.base = getBaseUrl();
    }

    /** For example http://127.0.0.1:PORT/ — the app's Retrofit base URL and OSS endpoint (property wp.server). */
    public String getBaseUrl() {
        if (http == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = ex.getRequestURI().toString().replaceFirst("[?#].*$", "").replaceFirst("^[a-zA-Z]+://[^/]*", "");
            String path = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
            byte[] body = ex.getRequestBody().readAllBytes();
            String bucket = bucketFromHost(ex.getRequestHeaders().getFirst("Host"));
            if (method.equals("PUT")) ossPut(ex, bucket, path, body);
            else if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith("/images/")) image(ex, path.substring(8));
            else if (method.equals("GET") && path.startsWith("/sns/")) weChat(ex, path.substring(1), ex.getRequestURI().getRawQuery());
            else if ((method.equals("GET") || method.equals("HEAD")) && (bucket != null || path.startsWith("/" + store.config.get("bucket").getAsString() + "/")
                    || objects.containsKey(path.substring(1)))) ossGet(ex, bucket, path);
            else api(ex, path.startsWith("/") ? path.substring(1) : path, body);
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", envelope(500, "服务器错误：" + e, null));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        JsonObject json = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } catch (RuntimeException e) {
                send(ex, 200, "application/json; charset=utf-8", envelope(400, "请求体不是JSON", null));
                return;
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (String h : List.of("appkey", "isOnline", "deviceId")) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) headers.put(h, v);
        }
        byte[] out;
        try {
            out = envelope(200, "成功", store.call(path, new Store.Req(json, headers)));
        } catch (Store.ApiError e) {
            out = envelope(e.code, e.getMessage(), null);
        }
        send(ex, 200, "application/json; charset=utf-8", out);
    }

    /** The app's BaseBean: code (200 = success), message, traceId, data. */
    private static byte[] envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("traceId", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        m.put("data", data);
        return GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
    }

    private void image(HttpExchange ex, String name) throws IOException {
        byte[] data = null;
        if (name.matches("[A-Za-z0-9_.-]+")) {
            try (InputStream in = BackendServer.class.getResourceAsStream("images/" + name)) {
                if (in != null) data = in.readAllBytes();
            }
        }
        if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, typeOf(name), data);
    }

    // ---------------------------------------------------------------- stand-in for WeChat's sign-in web API
    // GET sns/oauth2/access_token and sns/userinfo, answered in WeChat's own JSON (not the app's envelope).
    // Any code of letters, digits, '_' or '-' is taken; the same code gives the same openid and unionid.

    private final Map<String, String> wxTokens = new ConcurrentHashMap<>();        // access_token -> code

    private void weChat(HttpExchange ex, String path, String rawQuery) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (rawQuery != null) for (String kv : rawQuery.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        String code = path.equals("sns/oauth2/access_token") ? q.getOrDefault("code", "") : wxTokens.get(q.getOrDefault("access_token", ""));
        // Unlike WeChat's access_token endpoint, which also needs appid, secret and grant_type and
        // takes each code only once, this one ignores every other parameter and accepts the same
        // code again, giving the same openid and unionid each time.
        if (path.equals("sns/oauth2/access_token") && code.matches("[A-Za-z0-9_-]{1,128}")) {
            String token = "wxat_" + UUID.randomUUID().toString().replace("-", "");
            // Tokens are never removed from wxTokens, so the 7200-second expires_in below is not
            // enforced, unlike WeChat.
            wxTokens.put(token, code);
            m.put("access_token", token);
            m.put("expires_in", 7200);
            m.put("refresh_token", "wxrt_" + UUID.randomUUID().toString().replace("-", ""));
            m.put("openid", wxId("openid", code));
            m.put("scope", "snsapi_userinfo");
            m.put("unionid", wxId("unionid", code));
        } else if (path.equals("sns/oauth2/access_token")) {
            m.put("errcode", 40029);
            m.put("errmsg", "invalid code");
        } else if (path.equals("sns/userinfo") && code != null && wxId("openid", code).equals(q.get("openid"))) {
            String openId = wxId("openid", code);
            int h = Integer.parseInt(md5(code.getBytes(StandardCharsets.UTF_8)).substring(0, 2), 16);
            m.put("openid", openId);
            m.put("nickname", "微信用户" + openId.substring(openId.length() - 4));
            m.put("sex", 1 + h % 2);
            m.put("province", "");
            m.put("city", "");
            m.put("country", "CN");
            m.put("headimgurl", store.url("avatar_" + "abcd".charAt(h % 4) + ".png"));
            m.put("privilege", List.of());
            m.put("unionid", wxId("unionid", code));
        } else if (path.equals("sns/userinfo")) {
            m.put("errcode", code == null ? 40001 : 40003);
            m.put("errmsg", code == null ? "invalid credential, access_token is invalid or not latest" : "invalid openid");
        } else {
            m.put("errcode", 40066);
            m.put("errmsg", "invalid url");
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
    }

    /** A 28-character id ("o" + 27 hex digits) derived from the code. */
    private static String wxId(String kind, String code) {
        return "o" + md5((kind + ":" + code).getBytes(StandardCharsets.UTF_8)).toLowerCase(Locale.ROOT).substring(0, 27);
    }

    // ---------------------------------------------------------------- OSS (as the Aliyun OSS Android SDK sends it)

    /** "bucket.127.0.0.1:port" (virtual-host style) gives "bucket"; a bare IP or localhost gives null (path style). */
    static String bucketFromHost(String host) {
        if (host == null) return null;
        String h = host.replaceFirst(":\\d+$", "");
        for (String suffix : new String[]{".127.0.0.1", ".localhost"}) if (h.endsWith(suffix)) return h.substring(0, h.length() - suffix.length());
        return null;
    }

    private static String objectKey(String bucket, String path) { return bucket != null ? bucket + path : path.substring(1); }

    private void ossPut(HttpExchange ex, String bucket, String path, byte[] body) throws IOException {
        String key = objectKey(bucket, path), auth = ex.getRequestHeaders().getFirst("Authorization");
        if (key.indexOf('/') <= 0 || key.endsWith("/")) { ossError(ex, 400, "InvalidObjectName", "object key missing"); return; }
        boolean known;
        // OSS itself verifies the request signature; here a PUT passes as soon as the
        // Authorization header contains any access key id issued by getSecurityToken, and neither
        // the signature nor the security token is checked.
        synchronized (store) { known = auth != null && store.accessKeys.stream().anyMatch(auth::contains); }
        if (!known) { ossError(ex, 403, "InvalidAccessKeyId", "use the credentials from /userPublish/getSecurityToken"); return; }
        // handle drops the query string, so a multipart part upload (?partNumber=…&uploadId=…)
        // overwrites the key with just that part, whereas OSS holds parts until the upload is
        // completed.
        objects.put(key, body);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        objectTypes.put(key, ct == null || ct.isEmpty() || ct.startsWith("application/octet-stream") ? typeOf(key) : ct);
        ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        ex.sendResponseHeaders(200, -1);
    }

    private void ossGet(HttpExchange ex, String bucket, String path) throws IOException {
        String key = objectKey(bucket, path);
        byte[] data = objects.get(key);
        if (data == null) { ossError(ex, 404, "NoSuchKey", "The specified key does not exist."); return; }
        ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        // A Range header is ignored and the whole object comes back with 200, where OSS would
        // answer 206 with the requested bytes.
        send(ex, 200, objectTypes.getOrDefault(key, typeOf(key)), data);
    }

    private void ossError(HttpExchange ex, int status, String code, String message) throws IOException {
        String id = UUID.randomUUID().toString();
        ex.getResponseHeaders().set("x-oss-request-id", id);
        send(ex, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + id + "</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
        ex.sendResponseHeaders(status, head ? -1 : data.length);
        if (!head) try (OutputStream os = ex.getResponseBody()) { os.write(data); }
    }

    private static String typeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    static long crc64(byte[] data) {
        long c = ~0L;
        for (byte b : data) c = CRC_TABLE[(int) ((c ^ b) & 0xff)] ^ (c >>> 8);
        return ~c;
    }
}
