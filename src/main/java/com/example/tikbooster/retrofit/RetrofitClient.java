package com.example.tikbooster.retrofit;

import android.content.Context;
import android.util.Log;

import com.example.tikbooster.utils.PreferenceHelper;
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
 * Builds a new Gson, OkHttp client and Retrofit on every call; nothing is cached between calls.
 */
public class RetrofitClient {
    public static int maxLimit = 10; // maximum number of retries
    public static int waitThreshold = 3000; // wait 3000 milliseconds between retries
    public static int tryCount = 0;

    public static Retrofit getClient(final Context context) {

        final PreferenceHelper preferenceHelper = new PreferenceHelper(context);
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

                // tryCount is static and shared by every interceptor this class builds, and it is
                // reset at the start of each intercept.
                tryCount = 0;

                // Retries run only while no response is held, at most maxLimit times with
                // waitThreshold ms between them; 10 tries at 3000 ms can block this thread for
                // about 30 seconds.
                while (response == null && tryCount < maxLimit) {
                    tryCount++;
                    // allow the process to wait before sending another request
                    try {

                        Thread.sleep(waitThreshold);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    // sendRequest turns an exception or a non-2xx status into null, so a failed
                    // attempt counts as one more retry.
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

                // Reached only when reading or copying the body throws; the response is then
                // passed on unchanged.
                return response;
            }
        });
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);

        // The base URL is read from saved preferences on each call, so a changed value takes
        // effect at the next getClient.
        String baseUrl = preferenceHelper.getString("BASE_URL");

        return new Retrofit.Builder()
                .baseUrl(baseUrl + "/device/api/v1/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();
    }

    /**
     * Returns null, never throws, for an exception or a response outside the 2xx range.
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
