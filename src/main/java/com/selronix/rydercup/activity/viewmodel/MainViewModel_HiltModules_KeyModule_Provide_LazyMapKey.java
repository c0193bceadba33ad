package com.selronix.rydercup.activity.viewmodel;

/**
 * A class that allows access to the associated {@link  dagger.multibindings.LazyClassKey}.
 */
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified name of MainViewModel, the same as the Binds key.
   */
  public static String lazyClassKeyName = "com.selronix.rydercup.activity.viewmodel.MainViewModel";

  static MainViewModel keepFieldType;
}
