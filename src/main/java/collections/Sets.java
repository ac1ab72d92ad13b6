/*
 * Unmodifiable sets of given elements.
 */
package collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Sets {

    @SafeVarargs
    public static <T> Set<T> of(T... elements) {
        // LinkedHashSet keeps the first-seen order and drops duplicates; the wrapper refuses any
        // change.
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements)));
    }
}
