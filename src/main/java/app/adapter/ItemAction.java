/*
 * Callback that takes an item's position and its data object.
 */
package app.adapter;

public interface ItemAction {
  /**
   * Define a consumer
   *
   * @param pos position
   * @param data data
   */
  void accept(int pos, Object data);
}
