/*
 * Retrofit interface of JSON POST calls. Each call sends a prebuilt okhttp RequestBody as is, and
 * the relative paths in the constants resolve against the base URL of the Retrofit instance that
 * creates the interface. All but trendinglist decode the reply as Registation.
 */
package com.example.tikbooster.retrofit;

import com.example.tikbooster.model.Registation;
import com.example.tikbooster.model.TrendingList;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface APIService {

    /**
     * Annotation values must be compile-time constants; interface fields are implicitly public
     * static final, so these qualify.
     */
    String registor = "registor";
    String submittask = "submit-task";
    String follow = "follow";
    String video ="video";
    String likecomment ="video/like-comment" ;

    @POST(registor)
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Call<Registation> registor(@Body RequestBody body);

    /**
     * addLikeVideo and addCommentVideo post to the same "video" path, so only the body tells the
     * server which one is meant.
     */
    @POST(video)
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Call<Registation> addLikeVideo(@Body RequestBody body);

    @POST(video)
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Call<Registation> addCommentVideo(@Body RequestBody body);

    /**
     * likeVideo and commentVideo likewise share "video/like-comment".
     */
    @POST(likecomment)
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Call<Registation> likeVideo(@Body RequestBody body);

    @POST(likecomment)
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Call<Registation> commentVideo(@Body RequestBody body);

    @POST(submittask)
    @Headers({"Content-Type: application/json"})
    Call<Registation> submittask(@Body RequestBody body);

    @POST
    @Headers({"Content-Type: application/json"})
    Call<TrendingList> trendinglist(@Url String url ,@Body RequestBody body);

    @POST(follow)
    @retrofit2.http.Headers({"Content-Type: application/json"})
    Call<Registation> follow(@Body RequestBody body);

}
