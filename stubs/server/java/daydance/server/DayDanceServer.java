/*
 * Stands in for the app's backend (the server behind Constants.getBaseUrl() and getLogUrl():
 * BasicService and TDLogService, log.php and /log/offline), which cannot be had. Local only:
 * it listens on 127.0.0.1, on a free port unless one is given. Not part of the app's classes.
 */
package daydance.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Every answer is the app's envelope {code, msg, data, endid, pagesize, param}: code 0 success,
 * 1 failure, 2 not logged in (calls that need a user, without a known "token" parameter).
 * Content (app config, release, evaluation, home, courses, filters, play URLs) comes from
 * daydance-server-data.json beside this class on the class path (stubs/server/resources); so do
 * the pages (pages/). The media files and images that the data names are made here: MP4s of
 * media_seconds with their header, and solid placeholder PNGs.
 * Users, codes, profiles, feedback, evaluation answers and log posts live in memory.
 *
 * Start: {@code DayDanceServer.start(0)} (tests), or main (prints the base URL, runs until killed).
 */
public final class DayDanceServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final int DEFAULT_PAGE_SIZE = 10;

    private final HttpServer server;
    private JsonObject data;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, String> codes = new ConcurrentHashMap<>();          // mobile -> code
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();       // mobile -> code sent by the SMS service
    private final Map<String, JsonObject> usersByKey = new ConcurrentHashMap<>(); // login key -> user
    private final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, Boolean> freeCourseClaims = new ConcurrentHashMap<>(); // uid
    private final Map<String, AtomicInteger> watchCounts = new ConcurrentHashMap<>();
    private final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> evaluations = Collections.synchronizedList(new ArrayList<>());
    private final List<String> logKeys = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextUid = new AtomicInteger(10001);

    private DayDanceServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "daydance-server");
            t.setDaemon(true);
            return t;
        }));
        data = loadData(baseUrl());
    }

    public static DayDanceServer start(int port) throws IOException {
        DayDanceServer s = new DayDanceServer(port);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        DayDanceServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("DayDance server at " + s.baseUrl());
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Changes one value of the app config that later app/config requests answer. */
    public void setAppConfig(String key, String value) {
        data.getAsJsonObject("app_config").addProperty(key, value);
    }

    /** The code last sent to mobile (what the SMS would carry), by user/code or by the SMS service, or null. */
    public String sentCode(String mobile) {
        return codes.containsKey(mobile) ? codes.get(mobile) : smsCodes.get(mobile);
    }

    /** Offers a newer release: app/release answers it, and its package is served under download/. */
    public void offerRelease(String version) {
        JsonObject release = data.getAsJsonObject("release");
        release.addProperty("new", "1");
        release.addProperty("version", version);
        release.addProperty("info", "DayDance " + version);
        release.addProperty("url", baseUrl() + "download/daydance-" + version + ".apk");
    }

    /** Withdraws an offered release: app/release answers as its data file does again. */
    public void withdrawRelease() throws IOException {
        data.add("release", loadData(baseUrl()).get("release"));
    }

    /** How many log posts of this key were kept: "mod/ac" for api.php, the path otherwise. */
    public int logCount(String key) {
        synchronized (logKeys) {
            int n = 0;
            for (String k : logKeys) {
                if (k.equals(key)) n++;
            }
            return n;
        }
    }

    public List<JsonObject> feedback() {
        synchronized (feedback) {
            return new ArrayList<>(feedback);
        }
    }

    public List<JsonObject> evaluations() {
        synchronized (evaluations) {
            return new ArrayList<>(evaluations);
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                q.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            byte[] file = file(path);
            if (file != null) {
                sendFile(ex, path, file);
                return;
            }
            JsonObject answer = route(path, q, body, contentType);
            if (answer == null) {
                send(ex, 404, envelope(1, "no such endpoint: " + path, null));
            } else {
                send(ex, 200, answer);
            }
        } catch (RuntimeException e) {
            send(ex, 500, envelope(1, String.valueOf(e), null));
        }
    }

    private JsonObject route(String path, Map<String, String> q, byte[] body, String contentType) {
        switch (path) {
            case "app/config": {
                JsonObject config = copy(data.getAsJsonObject("app_config"));
                if (q.get("device_id") != null) config.addProperty("device_id", q.get("device_id"));
                return ok(config);
            }
            case "app/release":
                return ok(data.get("release"));
            case "evaluation/config":
                return ok(data.get("evaluation"));
            case "evaluation/submit":
                return submitEvaluation(q, body);
            case "device/main":
            case "cast/report":
            case "share/callback":
            case "share/success":
            case "log/offline":
                keepLog(path);
                return ok(null);
            case "home/index":
                return ok(homeIndex(user(q)));
            case "course/free":
                return freeCourse(q);
            case "course/index":
                return ok(courseIndex());
            case "topic/index": {
                JsonObject topic = data.getAsJsonObject("topic");
                JsonObject out = new JsonObject();
                out.add("top_bg", topic.get("top_bg"));
                out.add("course_list", courseRows(topic.getAsJsonArray("course_list")));
                return ok(out);
            }
            case "user/courses":
                return userCourses(q);
            case "course/detail": {
                JsonObject course = course(q.get("id"));
                return course == null ? envelope(1, "no such course", null) : ok(course);
            }
            case "course/filter/options":
                return ok(data.get("filters"));
            case "course/filter/list":
                return filterList(q);
            case "user/code":
                return sendCode(q, codes);
            case "sms/send":
                return sendCode(q, smsCodes);
            case "user/login/phone":
                return loginByPhone(q);
            case "user/login/onekey":
                return loginByKey(q, "onekey:" + q.get("token"), filled(q, "token", "op_token", "operator"));
            case "user/login/social":
                return loginByKey(q, "social" + q.get("type") + ":" + q.get("openid"), filled(q, "type", "openid"));
            case "user/profile":
                return changeProfile(q);
            case "user/feedback":
                return sendFeedback(q);
            case "log/upload":
                return contentType.startsWith("multipart/") && body.length > 0
                        ? logAnd(path, ok(null)) : envelope(1, "no file", null);
            case "video/playurl":
                return playUrls(q.get("vid"));
            case "video/watch": {
                int n = watchCounts.computeIfAbsent(String.valueOf(q.get("vid")), k -> new AtomicInteger()).incrementAndGet();
                JsonObject count = new JsonObject();
                count.addProperty("num", n);
                return ok(count);
            }
            case "api.php":
                keepLog(q.get("mod") + "/" + q.get("ac"));
                return ok(null);
            case "log.php":
                return keepLogPost(body);
            default:
                return null;
        }
    }

    // ---- users ----

    private JsonObject user(Map<String, String> q) {
        String token = q.get("token");
        return token == null ? null : usersByToken.get(token);
    }

    /** Sends a code to mobile: the app's own (user/code), or the SMS service's (sms/send, for SMSSDK). */
    private JsonObject sendCode(Map<String, String> q, Map<String, String> codes) {
        String mobile = q.get("mobile");
        if (mobile == null || !mobile.matches("\\+?[0-9]{5,15}")) {
            return envelope(1, "invalid mobile", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("[daydance-server] code for " + mobile + ": " + code);
        return envelope(0, "code sent", null);
    }

    private JsonObject loginByPhone(Map<String, String> q) {
        String mobile = q.get("mobile");
        String code = q.get("code");
        // type "1": the code came by the SMS service (SMSSDK), otherwise from user/code
        Map<String, String> sent = "1".equals(q.get("type")) ? smsCodes : codes;
        if (mobile == null || code == null || !code.equals(sent.get(mobile))) {
            return envelope(1, "wrong code", null);
        }
        sent.remove(mobile);
        JsonObject user = findOrMakeUser("mobile:" + mobile, q);
        user.addProperty("mobile", mobile);
        return ok(newToken(user));
    }

    private JsonObject loginByKey(Map<String, String> q, String key, boolean filled) {
        if (!filled) {
            return envelope(1, "missing login data", null);
        }
        return ok(newToken(findOrMakeUser(key, q)));
    }

    private static boolean filled(Map<String, String> q, String... names) {
        for (String name : names) {
            if (q.get(name) == null || q.get(name).isEmpty()) return false;
        }
        return true;
    }

    private synchronized JsonObject findOrMakeUser(String key, Map<String, String> q) {
        JsonObject user = usersByKey.get(key);
        if (user == null) {
            user = new JsonObject();
            String uid = String.valueOf(nextUid.getAndIncrement());
            user.addProperty("uid", uid);
            user.addProperty("name", nonEmpty(q.get("name"), "user" + uid));
            user.addProperty("avatar", nonEmpty(q.get("avatar"), ""));
            user.addProperty("gender", "0");
            user.addProperty("age", "");
            user.addProperty("mobile", "");
            user.addProperty("sign", "");
            user.addProperty("follow_num", "0");
            usersByKey.put(key, user);
        }
        return user;
    }

    private synchronized JsonObject newToken(JsonObject user) {
        if (user.has("token")) usersByToken.remove(user.get("token").getAsString());
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        usersByToken.put(token, user);
        return copy(user);
    }

    private JsonObject changeProfile(Map<String, String> q) {
        JsonObject user = user(q);
        if (user == null) return notLoggedIn();
        synchronized (this) {
            for (String field : new String[]{"name", "avatar", "gender", "age", "sign"}) {
                if (q.containsKey(field)) user.addProperty(field, q.get(field));
            }
            return ok(copy(user));
        }
    }

    private JsonObject sendFeedback(Map<String, String> q) {
        String content = q.get("content");
        if (content == null || content.trim().isEmpty()) {
            return envelope(1, "empty feedback", null);
        }
        JsonObject entry = new JsonObject();
        JsonObject user = user(q);
        entry.addProperty("uid", user == null ? "" : user.get("uid").getAsString());
        entry.addProperty("content", content);
        feedback.add(entry);
        return ok(null);
    }

    private JsonObject submitEvaluation(Map<String, String> q, byte[] body) {
        JsonElement answers;
        try {
            answers = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return envelope(1, "answers are no JSON", null);
        }
        if (!answers.isJsonArray()) return envelope(1, "answers must be a JSON array", null);
        JsonObject entry = new JsonObject();
        JsonObject user = user(q);
        entry.addProperty("uid", user == null ? "" : user.get("uid").getAsString());
        entry.add("answers", answers);
        evaluations.add(entry);
        return ok(data.get("evaluation_result"));
    }

    // ---- courses ----

    private JsonObject course(String id) {
        for (JsonElement e : data.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return copy(e.getAsJsonObject());
        }
        return null;
    }

    /** A row {label, data_list} from {label, courses: [ids]}. */
    private JsonObject courseRow(JsonObject row) {
        JsonObject out = new JsonObject();
        out.add("label", row.get("label"));
        JsonArray list = new JsonArray();
        for (JsonElement id : row.getAsJsonArray("courses")) {
            JsonObject c = course(id.getAsString());
            if (c != null) list.add(c);
        }
        out.add("data_list", list);
        return out;
    }

    private JsonArray courseRows(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) out.add(courseRow(row.getAsJsonObject()));
        return out;
    }

    private JsonObject freeSeven(JsonObject user) {
        JsonObject spec = data.getAsJsonObject("home").getAsJsonObject("free_seven");
        JsonObject out = courseRow(spec);
        out.add("intro", spec.get("intro"));
        out.add("course_id", spec.get("course_id"));
        boolean claimed = user != null && freeCourseClaims.containsKey(user.get("uid").getAsString());
        out.addProperty("payed", claimed ? 1 : 0);
        if (claimed && out.getAsJsonArray("data_list").size() > 0) {
            out.getAsJsonArray("data_list").get(0).getAsJsonObject().addProperty("open", 1);
        }
        return out;
    }

    private JsonObject homeIndex(JsonObject user) {
        JsonObject home = data.getAsJsonObject("home");
        JsonObject out = new JsonObject();
        out.add("famous_banner", home.get("famous_banner"));
        JsonObject beginner = new JsonObject();
        beginner.add("label", home.getAsJsonObject("beginner").get("label"));
        beginner.add("data", course(home.getAsJsonObject("beginner").get("course").getAsString()));
        out.add("beginner", beginner);
        out.add("short_videos", home.get("short_videos"));
        out.add("course_list", courseRows(home.getAsJsonArray("course_list")));
        out.add("free_seven", freeSeven(user));
        return out;
    }

    private JsonObject freeCourse(Map<String, String> q) {
        JsonObject user = user(q);
        if (user == null) return notLoggedIn();
        freeCourseClaims.put(user.get("uid").getAsString(), Boolean.TRUE);
        return ok(freeSeven(user));
    }

    /** The courses the user has claimed: the free course once it is claimed. */
    private JsonObject userCourses(Map<String, String> q) {
        JsonObject user = user(q);
        if (user == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        if (freeCourseClaims.containsKey(user.get("uid").getAsString())) {
            list.add(course(data.getAsJsonObject("home").getAsJsonObject("free_seven").get("course_id").getAsString()));
        }
        return ok(list);
    }

    private JsonObject courseIndex() {
        JsonObject index = data.getAsJsonObject("course_index");
        JsonObject out = new JsonObject();
        out.add("top_course", courseRow(index.getAsJsonObject("top_course")));
        out.add("course_list", courseRows(index.getAsJsonArray("course_list")));
        return out;
    }

    /**
     * Keeps the courses whose field param_name equals the value of every filter parameter given
     * (a value "0" or "" means any), then pages: endid is the offset to start at, pagesize the
     * count; the answer's endid is the next offset, "" after the last page.
     */
    private JsonObject filterList(Map<String, String> q) {
        List<JsonObject> hits = new ArrayList<>();
        JsonArray filters = data.getAsJsonArray("filters");
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            boolean match = true;
            for (JsonElement f : filters) {
                String param = f.getAsJsonObject().get("param_name").getAsString();
                String wanted = q.get(param);
                if (wanted == null || wanted.isEmpty() || wanted.equals("0")) continue;
                JsonElement value = c.get(param);
                if (value == null || !value.getAsString().equals(wanted)) match = false;
            }
            if (match) hits.add(copy(c));
        }
        int from = parseInt(q.get("endid"), 0);
        int size = parseInt(q.get("pagesize"), DEFAULT_PAGE_SIZE);
        if (from < 0 || size <= 0) return envelope(1, "bad paging", null);
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) page.add(hits.get(i));
        JsonObject out = envelope(0, "", page);
        out.addProperty("endid", from + size < hits.size() ? String.valueOf(from + size) : "");
        out.addProperty("pagesize", size);
        return out;
    }

    private JsonObject playUrls(String vid) {
        JsonObject videos = data.getAsJsonObject("videos");
        if (vid == null || !videos.has(vid)) return envelope(1, "no such video", null);
        JsonObject out = new JsonObject();
        out.add("sd", videos.get(vid));
        return ok(out);
    }

    // ---- files: media, images, pages, release packages ----

    /**
     * The bytes of a file that the data names (media/, img/), a page (page/, from pages/ beside
     * the data file) or the offered release's package (download/); null for any other path.
     */
    private byte[] file(String path) throws IOException {
        if (path.startsWith("page/")) {
            InputStream in = DayDanceServer.class.getResourceAsStream("/pages/" + path.substring(5));
            if (in == null) return null;
            try (InputStream page = in) {
                return readAll(page);
            }
        }
        if (path.startsWith("download/")) {
            JsonElement url = data.getAsJsonObject("release").get("url");
            return url != null && url.getAsString().equals(baseUrl() + path)
                    ? ("DayDance release package " + path).getBytes(StandardCharsets.UTF_8) : null;
        }
        if (!named(data, baseUrl() + path)) return null;
        if (path.startsWith("media/")) return mp4(data.get("media_seconds").getAsInt(), 640, 360);
        if (path.startsWith("img/")) return png(path);
        return null;
    }

    /** Whether a string in the data is this URL (ignoring its query). */
    private static boolean named(JsonElement e, String url) {
        if (e.isJsonPrimitive()) return e.getAsString().split("\\?")[0].equals(url);
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) if (named(item, url)) return true;
        }
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> item : e.getAsJsonObject().entrySet()) if (named(item.getValue(), url)) return true;
        }
        return false;
    }

    /**
     * An MP4 of the given length: ftyp, then moov with its header (mvhd: time scale 1000 and the
     * duration) and one video track (tkhd: width, height), then mdat with 4 KiB a second.
     */
    private static byte[] mp4(int seconds, int width, int height) throws IOException {
        ByteArrayOutputStream mvhd = new ByteArrayOutputStream();
        DataOutputStream m = new DataOutputStream(mvhd);
        m.writeInt(0);                   // version 0, flags
        m.writeInt(0);                   // creation time
        m.writeInt(0);                   // modification time
        m.writeInt(1000);                // time scale
        m.writeInt(seconds * 1000);      // duration
        m.writeInt(0x00010000);          // rate 1.0
        m.writeShort(0x0100);            // volume 1.0
        m.write(new byte[10]);           // reserved
        writeMatrix(m);
        m.write(new byte[24]);           // pre-defined
        m.writeInt(2);                   // next track id
        ByteArrayOutputStream tkhd = new ByteArrayOutputStream();
        DataOutputStream t = new DataOutputStream(tkhd);
        t.writeInt(3);                   // version 0, flags: enabled, in movie
        t.writeInt(0);                   // creation time
        t.writeInt(0);                   // modification time
        t.writeInt(1);                   // track id
        t.writeInt(0);                   // reserved
        t.writeInt(seconds * 1000);      // duration
        t.write(new byte[8]);            // reserved
        t.writeShort(0);                 // layer
        t.writeShort(0);                 // alternate group
        t.writeShort(0);                 // volume (video)
        t.writeShort(0);                 // reserved
        writeMatrix(t);
        t.writeInt(width << 16);         // width, 16.16
        t.writeInt(height << 16);        // height, 16.16
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", "isom\0\0\2\0isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        box(out, "moov", concat(boxBytes("mvhd", mvhd.toByteArray()), boxBytes("trak", boxBytes("tkhd", tkhd.toByteArray()))));
        box(out, "mdat", new byte[seconds * 4096]);
        return out.toByteArray();
    }

    private static void writeMatrix(DataOutputStream out) throws IOException {
        int[] unity = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : unity) out.writeInt(v);
    }

    private static byte[] boxBytes(String type, byte[] payload) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, type, payload);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] payload) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(8 + payload.length);
        d.write(type.getBytes(StandardCharsets.ISO_8859_1));
        d.write(payload);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** A placeholder image: one solid rectangle, 16:9, its colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        float hue = (path.hashCode() & 0xffff) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A file, whole or the byte range that a Range header asks for. */
    private static void sendFile(HttpExchange ex, String path, byte[] bytes) throws IOException {
        String type = path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/vnd.android.package-archive";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0, to = bytes.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d*-\\d*")) {
            String[] ends = range.substring(6).split("-", -1);
            from = ends[0].isEmpty() ? Math.max(0, bytes.length - Integer.parseInt(ends[1])) : Integer.parseInt(ends[0]);
            if (!ends[0].isEmpty() && !ends[1].isEmpty()) to = Math.min(to, Integer.parseInt(ends[1]));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        ex.sendResponseHeaders(status, to - from + 1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes, from, to - from + 1);
        }
    }

    // ---- logs ----

    private void keepLog(String key) {
        logKeys.add(key);
    }

    private JsonObject logAnd(String key, JsonObject answer) {
        keepLog(key);
        return answer;
    }

    /** log.php: a JSON array of {time, key, param}; each entry is kept under its key. */
    private JsonObject keepLogPost(byte[] body) {
        JsonElement posted;
        try {
            posted = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return envelope(1, "log is no JSON", null);
        }
        if (!posted.isJsonArray()) return envelope(1, "log must be a JSON array", null);
        for (JsonElement entry : posted.getAsJsonArray()) {
            JsonElement key = entry.isJsonObject() ? entry.getAsJsonObject().get("key") : null;
            keepLog("log.php/" + (key == null ? "" : key.getAsString()));
        }
        return ok(null);
    }

    // ---- plumbing ----

    private static JsonObject ok(JsonElement payload) {
        return envelope(0, "", payload);
    }

    private static JsonObject notLoggedIn() {
        return envelope(2, "not logged in", null);
    }

    private static JsonObject envelope(int code, String msg, JsonElement payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", payload);
        o.addProperty("endid", "");
        o.addProperty("pagesize", 0);
        o.add("param", null);
        return o;
    }

    private static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    private static String nonEmpty(String s, String fallback) {
        return s == null || s.isEmpty() ? fallback : s;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The data file, with "{base}" (in play URLs) replaced by this server's base URL. */
    private static JsonObject loadData(String baseUrl) throws IOException {
        InputStream in = DayDanceServer.class.getResourceAsStream("/daydance-server-data.json");
        if (in == null) throw new IOException("daydance-server-data.json is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buf = new char[8192];
            int n;
            while ((n = reader.read(buf)) != -1) text.append(buf, 0, n);
            return JsonParser.parseString(text.toString().replace("{base}", baseUrl)).getAsJsonObject();
        }
    }
}
