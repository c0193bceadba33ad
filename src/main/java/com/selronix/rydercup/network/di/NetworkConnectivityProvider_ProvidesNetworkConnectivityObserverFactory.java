/*
 * Produces a NetworkConnectivityObserver for Dagger by calling the module's
 * providesNetworkConnectivityObserver with a Context. The factory stores the module instance and a
 * Context provider. Each get() fetches a Context and delegates to the static method, which rejects
 * a null result from the module. The create overloads differ only in provider type: the
 * javax.inject one is wrapped before storing.
 */
package com.selronix.rydercup.network.di;

import android.content.Context;

import com.selronix.rydercup.network.NetworkConnectivityObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkConnectivityProvider_ProvidesNetworkConnectivityObserverFactory implements Factory<NetworkConnectivityObserver> {
  // Module object whose method builds the observer; the static helper takes it as an explicit
  // argument so it can be called without a factory.
  private final NetworkConnectivityProvider module;

  private final Provider<Context> contextProvider;

  public NetworkConnectivityProvider_ProvidesNetworkConnectivityObserverFactory(
      NetworkConnectivityProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityObserver get() {
    return providesNetworkConnectivityObserver(module, contextProvider.get());
  }

  public static NetworkConnectivityProvider_ProvidesNetworkConnectivityObserverFactory create(
      NetworkConnectivityProvider module, javax.inject.Provider<Context> contextProvider) {
    return new NetworkConnectivityProvider_ProvidesNetworkConnectivityObserverFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static NetworkConnectivityProvider_ProvidesNetworkConnectivityObserverFactory create(
      NetworkConnectivityProvider module, Provider<Context> contextProvider) {
    return new NetworkConnectivityProvider_ProvidesNetworkConnectivityObserverFactory(module, contextProvider);
  }

  public static NetworkConnectivityObserver providesNetworkConnectivityObserver(
      NetworkConnectivityProvider instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkConnectivityObserver(context));
  }
}
