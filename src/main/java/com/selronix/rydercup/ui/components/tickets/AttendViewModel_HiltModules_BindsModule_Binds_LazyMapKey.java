/*
 * Pairs AttendViewModel's fully qualified name, the string form of BindsModule's lazy class key,
 * with a static field of that type.
 */
package com.selronix.rydercup.ui.components.tickets;

public final class AttendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AttendViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.tickets.AttendViewModel";
}
