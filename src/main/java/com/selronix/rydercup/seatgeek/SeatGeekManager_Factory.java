/*
 * Builds SeatGeekManager objects for Dagger: get() asks the stored provider for a Context and
 * passes it to newInstance, which calls the constructor directly.
 */
package com.selronix.rydercup.seatgeek;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SeatGeekManager_Factory implements Factory<SeatGeekManager> {
  private final Provider<Context> contextProvider;

  public SeatGeekManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SeatGeekManager get() {
    // A new manager is built on each call, and nothing is cached here, so any sharing has to come
    // from how this factory is scoped where it is used.
    return newInstance(contextProvider.get());
  }

  public static SeatGeekManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new SeatGeekManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SeatGeekManager_Factory create(Provider<Context> contextProvider) {
    return new SeatGeekManager_Factory(contextProvider);
  }

  public static SeatGeekManager newInstance(Context context) {
    return new SeatGeekManager(context);
  }
}
