/*
 * Registers HomeViewModel with Hilt's view model lookup through two Dagger modules: BindsModule
 * binds the instance into the ViewModel map keyed by its class, and KeyModule adds an entry under
 * the same key to the key set.
 */
package com.selronix.rydercup.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key carries information here; the value is always true.
      return true;
    }
  }
}
