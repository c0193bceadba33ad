/*
 * Holds the fully qualified HistoryViewModel class name as a string, used as the binds entry's
 * lazy map key.
 */
package com.selronix.rydercup.ui.components.history.historyFragment;

public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.history.historyFragment.HistoryViewModel";

  static HistoryViewModel keepFieldType;
}
