package com.selronix.rydercup.ui.components.cards.history;

/**
 * Holds HistoryCardViewModel's qualified name as the string form of the KeyModule map key.
 */
public final class HistoryCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryCardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.cards.history.HistoryCardViewModel";
}
