/*
 * Exposes KeyModule's boolean through the Factory interface. Both get and the static provide
 * delegate to KeyModule.provide, so each always returns true.
 */
package com.selronix.rydercup.ui.components.history.historyDetailFragment;

import dagger.internal.Factory;

public final class HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single shared factory only when create first runs, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    static final HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
