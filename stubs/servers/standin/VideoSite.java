// Stand-in for the public video-sharing site the app reads (the real site can't be had).
// Serves the share-user and discover JSON APIs, profile and video HTML pages, and media files,
// over plain http and https. Every answer is built from data/site/site.json and data/site/files/.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import javax.net.ssl.*;

public final class VideoSite {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String HTML = "text/html; charset=utf-8", TEXT = "text/plain; charset=utf-8";

    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final List<JsonObject> profiles = new ArrayList<>(), videos = new ArrayList<>();
    private final Path filesDir;
    private final String videoDivClass;
    private String base;

    private VideoSite(Path dataDir) throws IOException {
        filesDir = dataDir.resolve("files").toAbsolutePath().normalize();
        JsonObject site = GSON.fromJson(Files.readString(dataDir.resolve("site.json")), JsonObject.class);
        videoDivClass = site.get("videoDivClass").getAsString();
        site.getAsJsonArray("profiles").forEach(e -> profiles.add(e.getAsJsonObject()));
        site.getAsJsonArray("videos").forEach(e -> videos.add(e.getAsJsonObject()));
    }

    public static VideoSite start(int httpPort, int httpsPort, Path dataDir, Path keystore, char[] password) {
        VideoSite site = null;
        try {
            site = new VideoSite(dataDir);
            site.servers.add(HttpServer.create(new InetSocketAddress(httpPort), 0));
            site.base = "http://localhost:" + site.servers.get(0).getAddress().getPort();
            if (httpsPort > 0) {
                KeyStore ks = KeyStore.getInstance("PKCS12");
                try (InputStream in = Files.newInputStream(keystore)) {
                    ks.load(in, password);
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, password);
                SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
                ssl.init(kmf.getKeyManagers(), null, null);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(httpsPort), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                site.servers.add(https);
            }
            for (HttpServer s : site.servers) {
                s.createContext("/", site::handle);
                s.setExecutor(site.pool);
                s.start();
            }
            return site;
        } catch (Exception e) {
            if (site != null) site.stop();
            throw new IllegalStateException("cannot start the video site stand-in", e);
        }
    }

    public void stop() {
        servers.forEach(s -> s.stop(0));
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        Path dataDir = Path.of(args.length > 2 ? args[2] : "stubs/servers/data/site");
        Path keystore = Path.of(args.length > 3 ? args[3] : "target/standin/site.p12");
        VideoSite site = start(httpPort, httpsPort, dataDir, keystore, "changeit".toCharArray());
        Runtime.getRuntime().addShutdownHook(new Thread(site::stop));
        System.out.println("video site stand-in on http://0.0.0.0:" + httpPort
                + (httpsPort > 0 ? " and https://0.0.0.0:" + httpsPort : "") + ", data from " + dataDir);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String p = ex.getRequestURI().getPath(), g;
            if (!ex.getRequestMethod().equals("GET")) send(ex, 405, TEXT, "method not allowed\n");
            else if (p.equals("/")) send(ex, 200, HTML, homePage());
            else if ((g = match("/node/share/user/@?([^/]*)/?", p)) != null) json(ex, shareUser(g));
            else if (p.matches("/node/share/discover/?")) json(ex, discover());
            else if ((g = match("/@([^/]+)/?", p)) != null) page(ex, profilePage(g));
            else if ((g = match("(?:/@[^/]+)?/video/([^/]+)/?", p)) != null) page(ex, videoPage(g));
            else if ((g = match("/files/([^/]+)", p)) != null) file(ex, g);
            else page(ex, null);
        }
    }

    private static String match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m.group(1) : null;
    }

    private JsonObject shareUser(String name) {
        JsonObject p = profile(name), out = new JsonObject(), body = new JsonObject();
        out.addProperty("statusCode", p == null ? 1 : 0);
        out.add("body", body);
        if (p == null) return out;
        JsonObject user = new JsonObject(), meta = new JsonObject();
        for (String k : List.of("userId", "uniqueId", "nickName", "signature", "heart")) user.addProperty(k, str(p, k));
        for (String k : List.of("fans", "following", "video", "digg")) user.addProperty(k, num(p, k));
        user.addProperty("verified", p.get("verified").getAsBoolean());
        user.add("covers", array(new JsonPrimitive(cover())));
        user.add("coversMedium", array(new JsonPrimitive(cover())));
        meta.addProperty("title", str(p, "nickName") + " on the video site");
        meta.addProperty("desc", num(p, "fans") + " Followers, " + num(p, "following") + " Following, "
                + str(p, "heart") + " Likes - " + str(p, "signature"));
        body.add("userData", user);
        body.add("shareMeta", meta);
        return out;
    }

    private JsonObject discover() {
        JsonArray list = new JsonArray();
        profiles.stream().sorted(Comparator.comparingLong((JsonObject p) -> -num(p, "fans"))).forEach(p -> {
            JsonObject card = new JsonObject(), extra = new JsonObject(), item = new JsonObject();
            card.addProperty("type", 1);
            card.addProperty("title", str(p, "nickName"));
            card.addProperty("subTitle", str(p, "uniqueId"));
            card.addProperty("description", str(p, "signature"));
            card.addProperty("cover", cover());
            card.addProperty("link", base + "/@" + str(p, "uniqueId"));
            extra.addProperty("userId", str(p, "userId"));
            extra.addProperty("verified", p.get("verified").getAsBoolean());
            extra.addProperty("fans", num(p, "fans"));
            card.add("extraInfo", extra);
            item.add("cardItem", card);
            list.add(item);
        });
        JsonObject section = new JsonObject(), out = new JsonObject();
        section.add("exploreList", list);
        out.addProperty("statusCode", 0);
        out.add("body", array(section));
        return out;
    }

    private String homePage() {
        StringBuilder links = new StringBuilder();
        for (JsonObject p : profiles) links.append(link("/@" + str(p, "uniqueId"), "@" + str(p, "uniqueId")));
        return html("Video site stand-in", "", "<h1>Video site stand-in</h1><ul>" + links + "</ul>");
    }

    private String profilePage(String name) {
        JsonObject p = profile(name);
        if (p == null) return null;
        String id = str(p, "uniqueId"), nick = str(p, "nickName");
        String desc = id + " " + nick + " has " + num(p, "fans") + " followers, " + num(p, "following")
                + " following and " + str(p, "heart") + " likes. " + str(p, "signature");
        StringBuilder links = new StringBuilder();
        for (JsonObject v : videos) {
            String vid = str(v, "id");
            if (str(v, "owner").equalsIgnoreCase(id)) links.append(link("/@" + id + "/video/" + vid, vid));
        }
        return html(nick + " (@" + id + ") on the video site",
                meta("og:description", desc.trim()) + meta("al:android:url",
                        "videosite://user/profile/" + str(p, "userId") + "?params=1"),
                "<h1>" + esc(nick) + "</h1><p>@" + esc(id) + "</p><p>" + esc(str(p, "signature")) + "</p><ul>"
                        + links + "</ul>");
    }

    private String videoPage(String id) {
        JsonObject v = videos.stream().filter(x -> str(x, "id").equals(id)).findFirst().orElse(null);
        if (v == null) return null;
        String title = "Video " + id + " by @" + str(v, "owner");
        return html(title, "", "<div class=\"" + esc(videoDivClass) + "\"><video src=\""
                + esc(base + "/files/" + str(v, "file")) + "\" poster=\"" + esc(cover()) + "\"></video></div><p>"
                + esc(title) + "</p>");
    }

    private void file(HttpExchange ex, String name) throws IOException {
        Path f = filesDir.resolve(name).normalize();
        if (name.startsWith(".") || !filesDir.equals(f.getParent()) || !Files.isRegularFile(f)) page(ex, null);
        else send(ex, 200, name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png"
                : "application/octet-stream", Files.readAllBytes(f));
    }

    private JsonObject profile(String name) {
        return profiles.stream().filter(p -> str(p, "uniqueId").equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    private String cover() {
        return base + "/files/cover.png";
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String html(String title, String head, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title>" + head
                + "</head><body>" + body + "</body></html>\n";
    }

    private static String meta(String property, String content) {
        return "<meta property=\"" + property + "\" content=\"" + esc(content) + "\">";
    }

    private static String link(String href, String text) {
        return "<li><a href=\"" + esc(href) + "\">" + esc(text) + "</a></li>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void json(HttpExchange ex, JsonObject o) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o));
    }

    private static void page(HttpExchange ex, String html) throws IOException {
        if (html == null) send(ex, 404, TEXT, "not found\n");
        else send(ex, 200, HTML, html);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
