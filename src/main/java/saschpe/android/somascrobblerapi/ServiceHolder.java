/*
 * Builds one Retrofit client with Gson conversion for the given endpoint and keeps the generated
 * service proxy.
 */
package saschpe.android.somascrobblerapi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service for the configured endpoint.
 */
class ServiceHolder {

    private final SomaScrobblerService service;

    ServiceHolder(String endpoint) {
        // Retrofit rejects a base URL whose path lacks a trailing slash; the relative api/v1 paths
        // resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(endpoint)
                .build();
        this.service = retrofit.create(SomaScrobblerService.class);
    }

    SomaScrobblerService service() {
        return this.service;
    }
}
