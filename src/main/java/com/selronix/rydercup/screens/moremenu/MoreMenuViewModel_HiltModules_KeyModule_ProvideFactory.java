/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>; create() hands out one shared instance
 * kept in a nested holder class.
 */
package com.selronix.rydercup.screens.moremenu;

import dagger.internal.Factory;

public final class MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoreMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder on its first access, so the singleton is created lazily without
   * locking.
   */
  private static final class InstanceHolder {
    static final MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
