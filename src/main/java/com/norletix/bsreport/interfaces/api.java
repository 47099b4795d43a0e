/*
 * Builds a Retrofit instance on a new OkHttp client, using the connect and read timeouts from url
 * in seconds, with Gson converting response bodies.
 */
package com.norletix.bsreport.interfaces;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class api {
    public static Retrofit getRetrofit(String baseUrl) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(url.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(url.readTimeout, TimeUnit.SECONDS)
                .build();
        // baseUrl must end in a slash, or Retrofit rejects it.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(okHttpClient).build();
    }
}
