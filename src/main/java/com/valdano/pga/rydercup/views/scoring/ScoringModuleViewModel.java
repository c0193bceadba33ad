/*
 * Wrapper that pairs a BaseModel with a validity flag; delegates pick their rows by the type of
 * model(). An instance from isInvalid() has no model and a false flag, and equals and hashCode
 * both combine the flag with the model.
 */
package com.valdano.pga.rydercup.views.scoring;

import android.support.annotation.NonNull;

import com.valdano.pga.rydercup.model.BaseModel;

public class ScoringModuleViewModel<T extends BaseModel> {

  /**
   * Return invalid view model instance for custom processing.
   */
  public static ScoringModuleViewModel isInvalid() {
    return new ScoringModuleViewModel();
  }

  private final T model;
  private final boolean isValid;

  private ScoringModuleViewModel() {
    this.model = null;
    this.isValid = false;
  }

  public ScoringModuleViewModel(@NonNull final T model) {

    this.model = model;
    this.isValid = true;
  }

  public boolean isValid() {
    // The flag is checked first, so an invalid instance returns false without calling isValid on
    // its null model.
    return this.isValid && model().isValid();
  }

  public T model() {
    return model;
  }

  public boolean shouldShow() {
    return true;
  }

  @Override
  public boolean equals(Object otherObj) {
    if (this == otherObj) return true;
    if (otherObj == null || getClass() != otherObj.getClass()) return false;

    ScoringModuleViewModel<?> other = (ScoringModuleViewModel<?>) otherObj;
    if (this.isValid != other.isValid) return false;

    return this.model != null ? this.model.equals(other.model) : other.model == null;
  }

  @Override
  public int hashCode() {
    int result = isValid ? 1 : 0;
    // Example: a valid wrapper whose model hashes to 5 gives 31 + 5 = 36; an invalid one gives 0.
    return 31 * result + (model != null ? model.hashCode() : 0);
  }
}
