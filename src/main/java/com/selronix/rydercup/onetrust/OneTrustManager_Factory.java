/*
 * Builds the manager by calling its constructor with a Context. Each get() fetches a Context from
 * the stored provider and passes it through newInstance. No null check is applied here, unlike the
 * module-based factory in the di package, because a constructor cannot return null.
 */
package com.selronix.rydercup.onetrust;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OneTrustManager_Factory implements Factory<OneTrustManager> {
  private final Provider<Context> contextProvider;

  public OneTrustManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrustManager get() {
    return newInstance(contextProvider.get());
  }

  public static OneTrustManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new OneTrustManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static OneTrustManager_Factory create(Provider<Context> contextProvider) {
    return new OneTrustManager_Factory(contextProvider);
  }

  public static OneTrustManager newInstance(Context context) {
    return new OneTrustManager(context);
  }
}
