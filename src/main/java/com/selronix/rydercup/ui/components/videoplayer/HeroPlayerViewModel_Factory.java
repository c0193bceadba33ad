/*
 * Creates HeroPlayerViewModel from a single VideoLoader provider. get() pulls a VideoLoader and
 * hands it to newInstance, which calls the constructor. Both create overloads return an equivalent
 * factory; the javax.inject one wraps its provider with Providers.asDaggerProvider first.
 */
package com.selronix.rydercup.ui.components.videoplayer;

import com.selronix.rydercup.video.VideoLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HeroPlayerViewModel_Factory implements Factory<HeroPlayerViewModel> {
  private final Provider<VideoLoader> videoLoaderProvider;

  public HeroPlayerViewModel_Factory(Provider<VideoLoader> videoLoaderProvider) {
    this.videoLoaderProvider = videoLoaderProvider;
  }

  @Override
  public HeroPlayerViewModel get() {
    // The provider is queried on every call. Whether each view model gets its own VideoLoader
    // therefore depends on that binding's scope.
    return newInstance(videoLoaderProvider.get());
  }

  public static HeroPlayerViewModel_Factory create(
      javax.inject.Provider<VideoLoader> videoLoaderProvider) {
    return new HeroPlayerViewModel_Factory(Providers.asDaggerProvider(videoLoaderProvider));
  }

  public static HeroPlayerViewModel_Factory create(Provider<VideoLoader> videoLoaderProvider) {
    return new HeroPlayerViewModel_Factory(videoLoaderProvider);
  }

  public static HeroPlayerViewModel newInstance(VideoLoader videoLoader) {
    return new HeroPlayerViewModel(videoLoader);
  }
}
