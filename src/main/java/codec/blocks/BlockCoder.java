/*
 * Writes a block of ints as bytes, one code a value. A width of 256 gives fixed codes of radix
 * bytes (big-endian). Any other width w gives a dense code: byte values below w end a code and
 * the others (256 - w of them) continue it, so 0..w-1 take one byte, the next w * (256 - w)
 * values two, and so on up to radix bytes. A negative coder maps values to codes by zigzag
 * (0, -1, 1, -2, ...); a coder of depth d writes its values differenced d times (each pass keeps
 * its first value).
 * Offset: the first value a dense code writes in two bytes (0 for fixed codes); the 256 values from
 * it (-256..-1 for a negative coder) are the ids that BlockEncoder writes in front of a block.
 */
package codec.blocks;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public class BlockCoder implements Encoding {

    private final int radix;
    private final int width;
    private final int depth;
    private final boolean negative;
    /** The largest code that fits in radix bytes. */
    private final long maxCode;

    public BlockCoder(int radix, int width) {
        this(radix, width, 0, false);
    }

    public BlockCoder(int radix, int width, int depth, boolean negative) {
        this.radix = radix;
        this.width = width;
        this.depth = depth;
        this.negative = negative;
        long codes = 0;
        long term = width;
        for (int i = 0; i < radix; i++) {
            codes += term;
            term *= 256 - width;
        }
        maxCode = (width == 256 ? 1L << (8 * radix) : codes) - 1;
    }

    public int radix() {
        return radix;
    }

    public int width() {
        return width;
    }

    public int depth() {
        return depth;
    }

    public boolean isNegative() {
        return negative;
    }

    /** Delta coders write the first value and then the differences. */
    public boolean isFlagged() {
        return depth > 0;
    }

    public int offset() {
        return width % 256;
    }

    public int upperBound() {
        return (int) Math.min(negative ? maxCode / 2 : maxCode, Integer.MAX_VALUE);
    }

    public int lowerBound() {
        return negative ? (int) Math.max(-((maxCode + 1) / 2), Integer.MIN_VALUE) : 0;
    }

    public byte[] encode(int[] values) throws AigException {
        int[] coded = values.clone();
        for (int d = 1; d <= depth; d++) {
            for (int i = coded.length - 1; i >= d; i--) {
                coded[i] -= coded[i - 1];
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] digits = new byte[radix];
        for (int value : coded) {
            if (value < lowerBound() || value > upperBound()) {
                throw new AigException("Value " + value + " is outside " + lowerBound() + ".." + upperBound());
            }
            long code = negative ? ((long) value << 1) ^ (value >> 31) : value;
            int n = radix;
            if (width == 256) {
                while (n > 0) {
                    digits[--n] = (byte) code;
                    code >>>= 8;
                }
            } else {
                digits[--n] = (byte) (code % width);
                code /= width;
                while (code > 0) {
                    code--;
                    digits[--n] = (byte) (width + code % (256 - width));
                    code /= 256 - width;
                }
            }
            out.write(digits, n, radix - n);
        }
        return out.toByteArray();
    }

    public byte[] encodeOne(int value) throws AigException {
        return encode(new int[]{value});
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockCoder)) return false;
        BlockCoder other = (BlockCoder) o;
        return radix == other.radix && width == other.width && depth == other.depth && negative == other.negative;
    }

    @Override
    public int hashCode() {
        return Objects.hash(radix, width, depth, negative);
    }
}
