/*
 * Holds the fully qualified MoreMenuViewModel class name as the string key for the lazy
 * class-keyed binding.
 */
package com.selronix.rydercup.screens.moremenu;

public final class MoreMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.selronix.rydercup.screens.moremenu.MoreMenuViewModel";

  static MoreMenuViewModel keepFieldType;
}
