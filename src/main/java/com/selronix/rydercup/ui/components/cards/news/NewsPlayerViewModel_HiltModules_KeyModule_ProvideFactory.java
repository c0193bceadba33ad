/*
 * Exposes KeyModule's boolean as a Factory. Both get and the static provide delegate to
 * KeyModule.provide, so each returns true.
 */
package com.selronix.rydercup.ui.components.cards.news;

import dagger.internal.Factory;

public final class NewsPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewsPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewsPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the one shared instance until create first touches it, relying on
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    static final NewsPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
