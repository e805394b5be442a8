/*
 * Tests the client against a MockWebServer, which the JUnit rule starts before each test and shuts
 * down after it. Each test queues canned responses, points a client at the server's URL and makes
 * calls. It then checks the parsed objects and, through takeRequest, the request paths. The server
 * answers requests in the order their responses were queued, so the enqueue calls must match the
 * API calls in number and order.
 */
package saschpe.android.somascrobblerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Rule;
import org.junit.Test;

public class SomaScrobblerApiTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Queues exactly one response, so the returned client, aimed at the server root, can serve a
     * single call.
     */
    private SomaScrobblerApi answering(int status, String body) {
        server.enqueue(new MockResponse().setResponseCode(status).setBody(body));
        return client("/");
    }

    private SomaScrobblerApi client(String path) {
        return new SomaScrobblerApi(new SomaScrobblerApi.Settings.Builder()
                .setEndpoint(server.url(path).toString()).build());
    }

    @Test
    public void getVersion() throws Exception {
        Version version = answering(200, "{\"version\":\"1.2.0\",\"socketIo\":\"none\"}").getVersion();
        assertEquals("1.2.0", version.version);
        assertEquals("none", version.socketIo);
    }

    @Test
    public void getStats() throws Exception {
        Stats stats = answering(200, "{\"uptime_ms\":5000,\"connections\":3,"
                + "\"lastTrackUpdates\":{\"groovesalad\":1700000000000}}").getStats();
        assertEquals(5000, stats.uptime_ms);
        assertEquals(3, stats.connections);
        assertEquals(Long.valueOf(1700000000000L), stats.lastTrackUpdates.get("groovesalad"));
    }

    @Test
    public void getStations() throws Exception {
        Map<String, Station> stations = answering(200, "{\"groovesalad\":{\"title\":\"Groove Salad\"},"
                + "\"dronezone\":{\"description\":\"Atmospheric textures\"}}").getStations();
        assertEquals("Groove Salad", stations.get("groovesalad").title);
        assertEquals("Atmospheric textures", stations.get("dronezone").description);
    }

    @Test
    public void getNowPlaying() throws Exception {
        NowPlaying track = answering(200, "{\"artist\":\"Bonobo\",\"title\":\"Kiara\",\"album\":\"Black Sands\"}")
                .getNowPlaying("groovesalad");
        assertEquals("Bonobo", track.artist);
        assertEquals("Kiara", track.title);
        assertEquals("Black Sands", track.album);
        // takeRequest yields the oldest recorded request, here the only one, showing the station
        // id is appended to the nowplaying path.
        assertEquals("/api/v1/nowplaying/groovesalad", server.takeRequest().getPath());
    }

    @Test
    public void endpointPathIsKept() throws Exception {
        // One body per call below; an empty object suffices because only paths are checked, and
        // MockResponse defaults to status 200.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        SomaScrobblerApi api = client("/soma/");
        api.getStations();
        api.getStats();
        api.getNowPlaying("dronezone");
        // Endpoint /soma/ plus api/v1/stations gives /soma/api/v1/stations, so the endpoint's own
        // path prefix is kept.
        assertEquals("/soma/api/v1/stations", server.takeRequest().getPath());
        assertEquals("/soma/api/v1/stats", server.takeRequest().getPath());
        assertEquals("/soma/api/v1/nowplaying/dronezone", server.takeRequest().getPath());
    }

    @Test
    public void errorStatusGivesNull() throws Exception {
        // A 404 makes getNowPlaying return null rather than throw.
        assertNull(answering(404, "{}").getNowPlaying("unknown"));
    }

    @Test(expected = SettingsBuildException.class)
    public void buildWithoutEndpointThrows() {
        // No endpoint is set, so build must throw SettingsBuildException.
        new SomaScrobblerApi.Settings.Builder().build();
    }
}
