package saschpe.android.somascrobblerapi;

import java.io.IOException;
import java.util.Map;

import retrofit2.Response;

/**
 * Client for the Soma Scrobbler web API.
 */
public final class SomaScrobblerApi {

    public static final class Settings {
        private String endpoint;

        private Settings() {
        }

        public final String getEndpoint() {
            return this.endpoint;
        }

        public static final class Builder {
            /**
             * build() returns this same instance, so later setEndpoint calls also change Settings
             * already built.
             */
            private Settings settings = new Settings();

            public final Builder setEndpoint(String endpoint) {
                this.settings.endpoint = endpoint;
                return this;
            }

            public final Settings build() {
                // Only null is rejected; an empty or malformed URL passes here and fails when
                // SomaScrobblerApi is constructed.
                if (this.settings.endpoint == null) {
                    throw new SettingsBuildException("API endpoint URL missing!");
                }
                return this.settings;
            }
        }
    }

    private final ServiceHolder holder;

    public SomaScrobblerApi(final Settings settings) {
        // The service is created once here, so a bad endpoint throws from this constructor rather
        // than from a request.
        this.holder = new ServiceHolder(settings.getEndpoint());
    }

    /**
     * Gets the API version information
     *
     * @return the API version, or null if the request failed
     * @throws IOException if the request could not be executed
     */
    public final Version getVersion() throws IOException {
        // execute() blocks the calling thread; on Android it must not be called on the main
        // thread.
        Response<Version> response = this.holder.service().version().execute();
        // Non-2xx responses and empty bodies both yield null; only transport or conversion
        // failures throw IOException.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                return response.body();
            }
        }
        return null;
    }

    /**
     * Gets the API statistics
     *
     * @return uptime, connections and last track updates, or null if the request failed
     * @throws IOException if the request could not be executed
     */
    public final Stats getStats() throws IOException {
        Response<Stats> response = this.holder.service().stats().execute();
        if (response.isSuccessful()) {
            if (response.body() != null) {
                return response.body();
            }
        }
        return null;
    }

    /**
     * Gets the stations the API is serving
     *
     * @return the known stations by identifier, or null if the request failed
     * @throws IOException if the request could not be executed
     */
    public final Map<String, Station> getStations() throws IOException {
        Response<Map<String, Station>> response = this.holder.service().stations().execute();
        if (response.isSuccessful()) {
            if (response.body() != null) {
                return response.body();
            }
        }
        return null;
    }

    /**
     * Gets a station's currently playing track
     *
     * @param station The identifier of a station
     * @return the currently playing track, or null if the request failed
     * @throws IOException if the request could not be executed
     */
    public final NowPlaying getNowPlaying(final String station) throws IOException {
        // Retrofit URL-encodes the station identifier as a single path segment.
        Response<NowPlaying> response = this.holder.service().nowPlaying(station).execute();
        if (response.isSuccessful()) {
            if (response.body() != null) {
                return response.body();
            }
        }
        return null;
    }
}
