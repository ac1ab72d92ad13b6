/*
 * The table of the 115 coders that a block's id can name, numbered from 1 (0 names no table
 * coder): the fixed coders of 1, 2 and 4 bytes (INDEX_CODER is number 1, RAW_CODER number 3)
 * and the signed delta ones of 2 and 4 bytes, then for each radix 1..5 the dense coders of the 11
 * widths and the signed delta coders of the same widths.
 */
package codec.blocks;

import java.util.ArrayList;
import java.util.List;

public final class EncodingUtil {

    /** Byte values that end a dense code; BlockEncoder's selector codes 1..11 name them in order. */
    private static final int[] WIDTHS = {4, 8, 16, 32, 64, 128, 192, 224, 240, 248, 252};

    private static final List<BlockCoder> TABLE = new ArrayList<>();

    static {
        TABLE.add(Encoding.INDEX_CODER);
        TABLE.add(new BlockCoder(2, 256));
        TABLE.add(Encoding.RAW_CODER);
        TABLE.add(new BlockCoder(2, 256, 1, true));
        TABLE.add(new BlockCoder(4, 256, 1, true));
        for (int radix = 1; radix <= 5; radix++) {
            for (int width : WIDTHS) {
                TABLE.add(new BlockCoder(radix, width));
            }
            for (int width : WIDTHS) {
                TABLE.add(new BlockCoder(radix, width, 1, true));
            }
        }
    }

    private EncodingUtil() {
    }

    public static BlockCoder forIndex(int index) {
        return TABLE.get(index - 1);
    }

    /** The coder's number in the table, or 0 for a coder outside it. */
    public static int extent(BlockCoder coder) {
        return TABLE.indexOf(coder) + 1;
    }

    /**
     * The indices that name a coder: its table number, or 0 followed by its radix, width, depth
     * and sign (1 for negative) for a coder outside the table. The same whatever base coder will
     * write them.
     */
    public static int[] toIndices(Encoding coder, BlockCoder base) {
        BlockCoder blockCoder = (BlockCoder) coder;
        int index = extent(blockCoder);
        if (index > 0) {
            return new int[]{index};
        }
        return new int[]{0, blockCoder.radix(), blockCoder.width(), blockCoder.depth(), blockCoder.isNegative() ? 1 : 0};
    }
}
