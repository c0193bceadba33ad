/*
 * Builds MainPlayerViewModel instances from five dependencies: a VideoLoader, a VideoRepository,
 * an AudioFocus, an AmplitudeManager and an AdsManager. The providers are stored at construction.
 * Each get call pulls one value from every provider and passes the values, in constructor order,
 * to newInstance, which runs the MainPlayerViewModel constructor. The two create overloads accept
 * either javax.inject or dagger providers, and the javax.inject ones are wrapped with
 * Providers.asDaggerProvider.
 */
package com.selronix.rydercup.activity.viewmodel;

import com.selronix.rydercup.ads.AdsManager;
import com.selronix.rydercup.analytics.amplitude.AmplitudeManager;
import com.selronix.rydercup.audio.AudioFocus;
import com.selronix.rydercup.repositories.VideoRepository;
import com.selronix.rydercup.video.VideoLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainPlayerViewModel_Factory implements Factory<MainPlayerViewModel> {
  private final Provider<VideoLoader> videoLoaderProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AudioFocus> audioFocusProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until get runs.
   */
  public MainPlayerViewModel_Factory(Provider<VideoLoader> videoLoaderProvider,
      Provider<VideoRepository> videoRepositoryProvider, Provider<AudioFocus> audioFocusProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider, Provider<AdsManager> adsManagerProvider) {
    this.videoLoaderProvider = videoLoaderProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.audioFocusProvider = audioFocusProvider;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  /**
   * Returns a new view model on every call because newInstance always uses new; only the
   * dependencies may be shared, depending on how each provider caches.
   */
  @Override
  public MainPlayerViewModel get() {
    return newInstance(videoLoaderProvider.get(), videoRepositoryProvider.get(), audioFocusProvider.get(), amplitudeManagerProvider.get(), adsManagerProvider.get());
  }

  public static MainPlayerViewModel_Factory create(
      javax.inject.Provider<VideoLoader> videoLoaderProvider,
      javax.inject.Provider<VideoRepository> videoRepositoryProvider,
      javax.inject.Provider<AudioFocus> audioFocusProvider,
      javax.inject.Provider<AmplitudeManager> amplitudeManagerProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider) {
    return new MainPlayerViewModel_Factory(Providers.asDaggerProvider(videoLoaderProvider), Providers.asDaggerProvider(videoRepositoryProvider), Providers.asDaggerProvider(audioFocusProvider), Providers.asDaggerProvider(amplitudeManagerProvider), Providers.asDaggerProvider(adsManagerProvider));
  }

  /**
   * Takes providers that are already of the dagger type, so they are stored without wrapping.
   */
  public static MainPlayerViewModel_Factory create(Provider<VideoLoader> videoLoaderProvider,
      Provider<VideoRepository> videoRepositoryProvider, Provider<AudioFocus> audioFocusProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider, Provider<AdsManager> adsManagerProvider) {
    return new MainPlayerViewModel_Factory(videoLoaderProvider, videoRepositoryProvider, audioFocusProvider, amplitudeManagerProvider, adsManagerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without providers.
   * The argument order must match the MainPlayerViewModel constructor, and nothing here checks for
   * null.
   */
  public static MainPlayerViewModel newInstance(VideoLoader videoLoader,
      VideoRepository videoRepository, AudioFocus audioFocus, AmplitudeManager amplitudeManager,
      AdsManager adsManager) {
    return new MainPlayerViewModel(videoLoader, videoRepository, audioFocus, amplitudeManager, adsManager);
  }
}
