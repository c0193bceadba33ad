/*
 * Exposes KeyModule.provide() as a stateless Dagger Factory of Boolean, so get() and the static
 * provide() both yield true. create() returns the single instance kept in a holder class, which is
 * loaded only when create() first runs.
 */
package com.selronix.rydercup.ui.components.videoplayer;

import dagger.internal.Factory;

public final class HeroPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HeroPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HeroPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HeroPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeroPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
