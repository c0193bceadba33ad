/*
 * Builds NewsPlayerViewModel instances for Dagger. Each call to get asks the stored provider for a
 * VideoLoader and passes it to newInstance, so every get returns a new view model.
 */
package com.selronix.rydercup.ui.components.cards.news;

import com.selronix.rydercup.video.VideoLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NewsPlayerViewModel_Factory implements Factory<NewsPlayerViewModel> {
  private final Provider<VideoLoader> videoLoaderProvider;

  public NewsPlayerViewModel_Factory(Provider<VideoLoader> videoLoaderProvider) {
    this.videoLoaderProvider = videoLoaderProvider;
  }

  @Override
  public NewsPlayerViewModel get() {
    // The loader is fetched here rather than in the constructor, so it is resolved again for each
    // view model that is built.
    return newInstance(videoLoaderProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so that both create overloads
   * reach the same constructor.
   */
  public static NewsPlayerViewModel_Factory create(
      javax.inject.Provider<VideoLoader> videoLoaderProvider) {
    return new NewsPlayerViewModel_Factory(Providers.asDaggerProvider(videoLoaderProvider));
  }

  public static NewsPlayerViewModel_Factory create(Provider<VideoLoader> videoLoaderProvider) {
    return new NewsPlayerViewModel_Factory(videoLoaderProvider);
  }

  public static NewsPlayerViewModel newInstance(VideoLoader videoLoader) {
    return new NewsPlayerViewModel(videoLoader);
  }
}
