import java.util.Map;

import saschpe.android.somascrobblerapi.SomaScrobblerApi;
import saschpe.android.somascrobblerapi.Station;

/**
 * Runs every call of the client against the Soma Scrobbler server whose endpoint URL is the one argument.
 */
public class Example {

    /**
     * Needs the endpoint URL as the first argument; running with none fails here with an index
     * exception before any request is sent.
     */
    public static void main(String[] args) throws Exception {
        SomaScrobblerApi api = new SomaScrobblerApi(
                new SomaScrobblerApi.Settings.Builder().setEndpoint(args[0]).build());
        System.out.println(api.getVersion());
        System.out.println(api.getStats());
        Map<String, Station> stations = api.getStations();
        System.out.println(stations);
        // Sends one now-playing request per station id returned above.
        for (String id : stations.keySet()) {
            System.out.println(id + ": " + api.getNowPlaying(id));
        }
    }
}
