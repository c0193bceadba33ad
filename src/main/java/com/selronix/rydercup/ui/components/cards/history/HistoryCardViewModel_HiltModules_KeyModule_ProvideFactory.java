/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. create() returns a single shared instance held
 * in a nested class, which the JVM initializes lazily on first access, so each later call reuses
 * it.
 */
package com.selronix.rydercup.ui.components.cards.history;

import dagger.internal.Factory;

public final class HistoryCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HistoryCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
