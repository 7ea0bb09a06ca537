/*
 * Stand-in for the com.zhy okhttputils library (not served): the builders and callbacks the app
 * calls, handed on to okhttp3. Calls run on the client's dispatcher and every callback is
 * delivered on the main thread. initClient replaces the client, so tests and the start can point
 * the app at a server on this machine.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpUtils instance;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        this.client = client == null ? new OkHttpClient() : client;
    }

    /**
     * Replaces the instance on every call, whereas the library keeps the first instance and
     * ignores later clients.
     */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        instance = new OkHttpUtils(client);
        return instance;
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils(null);
        }
        return instance;
    }

    public static RequestBuilder get() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public static class RequestBuilder {
        private final boolean post;
        private String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> params = new LinkedHashMap<>();

        RequestBuilder(boolean post) {
            this.post = post;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addHeader(String key, String value) {
            headers.put(key, value == null ? "" : value);
            return this;
        }

        public RequestBuilder addParams(String key, String value) {
            params.put(key, value == null ? "" : value);
            return this;
        }

        public RequestBuilder build() {
            return this;
        }

        public void execute(final Callback callback) {
            final OkHttpUtils utils = getInstance();
            Request.Builder builder = new Request.Builder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                builder.url(url).post(form.build());
            } else {
                HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    httpUrl.addQueryParameter(param.getKey(), param.getValue());
                }
                builder.url(httpUrl.build());
            }
            final Request request = builder.build();
            // Every callback here gets id 0, whereas the library passes the id set on its builder,
            // which this stub has no method for.
            callback.onBefore(request, 0);
            Call call = utils.client.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    utils.deliver(() -> callback.onError(call, e, 0), callback);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("request failed, response's code is : " + response.code());
                        }
                        Object result = callback.parseNetworkResponse(response, 0);
                        utils.deliver(() -> callback.onResponse(result, 0), callback);
                    } catch (Exception e) {
                        utils.deliver(() -> callback.onError(call, e, 0), callback);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }

    void deliver(Runnable runnable, Callback callback) {
        mainHandler.post(() -> {
            runnable.run();
            callback.onAfter(0);
        });
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
