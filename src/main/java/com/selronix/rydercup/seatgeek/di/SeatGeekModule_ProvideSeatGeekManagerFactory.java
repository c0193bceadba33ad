/*
 * Supplies SeatGeekManager through the provider method on SeatGeekModule's INSTANCE rather than
 * through a constructor. get() resolves a Context from the stored provider, calls that method, and
 * rejects a null result. The two create overloads take either Dagger's or javax.inject's Provider,
 * and wrap the latter.
 */
package com.selronix.rydercup.seatgeek.di;

import android.content.Context;

import com.selronix.rydercup.seatgeek.SeatGeekManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SeatGeekModule_ProvideSeatGeekManagerFactory implements Factory<SeatGeekManager> {
  private final Provider<Context> contextProvider;

  public SeatGeekModule_ProvideSeatGeekManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SeatGeekManager get() {
    return provideSeatGeekManager(contextProvider.get());
  }

  public static SeatGeekModule_ProvideSeatGeekManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SeatGeekModule_ProvideSeatGeekManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SeatGeekModule_ProvideSeatGeekManagerFactory create(
      Provider<Context> contextProvider) {
    return new SeatGeekModule_ProvideSeatGeekManagerFactory(contextProvider);
  }

  public static SeatGeekManager provideSeatGeekManager(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands back
    // a null manager.
    return Preconditions.checkNotNullFromProvides(SeatGeekModule.INSTANCE.provideSeatGeekManager(context));
  }
}
