/*
 * Receives a clicked item's model, the clicked view's id and its adapter position.
 */
package app.adapter;

public interface PositionClickListener<T> {
  /**
   * Invoke when you need response click event
   *
   * @param id clicked view id
   * @param pos adapter position
   */
  void onItemClick(T model, int id, int pos);
}
