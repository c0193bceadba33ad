/*
 * Registers MainPlayerViewModel with Hilt through two modules. BindsModule puts it into the
 * ViewModel map under a lazy class key, and KeyModule adds true under the same key to the key set
 * map.
 */
package com.selronix.rydercup.activity.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainPlayerViewModel_HiltModules {
  /**
   * Private, so the holder class is never instantiated.
   */
  private MainPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
