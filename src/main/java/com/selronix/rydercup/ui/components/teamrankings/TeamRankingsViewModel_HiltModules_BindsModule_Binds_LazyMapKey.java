/*
 * Holds the fully qualified TeamRankingsViewModel class name as a string, used as the binds
 * entry's lazy map key.
 */
package com.selronix.rydercup.ui.components.teamrankings;

public final class TeamRankingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.teamrankings.TeamRankingsViewModel";

  static TeamRankingsViewModel keepFieldType;
}
