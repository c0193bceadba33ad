/*
 * Registers RolexBannerViewModel with Hilt's view-model maps. KeyModule adds an entry keyed by its
 * class to the key set, and BindsModule maps the same class key to the RolexBannerViewModel
 * binding, typed as ViewModel.
 */
package com.selronix.rydercup.ui.components.ads.rolex;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RolexBannerViewModel_HiltModules {
  private RolexBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RolexBannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RolexBannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RolexBannerViewModel vm);
  }
}
