/*
 * Creates an AppConfigurationManager by calling its constructor directly with a Context taken from
 * the provider, making one new object per get() call.
 */
package com.selronix.rydercup.configuration;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppConfigurationManager_Factory implements Factory<AppConfigurationManager> {
  private final Provider<Context> contextProvider;

  public AppConfigurationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigurationManager get() {
    return newInstance(contextProvider.get());
  }

  public static AppConfigurationManager_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AppConfigurationManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppConfigurationManager_Factory create(Provider<Context> contextProvider) {
    return new AppConfigurationManager_Factory(contextProvider);
  }

  public static AppConfigurationManager newInstance(Context context) {
    // No null check is needed because a constructor call cannot yield null, unlike the
    // module-based factories that wrap their result in checkNotNullFromProvides.
    return new AppConfigurationManager(context);
  }
}
