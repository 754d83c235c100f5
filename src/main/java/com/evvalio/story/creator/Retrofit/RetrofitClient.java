/*
 * Builds the Retrofit implementation of RetrofitService that the shown network calls use.
 */
package com.evvalio.story.creator.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Creates a new Retrofit instance on every call and parses JSON response bodies with Gson.
     */
    public static RetrofitService getService(){
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("base_url", Const.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitService.class);
    }
}
