/*
 * Wraps OkHttp's HttpLoggingInterceptor behind this package's own Logger and Level types, so
 * callers choose a level and a log sink without touching the library classes. intercept hands each
 * call straight to the wrapped interceptor.
 */
package com.welrarex.clotheshelper.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求日志拦截器，交给okhttp的HttpLoggingInterceptor输出
 */
public class LoggingInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    public interface Logger {
        void log(String message);
    }

    private final HttpLoggingInterceptor interceptor;

    public LoggingInterceptor(final Logger logger) {
        interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                logger.log(message);
            }
        });
    }

    public LoggingInterceptor setLevel(Level level) {
        // Maps by enum name, so each Level constant must keep a name that exists in
        // HttpLoggingInterceptor.Level, or valueOf throws IllegalArgumentException.
        interceptor.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
