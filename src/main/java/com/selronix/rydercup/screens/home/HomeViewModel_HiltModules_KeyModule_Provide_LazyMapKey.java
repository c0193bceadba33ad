/*
 * Stores the HomeViewModel class name as a string, matching the key used by KeyModule's lazy map
 * entry.
 */
package com.selronix.rydercup.screens.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.selronix.rydercup.screens.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
