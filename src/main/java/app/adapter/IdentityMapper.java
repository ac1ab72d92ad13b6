/*
 * Type mapper whose transform returns the model unchanged, so subclasses only supply the dispatch
 * type.
 */
package app.adapter;

import androidx.annotation.NonNull;

public abstract class IdentityMapper implements TypeMapper {
  @NonNull
  @Override
  public Object transform(@NonNull Object model) {
    return model;
  }

  @NonNull
  @Override
  public abstract Class getType(@NonNull Object model);
}
