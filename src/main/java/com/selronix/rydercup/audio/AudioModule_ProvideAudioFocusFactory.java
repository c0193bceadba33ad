/*
 * Creates an AudioFocus through an AudioModule instance held by the factory, rather than through a
 * shared INSTANCE. Each get() resolves a fresh Context from the provider and then calls the
 * module.
 */
package com.selronix.rydercup.audio;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AudioModule_ProvideAudioFocusFactory implements Factory<AudioFocus> {
  /**
   * Fixed at construction, so the same module object is the receiver of provideAudioFocus on every
   * get().
   */
  private final AudioModule module;

  private final Provider<Context> contextProvider;

  public AudioModule_ProvideAudioFocusFactory(AudioModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioFocus get() {
    return provideAudioFocus(module, contextProvider.get());
  }

  public static AudioModule_ProvideAudioFocusFactory create(AudioModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AudioModule_ProvideAudioFocusFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AudioModule_ProvideAudioFocusFactory create(AudioModule module,
      Provider<Context> contextProvider) {
    return new AudioModule_ProvideAudioFocusFactory(module, contextProvider);
  }

  public static AudioFocus provideAudioFocus(AudioModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioFocus(context));
  }
}
