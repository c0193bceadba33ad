package com.selronix.rydercup.activity.viewmodel;

/**
 * A class that allows access to the associated {@link  dagger.multibindings.LazyClassKey}.
 */
public final class MainPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified name of MainPlayerViewModel, the same as the Binds key.
   */
  public static String lazyClassKeyName = "com.selronix.rydercup.activity.viewmodel.MainPlayerViewModel";

  static MainPlayerViewModel keepFieldType;
}
