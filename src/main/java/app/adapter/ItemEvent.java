/*
 * Callback that takes an integer event id and an accompanying data object.
 */
package app.adapter;

public interface ItemEvent {
  /**
   * Define a item event consumer
   *
   * @param id id
   * @param data data
   */
  void accept(int id, Object data);
}
