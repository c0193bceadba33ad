/*
 * Supplies the Boolean for KeyModule's map entry. get() and the static provide() both delegate to
 * KeyModule.provide, and create() returns one shared instance.
 */
package com.selronix.rydercup.image;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagePathViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImagePathViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImagePathViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building INSTANCE until create() first touches it, through JVM class
  // initialization.
  private static final class InstanceHolder {
    static final ImagePathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImagePathViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
