/*
 * Gives KeyModule's lazy class key for AttendViewModel as its fully qualified name, next to a
 * static field typed AttendViewModel.
 */
package com.selronix.rydercup.ui.components.tickets;

public final class AttendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AttendViewModel keepFieldType;

  public static String lazyClassKeyName = "com.selronix.rydercup.ui.components.tickets.AttendViewModel";
}
