/*
 * Supplies the Boolean for the KeyModule key set entry by delegating to KeyModule.provide, which
 * returns true. create always returns one shared instance held in a nested class, and that
 * instance is created on first use.
 */
package com.selronix.rydercup.activity.viewmodel;

import dagger.internal.Factory;

public final class MainPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MainPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
