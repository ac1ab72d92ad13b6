/*
 * Static checks on adapter positions: present and absent compare against RecyclerView.NO_POSITION,
 * while the range check requires 0 <= index < itemCount.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class PositionUtils {

    public static boolean isPresent(int index) {
        return index != RecyclerView.NO_POSITION;
    }

    public static boolean isInRange(int itemCount, int index) {
        return index >= 0 && index < itemCount;
    }

    public static boolean isAbsent(int index) {
        return index == RecyclerView.NO_POSITION;
    }
}
