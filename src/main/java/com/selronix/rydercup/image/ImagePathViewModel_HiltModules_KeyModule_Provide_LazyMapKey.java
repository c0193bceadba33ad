/*
 * Names the view model class as a string key for the KeyModule map entry.
 */
package com.selronix.rydercup.image;

public final class ImagePathViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.selronix.rydercup.image.ImagePathViewModel";

  static ImagePathViewModel keepFieldType;
}
