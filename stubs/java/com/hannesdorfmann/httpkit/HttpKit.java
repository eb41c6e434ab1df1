// Stand-in for httpkit (com.hannesdorfmann.httpkit), which no package registry serves: the members the library's
// presenters call. It GETs the request's URL on a background thread, reads the JSON body with Gson into the
// request's result type and hands the value (or the failure) to the receiver on the main thread.
package com.hannesdorfmann.httpkit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HttpKit {

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    @Inject
    public HttpKit() {
    }

    public <T> void execute(final HttpRequest request, final HttpResponseReceiver<T> receiver) {
        executor.execute(() -> {
            try {
                final T value = get(request);
                mainHandler.post(() -> receiver.onSuccess(new HttpResponse<>(value)));
            } catch (final Exception e) {
                mainHandler.post(() -> receiver.onFailure(request, e));
            }
        });
    }

    private <T> T get(HttpRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.getUrl());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, request.getResultType());
            }
        } finally {
            connection.disconnect();
        }
    }
}
