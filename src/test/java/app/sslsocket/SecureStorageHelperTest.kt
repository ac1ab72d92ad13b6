/*
 * Exercises SecureStorageHelper on plain files in the app's files directory plus a
 * SharedPreferences file of hashes. The same stored text is read back raw, trimmed as a token, and
 * Base64-decoded into key bytes; a missing file reads as null. Verification compares a given hash
 * with the one recorded under the entry's name. Removal clears both the record and the file.
 */
package app.sslsocket

import android.content.Context
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Secure storage: entries read from the app's files, checked against recorded hashes, removed. */
@RunWith(RobolectricTestRunner::class)
class SecureStorageHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun readsAnEntryAsTextTokenAndKey() {
        // The leading space and trailing newline test trimming: readString keeps them, readToken
        // drops them, and the trimmed AQID decodes to bytes 1 2 3.
        File(context.filesDir, "key").writeText(" AQID\n")
        assertEquals(" AQID\n", SecureStorageHelper.readString(context, "key"))
        assertEquals("AQID", SecureStorageHelper.readToken(context, "key"))
        assertArrayEquals(byteArrayOf(1, 2, 3), SecureStorageHelper.readKeyBytes(context, "key"))
        assertNull(SecureStorageHelper.readBytes(context, "none"))
    }

    @Test
    fun verifiesAgainstTheRecordedHashUntilTheEntryIsRemoved() {
        File(context.filesDir, "cert").writeText("x")
        // commit is synchronous, so verifyEntry sees the record at once.
        context.getSharedPreferences("hashes", Context.MODE_PRIVATE).edit().putString("cert", "ab12").commit()
        assertTrue(SecureStorageHelper.verifyEntry(context, "hashes", "cert", "ab12"))
        // A different hash fails even though the file exists.
        assertFalse(SecureStorageHelper.verifyEntry(context, "hashes", "cert", "ffff"))
        assertTrue(SecureStorageHelper.removeEntry(context, "hashes", "cert"))
        // After removal, even the once-correct hash fails and the file itself is gone.
        assertFalse(SecureStorageHelper.verifyEntry(context, "hashes", "cert", "ab12"))
        assertNull(SecureStorageHelper.readBytes(context, "cert"))
    }
}
