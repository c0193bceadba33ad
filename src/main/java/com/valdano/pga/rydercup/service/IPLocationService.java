/*
 * Retrofit GET that fetches an IPLocation from whatever full URL the caller passes.
 */
package com.valdano.pga.rydercup.service;

import com.valdano.pga.rydercup.model.IPLocation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IPLocationService {
  @GET Call<IPLocation> location(@Url String url);
}
