/*
 * Builds on first use, then reuses, one Retrofit instance and one OkHttp client. It logs headers
 * with Authorization redacted, allows one request in flight, applies fixed timeouts and disables
 * the HTTP cache. The base URL comes from a system property when set. Every repository gets its
 * service through createService, so all of them share this client and its queue.
 */
package it.altebex.pocketboy.data.repository.base;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitSingleton {

    private static Retrofit sRetrofit;
    private static OkHttpClient sOkHttpClient;

    private RetrofitSingleton() {}

    public static Retrofit getInstance()
    {
        // Lazy creation: the first caller builds everything, and later callers get the stored
        // instance.
        if (sRetrofit == null)
        {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            // Bodies stay out of the log, and the credentials in the Authorization header are hidden.
            loggingInterceptor.redactHeader("Authorization");

            // only one request at a time
            Dispatcher dispatcher = new Dispatcher();
            // Other enqueued calls wait in the dispatcher's queue. A slow call, up to 60 s to
            // connect plus 60 s to read, delays every request behind it.
            dispatcher.setMaxRequests(1);

            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .cache(null)
                    .addInterceptor(loggingInterceptor)
                    .dispatcher(dispatcher)
                    .build();

            sRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("pocketboy.baseUrl", "https://backend-service.example/backend/app/api/v3/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(sOkHttpClient)
                    .build();
        }
        return sRetrofit;
    }

    /**
     * Each call creates a new service proxy, but all proxies share the single client above.
     */
    public static <T> T createService(Class<T> c) {
        return getInstance().create(c);
    }

}
