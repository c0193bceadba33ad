// Stand-in content server for local runs and tests: serves the apps' config, ads config and GraphQL from stubs/data.
package stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.IntValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One HTTPS listener (the apps' https URLs, port 443 by default) and one plain HTTP listener (port 80 by default),
 * both routed by the request's host name. Hosts: see {@link #HOSTS}; they resolve to this machine through the hosts
 * file written next to the TLS stores (target/hosts), and trust comes from target/tls/truststore.p12.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContentServer {
    /** Every host served; the certificate's SAN list and the hosts file are made from it. */
    public static final List<String> HOSTS = List.of("config.example", "config.tour-events.example", "graphql.example",
            "media.example", "www.event.example", "pga.rydercup.example", "localhost",
            "s3.eu-west-3.amazonaws.com", // the older app's on-course JSON (fixed host in its code)
            "edge.api.brightcove.example"); // the Brightcove catalogue stand-in's playback API
    static final String PASS = "changeit";
    static final ObjectMapper JSON = new ObjectMapper();

    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "content-server");
        t.setDaemon(true);
        return t;
    });
    private final Map config, ads, content, tournaments, rankings;
    /** The older app's feeds (stubdata/pga/NAME.json), by NAME. */
    private final Map<String, Object> pga = new HashMap<>();
    private final List<Map> media, players;
    private final GraphQL graphql;

    private ContentServer(int httpsPort, int httpPort) throws Exception {
        config = (Map) data("config/android.json");
        ads = (Map) data("ads.json");
        content = (Map) data("content.json");
        tournaments = (Map) data("tournaments.json");
        rankings = (Map) data("rankings.json");
        media = (List<Map>) ((Map) data("media.json")).get("items");
        players = (List<Map>) ((Map) data("players.json")).get("players");
        graphql = buildGraphQL();
        for (String name : List.of("environments", "config", "more", "countrycodes", "iplocation", "dfpconfig", "homescreen",
                "content", "filters", "galleries", "live", "leaderboard", "scoring"))
            pga.put(name, data("pga/" + name + ".json"));
        Path tls = tlsDir();
        ensureTls(tls);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(tls.resolve("keystore.p12"))) { ks.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 50);
        for (HttpServer s : List.of(https, http)) {
            s.createContext("/", this::handle);
            s.setExecutor(pool);
            s.start();
        }
    }

    /** Starts both listeners; port 0 picks a free port (see {@link #httpsPort()}, {@link #httpPort()}). */
    public static ContentServer start(int httpsPort, int httpPort) {
        try {
            return new ContentServer(httpsPort, httpPort);
        } catch (Exception e) {
            throw new IllegalStateException("content server did not start: " + e, e);
        }
    }

    public int httpsPort() { return https.getAddress().getPort(); }

    public int httpPort() { return http.getAddress().getPort(); }

    public void stop() {
        https.stop(0);
        http.stop(0);
        pool.shutdownNow();
    }

    /** {@code main [httpsPort [httpPort]]}, or {@code main --tls DIR} to only write the TLS stores and hosts file. */
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("--tls")) {
            ensureTls(Path.of(args[1]).toAbsolutePath());
            return;
        }
        int hs = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubs.https.port", 443);
        int hp = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("stubs.http.port", 80);
        ContentServer s = start(hs, hp);
        System.out.println("content server: https " + s.httpsPort() + ", http " + s.httpPort() + ", hosts " + HOSTS
                + "; trust store " + tlsDir().resolve("truststore.p12") + ", hosts file " + tlsDir().resolveSibling("hosts"));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- TLS material

    /** stubs.tls.dir, else the folder of javax.net.ssl.trustStore, else tls/ beside this class's folder or jar (target/tls). */
    static Path tlsDir() throws Exception {
        String dir = System.getProperty("stubs.tls.dir"), ts = System.getProperty("javax.net.ssl.trustStore");
        if (dir != null) return Path.of(dir).toAbsolutePath();
        if (ts != null) return Path.of(ts).toAbsolutePath().getParent();
        return Path.of(ContentServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolveSibling("tls");
    }

    /** Writes DIR/keystore.p12 (self-signed, SAN = HOSTS), DIR/truststore.p12 and DIR/../hosts, unless they are current. */
    static synchronized void ensureTls(Path dir) throws Exception {
        Path ks = dir.resolve("keystore.p12"), ts = dir.resolve("truststore.p12"), crt = dir.resolve("stubs.crt");
        Path hosts = dir.resolveSibling("hosts");
        String hostsText = "127.0.0.1 " + String.join(" ", HOSTS) + "\n";
        if (Files.exists(ks) && Files.exists(ts) && Files.exists(hosts) && Files.readString(hosts).equals(hostsText)) return;
        Files.createDirectories(dir);
        for (Path p : List.of(ks, ts, crt)) Files.deleteIfExists(p);
        String kt = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        String san = HOSTS.stream().map(h -> "dns:" + h).collect(Collectors.joining(","));
        keytool(kt, "-genkeypair", "-alias", "stubs", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in content server", "-ext", "SAN=" + san, "-storetype", "PKCS12",
                "-keystore", ks.toString(), "-storepass", PASS, "-keypass", PASS);
        keytool(kt, "-exportcert", "-rfc", "-alias", "stubs", "-keystore", ks.toString(), "-storepass", PASS, "-file", crt.toString());
        // No password protection on the trust store, so -Djavax.net.ssl.trustStore alone is enough.
        keytool(kt, "-J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE", "-J-Dkeystore.pkcs12.macAlgorithm=NONE",
                "-importcert", "-noprompt", "-alias", "stubs", "-file", crt.toString(), "-storetype", "PKCS12",
                "-keystore", ts.toString(), "-storepass", PASS);
        Files.writeString(hosts, hostsText);
    }

    private static void keytool(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    // ---------------------------------------------------------------- HTTP routing

    private void handle(HttpExchange x) {
        try {
            String host = Optional.ofNullable(x.getRequestHeaders().getFirst("Host")).orElse("").replaceFirst(":\\d+$", "");
            String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
            Map<String, String> q = query(x.getRequestURI().getRawQuery());
            if (Boolean.getBoolean("stubs.verbose")) System.err.println("stubs: " + method + " " + host + path);
            switch (host) {
                case "config.example" -> {
                    Matcher m = Pattern.compile("/config/([a-z]+)").matcher(path);
                    Object cfg = m.matches() ? dataOrNull("config/" + m.group(1) + ".json") : null;
                    if (cfg == null) send(x, 404, "application/json", json(Map.of("message", "no config for " + path)));
                    else send(x, 200, "application/json", json(cfg));
                }
                case "config.tour-events.example" -> {
                    String platform = x.getRequestHeaders().getFirst("x-pgat-platform");
                    Map tour = (Map) ads.get(q.getOrDefault("tourCode", ""));
                    if (!path.equals("/ads/config/display") || tour == null) send(x, 404, "application/json", json(Map.of("message", "not found")));
                    else if (platform == null) send(x, 400, "application/json", json(Map.of("message", "x-pgat-platform header required")));
                    else {
                        Map out = new LinkedHashMap(tour);
                        out.put("platform", platform);
                        send(x, 200, "application/json", json(out));
                    }
                }
                case "graphql.example" -> {
                    if (!path.equals("/graphql") || !method.equals("POST")) { send(x, 404, "application/json", json(Map.of("message", "not found"))); return; }
                    if (!Objects.equals(x.getRequestHeaders().getFirst("x-api-key"), ((Map) config.get("graphql")).get("apiKey"))) {
                        send(x, 401, "application/json", json(Map.of("errors", List.of(Map.of("errorType", "UnauthorizedException",
                                "message", "Valid API key required")))));
                        return;
                    }
                    Map body = JSON.readValue(x.getRequestBody(), Map.class);
                    Map vars = body.get("variables") instanceof Map v ? v : Map.of();
                    ExecutionInput in = ExecutionInput.newExecutionInput().query((String) body.get("query"))
                            .operationName((String) body.get("operationName")).variables(vars).build();
                    send(x, 200, "application/json", json(graphql.execute(in).toSpecification()));
                }
                case "media.example" -> {
                    Matcher m = Pattern.compile("(\\d{1,4})x(\\d{1,4})").matcher(path);
                    int w = 640, h = 360;
                    if (m.find()) { w = Math.min(2000, Math.max(1, Integer.parseInt(m.group(1)))); h = Math.min(2000, Math.max(1, Integer.parseInt(m.group(2)))); }
                    if (path.startsWith("/img/")) send(x, 200, "image/png", png(w, h, path.hashCode()));
                    else send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                case "edge.api.brightcove.example" -> { // playback API: /playback/v1/accounts/ACCOUNT/videos/ID, header BCOV-Policy
                    // Only the plain video id form is matched; the Brightcove Playback API also
                    // looks videos up by reference id (ref:ID), which finds nothing here.
                    Matcher m = Pattern.compile("/playback/v1/accounts/([^/]+)/videos/([^/]*)").matcher(path);
                    Map account = null;
                    for (Object a : ((Map) config.get("brightcove")).values()) if (m.matches() && ((Map) a).get("accountId").equals(m.group(1))) account = (Map) a;
                    // The policy key is read only from the BCOV-Policy header; the Playback API
                    // also accepts it in the Accept header as pk=KEY.
                    if (account == null || !account.get("policyKey").equals(x.getRequestHeaders().getFirst("BCOV-Policy")))
                        send(x, 401, "application/json", json(List.of(Map.of("error_code", "INVALID_POLICY_KEY", "message", "Request policy key is missing or invalid"))));
                    else {
                        Object body = brightcoveVideo(m.group(1), m.group(2));
                        send(x, body instanceof List ? 404 : 200, "application/json", json(body));
                    }
                }
                case "www.event.example" -> {
                    String title = Arrays.stream(path.split("[/-]")).filter(s -> !s.isEmpty())
                            .map(s -> Character.toUpperCase(s.charAt(0)) + s.substring(1)).collect(Collectors.joining(" "));
                    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                            + (title.isEmpty() ? "Ryder Cup" : title) + "</h1><p>Stand-in page for " + path + "</p></body></html>";
                    send(x, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                }
                case "pga.rydercup.example", "s3.eu-west-3.amazonaws.com" -> {
                    if (System.getenv("STUB_LOG") != null) System.err.println("[stub] " + path + " " + q);
                    Object body = pgaFeed(path, q, "https://" + host + (x.getLocalAddress().getPort() == 443 ? "" : ":" + x.getLocalAddress().getPort()),
                            x.getRemoteAddress().getAddress().getHostAddress());
                    // A miss on the S3 host also gets this JSON 404, whereas Amazon S3 answers a
                    // missing object with an XML error document.
                    if (body == null) send(x, 404, "application/json", json(Map.of("error", Map.of("msg", "not found: " + path))));
                    else if (body instanceof String text) send(x, 200, "text/plain", text.getBytes(StandardCharsets.UTF_8));
                    else send(x, 200, "application/json", json(body));
                }
                default -> send(x, 404, "text/plain", ("unknown host " + host).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            x.close();
        }
    }

    private static void send(HttpExchange x, int code, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    // ---------------------------------------------------------------- the older app (pga): environments, config and start-up feeds

    /**
     * The answer for one path of pga.rydercup.example, or null (404). base is this server's https origin. The config's
     * general.latest_version can be raised with -Dstubs.pga.latestVersion (the forced-upgrade case).
     */
    private Object pgaFeed(String path, Map<String, String> q, String base, String client) throws IOException {
        Map env = (Map) pga.get("environments");
        List<String> envs = (List<String>) env.get("environments"), skus = (List<String>) env.get("skus");
        Matcher m;
        if (path.equals("/ping")) return "ok";
        if (path.equals("/environments.json")) {
            Map out = new LinkedHashMap();
            envs.forEach(e -> out.put(e, Map.of("url", base + "/config/" + e + "/[sku]/android.json")));
            return Map.of("activeEnvironment", env.get("activeEnvironment"), "environments", out);
        }
        if ((m = Pattern.compile("/config/(\\w+)/(\\w+)/android\\.json").matcher(path)).matches()) {
            if (!envs.contains(m.group(1)) || !skus.contains(m.group(2))) return null;
            Map cfg = (Map) fill(pga.get("config"), base, m.group(2));
            String latest = System.getProperty("stubs.pga.latestVersion");
            if (latest != null) ((Map) cfg.get("general")).put("latest_version", latest);
            String scoring = System.getProperty("stubs.pga.scoringWebview", System.getenv("STUBS_PGA_SCORING_WEBVIEW")); // "rankings": the on-course tab
            if (scoring != null) ((Map) cfg.get("general")).put("scoring_webview", scoring);
            if (Boolean.getBoolean("stubs.pga.champScoring")) // the champ variant's SCORING feed: the leaderboard
                ((List<Map>) cfg.get("endpoints")).stream().filter(e -> "scoring".equals(e.get("type"))).forEach(e -> e.put("url", base + "/feeds/leaderboard.json"));
            return cfg;
        }
        if ((m = Pattern.compile("/feeds/(usa|europe)/more\\.json").matcher(path)).matches()) {
            String region = m.group(1);
            Map more = (Map) fill(pga.get("more"), base, "");
            more.put("items", ((List<List<Map>>) more.get("items")).stream().map(section -> section.stream()
                    .filter(i -> !(i.get("regions") instanceof List<?> r) || r.contains(region)).toList()).toList());
            return more;
        }
        if (path.equals("/feeds/countrycodes.json")) return pga.get("countrycodes");
        if (path.equals("/ip")) {
            Map ip = (Map) pga.get("iplocation");
            String address = q.getOrDefault("ip", client);
            return ((Map<String, Object>) ip.get("prefixes")).entrySet().stream().filter(e -> address.startsWith(e.getKey()))
                    .max(Comparator.comparingInt(e -> e.getKey().length())).map(Map.Entry::getValue).orElse(ip.get("unknown"));
        }
        if ((m = Pattern.compile("/feeds/(\\w+)/dfpconfig\\.json").matcher(path)).matches())
            return skus.contains(m.group(1)) ? fill(pga.get("dfpconfig"), base, m.group(1)) : null;
        // on-course hub feeds: s3.eu-west-3.amazonaws.com/rydercup-2018/[fr/]NAME.json
        if ((m = Pattern.compile("/rydercup-2018/(fr/)?(onCourses|players|zones|dailyActivities|travel|shops)\\.json").matcher(path)).matches())
            return onCourseFeed(m.group(2), m.group(1) != null);
        if (path.startsWith("/feeds/scoring/")) return pgaScoring(path);
        if ((m = Pattern.compile("/feeds/(\\w+)/(handset|tablet)/homescreen\\.json").matcher(path)).matches()) {
            if (!skus.contains(m.group(1).toLowerCase(Locale.ROOT))) return null;
            String device = m.group(2);
            Map home = (Map) fill(pga.get("homescreen"), base, m.group(1));
            home.put("modules", ((List<Map>) home.get("modules")).stream()
                    .filter(i -> !(i.get("devices") instanceof List<?> d) || d.contains(device)).toList());
            return home;
        }
        if (path.equals("/feeds/content.json") || path.equals("/feeds/media.json")) return pgaContent(q);
        if (path.equals("/feeds/gallery.json")) {
            Object photos = ((Map) ((Map) pga.get("galleries")).get("galleries")).get(q.getOrDefault("gallery_id", ""));
            String width = q.getOrDefault("format", "640").replaceAll("\\D", "");
            return photos == null ? null : Map.of("images", ((List<Map>) fill(photos, base, "")).stream()
                    .peek(i -> i.put("url", ((String) i.get("url")).replace("{w}", width.isEmpty() ? "640" : width))).toList());
        }
        if (path.equals("/feeds/playoff.json")) return Map.of("player", List.of()); // no playoff
        if ((m = Pattern.compile("/feeds/(filters|live|leaderboard)\\.json").matcher(path)).matches()) return pga.get(m.group(1));
        // ---- the course (?hole=N keeps one hole) and the breaking news per team
        if (path.equals("/feeds/course.json")) return pgaCourse(base, q.get("hole"));
        if (path.equals("/feeds/breakingnews.json")) return pgaBreakingNews();
        return null;
    }

    /** One on-course feed from stubdata/pga/oncourse.json: French texts on fr/, days and CET times as epoch seconds from today. */
    private static Object onCourseFeed(String name, boolean fr) throws IOException {
        Map d = (Map) french(data("pga/oncourse.json"), fr);
        java.time.ZoneId cet = java.time.ZoneId.of("CET");
        java.time.LocalDate today = java.time.LocalDate.now(cet);
        java.util.function.BiFunction<Object, Object, Long> at = (day, time) -> today.plusDays(((Number) day).longValue())
                .atTime(java.time.LocalTime.parse((String) time)).atZone(cet).toEpochSecond();
        List<Map> players = (List<Map>) d.get("players"), zones = (List<Map>) d.get("zones");
        java.util.function.Function<Map, Map> latLon = o -> Map.of("latitude", o.get("lat"), "longitude", o.get("lon"));
        java.util.function.Function<Map, Map> nearestZone = p -> zones.stream().min(Comparator.comparingDouble(z ->
                Math.hypot((double) z.get("lat") - (double) p.get("lat"), (double) z.get("lon") - (double) p.get("lon")))).orElse(null);
        long now = System.currentTimeMillis();
        Object list = switch (name) {
            case "onCourses" -> d.get("onCourses");
            case "players" -> players.stream().map(p -> Map.of("playerID", p.get("playerID"), "firstName", p.get("firstName"), "lastName", p.get("lastName"),
                    "team", p.get("team"), "imageUrl", "https://media.example/img/headshots/" + p.get("playerID") + "-200x200.png",
                    "location", new HashMap(Map.of("wayfinderID", p.get("wayfinderID"), "latitude", p.get("lat"), "longitude", p.get("lon"))))).toList();
            case "zones" -> zones.stream().map(z -> Map.of("holeID", z.get("holeID"), "holeName", z.get("holeName"), "name", z.get("name"),
                    "noPlayers", players.stream().filter(p -> nearestZone.apply(p) == z).count(), "location", latLon.apply(z))).toList();
            case "dailyActivities" -> ((List<Map>) d.get(name)).stream().map(a -> Map.of("name", a.get("name"), "shortDescription", a.get("shortDescription"),
                    "description", a.get("description"), "imageUrl", "https://media.example/img/activities/" + a.get("wayfinderID") + "-800x450.png",
                    "startsAt", at.apply(a.get("day"), a.get("start")), "endsAt", at.apply(a.get("day"), a.get("end")),
                    "location", Map.of("wayfinderID", a.get("wayfinderID")))).toList();
            case "travel" -> d.get("travel");
            default -> IntStream.range(0, ((List) d.get("shops")).size()).mapToObj(i -> {
                Map s = ((List<Map>) d.get("shops")).get(i), out = new LinkedHashMap();
                for (String k : List.of("name", "shortDescription", "description")) out.put(k, s.get(k));
                out.put("imageUrl", "https://media.example/img/shops/" + i + "-800x450.png");
                out.put("popularTimesUrl", "https://media.example/img/shops/popular-" + i + "-800x200.png");
                if (s.get("wayfinderID") != null) out.put("location", Map.of("wayfinderID", s.get("wayfinderID")));
                List<List> hours = (List<List>) s.get("hours");
                out.put("shopOpeningTimes", IntStream.range(0, hours.size()).mapToObj(h -> Map.of("shopOpeningTimeID", h + 1,
                        "open", at.apply(hours.get(h).get(0), hours.get(h).get(1)), "close", at.apply(hours.get(h).get(0), hours.get(h).get(2)))).toList());
                List<Map> promos = (List<Map>) s.get("promotions");
                out.put("shopPromotions", IntStream.range(0, promos.size()).mapToObj(p -> Map.of("shopPromotionID", p + 1, "title", promos.get(p).get("title"),
                        "description", promos.get(p).get("description"), "imageUrl", "https://media.example/img/promos/" + i + "-" + p + "-300x200.png")).toList());
                return out;
            }).toList();
        };
        Map out = new LinkedHashMap(Map.of("timeCreated", now - 86_400_000L, "timeUpdated", now));
        out.put(name, list);
        if (name.equals("travel")) out.put("travelMessages", ((List<Map>) d.get("travelMessages")).stream().map(t -> Map.of("message", t.get("message"),
                "timeUpdated", now - ((Number) t.get("minutesAgo")).longValue() * 60_000L)).toList());
        return out;
    }

    /** Deep copy where, on fr, a key KEY_fr stands in for KEY; the _fr keys go. */
    private static Object french(Object o, boolean fr) {
        if (o instanceof List<?> l) return l.stream().map(v -> french(v, fr)).collect(Collectors.toList());
        if (!(o instanceof Map<?, ?> map)) return o;
        Map out = new LinkedHashMap();
        map.forEach((k, v) -> { if (!((String) k).endsWith("_fr")) out.put(k, french(fr && map.containsKey(k + "_fr") ? map.get(k + "_fr") : v, fr)); });
        return out;
    }
    // ---- the older app's Ryder Cup scoring: points, status, matches, teams, individual points from pga/scoring.json

    /** The scoring feeds under /feeds/scoring/, or null. */
    private Object pgaScoring(String path) {
        Map data = (Map) pga.get("scoring");
        List<Map> sessions = (List<Map>) data.get("sessions");
        Map<String, List<Map>> teams = (Map<String, List<Map>>) data.get("teams");
        Matcher m;
        if (path.equals("/feeds/scoring/current.json")) {
            // a live server's latency: the match alerts screen asks in onCreate but listens only from onResume
            try { Thread.sleep(300); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            double usa = 0, eur = 0;
            for (Map s : sessions) for (Map match : (List<Map>) s.get("matches")) {
                Object r = match.get("result");
                if ("USA".equals(r)) usa++; else if ("Europe".equals(r)) eur++; else if ("halved".equals(r)) { usa += .5; eur += .5; }
            }
            String current = sessions.stream().filter(s -> "active".equals(s.get("status"))).map(s -> (String) s.get("id")).findFirst().orElse("");
            return Map.of("session", Map.of("usapoints", points(usa), "eurpoints", points(eur), "currsessionid", current, "stamp", "1"),
                    "status", Map.of("session", sessions.stream().map(s -> Map.of("id", s.get("id"), "status", s.get("status"), "name", s.get("name"))).toList()));
        }
        if ((m = Pattern.compile("/feeds/scoring/matches/(\\w+)\\.json").matcher(path)).matches()) {
            String id = m.group(1);
            Map s = sessions.stream().filter(x -> id.equals(x.get("id"))).findFirst().orElse(null);
            if (s == null) return null;
            boolean singles = "singles".equals(s.get("kind"));
            List<Map> matches = new ArrayList<>();
            int no = 0;
            for (Map match : (List<Map>) s.get("matches")) {
                no++;
                List<Map> side = new ArrayList<>();
                for (String[] t : new String[][]{{"USA", "usa"}, {"Europe", "eur"}}) {
                    List<Map> players = ((List<String>) match.get(t[1])).stream().map(pid -> teams.get(t[0]).stream()
                            .filter(p -> pid.equals(p.get("id"))).findFirst().map(p -> (Map) Map.of("id", pid, "fname", p.get("first"), "lname", p.get("last"))).orElseThrow()).toList();
                    side.add(Map.of("id", t[0], "name", t[0], "player", singles ? players.get(0) : players));
                }
                Map out = new LinkedHashMap();
                out.put("matchid", id + "0" + no);
                out.put("displayno", String.valueOf(no));
                out.put("match", String.valueOf(no));
                out.put("status", match.containsKey("result") ? "complete" : match.containsKey("thru") ? "active" : "upcoming");
                out.put("thru", match.getOrDefault("thru", match.containsKey("result") ? "18" : ""));
                out.put("leader", match.getOrDefault("leader", match.getOrDefault("result", "")));
                out.put("score", match.getOrDefault("score", ""));
                out.put("team", side);
                matches.add(out);
            }
            return Map.of("session", Map.of("type", s.get("type"), "sessionid", id, "matches", matches));
        }
        if (path.equals("/feeds/scoring/teams.json")) {
            Map out = new LinkedHashMap();
            teams.forEach((team, players) -> out.put(team, players.stream().map(p -> {
                Map r = new LinkedHashMap();
                String name = p.get("first") + " " + p.get("last");
                r.put("tid", team); r.put("team", team); r.put("pid", p.get("id")); r.put("player_id", p.get("id"));
                r.put("name", name); r.put("member_name", name); r.put("first_name", p.get("first")); r.put("last_name", p.get("last"));
                r.put("member_role", p.get("role")); r.put("team_year", data.get("year")); r.put("country_code", p.get("cc"));
                if (p.containsKey("appearances")) r.put("appearances", p.get("appearances"));
                return r;
            }).toList()));
            return Map.of("items", Map.of("team", out));
        }
        if (path.equals("/feeds/scoring/individual-points.json")) {
            List<Map> out = new ArrayList<>();
            int teamNo = 0;
            for (String[] t : new String[][]{{"USA", "usa", "USA"}, {"Europe", "eur", "EUR"}}) {
                teamNo++;
                List<Map> players = new ArrayList<>();
                for (Map p : teams.get(t[0])) {
                    Map<String, int[]> kinds = new LinkedHashMap<>(); // win, loss, tie
                    for (String k : List.of("fourball", "foursomes", "singles")) kinds.put(k, new int[3]);
                    for (Map s : sessions) for (Map match : (List<Map>) s.get("matches")) {
                        Object r = match.get("result");
                        if (r == null || !((List<String>) match.get(t[1])).contains(p.get("id"))) continue;
                        kinds.get((String) s.get("kind"))["halved".equals(r) ? 2 : t[0].equals(r) ? 0 : 1]++;
                    }
                    int[] total = new int[3];
                    kinds.values().forEach(k -> { for (int i = 0; i < 3; i++) total[i] += k[i]; });
                    Map r = new LinkedHashMap();
                    r.put("no", p.get("id")); r.put("name", p.get("first") + " " + p.get("last")); r.put("teamNo", String.valueOf(teamNo));
                    r.put("matches", String.valueOf(total[0] + total[1] + total[2]));
                    r.put("points", points(total[0] + total[2] / 2.0));
                    kinds.forEach((k, v) -> r.put(k, score(v)));
                    r.put("total", score(total));
                    players.add(r);
                }
                out.add(Map.of("no", String.valueOf(teamNo), "name", t[0], "shortName", t[2], "player", players));
            }
            return Map.of("points", Map.of("team", out));
        }
        return null;
    }

    private static String points(double p) { return p == Math.floor(p) ? String.valueOf((int) p) : String.valueOf(p); }

    private static Map score(int[] wlt) { return Map.of("win", String.valueOf(wlt[0]), "loss", String.valueOf(wlt[1]), "tie", String.valueOf(wlt[2])); }

    /** The course feed: 18 holes built from the data's [par, yards] pairs, images on media.example. */
    private static Object pgaCourse(String base, String only) throws IOException {
        Map c = (Map) data("pga/course.json");
        List<List<Integer>> pairs = (List<List<Integer>>) c.remove("holes");
        List<Integer> flyovers = (List<Integer>) c.remove("flyovers");
        List<Map> holes = new ArrayList<>();
        for (int n = 1; n <= pairs.size(); n++) {
            if (only != null && !only.equals(String.valueOf(n))) continue;
            Map h = new LinkedHashMap();
            int par = pairs.get(n - 1).get(0), yards = pairs.get(n - 1).get(1);
            h.put("title", "Hole " + n); h.put("nid", String.valueOf(1000 + n)); h.put("hole_number", String.valueOf(n));
            h.put("par", String.valueOf(par)); h.put("yards", String.valueOf(yards));
            h.put("description", "<p>Hole " + n + ": a par " + par + " of " + yards + " yards.</p>");
            h.put("pickle_image", "https://media.example/img/course/pickle-" + n + "-200x400.png");
            h.put("description_image", "https://media.example/img/course/hole-" + n + "-640x360.png");
            h.put("highlight_image", "https://media.example/img/course/card-" + n + "-640x240.png");
            h.put("created", "1537500000");
            if (flyovers.contains(n)) h.put("video_nid", String.valueOf(5000 + n));
            holes.add(h);
        }
        c.put("par_total", String.valueOf(pairs.stream().mapToInt(p -> p.get(0)).sum()));
        c.put("yardage_total", String.valueOf(pairs.stream().mapToInt(p -> p.get(1)).sum()));
        c.put("holes", holes);
        return Map.of("items", Map.of("course", c));
    }

    /** One breaking news item per team, created now and valid for the data's hoursValid. */
    private static Object pgaBreakingNews() throws IOException {
        Map d = (Map) data("pga/breakingnews.json");
        long now = System.currentTimeMillis() / 1000, until = now + 3600L * ((Number) d.remove("hoursValid")).intValue();
        for (Object team : d.values()) {
            ((Map) team).put("created", String.valueOf(now));
            ((Map) team).put("expiration", String.valueOf(until));
        }
        return d;
    }

    /**
     * The older app's CONTENT/MEDIA answer: its items narrowed by the query's type (OR-joined), team, nid (OR-joined),
     * slug and primary_tag, newest first, at most size; the feed's settings name the types asked for.
     */
    private Map pgaContent(Map<String, String> q) {
        List<String> types = q.get("type") == null ? null : List.of(q.get("type").split("OR"));
        List<String> nids = q.get("nid") == null ? null : List.of(q.get("nid").split("OR"));
        int size = Integer.parseInt(q.getOrDefault("size", "50"));
        List<Map> items = ((List<Map>) ((Map) pga.get("content")).get("items")).stream()
                .filter(i -> types == null || types.contains(i.get("type")))
                .filter(i -> q.get("team") == null || q.get("team").equalsIgnoreCase((String) i.get("team")))
                .filter(i -> nids == null || nids.contains(i.get("nid")))
                .filter(i -> q.get("slug") == null || q.get("slug").equals(i.get("slug")))
                .filter(i -> q.get("primary_tag") == null || q.get("primary_tag").equals(i.get("primary_tag")))
                .sorted(Comparator.comparingLong(i -> -((Number) i.get("created")).longValue())).limit(size).toList();
        return Map.of("items", Map.of("content", items, "settings", Map.of("type", types == null ? List.of() : types)));
    }

    /** Deep copy with {base} and {sku} put into every string. */
    private static Object fill(Object o, String base, String sku) {
        if (o instanceof String str) return str.replace("{base}", base).replace("{sku}", sku);
        if (o instanceof List<?> l) return l.stream().map(v -> fill(v, base, sku)).collect(Collectors.toList());
        if (!(o instanceof Map<?, ?> map)) return o;
        Map out = new LinkedHashMap();
        map.forEach((k, v) -> out.put(k, fill(v, base, sku)));
        return out;
    }

    // ---------------------------------------------------------------- data

    /** A data file from stubdata/ on the class path, without its "_note" key; null if absent. */
    private static Object dataOrNull(String name) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("/stubdata/" + name)) {
            Object o = in == null ? null : JSON.readValue(in, Object.class);
            if (o instanceof Map m) m.remove("_note");
            return o;
        }
    }

    private static Object data(String name) throws IOException {
        return Objects.requireNonNull(dataOrNull(name), "missing stubdata/" + name);
    }

    private static byte[] json(Object o) throws IOException { return JSON.writeValueAsBytes(o); }

    /** Base64 of the gzip of the JSON text, as the app's Unzip decodes it. */
    static String pack(Object o) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) { gz.write(json(o)); }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /** A small RGB PNG: a colour from the path's hash with a lighter diagonal band. */
    static byte[] png(int w, int h, int seed) throws IOException {
        int r = 40 + (seed & 0x7f), g = 40 + ((seed >> 8) & 0x7f), b = 60 + ((seed >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + 3 * w];
            for (int y = 0; y < h; y++) {
                for (int xx = 0; xx < w; xx++) {
                    boolean band = Math.abs((xx - y * w / Math.max(h, 1)) % Math.max(w / 3, 1)) < w / 12;
                    row[1 + 3 * xx] = (byte) (band ? r + 60 : r);
                    row[2 + 3 * xx] = (byte) (band ? g + 60 : g);
                    row[3 + 3 * xx] = (byte) (band ? b + 60 : b);
                }
                z.write(row);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    // ---------------------------------------------------------------- GraphQL

    static final GraphQLScalarType AWS_TIMESTAMP = GraphQLScalarType.newScalar().name("AWSTimestamp")
            .coercing(new Coercing<Object, Object>() {
                // AWS defines AWSTimestamp as whole seconds since the epoch; here serialize and
                // parseValue pass any value through unchecked, and a literal that is not an
                // integer becomes null.
                @Override public Object serialize(Object v, GraphQLContext c, Locale l) { return v; }
                @Override public Object parseValue(Object v, GraphQLContext c, Locale l) { return v; }
                @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
                    return v instanceof IntValue i ? i.getValue().longValue() : null;
                }
            }).build();

    private GraphQL buildGraphQL() throws IOException {
        String sdl;
        try (InputStream in = ContentServer.class.getResourceAsStream("/stubdata/schema.graphqls")) {
            sdl = new String(Objects.requireNonNull(in, "schema").readAllBytes(), StandardCharsets.UTF_8);
        }
        TypeResolver byTypename = env -> env.getSchema().getObjectType((String) ((Map) env.getObject()).get("__typename"));
        Map<String, DataFetcher> q = new LinkedHashMap<>();
        q.put("ryderCupMixedMediaCompressed", e -> Map.of("payload", pack(selectMedia(e.getArguments()))));
        q.put("ryderCupContentFragmentsCompressed", this::contentFragments);
        q.put("ryderCupContentOptions", e -> contentOptions());
        q.put("ryderCupContentPageTabs", e -> Map.of("tabs", required(((Map) content.get("tabs")).get(trimSlash(e.getArgument("path"))), "no tabs at " + e.getArgument("path"))));
        q.put("ryderCupTournaments", e -> tournamentList().stream().map(t -> tournament(t, false)).toList());
        q.put("ryderCupTournament", e -> tournamentList().stream().filter(t -> t.get("year").equals(e.getArgument("year"))).findFirst().map(t -> tournament(t, true)).orElse(null));
        q.put("ryderCupTeamRankings", e -> teamRankings(e.getArgument("year")));
        q.put("statDetails", this::statDetails);
        q.put("ryderCupVideoById", e -> videoPage(e.getArgument("brightcoveId")));
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().scalar(AWS_TIMESTAMP).type("Query", t -> t.dataFetchers(q));
        for (String union : List.of("ContentCarousel", "NewsArticleNode", "RyderCupRankingsRow", "StatDetailsRow"))
            w.type(union, t -> t.typeResolver(byTypename));
        return GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), w.build())).build();
    }

    private static <T> T required(T v, String message) {
        if (v == null) throw new NoSuchElementException(message);
        return v;
    }

    private static String trimSlash(String path) { return path.replaceFirst("^/+", ""); }

    // ---- media: filters, order and paging from the query's arguments

    private static long published(Map item) {
        return ((Number) Optional.ofNullable(item.get("pubdate")).orElse(item.get("publishDate"))).longValue();
    }

    /** The media item as served: videos also carry their publish date as text and startsAt (the VideoMixedMedia / Video shapes). */
    private static Map view(Map item) {
        Map v = new LinkedHashMap(item);
        if ("Video".equals(item.get("__typename"))) {
            v.put("publishDate", DateTimeFormatter.ofPattern("MM/dd/yyyy").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(published(item)))); // as MediaCard parses it
            v.put("startsAt", item.get("pubdate"));
        }
        return v;
    }

    private List<Map> selectMedia(Map args) {
        String type = (String) Optional.ofNullable(args.get("type")).orElse("ALL"), topic = (String) args.get("topic"), team = (String) args.get("team");
        List<String> cats = (List<String>) args.get("categories"), ids = (List<String>) args.get("playerIds");
        Integer year = (Integer) args.get("year");
        Set<String> kinds = switch (type) {
            case "VIDEOS" -> Set.of("Video");
            case "ARTICLES" -> Set.of("NewsArticle");
            case "PHOTO_GALLERY" -> Set.of("RCPhotoGallery");
            case "VIDEO_ARTICLES" -> Set.of("Video", "NewsArticle");
            default -> Set.of("Video", "NewsArticle", "RCPhotoGallery");
        };
        Comparator<Map> order = Comparator.comparingLong(ContentServer::published);
        Stream<Map> s = media.stream().filter(m -> kinds.contains(m.get("__typename")))
                .filter(m -> cats == null || cats.isEmpty() || names(m.get("categories"), "name").stream().anyMatch(c -> cats.stream().anyMatch(c::equalsIgnoreCase)))
                .filter(m -> topic == null || names(m.get("topics"), "value").contains(topic))
                .filter(m -> team == null || team.equals("BOTH") || team.equals(m.get("team")) || "BOTH".equals(m.get("team")))
                .filter(m -> ids == null || ids.isEmpty() || names(m.get("playerIds"), null).stream().anyMatch(ids::contains))
                .filter(m -> year == null || String.valueOf(year).equals(m.get("year")))
                .sorted(Boolean.TRUE.equals(args.get("ascending")) ? order : order.reversed());
        int offset = (Integer) Optional.ofNullable(args.get("offset")).orElse(0), limit = (Integer) Optional.ofNullable(args.get("limit")).orElse(20);
        return s.skip(Math.max(0, offset)).limit(Math.max(0, limit)).map(ContentServer::view).toList();
    }

    private static List<String> names(Object list, String key) {
        if (!(list instanceof List<?> l)) return List.of();
        return l.stream().map(o -> String.valueOf(key == null ? o : ((Map) o).get(key))).toList();
    }

    private Map contentOptions() {
        Set<Object> kinds = media.stream().map(m -> m.get("__typename")).collect(Collectors.toSet());
        List<Map> types = new ArrayList<>(); // the app puts its own "All" first
        if (kinds.contains("Video")) types.add(Map.of("displayValue", "Videos", "queryValue", "VIDEOS"));
        if (kinds.contains("NewsArticle")) types.add(Map.of("displayValue", "Articles", "queryValue", "ARTICLES"));
        if (kinds.contains("RCPhotoGallery")) types.add(Map.of("displayValue", "Photo Galleries", "queryValue", "PHOTO_GALLERY"));
        Map<String, String> teamNames = Map.of("USA", "U.S. Team", "EUROPE", "European Team", "BOTH", "Both Teams");
        List<Map> teams = Stream.of("USA", "EUROPE", "BOTH").filter(t -> media.stream().anyMatch(m -> t.equals(m.get("team"))))
                .map(t -> (Map) Map.of("displayValue", teamNames.get(t), "queryValue", t)).toList();
        List<String> years = media.stream().map(m -> (String) m.get("year")).distinct().sorted(Comparator.reverseOrder()).toList();
        Set<String> tagged = media.stream().flatMap(m -> names(m.get("playerIds"), null).stream()).collect(Collectors.toSet());
        List<Map> playerOptions = players.stream().filter(p -> tagged.contains(p.get("id")))
                .sorted(Comparator.comparing(p -> (String) p.get("lastName")))
                .map(p -> (Map) Map.of("id", p.get("id"), "name", p.get("lastName") + ", " + p.get("firstName"), "displayName", p.get("firstName") + " " + p.get("lastName"))).toList();
        Map<String, Map> topics = new TreeMap<>();
        for (Map m : media) for (Object t : (List) m.getOrDefault("topics", List.of())) topics.putIfAbsent((String) ((Map) t).get("value"), (Map) t);
        return Map.of("contentTypes", types, "teamOptions", teams, "yearOptions", years, "playerOptions", playerOptions, "topicOptions", List.copyOf(topics.values()));
    }

    /** The playback API's video: name, duration in ms and one MP4 source; for an unknown id the API's error list (sent as 404). */
    private Object brightcoveVideo(String account, String id) {
        Map v = media.stream().filter(m -> "Video".equals(m.get("__typename")) && id.equals(m.get("id"))).findFirst().orElse(null);
        if (v == null) return List.of(Map.of("error_code", "VIDEO_NOT_FOUND", "message", "The designated resource was not found."));
        // One MP4 source and a few fields, where the Playback API lists every rendition and
        // streaming source of the video with much fuller metadata.
        return Map.of("id", id, "name", v.get("title"), "duration", ((Number) v.get("duration")).longValue() * 1000, "poster", v.get("thumbnail"),
                "sources", List.of(Map.of("src", "https://media.example/brightcove/" + account + "/" + id + ".mp4", "type", "video/mp4")));
    }

    private Map videoPage(String id) {
        List<Map> videos = media.stream().filter(m -> "Video".equals(m.get("__typename")))
                .sorted(Comparator.comparingLong(ContentServer::published).reversed()).toList();
        Map video = videos.stream().filter(v -> id.equals(v.get("id"))).findFirst().orElse(null);
        if (video == null) return null;
        Map page = new LinkedHashMap();
        page.put("video", view(video));
        page.put("upNextVideos", videos.stream().filter(v -> v != video).limit(5).map(ContentServer::view).toList());
        return page;
    }

    // ---- content fragments: stored per path, with the computed parts filled in

    private Object contentFragments(DataFetchingEnvironment e) throws IOException {
        String path = e.getArgument("path");
        if (!"R".equals(e.getArgument("tourCode"))) throw new NoSuchElementException("no content for tour " + e.getArgument("tourCode"));
        List<Map> stored = required((List<Map>) ((Map) content.get("fragments")).get(trimSlash(path)), "no content fragments at " + path);
        List<Object> fragments = stored.stream().map(this::expand).toList();
        return Map.of("payload", pack(Map.of("fragments", fragments, "totalLength", fragments.size())));
    }

    /** Deep copy; "videoRef" becomes the slide's videoContent, "mediaQuery" the news section's content, and HistoryScore gets its record. */
    private Object expand(Object o) {
        if (o instanceof List<?> l) return l.stream().map(this::expand).toList();
        if (!(o instanceof Map<?, ?> m)) return o;
        Map out = new LinkedHashMap();
        m.forEach((k, v) -> out.put(k, expand(v)));
        if (out.remove("videoRef") instanceof String id) {
            Map v = required(media.stream().filter(x -> id.equals(x.get("id"))).findFirst().orElse(null), "no video " + id);
            Map c = new LinkedHashMap();
            for (String k : List.of("id", "guid", "title", "categories", "categoryDisplayName", "thumbnail", "poster", "year", "team", "description", "tags", "topics"))
                c.put(k, v.get(k));
            c.put("publishDate", Instant.ofEpochMilli(published(v)).toString());
            c.put("publishTimeStamp", v.get("pubdate"));
            c.put("durationInSec", v.get("duration"));
            out.put("videoContent", c);
        }
        if (out.remove("mediaQuery") instanceof Map query) {
            Map args = new HashMap(query);
            args.putIfAbsent("ascending", false);
            out.put("content", selectMedia(args));
        }
        if ("HistoryScore".equals(out.get("__typename"))) {
            List<Map> ts = tournamentList();
            out.put("leftScore", String.valueOf(ts.stream().filter(t -> "USA".equals(winner(t))).count()));
            out.put("rightScore", String.valueOf(ts.stream().filter(t -> "EUR".equals(winner(t))).count()));
        }
        return out;
    }

    // ---- tournaments

    private List<Map> tournamentList() {
        return ((List<Map>) tournaments.get("tournaments")).stream()
                .sorted(Comparator.comparingInt(t -> -((Number) t.get("year")).intValue())).toList();
    }

    private static String winner(Map t) {
        int c = Double.compare(((Number) t.get("usScore")).doubleValue(), ((Number) t.get("euroScore")).doubleValue());
        return c > 0 ? "USA" : c < 0 ? "EUR" : "TIE";
    }

    /** 14.5 -> "14.5", 14 -> "14": the app reads scores with toDoubleOrNull. */
    static String score(Object n) {
        double d = ((Number) n).doubleValue();
        return d % 1 == 0 ? String.valueOf((long) d) : String.valueOf(d);
    }

    private Map tournament(Map t, boolean full) {
        Map teams = (Map) tournaments.get("teams");
        Map out = new LinkedHashMap();
        out.put("year", t.get("year"));
        out.put("winner", winner(t));
        out.put("usScore", score(t.get("usScore")));
        out.put("euroScore", score(t.get("euroScore")));
        out.put("course", t.get("course"));
        out.put("usTeamLogo", ((Map) teams.get("USA")).get("logo"));
        out.put("euroTeamLogo", ((Map) teams.get("EUROPE")).get("logo"));
        if (!full) return out;
        out.put("usTeam", team((Map) teams.get("USA"), (Map) t.get("usCaptain"), (List<String>) t.get("usPlayers")));
        out.put("euroTeam", team((Map) teams.get("EUROPE"), (Map) t.get("euroCaptain"), (List<String>) t.get("euroPlayers")));
        List<Object> carousel = ((List<Map>) t.get("carousel")).stream().map(c -> c.get("videoId") instanceof String id
                ? view(required(media.stream().filter(v -> id.equals(v.get("id"))).findFirst().orElse(null), "no video " + id))
                : (Object) Map.of("__typename", "Image", "url", c.get("image"))).toList();
        List<Object> info = ((List<String>) t.get("info")).stream().map(p -> (Object) Map.of("__typename", "NewsArticleParagraph",
                "segments", List.of(Map.of("value", p)))).toList();
        out.put("historyInfo", Map.of("contentCarousel", carousel, "usCaptain", displayName((Map) t.get("usCaptain")),
                "europeCaptain", displayName((Map) t.get("euroCaptain")), "infoText", info, "cta", t.get("cta")));
        return out;
    }

    private static String displayName(Map p) { return p.get("firstName") + " " + p.get("lastName"); }

    private Map team(Map team, Map captain, List<String> ids) {
        Map c = new LinkedHashMap(captain);
        c.put("displayName", displayName(captain));
        List<Map> roster = ids.stream().map(id -> {
            Map p = required(players.stream().filter(x -> id.equals(x.get("id"))).findFirst().orElse(null), "no player " + id);
            return (Map) Map.of("playerId", id, "firstName", p.get("firstName"), "lastName", p.get("lastName"),
                    "countryCode", p.get("country"), "countryName", p.get("countryName"));
        }).toList();
        return Map.of("captain", c, "players", roster, "teamLogo", team.get("logo"), "teamName", team.get("name"));
    }

    // ---- rankings: ranks, movement and the cut line computed from points

    private List<Map> rankRows(String team) {
        List<Map> sorted = players.stream().filter(p -> team.equals(p.get("team")))
                .sorted(Comparator.comparingDouble(p -> -((Number) p.get("points")).doubleValue())).toList();
        return IntStream.range(0, sorted.size()).mapToObj(i -> {
            Map p = sorted.get(i);
            int rank = i + 1, diff = ((Number) p.get("prevRank")).intValue() - rank;
            String move = diff > 0 ? "UP" : diff < 0 ? "DOWN" : "CONSTANT";
            Map row = new LinkedHashMap();
            row.put("__typename", "StatDetailsPlayer");
            row.put("playerId", p.get("id"));
            row.put("playerName", displayName(p));
            row.put("country", p.get("countryName"));
            row.put("countryFlag", p.get("country"));
            row.put("rank", rank);
            row.put("rankDiff", String.valueOf(Math.abs(diff)));
            row.put("rankChangeTendency", move);
            row.put("stats", List.of(Map.of("statName", "Points", "statValue", String.format(Locale.US, "%,.2f", ((Number) p.get("points")).doubleValue()),
                    "color", diff > 0 ? "GREEN" : diff < 0 ? "RED" : "BLACK")));
            return row;
        }).toList();
    }

    private Map teamRankings(Integer year) {
        if (year != null && !year.equals(rankings.get("year"))) return null;
        Map qualified = (Map) rankings.get("qualified"), banner = (Map) rankings.get("banner"), tips = (Map) rankings.get("toolTips");
        Map out = new LinkedHashMap();
        out.put("usBanner", banner.get("USA"));
        out.put("euroBanner", banner.get("EUROPE"));
        out.put("usLastUpdated", rankings.get("lastUpdated"));
        out.put("euroLastUpdated", rankings.get("lastUpdated"));
        for (String[] t : new String[][]{{"USA", "us"}, {"EUROPE", "euro"}}) {
            List<Map> rows = new ArrayList<>(rankRows(t[0]));
            int cut = ((Number) qualified.get(t[0])).intValue();
            if (cut < rows.size()) rows.add(cut, Map.of("__typename", "InformationRow", "displayText", rankings.get("cutLine"), "leaderboardSortOrder", cut));
            out.put(t[1] + "Rankings", rows);
            out.put(t[1] + "ToolTips", tips.get(t[0]));
        }
        out.put("defaultUS", rankings.get("defaultUS"));
        out.put("usQualifiedIndex", qualified.get("USA"));
        out.put("europeQualifiedIndex", qualified.get("EUROPE"));
        return out;
    }

    private Map statDetails(DataFetchingEnvironment e) {
        String tour = e.getArgument("tourCode"), statId = e.getArgument("statId");
        Integer year = e.getArgument("year");
        Map stat = (Map) ((Map) rankings.get("stats")).get(statId);
        if (!"R".equals(tour) || stat == null) throw new NoSuchElementException("no stat " + statId + " for tour " + tour);
        if (year != null && !year.equals(rankings.get("year"))) throw new NoSuchElementException("no " + year + " season for stat " + statId);
        Map out = new LinkedHashMap();
        out.put("tourCode", tour);
        out.put("year", rankings.get("year"));
        out.put("displaySeason", rankings.get("displaySeason"));
        out.put("statId", statId);
        out.put("statType", "YTD");
        out.put("statTitle", stat.get("title"));
        out.put("statDescription", stat.get("description"));
        out.put("tourAvg", null);
        out.put("lastProcessed", rankings.get("lastUpdated"));
        out.put("statHeaders", List.of("Rank", "Player", "Points"));
        out.put("rows", rankRows((String) stat.get("team")));
        return out;
    }
}
