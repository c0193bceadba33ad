package com.selronix.rydercup.activity.viewmodel;

/**
 * A class that allows access to the associated {@link  dagger.multibindings.LazyClassKey}.
 */
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of MainViewModel.
   */
  public static String lazyClassKeyName = "com.selronix.rydercup.activity.viewmodel.MainViewModel";

  static MainViewModel keepFieldType;
}
