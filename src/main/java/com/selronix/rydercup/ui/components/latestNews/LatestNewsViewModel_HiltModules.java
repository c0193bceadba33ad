/*
 * Registers LatestNewsViewModel in Hilt's view model map under a lazy class key. BindsModule binds
 * the injected instance as a ViewModel for that key. KeyModule records the same key in the key set
 * with the value true. Both modules use the same class key.
 */
package com.selronix.rydercup.ui.components.latestNews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatestNewsViewModel_HiltModules {
  private LatestNewsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LatestNewsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LatestNewsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatestNewsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
