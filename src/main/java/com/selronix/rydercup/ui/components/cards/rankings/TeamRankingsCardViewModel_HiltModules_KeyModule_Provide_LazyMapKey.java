/*
 * Holds the class name string that serves as the KeyModule map key, beside a field typed as
 * TeamRankingsCardViewModel.
 */
package com.selronix.rydercup.ui.components.cards.rankings;

public final class TeamRankingsCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TeamRankingsCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.cards.rankings.TeamRankingsCardViewModel";
}
