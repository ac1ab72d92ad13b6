/*
 * One-argument function object that stores six values at construction and, when invoked, forwards
 * them with its argument to CopyTreeHelper.copyTree, returning that call's result unchanged.
 */
package app.fs;

import java.nio.file.Path;
import java.util.ArrayList;

public final class CopyTreeTask implements functions.Function1Action {
    public final ArrayList entries;
    public final functions.Function0Action onError;
    public final Path startPath;
    public final Path sourceRoot;
    public final Path targetRoot;
    public final functions.Function0Action onComplete;

    public CopyTreeTask(ArrayList entries, functions.Function0Action onError, Path startPath, Path sourceRoot, Path targetRoot, functions.Function0Action onComplete) {
        this.entries = entries;
        this.onError = onError;
        this.startPath = startPath;
        this.sourceRoot = sourceRoot;
        this.targetRoot = targetRoot;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke( Object obj) {
        // The argument must be a TreeVisitor or null; any other object makes the cast throw
        // ClassCastException before copyTree runs.
        return CopyTreeHelper.copyTree(this.entries, this.onError, this.startPath, this.sourceRoot, this.targetRoot, this.onComplete,  (TreeVisitor) obj);
    }
}
