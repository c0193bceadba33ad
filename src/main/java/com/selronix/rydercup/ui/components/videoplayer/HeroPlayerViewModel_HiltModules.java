/*
 * Registers HeroPlayerViewModel with Hilt through two Dagger modules that share the same lazy
 * class key. BindsModule puts the instance, typed as ViewModel, into the HiltViewModelMap.
 * KeyModule puts a constant true into the key-set map, so the key set lists exactly the view
 * models that have a map entry here.
 */
package com.selronix.rydercup.ui.components.videoplayer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HeroPlayerViewModel_HiltModules {
  private HeroPlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HeroPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HeroPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HeroPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
