/*
 * Registers ImagePathViewModel with Hilt's view model lookup through two Dagger modules that share
 * one lazy class key. KeyModule adds the class to the set of known keys, and BindsModule maps that
 * key to the instance as a ViewModel.
 */
package com.selronix.rydercup.image;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagePathViewModel_HiltModules {
  private ImagePathViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ImagePathViewModel.class)
    @HiltViewModelMap.KeySet
    @SuppressWarnings("rawtypes")
    public static boolean provide() {
      // The value carries no meaning; the map key alone marks the class as present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ImagePathViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ImagePathViewModel viewModel);
  }
}
