/*
 * Supplies VideoLoader objects to a Dagger graph. Each get() call takes an AppConfigurationManager
 * from the stored provider and passes it to the module's providesVideoLoader method. The two
 * create overloads accept either a javax.inject or a Dagger provider.
 */
package com.selronix.rydercup.video.di;

import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.video.VideoLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VideoLoaderProvider_ProvidesVideoLoaderFactory implements Factory<VideoLoader> {
  private final VideoLoaderProvider module;

  private final Provider<AppConfigurationManager> appConfigurationManagerProvider;

  public VideoLoaderProvider_ProvidesVideoLoaderFactory(VideoLoaderProvider module,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    this.module = module;
    this.appConfigurationManagerProvider = appConfigurationManagerProvider;
  }

  @Override
  public VideoLoader get() {
    // The configuration manager is fetched anew on every call and nothing is cached here, so each
    // get() runs the module method again.
    return providesVideoLoader(module, appConfigurationManagerProvider.get());
  }

  public static VideoLoaderProvider_ProvidesVideoLoaderFactory create(VideoLoaderProvider module,
      javax.inject.Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    // Wraps the javax.inject provider so that both overloads store the same Dagger Provider type.
    return new VideoLoaderProvider_ProvidesVideoLoaderFactory(module, Providers.asDaggerProvider(appConfigurationManagerProvider));
  }

  public static VideoLoaderProvider_ProvidesVideoLoaderFactory create(VideoLoaderProvider module,
      Provider<AppConfigurationManager> appConfigurationManagerProvider) {
    return new VideoLoaderProvider_ProvidesVideoLoaderFactory(module, appConfigurationManagerProvider);
  }

  public static VideoLoader providesVideoLoader(VideoLoaderProvider instance,
      AppConfigurationManager appConfigurationManager) {
    // Throws NullPointerException if the module returns null, rather than passing null on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoLoader(appConfigurationManager));
  }
}
