/*
 * Pairs HeroPlayerViewModel's fully qualified name, used as the string form of BindsModule's lazy
 * class key, with a static field of that type.
 */
package com.selronix.rydercup.ui.components.videoplayer;

public final class HeroPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HeroPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.videoplayer.HeroPlayerViewModel";
}
