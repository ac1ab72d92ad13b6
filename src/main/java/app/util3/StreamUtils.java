/*
 * Copies byte or char streams through a fixed-size buffer and reads a whole stream into a String
 * or byte array. The read helpers build on the copy helpers, which loop until read returns -1 and
 * return the number of units moved.
 */
package app.util3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Stream copy and read helpers.
 *
 */
public class StreamUtils {

    public static final int BUFFER_SIZE = 4096;

    public static long copyBytes(InputStream src, OutputStream dst) throws IOException {
        final byte[] buffer = new byte[BUFFER_SIZE];
        return copyBytesWithBuffer(src, dst, buffer);
    }

    /**
     * The buffer must be non-empty: with length zero, read returns 0 and the loop never ends.
     * Neither stream is closed or flushed here. For example, 10000 bytes with the default buffer
     * typically take reads of 4096, 4096 and 1808, and the method returns 10000.
     */
    public static long copyBytesWithBuffer(InputStream src, OutputStream dst, byte[] buffer) throws IOException {
        long totalBytes = 0L;
        int bytesRead = src.read(buffer);
        while (-1 != bytesRead) {
            dst.write(buffer, 0, bytesRead);
            totalBytes += bytesRead;
            bytesRead = src.read(buffer);
        }

        return totalBytes;
    }

    public static long copyChars(Reader src, Writer dst) throws IOException {
        final char[] buffer = new char[BUFFER_SIZE];
        return copyCharsWithBuffer(src, dst, buffer);
    }

    public static long copyCharsWithBuffer(Reader src, Writer dst, char[] buffer) throws IOException {
        long totalChars = 0L;
        int charsRead = src.read(buffer);
        while (-1 != charsRead) {
            dst.write(buffer, 0, charsRead);
            totalChars += charsRead;
            charsRead = src.read(buffer);
        }

        return totalChars;
    }

    /**
     * Closing the reader also closes the caller's inputStream, and an unknown charset name throws
     * UnsupportedEncodingException.
     */
    public static String readString(InputStream inputStream, String charsetName) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(inputStream, charsetName);
             StringWriter writer = new StringWriter()) {
            StreamUtils.copyChars(reader, writer);
            return writer.toString();
        }
    }

    /**
     * Unlike readString, this leaves inputStream open; only the in-memory output is closed.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        try (ByteArrayOutputStream writer = new ByteArrayOutputStream()) {
            StreamUtils.copyBytes(inputStream, writer);
            return writer.toByteArray();
        }
    }
}
