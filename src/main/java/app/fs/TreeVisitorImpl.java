/*
 * A TreeVisitor that is also the FileVisitor of a walk: each event goes to the function set for it,
 * and an event with none continues the walk (a failed visit rethrows its exception).
 */
package app.fs;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import functions.Function2Action;

/**
 * The four setter overloads store one function per walk event; the FileVisitor overloads run the
 * stored function and return its result. Setting a function again replaces the old one. Each
 * callback reads its field when it is called, so a function set during a walk applies from the
 * next event on. CopyTreeHelper sets all four before its walk, so every event reaches its
 * functions.
 */
public final class TreeVisitorImpl implements TreeVisitor, FileVisitor<Path> {
    /**
     * Each field stays null until its setter runs; the paired callback then uses the default
     * behaviour described at that callback.
     */
    private Function2Action<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> onPreVisitDirectory;
    private Function2Action<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> onVisitFile;
    private Function2Action<? super Path, ? super IOException, ? extends FileVisitResult> onVisitFileFailed;
    private Function2Action<? super Path, ? super IOException, ? extends FileVisitResult> onPostVisitDirectory;

    @Override
    public void preVisitDirectory(Function2Action<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function) {
        onPreVisitDirectory = function;
    }

    @Override
    public void visitFileFailed(Function2Action<? super Path, ? super IOException, ? extends FileVisitResult> function) {
        onVisitFileFailed = function;
    }

    @Override
    public void postVisitDirectory(Function2Action<? super Path, ? super IOException, ? extends FileVisitResult> function) {
        onPostVisitDirectory = function;
    }

    @Override
    public void visitFile(Function2Action<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> function) {
        onVisitFile = function;
    }

    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
        // With no function set, CONTINUE is returned, so the walk enters the directory and visits
        // its contents.
        return onPreVisitDirectory != null ? onPreVisitDirectory.invoke(dir, attrs) : FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        return onVisitFile != null ? onVisitFile.invoke(file, attrs) : FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFileFailed(Path file, IOException exc) throws IOException {
        // With no function set, the exception is thrown on, which ends the whole walk with that
        // IOException instead of skipping the file.
        if (onVisitFileFailed == null) {
            throw exc;
        }
        return onVisitFileFailed.invoke(file, exc);
    }

    @Override
    public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
        // With no function set, a directory whose listing failed rethrows exc, and one that was
        // listed fully continues. A set function receives exc, which may be null, and decides on
        // its own.
        if (onPostVisitDirectory == null) {
            if (exc != null) {
                throw exc;
            }
            return FileVisitResult.CONTINUE;
        }
        return onPostVisitDirectory.invoke(dir, exc);
    }
}
