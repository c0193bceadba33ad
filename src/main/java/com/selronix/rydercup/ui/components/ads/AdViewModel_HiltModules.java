/*
 * Registers AdViewModel with Hilt's view-model maps in two parts. KeyModule puts an entry keyed by
 * the AdViewModel class into the key set, and BindsModule maps the same class key to the
 * AdViewModel binding, typed as ViewModel.
 */
package com.selronix.rydercup.ui.components.ads;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdViewModel_HiltModules {
  private AdViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AdViewModel.class)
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
    @LazyClassKey(AdViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AdViewModel vm);
  }
}
