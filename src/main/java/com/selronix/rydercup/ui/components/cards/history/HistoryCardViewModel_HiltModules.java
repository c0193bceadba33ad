/*
 * Registers HistoryCardViewModel with Hilt's view-model maps. KeyModule adds a class-keyed entry
 * to the key set, and BindsModule maps the same key to the HistoryCardViewModel binding, typed as
 * ViewModel.
 */
package com.selronix.rydercup.ui.components.cards.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HistoryCardViewModel_HiltModules {
  private HistoryCardViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HistoryCardViewModel.class)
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
    @LazyClassKey(HistoryCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryCardViewModel vm);
  }
}
