/*
 * The body of CopyTreeTask: sets the visitor's functions so that a walk from startPath copies each
 * directory and file under sourceRoot to the same place under targetRoot (a directory that exists
 * already is kept; an existing file fails). Each copied target is added to entries. A failed copy
 * or visit asks onError whether to go on (its FileVisitResult); onComplete runs once startPath's
 * walk ends.
 */
package app.fs;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import functions.Function0Action;

public final class CopyTreeHelper {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object copyTree(ArrayList entries, Function0Action onError, Path startPath, Path sourceRoot,
                                  Path targetRoot, Function0Action onComplete, TreeVisitor visitor) {
        visitor.preVisitDirectory((dir, attrs) -> copy(entries, onError, sourceRoot, targetRoot, dir, true));
        visitor.visitFile((file, attrs) -> copy(entries, onError, sourceRoot, targetRoot, file, false));
        visitor.visitFileFailed((file, exception) -> (FileVisitResult) onError.invoke());
        visitor.postVisitDirectory((dir, exception) -> {
            if (exception != null) {
                return (FileVisitResult) onError.invoke();
            }
            if (dir.equals(startPath)) {
                onComplete.invoke();
            }
            return FileVisitResult.CONTINUE;
        });
        return null;
    }

    @SuppressWarnings("unchecked")
    private static FileVisitResult copy(ArrayList entries, Function0Action onError, Path sourceRoot, Path targetRoot,
                                        Path source, boolean directory) {
        Path target = targetRoot.resolve(sourceRoot.relativize(source).toString());
        try {
            if (directory) {
                if (!Files.isDirectory(target)) {
                    Files.createDirectory(target);
                }
            } else {
                Files.copy(source, target);
            }
            entries.add(target);
            return FileVisitResult.CONTINUE;
        } catch (IOException e) {
            return (FileVisitResult) onError.invoke();
        }
    }
}
