/*
 * What a copy step tells the walk: go on, skip the directory's contents, or stop.
 */
package app.fs;

import java.nio.file.FileVisitResult;

public enum CopyResult {
    CONTINUE(FileVisitResult.CONTINUE),
    SKIP_SUBTREE(FileVisitResult.SKIP_SUBTREE),
    TERMINATE(FileVisitResult.TERMINATE);

    public final FileVisitResult visitResult;

    CopyResult(FileVisitResult visitResult) {
        this.visitResult = visitResult;
    }
}
