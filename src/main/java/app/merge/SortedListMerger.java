/*
 * Merges two lists that are each sorted by the held comparator into one new sorted list. Each
 * side's current head is kept in a local, and null marks that side as used up. When one side runs
 * out, the rest of the other is copied over in order.
 */
package app.merge;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;

public final class SortedListMerger<T> implements BiFunction<List<T>, List<T>, List<T>> {

  public final Comparator<? super T> comparator;

  public SortedListMerger(Comparator<? super T> comparator) {
    this.comparator = comparator;
  }

  @Override
  public List<T> apply(List<T> left, List<T> right) throws Exception {
    // Merges two lists that are each already sorted by the comparator into one sorted list.

    int combinedSize = left.size() + right.size();
    // Both inputs empty gives a fresh empty list, so past this point at least one head is non-null
    // and the tail step below adds a real element.
    if (combinedSize == 0) {
      return new ArrayList<T>();
    }

    List<T> merged = new ArrayList<T>(combinedSize);

    Iterator<T> it0 = left.iterator();
    Iterator<T> it1 = right.iterator();

    T obj0 = null;
    if (it0.hasNext()) {
      obj0 = it0.next();
    }
    T obj1 = null;
    if (it1.hasNext()) {
      obj1 = it1.next();
    }

    while (obj0 != null && obj1 != null) {
      // A strictly smaller left head goes first and a tie takes the right head. For example, [1,4]
      // and [2,3] give 1, 2, 3, and then the left tail adds 4.
      if (comparator.compare(obj0, obj1) < 0) {
        merged.add(obj0);
        obj0 = null;
        if (it0.hasNext()) {
          obj0 = it0.next();
        }
      } else {
        merged.add(obj1);
        obj1 = null;
        if (it1.hasNext()) {
          obj1 = it1.next();
        }
      }
    }

    if (obj0 != null) {
      merged.add(obj0);
      while (it0.hasNext()) {
        merged.add(it0.next());
      }
    } else {
      merged.add(obj1);
      while (it1.hasNext()) {
        merged.add(it1.next());
      }
    }

    return merged;
  }
}
