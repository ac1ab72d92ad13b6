/*
 * Empty option sets for directory walks.
 */
package collections;

import java.nio.file.FileVisitOption;
import java.util.Collections;
import java.util.Set;

public final class FileVisitOptions {

    public static Set<FileVisitOption> emptySet() {
        return Collections.emptySet();
    }
}
