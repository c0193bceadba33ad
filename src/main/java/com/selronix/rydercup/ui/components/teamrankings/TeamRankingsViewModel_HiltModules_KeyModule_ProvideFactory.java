/*
 * Supplies the TeamRankingsViewModel key-set entry as a Dagger factory of Boolean. get() boxes the
 * true returned by KeyModule.provide.
 */
package com.selronix.rydercup.ui.components.teamrankings;

import dagger.internal.Factory;

public final class TeamRankingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeamRankingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeamRankingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create first loads this holder class. After that, every create
   * call returns the same factory object.
   */
  private static final class InstanceHolder {
    static final TeamRankingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeamRankingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
