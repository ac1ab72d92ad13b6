/*
 * Stand-in for the LoggingInterceptor library (com.ihsanbal.logging), which no registry serves:
 * an OkHttp interceptor that adds the builder's headers to every request and logs each request
 * line at the builder's Android log priority. Only the members the app calls.
 */
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    private final Headers headers;
    private final int type;

    private LoggingInterceptor(Builder builder) {
        headers = builder.headers.build();
        type = builder.type;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (int i = 0; i < headers.size(); i++) {
            builder.addHeader(headers.name(i), headers.value(i));
        }
        Request request = builder.build();
        Log.println(type, "LoggingI", request.method() + " " + request.url());
        return chain.proceed(request);
    }

    public static class Builder {
        private final Headers.Builder headers = new Headers.Builder();
        private int type = Log.DEBUG;

        public Builder setLevel(Level level) {
            return this;
        }

        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
