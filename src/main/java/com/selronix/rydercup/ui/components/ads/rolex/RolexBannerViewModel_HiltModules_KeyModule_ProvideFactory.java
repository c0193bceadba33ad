/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. create() returns one shared instance held in a
 * nested class, which the JVM initializes on first use, so repeated calls allocate nothing.
 */
package com.selronix.rydercup.ui.components.ads.rolex;

import dagger.internal.Factory;

public final class RolexBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RolexBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RolexBannerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RolexBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RolexBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
