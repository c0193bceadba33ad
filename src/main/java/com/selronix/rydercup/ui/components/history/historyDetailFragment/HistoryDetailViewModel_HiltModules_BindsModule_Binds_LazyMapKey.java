/*
 * Holds the class name string that serves as the BindsModule map key, together with a field typed
 * as HistoryDetailViewModel.
 */
package com.selronix.rydercup.ui.components.history.historyDetailFragment;

public final class HistoryDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HistoryDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.history.historyDetailFragment.HistoryDetailViewModel";
}
