/*
 * Callback that takes an integer handle id and an accompanying data object.
 */
package app.adapter;

public interface ItemHandler {
  /**
   * Define a item handler
   *
   * @param handleId handleId
   * @param data data
   */
  void accept(int handleId, Object data);
}
