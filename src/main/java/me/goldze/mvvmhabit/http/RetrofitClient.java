package me.goldze.mvvmhabit.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.Urls;
import me.goldze.mvvmhabit.http.interceptor.logging.OkLogger;
import me.goldze.mvvmhabit.utils.CacheUtil;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the app. Relative paths of the ApiService interfaces resolve against
 * the backend's "/lq/" root. Every request carries the logged-in user's token in the "token"
 * header.
 *
 * <p>The backend defaults to Urls.BASE_URL. When the system property {@value #BACKEND_PROPERTY}
 * is set (e.g. "http://127.0.0.1:8080"), the base URL becomes that value + "/lq/" and every
 * request, also one to an absolute URL of another host, is sent to that scheme, host and port
 * with its path and query unchanged.
 */
public class RetrofitClient {
    /**
     * System property naming the backend to talk to instead of Urls.URL.
     */
    public static final String BACKEND_PROPERTY = "app.backend";

    //超时时间(秒)
    private static final int DEFAULT_TIMEOUT = 20;

    private final Retrofit retrofit;

    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                OkLogger.d(message);
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = newClientBuilder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(logging)
                .build();

        retrofit = new Retrofit.Builder()
                .callbackExecutor(mainThread())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl())
                .build();
    }

    /**
     * create you ApiService
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Runs Retrofit's callbacks on the main thread, as Android's Retrofit does; for every builder
     * of the app.
     */
    public static java.util.concurrent.Executor mainThread() {
        return new android.os.Handler(android.os.Looper.getMainLooper())::post;
    }

    /**
     * The backend root, "/lq/" under app.backend when that is set, else Urls.BASE_URL.
     */
    public static String baseUrl() {
        String backend = backend();
        if (backend == null) {
            return Urls.BASE_URL;
        }
        return backend + "/lq/";
    }

    /**
     * A client builder with the timeouts and, when app.backend is set, the interceptor that sends
     * every request there. Shared with DownLoadManager.
     */
    static OkHttpClient.Builder newClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        String backend = backend();
        if (backend != null) {
            HttpUrl target = HttpUrl.parse(backend + "/");
            if (target == null) {
                throw new IllegalArgumentException(BACKEND_PROPERTY + " is not a URL: " + backend);
            }
            builder.addInterceptor(new BackendInterceptor(target));
        }
        return builder;
    }

    /**
     * app.backend without trailing slashes, or null when unset or blank.
     */
    private static String backend() {
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.trim().isEmpty()) {
            return null;
        }
        backend = backend.trim();
        while (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        return backend;
    }

    /**
     * Adds the stored token to every request.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            String token = CacheUtil.getToken();
            Request request = chain.request();
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Rewrites the scheme, host and port of every request to the configured backend, keeping
     * the path and query.
     */
    private static class BackendInterceptor implements Interceptor {
        private final HttpUrl target;

        BackendInterceptor(HttpUrl target) {
            this.target = target;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
