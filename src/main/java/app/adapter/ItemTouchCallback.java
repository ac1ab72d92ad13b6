/*
 * Receives item drag moves between two positions and item removals by position.
 */
package app.adapter;

public interface ItemTouchCallback {
  void onMove(int fromPosition, int toPosition);

  void onItemRemoved(int position);
}
