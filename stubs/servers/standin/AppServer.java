// Stand-in for the app's own backend server (the real one can't be had).
// Serves the static files under the data dir (tiktok/ads.json, tiktok/offer.json, tiktok/logo.png,
// policy/policy.html) and the POST JSON API under /device/api/v1/. All state is kept in memory.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;

public class AppServer {
    private static final String API = "/device/api/v1/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static class Member {
        String userId, nickName = "", uniqueId = "", coversMedium = "", digg = "", created, updated;
        long following, fans, heart, video;
        boolean verified;
        int seq;
        final List<Long> tasks = new ArrayList<>();
        final Set<String> follows = new LinkedHashSet<>();  // ids this member follows
        final List<String> followers = new ArrayList<>();   // ids following this member, oldest first
    }

    /** A video in the like (type "1") or comment (type "2") pool; doneBy holds who liked/commented it. */
    record Video(String owner, String videoId, String thumb, String type, String parentType, Set<String> doneBy) {}

    private final HttpServer server;
    private final ExecutorService pool;
    private final Path dataDir;
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, Video> videos = new LinkedHashMap<>();  // key: type + ":" + videoId
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();

    private AppServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "appserver"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        routes.put("registor", this::register);
        routes.put("user/trending-list", this::trendingList);
        routes.put("follow", this::follow);
        routes.put("follower-list", this::followerList);
        routes.put("submit-task", this::submitTask);
        routes.put("video", this::addVideo);
        routes.put("video/list", this::videoList);
        routes.put("video/like-comment", this::likeComment);
    }

    public static AppServer start(int port, Path dataDir) throws IOException {
        AppServer s = new AppServer(port, dataDir);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/servers/data/app");
        start(port, dir);
        System.out.println("AppServer listening on http://localhost:" + port + "/ serving " + dir.toAbsolutePath());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            if (method.equals("POST") && path.startsWith(API)) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject out = api(path.substring(API.length()), body);
                if (out != null) { send(ex, 200, "application/json", GSON.toJson(out).getBytes(StandardCharsets.UTF_8)); return; }
            } else if (method.equals("GET")) {
                Path file = dataDir.resolve(path.replaceFirst("^/+", "")).normalize();
                if (file.startsWith(dataDir) && Files.isRegularFile(file)) { send(ex, 200, type(file), Files.readAllBytes(file)); return; }
            }
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static String type(Path f) {
        String n = f.getFileName().toString();
        return n.endsWith(".json") ? "application/json" : n.endsWith(".html") ? "text/html"
                : n.endsWith(".png") ? "image/png" : "application/octet-stream";
    }

    /** Answers a POST to a known endpoint, or returns null for an unknown one. */
    private JsonObject api(String endpoint, String body) {
        Function<JsonObject, JsonObject> route = routes.get(endpoint);
        if (route == null) return null;
        JsonObject in;
        try {
            in = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return status("400", "Malformed JSON body");
        }
        synchronized (this) {
            return route.apply(in);
        }
    }

    private JsonObject register(JsonObject in) {
        String id = str(in, "userId");
        if (id.isEmpty()) return status("400", "userId is required");
        Member m = members.get(id);
        boolean isNew = m == null;
        if (isNew) {
            m = new Member();
            m.userId = id;
            m.seq = members.size() + 1;
            m.created = now();
            members.put(id, m);
        }
        m.nickName = str(in, "nickName", m.nickName);
        m.uniqueId = str(in, "uniqueId", m.uniqueId);
        m.coversMedium = str(in, "coversMedium", m.coversMedium);
        m.digg = str(in, "digg", m.digg);
        m.following = num(in, "following", m.following);
        m.fans = num(in, "fans", m.fans);
        m.heart = num(in, "heart", m.heart);
        m.video = num(in, "video", m.video);
        String ver = str(in, "verified", String.valueOf(m.verified));
        m.verified = ver.equalsIgnoreCase("true") || ver.equals("1");
        m.updated = now();
        return status("200", isNew ? "User registered" : "User updated");
    }

    private JsonObject trendingList(JsonObject in) {
        Member me = members.get(str(in, "userId"));
        if (me == null) return status("404", "User not found");
        long limit = clamp(num(in, "limit")), page = Math.max(1, clamp(num(in, "page")));
        if (limit <= 0) limit = 6;
        JsonArray list = new JsonArray();
        members.values().stream().filter(m -> m != me && !me.follows.contains(m.userId))
                .skip((page - 1) * limit).limit(limit).forEach(m -> list.add(detail(m)));
        return listAnswer(list);
    }

    private JsonObject follow(JsonObject in) {
        Member me = members.get(str(in, "userId"));
        if (me == null) return status("404", "User not found");
        String target = str(in, "followingId");
        if (target.equals(me.userId)) return status("400", "Cannot follow yourself");
        Member other = members.get(target);
        if (other == null) return status("404", "User to follow not found");
        if (!me.follows.add(target)) return status("200", "Already following");
        other.followers.add(me.userId);
        return status("200", "Followed");
    }

    private JsonObject followerList(JsonObject in) {
        Member me = members.get(str(in, "userId"));
        if (me == null) return status("404", "User not found");
        JsonArray list = new JsonArray();
        for (int i = me.followers.size() - 1; i >= 0; i--) list.add(detail(members.get(me.followers.get(i))));
        return listAnswer(list);
    }

    private JsonObject submitTask(JsonObject in) {
        Member me = members.get(str(in, "userId"));
        if (me == null) return status("404", "User not found");
        me.tasks.add(num(in, "taskCount"));
        return status("200", "Task submitted, total " + me.tasks.stream().mapToLong(Long::longValue).sum());
    }

    private JsonObject addVideo(JsonObject in) {
        Member me = members.get(str(in, "userId"));
        if (me == null) return status("404", "User not found");
        String videoId = str(in, "videoId"), type = str(in, "type");
        if (videoId.isEmpty()) return status("400", "videoId is required");
        if (!type.equals("1") && !type.equals("2")) return status("400", "type must be 1 or 2");
        if (videos.containsKey(type + ":" + videoId)) return status("200", "Video already added");
        videos.put(type + ":" + videoId, new Video(me.userId, videoId, str(in, "videoThumb"), type,
                str(in, "parentType"), new HashSet<>()));
        return status("200", "Video added");
    }

    private JsonObject videoList(JsonObject in) {
        Member me = members.get(str(in, "userId"));
        if (me == null) return status("404", "User not found");
        String type = str(in, "type");
        JsonArray list = new JsonArray();
        for (Video v : videos.values()) {
            if (v.owner().equals(me.userId) || !v.type().equals(type) || v.doneBy().contains(me.userId)) continue;
            JsonObject d = detail(members.get(v.owner()));
            d.addProperty("videoId", v.videoId());
            d.addProperty("videoThumb", v.thumb());
            d.addProperty("type", v.type());
            d.addProperty("isParent", v.parentType());
            list.add(d);
        }
        return listAnswer(list);
    }

    private JsonObject likeComment(JsonObject in) {
        Member me = members.get(str(in, "userId"));
        if (me == null) return status("404", "User not found");
        String type = str(in, "type");
        Video v = videos.get(type + ":" + str(in, "videoId"));
        if (v == null) return status("404", "Video not found");
        v.doneBy().add(me.userId);
        return status("200", type.equals("1") ? "Video liked" : "Video commented");
    }

    private static JsonObject detail(Member m) {
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(m.seq));
        d.addProperty("userId", m.userId);
        d.addProperty("nickName", m.nickName);
        d.addProperty("uniqueId", m.uniqueId);
        d.addProperty("coversMedium", m.coversMedium);
        d.addProperty("verified", m.verified);
        d.addProperty("following", clamp(m.following));
        d.addProperty("fans", clamp(m.fans));
        d.addProperty("heart", clamp(m.heart));
        d.addProperty("video", clamp(m.video));
        d.addProperty("digg", m.digg);
        d.addProperty("created_at", m.created);
        d.addProperty("updated_at", m.updated);
        return d;
    }

    private static JsonObject status(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject listAnswer(JsonArray list) {
        JsonObject o = status("200", list.size() + " found"), data = new JsonObject();
        data.add("list", list);
        o.add("data", data);
        return o;
    }

    private static String str(JsonObject in, String key) {
        return str(in, key, "");
    }

    /** A primitive's text (numbers too), or def when the key is missing, null or not a primitive. */
    private static String str(JsonObject in, String key, String def) {
        JsonElement e = in.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : def;
    }

    private static long num(JsonObject in, String key) {
        return num(in, key, 0);
    }

    /** A number sent as a JSON number or a string, saturated to long; def when missing or unreadable. */
    private static long num(JsonObject in, String key, long def) {
        try {
            BigDecimal d = new BigDecimal(str(in, key));
            return d.max(BigDecimal.valueOf(Long.MIN_VALUE)).min(BigDecimal.valueOf(Long.MAX_VALUE)).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int clamp(long v) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, v));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
