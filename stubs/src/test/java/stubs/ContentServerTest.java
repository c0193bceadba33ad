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
}
