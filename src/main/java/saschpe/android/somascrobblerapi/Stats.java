/*
 * Holds server statistics from the stats endpoint; Gson fills the fields by matching their names
 * to JSON keys.
 */
package saschpe.android.somascrobblerapi;

import java.util.Map;

public final class Stats {

    public final long uptime_ms;
    public final long connections;
    /**
     * Keyed by the JSON object's keys; the constructor stores the given map as is, without
     * copying.
     */
    public final Map<String, Long> lastTrackUpdates;

    public Stats(long uptime_ms, long connections, Map<String, Long> lastTrackUpdates) {
        this.uptime_ms = uptime_ms;
        this.connections = connections;
        this.lastTrackUpdates = lastTrackUpdates;
    }

    @Override
    public String toString() {
        return "Stats{" +
                "uptime_ms=" + uptime_ms +
                ", connections=" + connections +
                ", lastTrackUpdates=" + lastTrackUpdates +
                '}';
    }
}
