package com.selronix.rydercup.ui.components.ads;

/**
 * Holds AdViewModel's qualified name as the string form of the BindsModule map key.
 */
public final class AdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AdViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.ads.AdViewModel";
}
