/*
 * Registers WebViewViewModel with Hilt using two Dagger modules under one lazy class key.
 * BindsModule adds the instance, typed as ViewModel, to the HiltViewModelMap. KeyModule adds a
 * constant true to the key-set map, so both maps hold an entry for this class.
 */
package com.selronix.rydercup.ui.components.webView;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
