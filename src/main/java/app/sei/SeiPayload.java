/*
 * Reads a payload header from a BitReader: an extended-length payload type, then a size whose
 * bytes are consumed but not kept, then prints the type to standard error.
 */
package app.sei;

import java.io.IOException;

import bitstream.BitReader;

public class SeiPayload {
    public SeiPayload(BitReader bitReader) throws IOException {
        // payload type: each 0xFF byte adds 255, the first other byte ends it
        int payloadType = 0;
        int value;
        while ((value = bitReader.readBits(8)) == 255) {
            payloadType += 255;
        }
        // For example, bytes FF FF 05 give 255 + 255 + 5 = 515.
        payloadType += value;

        // payload size is read the same way and skipped
        while (bitReader.readBits(8) == 255) {
        }
        System.err.println("payloadType " + payloadType);
    }
}
