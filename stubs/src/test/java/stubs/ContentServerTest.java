// Stand-in content server for local runs and tests: self-check over HTTPS, through the hosts file and trust store the apps use.
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ContentServerTest {
    static ContentServer server;

    @BeforeClass public static void start() { server = ContentServer.start(0, 0); }

    @AfterClass public static void stop() { server.stop(); }

    static Object graphql(String key, String operation, String query, Map vars, int status) throws Exception {
        String body = ContentServer.JSON.writeValueAsString(Map.of("operationName", operation, "query", query, "variables", vars));
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("https://graphql.example:" + server.httpsPort() + "/graphql"))
                .header("x-api-key", key).POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), status, r.statusCode());
        return ((Map) ContentServer.JSON.readValue(r.body(), Map.class)).get("data");
    }

    @Test public void tournamentsComeNewestFirstWithComputedWinnerAndScores() throws Exception {
        String doc = "query GetRyderCupTournaments { ryderCupTournaments { __typename ...RyderCupTournamentsFragment } }  fragment RyderCupCourseFragment on RyderCupCourse { courseCity courseName countryCode courseState courseCountry }  fragment RyderCupTournamentsFragment on RyderCupTournamentOverview { year usScore winner euroScore usTeamLogo euroTeamLogo course { __typename ...RyderCupCourseFragment } }";
        List<Map> list = (List<Map>) ((Map) graphql("da2-stubcontentserverkey0001", "GetRyderCupTournaments", doc, Map.of(), 200)).get("ryderCupTournaments");
        assertEquals(List.of(2025, "USA", "15.5", "12.5", "Calloway Pines"), List.of(list.get(0).get("year"), list.get(0).get("winner"),
                list.get(0).get("usScore"), list.get(0).get("euroScore"), ((Map) list.get(0).get("course")).get("courseName")));
        assertEquals("EUR", list.get(1).get("winner"));
        graphql("wrong-key", "GetRyderCupTournaments", doc, Map.of(), 401);
    }

    @Test public void contentFragmentsArriveAsBase64GzipJson() throws Exception {
        String doc = "query GetRyderCupContentFragmentsQuery($path: String!) { ryderCupContentFragmentsCompressed(tourCode: R, path: $path) { payload } }";
        Map data = (Map) graphql("da2-stubcontentserverkey0001", "GetRyderCupContentFragmentsQuery", doc, Map.of("path",
                "/content/dam/ryder-cup/fragments/pages/history/history-ryder-cup/jcr:content/data/master/content.1.json"), 200);
        String payload = (String) ((Map) data.get("ryderCupContentFragmentsCompressed")).get("payload");
        Map content = ContentServer.JSON.readValue(new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(payload))), Map.class);
        List<Map> fragments = (List<Map>) content.get("fragments");
        assertEquals(List.of(3, "SecondaryHero", "3", "3"), List.of(content.get("totalLength"), fragments.get(0).get("__typename"),
                fragments.get(2).get("leftScore"), fragments.get(2).get("rightScore")));
    }

    static Map get(String url) throws Exception {
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
        return r.statusCode() == 200 ? ContentServer.JSON.readValue(r.body(), Map.class) : Map.of("status", r.statusCode());
    }

    @Test public void olderAppFindsItsConfigThroughTheActiveEnvironment() throws Exception {
        String base = "https://pga.rydercup.example:" + server.httpsPort();
        Map env = get(base + "/environments.json");
        assertEquals("PROD", env.get("activeEnvironment"));
        String config = (String) ((Map) ((Map) env.get("environments")).get("prod")).get("url");
        assertEquals(base + "/config/prod/[sku]/android.json", config);
        List<Map> endpoints = (List<Map>) get(config.replace("[sku]", "ryderus")).get("endpoints");
        assertEquals(base + "/feeds/[region]/more.json", endpoints.get(0).get("url"));
        assertEquals(Map.of("status", 404), get(config.replace("[sku]", "nosuchsku")));
        List<List<Map>> more = (List<List<Map>>) get(base + "/feeds/europe/more.json").get("items");
        List<Object> ids = more.get(0).stream().map(i -> i.get("identifier")).toList(); // this region's items only
        assertTrue(ids.containsAll(List.of("teams", "course", "travel-europe")) && !ids.contains("tickets"));
        assertEquals("GB", get(base + "/ip?ip=10.1.2.3").get("country"));
        assertEquals("US", get(base + "/ip").get("country"));
    }
    @Test public void onCourseFeedsComeFromTheFixedHostWithFrenchTextsAndComputedCounts() throws Exception {
        String base = "https://s3.eu-west-3.amazonaws.com:" + server.httpsPort() + "/rydercup-2018/";
        assertEquals("Player Locator", ((List<Map>) get(base + "onCourses.json").get("onCourses")).get(1).get("name"));
        assertEquals("Localiser un joueur", ((List<Map>) get(base + "fr/onCourses.json").get("onCourses")).get(1).get("name"));
        assertEquals(List.of(0, 2, 0, 2, 2), ((List<Map>) get(base + "zones.json").get("zones")).stream().map(z -> z.get("noPlayers")).toList());
        Map activity = ((List<Map>) get(base + "dailyActivities.json").get("dailyActivities")).get(0);
        assertEquals(5400, ((Number) activity.get("endsAt")).longValue() - ((Number) activity.get("startsAt")).longValue());
    }

    @Test public void olderAppScoringIsComputedFromTheMatches() throws Exception {
        String base = "https://pga.rydercup.example:" + server.httpsPort() + "/feeds/scoring/";
        Map current = get(base + "current.json");
        assertEquals(Map.of("usapoints", "2.5", "eurpoints", "1.5", "currsessionid", "3", "stamp", "1"), current.get("session"));
        Map singles = (Map) get(base + "matches/5.json").get("session"), pairs = (Map) get(base + "matches/3.json").get("session");
        assertEquals("Grant", ((Map) ((Map) ((List<Map>) ((List<Map>) singles.get("matches")).get(3).get("team")).get(0)).get("player")).get("fname"));
        assertEquals(2, ((List) ((List<Map>) ((List<Map>) pairs.get("matches")).get(0).get("team")).get(1).get("player")).size());
        assertEquals(Map.of("status", 404), get(base + "matches/9.json"));
        Map harmon = ((List<Map>) ((List<Map>) ((Map) get(base + "individual-points.json").get("points")).get("team")).get(0).get("player")).get(0);
        assertEquals(List.of("101", "2", "2", Map.of("win", "1", "loss", "0", "tie", "0")), List.of(harmon.get("no"), harmon.get("points"), harmon.get("matches"), harmon.get("fourball")));
    }
}
