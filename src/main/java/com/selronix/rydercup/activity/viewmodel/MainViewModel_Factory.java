/*
 * Builds MainViewModel instances from an AppConfigurationManager, a NetworkConnectivityObserver
 * and a ForceUpdateManager. The providers are stored at construction and left unused until get.
 * get pulls one value from each provider in that order and passes them to newInstance, which calls
 * the MainViewModel constructor. The create overloads differ only in whether the incoming
 * providers must first be wrapped with Providers.asDaggerProvider.
 */
package com.selronix.rydercup.activity.viewmodel;

import com.selronix.rydercup.configuration.AppConfigurationManager;
import com.selronix.rydercup.configuration.ForceUpdateManager;
import com.selronix.rydercup.network.NetworkConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<AppConfigurationManager> appConfigManagerProvider;

  private final Provider<NetworkConnectivityObserver> networkObserverProvider;

  private final Provider<ForceUpdateManager> forceUpdateManagerProvider;

  public MainViewModel_Factory(Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider,
      Provider<ForceUpdateManager> forceUpdateManagerProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.forceUpdateManagerProvider = forceUpdateManagerProvider;
  }

  /**
   * Every call yields a fresh MainViewModel. If a provider throws, the providers after it are not
   * asked and no view model is built.
   */
  @Override
  public MainViewModel get() {
    return newInstance(appConfigManagerProvider.get(), networkObserverProvider.get(), forceUpdateManagerProvider.get());
  }

  public static MainViewModel_Factory create(
      javax.inject.Provider<AppConfigurationManager> appConfigManagerProvider,
      javax.inject.Provider<NetworkConnectivityObserver> networkObserverProvider,
      javax.inject.Provider<ForceUpdateManager> forceUpdateManagerProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(appConfigManagerProvider), Providers.asDaggerProvider(networkObserverProvider), Providers.asDaggerProvider(forceUpdateManagerProvider));
  }

  public static MainViewModel_Factory create(
      Provider<AppConfigurationManager> appConfigManagerProvider,
      Provider<NetworkConnectivityObserver> networkObserverProvider,
      Provider<ForceUpdateManager> forceUpdateManagerProvider) {
    return new MainViewModel_Factory(appConfigManagerProvider, networkObserverProvider, forceUpdateManagerProvider);
  }

  /**
   * Lets a caller that has the three dependencies in hand skip the providers; nothing is checked
   * for null before the constructor runs.
   */
  public static MainViewModel newInstance(AppConfigurationManager appConfigManager,
      NetworkConnectivityObserver networkObserver, ForceUpdateManager forceUpdateManager) {
    return new MainViewModel(appConfigManager, networkObserver, forceUpdateManager);
  }
}
