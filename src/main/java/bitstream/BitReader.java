/*
 * Reads a stream bit by bit, most significant bit first.
 */
package bitstream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class BitReader {
    private final InputStream in;
    private int current;
    private int bitsLeft;

    public BitReader(InputStream in) {
        this.in = in;
    }

    /**
     * Gathers count bits, each new bit entering at the low end, and refills a byte whenever the
     * last one is used up. For example, a first byte of 0xB4 and a count of 3 give 5, leaving 5
     * bits for the next call. A count of 0 reads nothing and returns 0.
     */
    public int readBits(int count) throws IOException {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (bitsLeft == 0) {
                current = in.read();
                if (current < 0) {
                    // Bits already gathered for this call are lost.
                    throw new EOFException();
                }
                bitsLeft = 8;
            }
            bitsLeft--;
            value = value << 1 | (current >> bitsLeft) & 1;
        }
        return value;
    }
}
