/*
 * Registers HistoryDetailViewModel with Hilt's view model map in two parts. BindsModule maps the
 * class key to the injected instance, typed as ViewModel. KeyModule adds the same LazyClassKey to
 * the key set with the value true, keeping the two maps matched for this class.
 */
package com.selronix.rydercup.ui.components.history.historyDetailFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HistoryDetailViewModel_HiltModules {
  private HistoryDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HistoryDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HistoryDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HistoryDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
