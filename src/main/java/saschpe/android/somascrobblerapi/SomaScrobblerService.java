/*
 * Declares four GET endpoints, relative to the configured base URL, that Retrofit turns into calls
 * with Gson-decoded bodies.
 */
package saschpe.android.somascrobblerapi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

interface SomaScrobblerService {

    @GET("api/v1/version")
    Call<Version> version();
    @GET("api/v1/stations")
    Call<Map<String, Station>> stations();
    @GET("api/v1/stats")
    Call<Stats> stats();
    /**
     * Retrofit substitutes the station identifier into the path, URL-encoding it.
     */
    @GET("api/v1/nowplaying/{station}")
    Call<NowPlaying> nowPlaying(@Path("station") String station);
}
