/*
 * Registers MoreMenuViewModel with Hilt's view model lookup: BindsModule binds the instance into
 * the ViewModel map under its class key, and KeyModule adds a matching entry under that same key
 * to the key set.
 */
package com.selronix.rydercup.screens.moremenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreMenuViewModel_HiltModules {
  private MoreMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoreMenuViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MoreMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoreMenuViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true acts as a marker; the key is what makes the view model discoverable.
      return true;
    }
  }
}
