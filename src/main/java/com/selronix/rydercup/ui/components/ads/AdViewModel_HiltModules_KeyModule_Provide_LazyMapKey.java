/*
 * Holds AdViewModel's qualified name as the string form of the KeyModule map key.
 */
package com.selronix.rydercup.ui.components.ads;

public final class AdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AdViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.ads.AdViewModel";
}
