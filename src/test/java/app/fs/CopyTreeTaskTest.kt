/*
 * Runs CopyTreeTask through Files.walkFileTree with a TreeVisitorImpl it has been attached to. The
 * copy helper collects every path the task reports as copied. It also counts calls to the error
 * callback, which answers with the FileVisitResult it is given. Each walk must call the completion
 * callback exactly once.
 */
package app.fs

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path

/** CopyTreeTask copies a tree of files; an existing file fails and onError decides. */
class CopyTreeTaskTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun copy(source: Path, target: Path, onError: FileVisitResult): Pair<List<Path>, Int> {
        val copied = ArrayList<Path>()
        var errors = 0
        var completed = 0
        val visitor = TreeVisitorImpl()
        // The task is attached to the visitor first; only then does walkFileTree drive it.
        CopyTreeTask(copied, { errors++; onError }, source, source, target, { completed++ }).invoke(visitor)
        // Int.MAX_VALUE as the depth lets the walk reach any level of the tree.
        Files.walkFileTree(source, FileOptions.EMPTY.visitOptions(false), Int.MAX_VALUE, visitor)
        assertEquals(1, completed)
        return copied to errors
    }

    @Test
    fun copiesTheTreeAndReportsExistingFiles() {
        val source = folder.newFolder("src").toPath()
        Files.createDirectories(source.resolve("a/b"))
        Files.write(source.resolve("a/b/f.txt"), "hello".toByteArray())
        Files.write(source.resolve("top.txt"), "top".toByteArray())
        val target = folder.root.toPath().resolve("dst")

        val (copied, errors) = copy(source, target, FileVisitResult.CONTINUE)
        assertEquals(0, errors)
        // Five copied paths: the root, a, a/b and the two files.
        assertEquals(5, copied.size)
        assertEquals("hello", String(Files.readAllBytes(target.resolve("a/b/f.txt"))))
        assertEquals("top", String(Files.readAllBytes(target.resolve("top.txt"))))

        // A second copy finds the files there: directories are kept, each file is an error.
        val (again, secondErrors) = copy(source, target, FileVisitResult.CONTINUE)
        assertEquals(2, secondErrors)
        assertTrue(again.all { Files.isDirectory(it) })
    }
}
