package com.ixnevio.yongyin.api;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIService, one per base URL. The system property "yongyin.server"
 * (e.g. http://127.0.0.1:8080/), when set, takes the place of the scheme and host of every URL
 * that goes through serverUrl; unset, URLs stay as written.
 */
public class MyHttpHelper {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Map<String, APIService> services = new HashMap<>();

    public static synchronized APIService getInstance(String baseUrl) {
        String url = serverUrl(baseUrl);
        APIService service = services.get(url);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(APIService.class);
            services.put(url, service);
        }
        return service;
    }

    /**
     * "https://api.example/app/x" with the setting "http://127.0.0.1:8080/" gives
     * "http://127.0.0.1:8080/app/x"; the path and query are kept.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("yongyin.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int start = url.indexOf("://");
        int slash = url.indexOf('/', start < 0 ? 0 : start + 3);
        return server + (slash < 0 ? "" : url.substring(slash));
    }
}
