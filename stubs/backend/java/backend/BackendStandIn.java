package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the HTTP/JSON server behind me.goldze.mvvmhabit.Urls (BASE_URL
 * ".../lq/", the image reader) and the mini-program hosts that some ApiService methods name with a
 * full URL. The real backend commands vehicles and is not rebuilt here. This one answers on
 * loopback only (127.0.0.1, a free port), keeps its whole state in memory as one Gson tree seeded
 * from backend/seed.json, and builds every answer from the request and that state.
 *
 * Answers to the /lq/ paths have the BaseResponse shape {"code","msg","data"}: code 1 is success
 * (BaseEntity.isOk), 0 a refused request whose msg the app shows, 1012 a missing or unknown token
 * (the code the app's getSession handling names), 2004/2006 refused vehicle commands. The
 * mini-program paths (/tg-cvcar-api/...) answer {"code":200,"msg","data","token"}. Unknown paths
 * answer HTTP 404.
 */
public final class BackendStandIn {

    static final int OK = 1;
    static final int FAIL = 0;
    static final int TOKEN_INVALID = 1012;
    static final int MINI_OK = 200;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer server;
    private final JsonObject state;
    private final List<Route> routes = new ArrayList<>();
    final SecureRandom random = new SecureRandom();

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        state = loadSeed(url());
        new AccountApi(this).register();
        new PointsApi(this).register();
        new ContentApi(this).register();
        new VehicleApi(this).register();
        new MiniApi(this).register();
        new LocationApi(this).register();
        new MessageApi(this).register();
        new VehicleManageApi(this).register();
        new TripApi(this).register();
        new MessageCenterApi(this).register();
        new AccountBookApi(this).register();
        new AttendanceApi(this).register();
        new ServiceApi(this).register();
        new RemoteControlApi(this).register();
        server.createContext("/", this::dispatch);
    }

    /** Loads the seed, starts the server on a free loopback port and returns it. */
    public static BackendStandIn start() {
        try {
            BackendStandIn backend = new BackendStandIn();
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. "http://127.0.0.1:41234"; the app's system property app.backend takes this value. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The live state tree. Keys: users, vehicles, simulationVehicle, tokens (token -> user id, ""
     * for a session not yet logged in), codes (phone -> {code, businessType, time}), pointRecords,
     * feedbacks, logoutApplies, visitLogs, commands, messages, announcementReads, files, positions
     * (vin -> last position), tracks, driveTypes, teams, locationShares, and the content lists of
     * the seed.
     */
    public synchronized JsonObject state() {
        return state;
    }

    /** Puts the state back to the seed (tokens and codes included), e.g. between tests. */
    public synchronized void reset() {
        JsonObject seed;
        try {
            seed = loadSeed(url());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String key : new ArrayList<>(state.keySet())) {
            state.remove(key);
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            state.add(e.getKey(), e.getValue());
        }
    }

    /** The user with this telephone, or null. */
    public synchronized JsonObject user(String phone) {
        return find("users", "telephone", phone);
    }

    /** The verification code last sent to this phone and not used yet, or null. */
    public synchronized String code(String phone) {
        JsonElement entry = obj("codes").get(phone);
        return entry == null ? null : str(entry.getAsJsonObject(), "code");
    }

    /**
     * The password digest the app sends: SHA-256 over the UTF-8 bytes of password followed by
     * salt, as lower-case hex.
     */
    public static String digest(String password, String salt) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest((password + salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Call call);
    }

    /** Registers a handler; segments written {name} match any one path segment. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** A file answer, e.g. an image or the app package. */
    static final class Raw {
        final byte[] bytes;
        final String contentType;

        Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    /** Thrown by handlers to answer a refused request with this code and msg. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            Call call = new Call(ex, readAll(ex.getRequestBody()));
            Object out = null;
            boolean found = false;
            synchronized (this) {
                String[] path = call.path.split("/");
                for (Route r : routes) {
                    Map<String, String> params = r.match(call.method, path);
                    if (params != null) {
                        found = true;
                        call.pathParams.putAll(params);
                        try {
                            out = r.handler.handle(call);
                        } catch (Fail f) {
                            out = reply(f.code, f.getMessage(), null);
                        }
                        break;
                    }
                }
            }
            if (!found) {
                JsonObject err = new JsonObject();
                err.addProperty("status", 404);
                err.addProperty("error", "Not Found");
                err.addProperty("path", call.path);
                send(ex, 404, "application/json;charset=UTF-8", err.toString().getBytes(StandardCharsets.UTF_8));
            } else if (out instanceof Raw) {
                send(ex, 200, ((Raw) out).contentType, ((Raw) out).bytes);
            } else if (out == null) {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=UTF-8", out.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            JsonObject err = reply(500, String.valueOf(e), null);
            send(ex, 500, "application/json;charset=UTF-8", err.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- requests

    /** One request: query (@Query), form (@FieldMap), JSON or text body (@Body), parts (@Part). */
    static final class Call {
        final String method;
        final String path;
        final String token;
        final String contentType;
        final byte[] body;
        final Map<String, String> query;
        final Map<String, String> form;
        final Map<String, String> pathParams = new HashMap<>();

        Call(HttpExchange ex, byte[] body) {
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getPath();
            this.token = ex.getRequestHeaders().getFirst("token");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            this.contentType = type == null ? "" : type;
            this.body = body;
            this.query = decodePairs(ex.getRequestURI().getRawQuery());
            this.form = contentType.startsWith("application/x-www-form-urlencoded")
                    ? decodePairs(new String(body, StandardCharsets.UTF_8))
                    : Collections.<String, String>emptyMap();
        }

        String q(String name) {
            return query.get(name);
        }

        int qInt(String name, int fallback) {
            return toInt(query.get(name), fallback);
        }

        String f(String name) {
            return form.get(name);
        }

        /** The body as text, without surrounding quotes (bare openid bodies). */
        String text() {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
                s = s.substring(1, s.length() - 1);
            }
            return s;
        }

        /** The body as a JSON object; an empty object when it is empty or not an object. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** The content of the multipart part with this name, or null. */
        byte[] part(String name) {
            int at = contentType.indexOf("boundary=");
            if (at < 0) {
                return null;
            }
            String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String piece : all.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = piece.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = piece.substring(0, headEnd);
                if (head.contains("name=\"" + name + "\"")) {
                    String content = piece.substring(headEnd + 4);
                    if (content.endsWith("\r\n")) {
                        content = content.substring(0, content.length() - 2);
                    }
                    return content.getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            return null;
        }

        private static Map<String, String> decodePairs(String raw) {
            Map<String, String> map = new HashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return map;
        }
    }

    // ---------------------------------------------------------------- answers

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", json(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return reply(OK, "操作成功", data);
    }

    static Fail fail(String msg) {
        return new Fail(FAIL, msg);
    }

    /** BasePageEntity data: {records, total, size, current, pages}; pageNum counts from 1. */
    static JsonObject page(JsonArray all, int pageNum, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int current = pageNum > 0 ? pageNum : 1;
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) {
            records.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", all.size());
        data.addProperty("size", size);
        data.addProperty("current", current);
        data.addProperty("pages", (all.size() + size - 1) / size);
        return ok(data);
    }

    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    // ---------------------------------------------------------------- state helpers

    JsonArray arr(String key) {
        if (!state.has(key) || !state.get(key).isJsonArray()) {
            state.add(key, new JsonArray());
        }
        return state.getAsJsonArray(key);
    }

    JsonObject obj(String key) {
        if (!state.has(key) || !state.get(key).isJsonObject()) {
            state.add(key, new JsonObject());
        }
        return state.getAsJsonObject(key);
    }

    /** The first object of the array state[key] whose field equals value, or null. */
    JsonObject find(String key, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : arr(key)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user the request's token belongs to, or null. */
    JsonObject userOf(Call call) {
        if (call.token == null) {
            return null;
        }
        String userId = str(obj("tokens"), call.token);
        return userId == null || userId.isEmpty() ? null : find("users", "id", userId);
    }

    JsonObject requireUser(Call call) {
        JsonObject user = userOf(call);
        if (user == null) {
            throw new Fail(TOKEN_INVALID, "token失效，请重新登录");
        }
        return user;
    }

    /** The logged-in user's vehicle with this field value (vin, chassisNo, id). */
    JsonObject ownedVehicle(Call call, String field, String value) {
        JsonObject user = requireUser(call);
        for (JsonElement e : arr("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (!isEmpty(value) && value.equals(str(v, field)) && str(user, "id").equals(str(v, "userId"))) {
                return v;
            }
        }
        throw fail("未查询到车辆信息");
    }

    /** Checks the code last sent to phone and uses it up; a wrong or missing code is refused. */
    void useCode(String phone, String code) {
        JsonObject codes = obj("codes");
        JsonElement sent = phone == null ? null : codes.get(phone);
        if (code == null || sent == null || !code.equals(str(sent.getAsJsonObject(), "code"))) {
            throw fail("验证码错误");
        }
        codes.remove(phone);
    }

    String newToken() {
        return randomHex(16);
    }

    String newId() {
        return randomHex(8) + "-" + randomHex(4);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    /** The address at which this server serves a stored file. */
    String fileUrl(String fileId) {
        return url() + "/lq/file/imgRead?id=" + fileId;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Stores an uploaded file in state.files and returns its id. */
    String storeFile(String name, String contentType, byte[] content) {
        String fileId = "img-" + randomHex(8);
        JsonObject file = new JsonObject();
        file.addProperty("name", name);
        file.addProperty("contentType", contentType);
        file.addProperty("base64", Base64.getEncoder().encodeToString(content));
        obj("files").add(fileId, file);
        return fileId;
    }

    /** Files stored in state.files as {name, contentType, base64}. */
    Raw file(String id) {
        JsonElement f = id == null ? null : obj("files").get(id);
        if (f == null) {
            return null;
        }
        JsonObject o = f.getAsJsonObject();
        return new Raw(Base64.getDecoder().decode(str(o, "base64")), str(o, "contentType"));
    }

    private static JsonObject loadSeed(String url) throws IOException {
        InputStream in = BackendStandIn.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IOException("backend/seed.json is not on the class path");
        }
        String text;
        try {
            text = new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
        // Addresses in the seed are written against this server: {backend} is its URL; dates
        // against today: {day-N} is the date N days before it, {month-N} the month (yyyy-MM) N
        // months before this one.
        java.util.regex.Matcher month = java.util.regex.Pattern.compile("\\{month-(\\d+)}").matcher(text);
        StringBuffer months = new StringBuffer();
        while (month.find()) {
            month.appendReplacement(months, java.time.YearMonth.now().minusMonths(Long.parseLong(month.group(1))).toString());
        }
        month.appendTail(months);
        text = months.toString();
        java.util.regex.Matcher day = java.util.regex.Pattern.compile("\\{day-(\\d+)}").matcher(text);
        StringBuffer dated = new StringBuffer();
        while (day.find()) {
            day.appendReplacement(dated, LocalDate.now().minusDays(Long.parseLong(day.group(1))).toString());
        }
        day.appendTail(dated);
        JsonObject seed = JsonParser.parseString(dated.toString().replace("{backend}", url)).getAsJsonObject();
        // The seed gives plain passwords; the state keeps only what the app sends, the digest.
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("password")) {
                user.addProperty("pwd", digest(str(user, "password"), str(user, "salt")));
                user.remove("password");
            }
        }
        return seed;
    }
}
