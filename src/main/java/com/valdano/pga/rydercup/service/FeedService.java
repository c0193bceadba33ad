package com.valdano.pga.rydercup.service;

import com.valdano.pga.rydercup.model.ads.DFPConfig;
import com.valdano.pga.rydercup.model.breakingnews.BreakingNews;
import com.valdano.pga.rydercup.model.breakingnews.TeamNews;
import com.valdano.pga.rydercup.model.config.AppConfig;
import com.valdano.pga.rydercup.model.config.CountryCodesWrapper;
import com.valdano.pga.rydercup.model.content.ContentContainer;
import com.valdano.pga.rydercup.model.course.Course;
import com.valdano.pga.rydercup.model.environment.EnvironmentCollection;
import com.valdano.pga.rydercup.model.filter.Filter;
import com.valdano.pga.rydercup.model.gallery.GalleryWrapper;
import com.valdano.pga.rydercup.model.hole.HoleData;
import com.valdano.pga.rydercup.model.home.HomeModuleContainer;
import com.valdano.pga.rydercup.model.live.LiveVideo;
import com.valdano.pga.rydercup.model.matches.Session;
import com.valdano.pga.rydercup.model.moremenu.MoreMenuHolder;
import com.valdano.pga.rydercup.model.playoff.PlayOff;
import com.valdano.pga.rydercup.model.points.PointWrapper;
import com.valdano.pga.rydercup.model.singlematches.SingleSession;
import com.valdano.pga.rydercup.model.teams.TeamsItem;
import com.valdano.pga.rydercup.model.top5.Leaderboard;
import com.valdano.pga.rydercup.session.Current;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface FeedService {

  /**
   * Shared key names keep the API key and language parameters identical across the media queries
   * that use them.
   */
  String QUERY_KEY_API = "apikey";
  String QUERY_KEY_LANG = "lang";

  @GET Observable<Leaderboard> scoring(@Url String url);

  @GET Observable<Leaderboard> leaderboardTop5(@Url String url);

  /**
   * Call-based twin of course below, which returns the same Course as an Observable.
   */
  @Deprecated @GET Call<Course> courseTheOldWay(@Url String url);

  @GET Observable<Course> course(@Url String url);

  @GET Observable<Current> scoringModule(@Url String url);

  /**
   * This and several methods below return Call, so nothing is sent until the caller runs execute
   * or enqueue.
   */
  @GET Call<Session> matches(@Url String url);

  @GET Call<SingleSession> singlesMatches(@Url String url);

  @GET Call<PointWrapper> individualPoints(@Url String url);

  /**
   * Get the LiveVideo as a Call; superseded by the Observable version.
   */
  @Deprecated @GET Call<LiveVideo> liveVideoTheOldWay(@Url String url);

  @GET Observable<LiveVideo> liveVideo(@Url String url);

  @GET Call<Current> currentSession(@Url String url);

  @GET Call<TeamsItem> teams(@Url String url);

  @GET Call<MoreMenuHolder> moreMenu(@Url String url);

  /**
   * The literal "lang" matches QUERY_KEY_LANG, so the server receives the same parameter name
   * either way.
   */
  @GET Call<ContentContainer> contentForTopicTag(@Url String url, @Query("primary_tag") String tag,
      @Query("lang") String lang);

  /**
   * Same request as mediaWithIds below, but returned as a Call instead of a Single. The nid value
   * goes out as one string, so any joining of several ids is left to the caller.
   */
  @GET Call<ContentContainer> mediaWithIdsTheOldWay(@Url String url,
      @Query(QUERY_KEY_API) String apiKey, @Query("nid") String nids,
      @Query(QUERY_KEY_LANG) String lang);

  @GET Single<ContentContainer> mediaWithIds(@Url String url,
      @Query(QUERY_KEY_API) String apiKey, @Query("nid") String nids,
      @Query(QUERY_KEY_LANG) String lang);

  @GET Call<ContentContainer> mediaWithSlug(@Url String url, @Query(QUERY_KEY_API) String apiKey,
      @Query("slug") String slug, @Query(QUERY_KEY_LANG) String lang);

  @GET Observable<Filter> filter(@Url String url);

  @GET Observable<ContentContainer> content(@Url String url, @Query("lang") String lang);

  @GET Call<HoleData> holeData(@Url String url);

  @GET Observable<PlayOff> playoff(@Url String url);

  /**
   * maxResults is a boxed Integer, so a null value omits the size parameter entirely.
   */
  @GET Call<ContentContainer> media(@Url String url, @Query(QUERY_KEY_API) String apiKey,
      @Query("size") Integer maxResults, @Query("type") String type, @Query("team") String team,
      @Query("region") String region, @Query("lang") String lang);

  /**
   * The imageWidth argument is sent under the query key "format".
   */
  @GET Call<GalleryWrapper> gallery(@Url String url, @Query("gallery_id") String galleryId,
      @Query("format") String imageWidth);

  @GET Call<AppConfig> appConfig(@Url String url);

  @GET Call<HomeModuleContainer> homeScreen(@Url String url);

  @GET Observable<TeamNews> teamNews(@Url String url);

  @GET Observable<BreakingNews> breakingNews(@Url String url);

  @GET Call<DFPConfig> dfpConfig(@Url String url);

  /**
   * Same endpoint type as liveVideo, but as a Single that emits one LiveVideo or one error.
   */
  @GET Single<LiveVideo> liveVideoSingle(@Url String url);

  @GET Call<CountryCodesWrapper> countryCodes(@Url String url);

  /**
   * Retrieves the available environments.
   *
   * @param url Final endpoint.
   * @return Call with result.
   */
  @GET Call<EnvironmentCollection> environments(@Url String url);
}
