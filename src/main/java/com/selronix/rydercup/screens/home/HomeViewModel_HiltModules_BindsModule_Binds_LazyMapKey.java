/*
 * Holds the fully qualified HomeViewModel class name as the string key for the lazy class-keyed
 * binding.
 */
package com.selronix.rydercup.screens.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.selronix.rydercup.screens.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
