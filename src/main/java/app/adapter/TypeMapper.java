package app.adapter;

import androidx.annotation.NonNull;

/**
 * Define type mapping TypeMapper for Model
 *
 */
public interface TypeMapper {

  /**
   * Transform the model
   *
   * @param model model
   *
   * @return the transformed model
   */
  @NonNull
  Object transform(@NonNull Object model);

  /**
   * which type to dispatch to
   *
   * @param model model
   *
   * @return type of the model
   */
  @NonNull
  Class<?> getType(@NonNull Object model);
}
