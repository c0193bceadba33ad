package com.selronix.rydercup.ui.components.ads.rolex;

/**
 * Holds RolexBannerViewModel's qualified name as the string form of the KeyModule map key.
 */
public final class RolexBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RolexBannerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.ads.rolex.RolexBannerViewModel";
}
