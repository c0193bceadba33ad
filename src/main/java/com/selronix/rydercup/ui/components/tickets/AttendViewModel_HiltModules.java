/*
 * Registers AttendViewModel with Hilt through two Dagger modules, both keyed lazily by
 * AttendViewModel's class. BindsModule places the instance, typed as ViewModel, into the
 * HiltViewModelMap. KeyModule places a true flag into the matching key-set map so the two maps
 * stay paired.
 */
package com.selronix.rydercup.ui.components.tickets;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AttendViewModel_HiltModules {
  private AttendViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AttendViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AttendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AttendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
