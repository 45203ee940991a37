// Stand-in for MVPArms (com.jess.arms): the options a ConfigModule sets (through Builder) and the
// shared parts built from them: Gson, OkHttpClient (with the GlobalHttpHandler), Retrofit,
// RxErrorHandler and ImageLoader.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GlobalConfigModule {
    /** Largest response body passed as text to GlobalHttpHandler.onHttpResultResponse. */
    private static final long PEEK_LIMIT = 1024 * 1024;
    private final Builder b;

    private GlobalConfigModule(Builder b) {
        if (b.baseUrl == null) throw new IllegalStateException("baseurl not set by the ConfigModule");
        this.b = b;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Gson gson(Context context) {
        GsonBuilder gb = new GsonBuilder();
        if (b.gsonConfiguration != null) b.gsonConfiguration.configGson(context, gb);
        return gb.create();
    }

    public OkHttpClient okHttpClient(Context context) {
        OkHttpClient.Builder ob = new OkHttpClient.Builder();
        GlobalHttpHandler handler = b.globalHttpHandler;
        if (handler != null) {
            ob.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request != null ? request : chain.request());
                String body = response.body() != null ? response.peekBody(PEEK_LIMIT).string() : null;
                return handler.onHttpResultResponse(body, chain, response);
            });
        }
        if (b.okhttpConfiguration != null) b.okhttpConfiguration.configOkhttp(context, ob);
        return ob.build();
    }

    public Retrofit retrofit(Context context, OkHttpClient client, Gson gson) {
        Retrofit.Builder rb = new Retrofit.Builder()
                .baseUrl(b.baseUrl.endsWith("/") ? b.baseUrl : b.baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        if (b.retrofitConfiguration != null) b.retrofitConfiguration.configRetrofit(context, rb);
        return rb.build();
    }

    public RxErrorHandler rxErrorHandler(Context context) {
        return new RxErrorHandler(context, b.responseErrorListener);
    }

    public ImageLoader imageLoader() {
        return new ImageLoader(b.imageLoaderStrategy);
    }

    /** Runs the rxCache callback; the app uses no RxCache, so its flag and result go unused. */
    public void rxCache(Context context) {
        if (b.rxCacheConfiguration != null) b.rxCacheConfiguration.configRxCache(context, new RxCacheOptions());
    }

    public static final class Builder {
        private String baseUrl;
        private GlideImageLoaderStrategy imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        /** Only Level.NONE exists: no HTTP logging, so the level is not kept. */
        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            // MVPArms keeps this level for its RequestInterceptor to log requests and responses
            // by; this stub drops the argument.
            return this;
        }

        public Builder baseurl(String url) {
            baseUrl = url;
            return this;
        }

        public Builder imageLoaderStrategy(GlideImageLoaderStrategy strategy) {
            imageLoaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration c) {
            gsonConfiguration = c;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration c) {
            retrofitConfiguration = c;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration c) {
            okhttpConfiguration = c;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration c) {
            rxCacheConfiguration = c;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheOptions options);
    }

    /** The rxCache callback's parameter: holds the flag the app sets with b(true); nothing reads it. */
    public static final class RxCacheOptions {
        private boolean flag;

        public RxCacheOptions b(boolean value) {
            flag = value;
            return this;
        }
    }
}
