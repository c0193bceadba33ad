/*
 * Declares six Retrofit GET calls, each returning an RxJava Observable parsed into its own model
 * type. Each call sends no query parameters and requests the full URL passed by the caller, so the
 * endpoints are chosen entirely outside this interface.
 */
package com.valdano.pga.rydercup.service;

import com.valdano.pga.rydercup.model.dailyactivities.DailyActivities;
import com.valdano.pga.rydercup.model.oncourse.OnCourses;
import com.valdano.pga.rydercup.model.players.Players;
import com.valdano.pga.rydercup.model.shopinformation.ShopInformation;
import com.valdano.pga.rydercup.model.travel.Travel;
import com.valdano.pga.rydercup.model.zonepicker.Zones;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Service to use when a mocked json page is serving the response
 */
public interface MockedJsonService {

  /**
   * Because the call is an Observable, the request is made only when something subscribes.
   */
  @GET Observable<OnCourses> onCourses(@Url String url);

  @GET Observable<Zones> zones(@Url String url);

  @GET Observable<ShopInformation> shops(@Url String url);

  @GET Observable<DailyActivities> dailyActivities(@Url String url);

  @GET Observable<Travel> travel(@Url String url);

  @GET Observable<Players> players(@Url String url);
}
