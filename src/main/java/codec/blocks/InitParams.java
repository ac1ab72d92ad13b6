/*
 * The candidate lists that BlockEncoder.encodeOptimal tries. Each is one family of the table,
 * fewest bytes first (dense widths at radix 1..5; 10 and 17 are the fixed coders), so that reaching the control's own coder ends the list.
 * 1: signed deltas of small steps; 2-5: signed deltas for large, slowly changing values; 6-10:
 * plain unsigned values; 11-17: signed deltas for values that rise and fall or go negative.
 */
package codec.blocks;

public final class InitParams {

    public static final BlockCoder[] STRATEGY_1 = family(252, true);
    public static final BlockCoder[] STRATEGY_2 = family(128, true);
    public static final BlockCoder[] STRATEGY_3 = family(192, true);
    public static final BlockCoder[] STRATEGY_4 = family(224, true);
    public static final BlockCoder[] STRATEGY_5 = family(64, true);
    public static final BlockCoder[] STRATEGY_6 = family(128, false);
    public static final BlockCoder[] STRATEGY_7 = family(192, false);
    public static final BlockCoder[] STRATEGY_8 = family(224, false);
    public static final BlockCoder[] STRATEGY_9 = family(64, false);
    public static final BlockCoder[] STRATEGY_10 = {Encoding.INDEX_CODER, new BlockCoder(2, 256), Encoding.RAW_CODER};
    public static final BlockCoder[] STRATEGY_11 = family(240, true);
    public static final BlockCoder[] STRATEGY_12 = family(248, true);
    public static final BlockCoder[] STRATEGY_13 = family(32, true);
    public static final BlockCoder[] STRATEGY_14 = family(16, true);
    public static final BlockCoder[] STRATEGY_15 = family(8, true);
    public static final BlockCoder[] STRATEGY_16 = family(4, true);
    public static final BlockCoder[] STRATEGY_17 = {new BlockCoder(2, 256, 1, true), new BlockCoder(4, 256, 1, true)};

    private InitParams() {
    }

    private static BlockCoder[] family(int width, boolean signedDeltas) {
        BlockCoder[] coders = new BlockCoder[5];
        for (int radix = 1; radix <= 5; radix++) {
            coders[radix - 1] = signedDeltas ? new BlockCoder(radix, width, 1, true) : new BlockCoder(radix, width);
        }
        return coders;
    }
}
