/*
 * Retrofit GET calls where the caller passes the whole address through @Url, which replaces the
 * empty @GET path.
 */
package com.example.tikbooster.retrofit;

import com.example.tikbooster.model.LoginResponce;
import com.example.tikbooster.model.Top10User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface RetrofitInterface {

    @GET("")
    Call<LoginResponce> getUserProfile(@Url String url);

    @GET("")
    Call<Top10User> getTop10User(@Url String url);

}
