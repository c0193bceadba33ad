/*
 * Names the view model class as a string key for the BindsModule map entry.
 */
package com.selronix.rydercup.image;

public final class ImagePathViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.selronix.rydercup.image.ImagePathViewModel";

  static ImagePathViewModel keepFieldType;
}
