/*
 * Stores the MoreMenuViewModel class name as a string, matching the key used by KeyModule's lazy
 * map entry.
 */
package com.selronix.rydercup.screens.moremenu;

public final class MoreMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.selronix.rydercup.screens.moremenu.MoreMenuViewModel";

  static MoreMenuViewModel keepFieldType;
}
