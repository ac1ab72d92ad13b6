/*
 * Holds no state; its only constructor takes an int and an InputStream.
 */
package app.sei;

import java.io.IOException;
import java.io.InputStream;

public class InputReader {
    public InputReader(int i, InputStream inputStream) throws IOException {
    }

}
