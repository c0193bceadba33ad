/*
 * Supplies the manager through the module's shared INSTANCE object rather than a constructor.
 * get() fetches a Context from the stored provider and hands it to the static provider method,
 * which forwards it to the module and rejects a null result. The create overloads differ only in
 * whether the provider must first be wrapped into Dagger's type.
 */
package com.selronix.rydercup.onetrust.di;

import android.content.Context;

import com.selronix.rydercup.onetrust.OneTrustManager;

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
public final class OneTrustModule_ProvideOneTrustManagerFactory implements Factory<OneTrustManager> {
  private final Provider<Context> contextProvider;

  public OneTrustModule_ProvideOneTrustManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrustManager get() {
    return provideOneTrustManager(contextProvider.get());
  }

  public static OneTrustModule_ProvideOneTrustManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new OneTrustModule_ProvideOneTrustManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static OneTrustModule_ProvideOneTrustManagerFactory create(
      Provider<Context> contextProvider) {
    return new OneTrustModule_ProvideOneTrustManagerFactory(contextProvider);
  }

  public static OneTrustManager provideOneTrustManager(Context context) {
    // The module is reached through its static INSTANCE, so the factory stores no module object. A
    // null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(OneTrustModule.INSTANCE.provideOneTrustManager(context));
  }
}
