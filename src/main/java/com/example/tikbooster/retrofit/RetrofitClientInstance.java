package com.example.tikbooster.retrofit;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Same interceptor as RetrofitClient, but the base URL is fixed in code, so no Context or saved
 * setting is needed.
 */
public class RetrofitClientInstance {

        private static Retrofit retrofit;
    public static int maxLimit = 10; // maximum number of retries
    public static int waitThreshold = 3000; // wait 3000 milliseconds between retries
    public static int tryCount = 0;

    public static Retrofit getClient() {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.addInterceptor(new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder().build();
                Request newRequest = request.newBuilder()
                        .url(url)
                        .build();
                Response response = sendRequest(chain, newRequest);

                // tryCount is static and shared by every interceptor built here; each intercept
                // resets it before retrying.
                tryCount = 0;
                // At most maxLimit retries, waitThreshold ms apart; with 10 and 3000 that is up to
                // 30 seconds of blocking on this thread.
                while (response == null && tryCount < maxLimit) {
                    tryCount++;
                    // allow the process to wait before sending another request
                    try {
                        Thread.sleep(waitThreshold);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    // A non-2xx status or an exception comes back as null, so the loop tries
                    // again.
                    // The last try is sent as is, so its status or exception is what the caller gets.
                    response = tryCount < maxLimit ? sendRequest(chain, newRequest) : chain.proceed(newRequest);
                }

                try {
                    // the body can only be read once, so it is replaced with a copy after logging
                    String strResponse = response.body().string();
                    Log.d("TAG", "response" + strResponse);
                    Response.Builder newResponse = response.newBuilder();
                    newResponse.body(ResponseBody.create(response.body().contentType(), strResponse));
                    return newResponse.build();

                } catch (Exception e) {
                    e.printStackTrace();

                }


                // Reached only when reading or copying the body throws; the response goes on
                // unchanged.
                return response;
            }
        });
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.connectTimeout(20000, TimeUnit.MILLISECONDS);

        // The base URL ends in a slash, so relative paths are appended after "share/".
        return new Retrofit.Builder()
                .baseUrl("https://www.tiktok.com/node/share/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();
    }

    /**
     * Returns null instead of throwing for an exception or a non-2xx status.
     */
    public static Response sendRequest(Interceptor.Chain chain, Request request) {
        Response response = null;

        try {
            response = chain.proceed(request);
            if (!response.isSuccessful()) {
                // closed so that the next try may be sent on the same chain
                response.close();
                return null;
            }

        } catch (Exception e) {
            return null;
        }

        return response;
    }

    }
