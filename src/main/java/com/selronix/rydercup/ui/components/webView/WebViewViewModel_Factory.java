/*
 * Creates WebViewViewModel from one OneTrustManager provider. get() resolves the provider and
 * calls newInstance, which runs the constructor directly. One create overload takes a Dagger
 * provider as it is. The other first adapts a javax.inject provider with
 * Providers.asDaggerProvider, so both produce the same kind of factory.
 */
package com.selronix.rydercup.ui.components.webView;

import com.selronix.rydercup.onetrust.OneTrustManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<OneTrustManager> oneTrustManagerProvider;

  public WebViewViewModel_Factory(Provider<OneTrustManager> oneTrustManagerProvider) {
    this.oneTrustManagerProvider = oneTrustManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // A fresh get() on the provider runs for every view model. Sharing of the OneTrustManager
    // instance is decided by that binding's scope, not by this factory.
    return newInstance(oneTrustManagerProvider.get());
  }

  public static WebViewViewModel_Factory create(
      javax.inject.Provider<OneTrustManager> oneTrustManagerProvider) {
    return new WebViewViewModel_Factory(Providers.asDaggerProvider(oneTrustManagerProvider));
  }

  public static WebViewViewModel_Factory create(
      Provider<OneTrustManager> oneTrustManagerProvider) {
    return new WebViewViewModel_Factory(oneTrustManagerProvider);
  }

  public static WebViewViewModel newInstance(OneTrustManager oneTrustManager) {
    return new WebViewViewModel(oneTrustManager);
  }
}
