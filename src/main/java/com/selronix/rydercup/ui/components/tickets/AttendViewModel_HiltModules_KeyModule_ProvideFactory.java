/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so both get() and the static provide()
 * return its constant true. create() always returns one shared instance, held in a lazily loaded
 * holder class, because the factory keeps no state.
 */
package com.selronix.rydercup.ui.components.tickets;

import dagger.internal.Factory;

public final class AttendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AttendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AttendViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AttendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
