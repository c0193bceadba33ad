/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. create() returns one shared instance held in a
 * nested class, which the JVM initializes on first access, so nothing is allocated per call.
 */
package com.selronix.rydercup.ui.components.ads;

import dagger.internal.Factory;

public final class AdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
