/*
 * Registers TeamRankingsViewModel in Hilt's view model map under a lazy class key. BindsModule
 * maps that key to the injected TeamRankingsViewModel, typed as ViewModel. KeyModule puts the same
 * key into the key set with the value true. Both entries must share the same class key to
 * correspond.
 */
package com.selronix.rydercup.ui.components.teamrankings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeamRankingsViewModel_HiltModules {
  private TeamRankingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeamRankingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TeamRankingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeamRankingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
