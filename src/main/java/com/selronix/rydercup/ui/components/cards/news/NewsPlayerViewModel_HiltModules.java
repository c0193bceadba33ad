/*
 * Registers NewsPlayerViewModel with Hilt's view model map in two parts. BindsModule maps the
 * class key to the injected instance, typed as ViewModel. KeyModule adds the same LazyClassKey to
 * the key set, with the value true, so both maps agree on which classes are present.
 */
package com.selronix.rydercup.ui.components.cards.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsPlayerViewModel_HiltModules {
  private NewsPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
