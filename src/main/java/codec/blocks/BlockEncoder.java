/*
 * Picks a compact byte encoding for a block of ints. It first encodes the block with the caller's
 * coder, which serves as the control, then tries alternatives and keeps whichever saves the most
 * bytes. encodeInts is the entry point: for blocks at least as long as the level's threshold,
 * encodeOptimal gathers Statistics, then tries the index coder, a dictionary scheme
 * (encodeWithHistogram) and lists of candidate coders (tryCandidates), recording the winner in an
 * EncodeState. encodeInts then prefixes a coder id and reports the chosen indices to the
 * CostModel. encodeSplit and encodePairs first break longs into high and low int halves. The
 * attempt count in EncodeState.position bounds the search, and the dictionary path recurses into
 * encodeOptimal under the name "POPULATION", which skips the dictionary branch and so ends the
 * recursion.
 */
package codec.blocks;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Chooses compact block encodings for integer sequences.
 */
public abstract class BlockEncoder {

    /**
     * Minimum block length, indexed by level, at which encodeInts runs the search. encodeInts
     * reads it for any level above 1, so the level must then lie in 0..9. Entries 0, 1 and 9 stay
     * 0, so at level 9 every block is searched.
     */
    public static final int[] sizeThresholds;

    static {
        sizeThresholds = new int[10];
        sizeThresholds[2] = 1000;
        sizeThresholds[3] = 500;
        sizeThresholds[4] = 100;
        sizeThresholds[5] = 100;
        sizeThresholds[6] = 100;
        sizeThresholds[7] = 100;
        sizeThresholds[8] = 100;
    }

    /**
     * Drives the length threshold, the attempt limit in isSizeReached, whether Statistics builds
     * frequencies (above 3) and whether the dictionary scheme is tried.
     */
    public final int level;

    /**
     * Receives observe calls for the coder indices of each winning encoding in encodeInts.
     */
    public final CostModel model;

    /**
     * Filled lazily on the first encodeOptimal call and shared by later calls on this instance;
     * slot 0 is left at zero. symbolCostLow takes each encoding's upperBound and symbolCostHigh
     * its lowerBound.
     */
    public long[] symbolCostLow;
    public long[] symbolCostHigh;


    public BlockEncoder(int level, CostModel model) {
        this.level = level;
        this.model = model;
    }

    public abstract void writeTo(OutputStream enc) throws IOException, AigException;

    /**
     * Encodes with the given coder directly, with no search and no id prefix.
     */
    public byte[] encodeValues(int[] values, BlockCoder coder) throws AigException {
        return coder.encode(values);
    }

    // state of the best encoding found so far
    public class EncodeState {
        /**
         * Counts encoding attempts: takeIndex adds one per candidate tried and encodeWithHistogram
         * adds 3. isSizeReached compares it with the level-based limit.
         */
        public int position = 0;
        /**
         * Best byte saving found so far against the control output. It starts at 0, so a candidate
         * must save at least one byte to win.
         */
        public int cost = 0;
        /**
         * Current winning payload; encodeOptimal first sets it to the control coder's output.
         */
        public byte[] bytes;
        /**
         * Stays null while the control encoding is kept; encodeInts uses its type to decide how to
         * prefix and report.
         */
        public Encoding lastModel;
        /**
         * Set only by the dictionary path, to the control indices that encodeInts then feeds to
         * the model.
         */
        public int[] indices;

        /**
         * Returns the count before the increment, so the first attempt yields 0.
         */
        public static int takeIndex(EncodeState state) {
            return state.position++;
        }

        public static Encoding getLastModel(EncodeState state) {
            return state.lastModel;
        }

        public static Encoding setLastModel(EncodeState state, Encoding lastModel) {
            state.lastModel = lastModel;
            return lastModel;
        }

        public static byte[] getBytes(EncodeState state) {
            return state.bytes;
        }

        public static byte[] setBytes(EncodeState state, byte[] bytes) {
            state.bytes = bytes;
            return bytes;
        }

        public static int[] setIndices(EncodeState state, int[] indices) {
            state.indices = indices;
            return indices;
        }

        public static int[] getIndices(EncodeState state) {
            return state.indices;
        }

        public static int getPosition(EncodeState state) {
            return state.position;
        }

        public static int setPosition(EncodeState state, int position) {
            state.position = position;
            return position;
        }

        public static int getCost(EncodeState state) {
            return state.cost;
        }

        /**
         * Overwrites rather than adds; encodeWithHistogram adds to the old value itself before
         * calling this.
         */
        public static int setCost(EncodeState state, int increaseQty1) {
            state.cost = increaseQty1;
            return increaseQty1;
        }

    }





    /**
     * Returns a fresh EncodeState whose bytes are always non-null: either the control output or a
     * better payload, with lastModel naming the winner.
     */
    public final EncodeState encodeOptimal(String name, int[] values, BlockCoder curShape) throws AigException {
        // winner state placeholder
        EncodeState out = new EncodeState();

        if (symbolCostLow == null) {
            symbolCostLow = new long[116];
            symbolCostHigh = new long[116];

            for (int index = 1; index < symbolCostLow.length; index++) {
                symbolCostLow[index] = EncodingUtil.forIndex(index).upperBound();
                symbolCostHigh[index] = EncodingUtil.forIndex(index).lowerBound();
            }
        }

        Statistics stats = new Statistics(values);
        // Control encoding; every candidate is measured against this length.
        byte[] controlOutcome = curShape.encode(values);

        EncodeState.setBytes(out, controlOutcome);

        // Searches only when the control output is long enough. Example: 100 values at level 4
        // need more than 23 + 100 - 8 = 115 control bytes, or the control is returned as is.
        if (controlOutcome.length > 23 + values.length - level * 2) {
            // A block with no negatives whose maximum fits the index coder takes it at once,
            // without comparing sizes and without counting an attempt.
            if (!stats.hasNegative() && Statistics.getMax(stats) <= Encoding.INDEX_CODER.upperBound()) {
                EncodeState.setBytes(out, Encoding.INDEX_CODER.encode(values));
                EncodeState.setLastModel(out, Encoding.INDEX_CODER);
                return out;
            }

            // try histogram based encoding before other encodings
            if (level > 3) {
                // Frequencies exist only above level 3, and "POPULATION" is the name used by the
                // recursive calls, so this check stops them from re-entering the dictionary
                // scheme.
                if (!name.equals("POPULATION")) {
                    int freq = stats.distinctCount();
                    // Example: 5000 values with 150 distinct give 150 ≥ 100 and 0.03 ≥ 0.02, so
                    // the dictionary is tried only when level > 6, where the 0.04 bound applies.
                    if ((freq < 100) || ((float) freq / values.length < 0.02) || ((level > 6) && ((float) freq / values.length < 0.04))) {
                        encodeWithHistogram(name, values, curShape, stats, out);

                        if (isSizeReached(out)) return out;
                    }
                }
            }

            // prepare speculative coders, winner will be chosen
            List<BlockCoder[]> coders = new ArrayList<>();

            // Lists are tried in the order added; because the attempt limit can end the search
            // early, earlier lists take priority. The order depends on whether the block is
            // sparse, has negatives, or neither.
            if (stats.isMostlyNonDecreasing() && stats.isMostlySmallDeltas()) {
                coders.add(InitParams.STRATEGY_1);
            }

            if (stats.isSparse()) {
                if (stats.isMostlyNonDecreasing()) {
                    coders.add(InitParams.STRATEGY_2);
                    coders.add(InitParams.STRATEGY_3);
                    coders.add(InitParams.STRATEGY_4);
                    coders.add(InitParams.STRATEGY_5);
                    coders.add(InitParams.STRATEGY_6);
                    coders.add(InitParams.STRATEGY_7);
                    coders.add(InitParams.STRATEGY_8);
                    coders.add(InitParams.STRATEGY_9);
                    coders.add(InitParams.STRATEGY_10);
                } else {
                    coders.add(InitParams.STRATEGY_11);
                    coders.add(InitParams.STRATEGY_12);
                    coders.add(InitParams.STRATEGY_13);
                    coders.add(InitParams.STRATEGY_14);
                    coders.add(InitParams.STRATEGY_15);
                    coders.add(InitParams.STRATEGY_16);
                    coders.add(InitParams.STRATEGY_17);
                }
            } else if (stats.hasNegative()) {
                coders.add(InitParams.STRATEGY_16);
                coders.add(InitParams.STRATEGY_17);
                coders.add(InitParams.STRATEGY_11);
                coders.add(InitParams.STRATEGY_13);
                coders.add(InitParams.STRATEGY_12);
                coders.add(InitParams.STRATEGY_14);
                coders.add(InitParams.STRATEGY_15);
            } else {
                coders.add(InitParams.STRATEGY_6);
                coders.add(InitParams.STRATEGY_7);
                coders.add(InitParams.STRATEGY_8);
                coders.add(InitParams.STRATEGY_9);
                coders.add(InitParams.STRATEGY_10);
                coders.add(InitParams.STRATEGY_2);
                coders.add(InitParams.STRATEGY_3);
                coders.add(InitParams.STRATEGY_4);
                coders.add(InitParams.STRATEGY_5);
            }


            if (name.equalsIgnoreCase("cpint")) {
                System.out.print("");
            }

            // Each list stops early inside tryCandidates; this loop stops the whole search once
            // the attempt limit is met.
            for (BlockCoder[] sel : coders) {
                tryCandidates(name, values, curShape, stats, out, controlOutcome, sel);
                if (isSizeReached(out)) return out;
            }
        }

        return out;
    }


    /**
     * Copies each value into an array, throwing a RuntimeException on any negative value; zero
     * passes.
     */
    public int[] indicesOf(List<IndexValue> values) {
        int[] indices = new int[values.size()];

        for (int i = 0; i < indices.length; i++) {
            indices[i] = values.get(i).value();
            if (indices[i] < 0) {
                throw new RuntimeException("Index should be > 0");
            }

        }

        return indices;
    }


    /**
     * Shifts each value up by one so that 0 can stand for a null entry. Example: [null, 4] becomes
     * [0, 5]. Negative values throw.
     */
    public int[] indicesPlusOne(List<IndexValue> values) {
        int[] indices = new int[values.size()];

        for (int i = 0; i < indices.length; i++) {
            IndexValue iv = values.get(i);
            indices[i] = iv == null ? 0 : iv.value() + 1;
            if (iv != null && iv.value() < 0) {
                throw new RuntimeException("Index should be > 0");
            }
        }

        return indices;
    }


    /**
     * Without the split, each long is cast to int, keeping only its low 32 bits. With the split,
     * the high halves are encoded first and the low halves after, each through its own coder and
     * its own encodeInts search. Example: 0x0000000100000002 gives high 1 and low 2.
     */
    public byte[] encodeSplit(String name, long[] valuesA, BlockCoder lowCoder, BlockCoder highCoder, boolean splitLowHigh) throws AigException {
        if (!splitLowHigh) {
            int[] values = new int[valuesA.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = (int) valuesA[i];
            }
            return encodeInts(name, values, lowCoder);
        }
        int[] highVec = new int[valuesA.length];
        int[] lowVec = new int[valuesA.length];

        for (int i = 0; i < valuesA.length; i++) {
            long value = valuesA[i];
            int high32 = (int) (value >> 32);
            int low32 = (int) value;
            highVec[i] = high32;
            lowVec[i] = low32;
        }

        // The two blocks are joined with no length between them, so a reader must find where the
        // high part ends from its own encoding.
        byte[] high = encodeInts(name, highVec, highCoder);
        byte[] low = encodeInts(name, lowVec, lowCoder);

        byte[] result = new byte[high.length + low.length];

        System.arraycopy(high, 0, result, 0, high.length);
        System.arraycopy(low, 0, result, high.length, low.length);

        return result;
    }

    /**
     * Levels 0 and 1 and short blocks skip the search. Example: at level 2 a block needs at least
     * 1000 values.
     */
    public byte[] encodeInts(String name, int[] values, BlockCoder curShape) throws AigException {
        byte[] optimalBytes = null;

        if (level > 1) {
            if (values.length >= sizeThresholds[level]) {
                EncodeState state = encodeOptimal(name, values, curShape);
                Encoding coder = EncodeState.getLastModel(state);
                optimalBytes = EncodeState.getBytes(state);

                if (coder != null) {
                    // A plain coder won. Its first index becomes the id prefix and any further
                    // indices go to the model only.
                    if (EncodeState.getLastModel(state) instanceof BlockCoder) {
                        // convert the chosen coder to its indices
                        int[] realIndex = EncodingUtil.toIndices(coder, curShape);
                        int index = realIndex[0];

                        if (realIndex.length > 1) {
                            for (int i = 1; i < realIndex.length; i++) {
                                model.observe(realIndex[i]);
                            }
                        }

                        // Coders flagged isNegative map the id to -1 - index; others map it to
                        // index + offset. Example: offset 4 and index 2 give 6.
                        int coderId = curShape.isNegative() ? -1 - index : index + curShape.offset();
                        byte[] idIndices = curShape.encode(new int[]{coderId});
                        byte[] concat = new byte[idIndices.length + optimalBytes.length];
                        System.arraycopy(idIndices, 0, concat, 0, idIndices.length);
                        System.arraycopy(optimalBytes, 0, concat, idIndices.length, optimalBytes.length);
                        return concat;
                    } else if (coder instanceof ReportItem) {
                        int[] rawIndices = EncodeState.getIndices(state);

                        for (int i = 0; i < rawIndices.length; i++) {
                            model.observe(rawIndices[i]);
                        }
                        return optimalBytes;
                    }
                }
            }
        }

        // direct coding | offset/packing case
        //----------------------------------------
        if (values.length > 0) {
            // Reached when no search ran or the control encoding won.
            if (optimalBytes == null) {
                optimalBytes = curShape.encode(values);
            }

            int val = values[0];

            // Coders whose radix is 1 never get a prefix. For the others, the first value decides
            // whether an extent-based id is prepended.
            if (curShape.radix() != 1) {
                // Applies when a negative coder's block starts between -256 and -1; the id becomes
                // -1 - extent.
                if (curShape.isNegative() && (val >= -256 && val <= -1)) {
                    int coderId = EncodingUtil.extent(curShape);
                    coderId = -1 - (coderId);
                    byte[] idIndices = curShape.encode(new int[]{coderId});

                    byte[] concat = new byte[idIndices.length + optimalBytes.length];
                    System.arraycopy(idIndices, 0, concat, 0, idIndices.length);
                    System.arraycopy(optimalBytes, 0, concat, idIndices.length, optimalBytes.length);
                    return concat;
                }

                // packed coder
                if (!curShape.isNegative() && (val >= curShape.offset() && val <= curShape.offset() + 255)) {
                    int zero_or_max = EncodingUtil.extent(curShape);
                    zero_or_max += curShape.offset();

                    byte[] idIndices = curShape.encode(new int[]{zero_or_max});

                    byte[] concat = new byte[idIndices.length + optimalBytes.length];
                    System.arraycopy(idIndices, 0, concat, 0, idIndices.length);
                    System.arraycopy(optimalBytes, 0, concat, idIndices.length, optimalBytes.length);
                    return concat;
                }
            }

            return optimalBytes;
        }

        // An empty block yields zero bytes.
        return new byte[0];
    }

    /**
     * Flattens row by row and then encodes the values as one sequence through encodeSplit.
     */
    public byte[] encodePairs(String name, long[][] pairs, BlockCoder lowCoder, BlockCoder highCoder, boolean splitLowHigh) throws AigException {
        long[] flat = flatten(pairs);
        return encodeSplit(name, flat, lowCoder, highCoder, splitLowHigh);
    }

    /**
     * Encodes one value with the given coder, bypassing the search and any prefix.
     */
    public byte[] encodeSingle(int value, BlockCoder highCoder) throws AigException {
        return highCoder.encodeOne(value);
    }

    /**
     * The first pass sizes the output and the second copies the rows in order. Example:
     * {{1,2},{3}} becomes {1,2,3}.
     */
    public final long[] flatten(long[][] pairs) {
        int count = 0;
        for (int i = 0; i < pairs.length; i++) {
            count += pairs[i].length;
        }

        long[] result = new long[count];

        int pos = 0;

        for (int i = 0; i < pairs.length; i++) {
            for (int j = 0; j < pairs[i].length; j++) {
                result[pos] = pairs[i][j];
                pos++;
            }
        }

        return result;
    }

    /**
     * Unboxes each element; a null element throws NullPointerException.
     */
    public int[] toIntArray(List<Integer> ints) {
        final int size = ints.size();
        int[] wa = new int[size];
        for (int i = 0; i < size; i++) {
            wa[i] = ints.get(i);
        }
        return wa;
    }

    /**
     * Unboxes each element the same way as toIntArray.
     */
    public long[] toLongArray(List<Long> longs) {
        int size = longs.size();

        long[] wa = new long[size];

        for (int i = 0; i < size; i++) {
            wa[i] = (long) longs.get(i);
        }
        return wa;
    }

    /**
     * Collects everything the search needs in one pass over the block. It keeps a reference to the
     * caller's array rather than a copy.
     */
    public class Statistics {
        public final int[] values;
        public int max = Integer.MIN_VALUE;
        public int min = Integer.MAX_VALUE;
        /**
         * Both delta bounds start at the first value itself, so the range always covers it.
         * Example: for [5,7,6] they start at 5, the deltas are 2 and -1, and the result is
         * minDelta -1 and maxDelta 5.
         */
        public int minDelta;
        public int maxDelta;
        public int nonNegativeDeltas = 0;
        public int smallDeltas = 0;
        public double avgDelta = 0;
        public double avgMagnitude = 0;
        /**
         * Built only when level > 3 and otherwise stays null; it maps each value to its count.
         */
        public Map<Integer, Integer> frequencies;

        public Statistics(int[] source) {
            this.values = source;

            // gather value and delta statistics
            for (int i = 0; i < source.length; i++) {
                if (source[i] < min) {
                    min = source[i];
                }
                if (source[i] > max) {
                    max = source[i];
                }
                if (i != 0) {
                    int delta = source[i] - source[i - 1];
                    if (delta < minDelta) minDelta = delta;
                    if (delta > maxDelta) maxDelta = delta;
                    if (delta >= 0) nonNegativeDeltas++;

                    // Builds the mean absolute difference between neighbours. This branch runs
                    // only when there are at least 2 values, so the divisor is never zero.
                    avgDelta += ((double) Math.abs(delta)) / (source.length - 1);
                    // Counts neighbour differences below 256 in absolute value, for
                    // isMostlySmallDeltas.
                    if (Math.abs(delta) < 256) {
                        smallDeltas++;
                    }
                } else {
                    minDelta = source[0];
                    maxDelta = source[0];
                }

                // Builds the mean absolute value of the block.
                avgMagnitude += ((double) Math.abs(source[i])) / (source.length);

                if (level > 3) {
                    if (frequencies == null) {
                        frequencies = new HashMap<>();
                    }

                    Integer value = source[i];
                    Integer freq = frequencies.get(value);
                    if (freq == null) {
                        freq = 1;
                    } else {
                        freq = freq + 1;
                    }
                    frequencies.put(value, freq);

                }
            }


        }

        public static int getMax(Statistics stats) {
            return stats.max;
        }

        public static int getMaxDelta(Statistics stats) {
            return stats.maxDelta;
        }

        public static int getMinDelta(Statistics stats) {
            return stats.minDelta;
        }

        public static int getMin(Statistics stats) {
            return stats.min;
        }

        public static Map<Integer, Integer> getFrequencies(Statistics stats) {
            return stats.frequencies;
        }

        public int distinctCount() {
            // Without frequencies, every value is treated as distinct, so the count equals the
            // block length.
            return frequencies == null ? values.length : frequencies.size();
        }

        public boolean hasNegative() {
            return min < 0;
        }

        public boolean isMostlyNonDecreasing() {
            // The count of non-negative deltas is divided by the value count, not the delta count.
            // Example: 100 values with 96 non-negative deltas give 0.96, which passes.
            return ((float) nonNegativeDeltas / (values.length)) > .95f;
        }

        /**
         * Divides by the value count as well. Example: 71 small deltas among 100 values give 0.71,
         * which passes.
         */
        public boolean isMostlySmallDeltas() {
            return ((float) smallDeltas / (values.length)) > .7f;
        }

        public boolean isSparse() {
            // Example: avgDelta 10 and avgMagnitude 40 give 31 < 40, so the block counts as
            // sparse.
            return avgDelta * 3.1 < avgMagnitude;
        }


    }

    /**
     * Levels above 6 allow twice as many attempts. Example: level 5 stops after 5 attempts, level
     * 8 after 16.
     */
    public final boolean isSizeReached(EncodeState out) {
        if (level > 6) {
            return EncodeState.getPosition(out) >= (level * 2);
        }
        return EncodeState.getPosition(out) >= level;
    }

    /**
     * Updates out in place with any candidate that beats the current saving.
     */
    public final void tryCandidates(String name, int[] values, BlockCoder curShape, Statistics stats, EncodeState out, byte[] controlOutcome, BlockCoder[] coders) throws AigException {
        for (int i = 0; i < coders.length; i++) {
            BlockCoder candidate = coders[i];

            // Reaching the control's own coder ends this list; the rest of the list is not tried.
            if (candidate.equals(curShape)) {
                break;
            }

            // if candidate can fit delta range
            if (candidate.isFlagged()) {
                if ((candidate.upperBound() >= Statistics.getMaxDelta(stats) && candidate.lowerBound() <= Statistics.getMinDelta(stats))
                        && (candidate.upperBound() >= Statistics.getMax(stats) && candidate.lowerBound() <= Statistics.getMin(stats))
                ) {
                    // test it
                    byte[] candidateResult = candidate.encode(values);

                    // count the attempt
                    EncodeState.takeIndex(out);
                    // encode slot number
                    byte[] candidateSlot = curShape.encode(EncodingUtil.toIndices(candidate, null));

                    // The saving counts the slot bytes that would name the candidate. Example: 400
                    // control bytes against 300 + 2 gives 98, which wins if the best so far is
                    // below 98. The slot itself is not stored; encodeInts writes the id later.
                    int diff = controlOutcome.length - (candidateResult.length + candidateSlot.length);

                    if (diff > EncodeState.getCost(out)) {
                        EncodeState.setLastModel(out, candidate);
                        EncodeState.setBytes(out, candidateResult);

                        EncodeState.setCost(out, diff);
                    }
                }
            } else if ((candidate.upperBound() >= Statistics.getMax(stats) && candidate.lowerBound() <= Statistics.getMin(stats))) {
                // test it
                byte[] candidateResult = candidate.encode(values);

                // count the attempt
                EncodeState.takeIndex(out);
                // encode slot number
                byte[] candidateSlot = curShape.encode(EncodingUtil.toIndices(candidate, null));

                int diff = controlOutcome.length - (candidateResult.length + candidateSlot.length);

                if (diff > EncodeState.getCost(out)) {
                    EncodeState.setLastModel(out, candidate);
                    EncodeState.setBytes(out, candidateResult);

                    EncodeState.setCost(out, diff);
                }
            }

            // Checked after every candidate, whether or not it fit, so the attempt limit can end a
            // list in the middle.
            if (isSizeReached(out)) break;
        }
    }


    //
    // 1. Count symbol frequency
    // 2. Sort by frequency (large dictionaries only)
    // 3. Encode dictionary slot - for fixed
    // 4. Encode dictionary values
    // 5. Encode symbols as indices (for small dictionaries)
    public final void encodeWithHistogram(String name, int[] values, BlockCoder curShape, Statistics stats, EncodeState out) throws AigException {
        // Counts the dictionary attempt as 3 toward the search limit.
        EncodeState.setPosition(out, EncodeState.getPosition(out) + 3);
        Map<Integer, Integer> frequencies = Statistics.getFrequencies(stats);
        // drop rare values from large dictionaries
        List<Integer> dictionary = new ArrayList<>();

        for (Integer v : frequencies.keySet()) {
            // With fewer than 256 distinct values, all are kept; otherwise only values seen more
            // than twice enter the dictionary.
            if (frequencies.get(v) > 2 || frequencies.size() < 256) {
                dictionary.add(v);
            }
        }

        // sort large dictionaries by descending frequency
        if (frequencies.size() > 255) {
            // With 256 or more distinct values, the dictionary is sorted so the most frequent
            // values get the lowest positions. Smaller dictionaries keep HashMap iteration order.
            Collections.sort(dictionary, (o1, o2) -> {
                return frequencies.get(o2).compareTo(frequencies.get(o1));
            });
        }


        IntList others = new IntList();

        Map<Integer, Integer> remap = new HashMap<>();

        for (int i = 0; i < dictionary.size(); i++) {
            remap.put(dictionary.get(i), i);
        }

        int[] fixedCurrent = new int[values.length];

        // Values in the dictionary become position + 1, and misses become 0 and are appended to
        // others in order. Example: dictionary [7,9] turns [9,3,7] into [2,0,1] with others [3].
        for (int i = 0; i < values.length; i++) {
            Integer index = remap.get(values[i]);
            if (index == null) {
                fixedCurrent[i] = 0;    // others has 0
                others.add(values[i]);
            } else {
                fixedCurrent[i] = index + 1;
            }
        }


        // Repeats the last entry before encoding, so from here dictionary.size() - 1 is the count
        // of real entries.
        dictionary.add(dictionary.get(dictionary.size() - 1));

        int[] fixedDict = toIntArray(dictionary);  // s a dictionary
        int[] fixedOthers = others.toArray();

        // Recursive searches over the dictionary and the misses; the "POPULATION" name keeps them
        // out of the dictionary branch.
        EncodeState cs = encodeOptimal("POPULATION", fixedDict, curShape);
        EncodeState os = encodeOptimal("POPULATION", fixedOthers, curShape);

        byte[] rawMatchedData = null;
        int parentCoderIndex = 0;
        int firstElem = 0;
        BlockCoder matchedShape = null;

        EncodeState dimes = null;

        // With fewer than 256 real entries, the positions go through the index coder and the code
        // is 1; otherwise they get a full search.
        if (dictionary.size() - 1 < 256) {
            rawMatchedData = Encoding.INDEX_CODER.encode(fixedCurrent);
            parentCoderIndex = 1;

        } else {
            dimes = encodeOptimal("POPULATION", fixedCurrent, curShape);
            rawMatchedData = EncodeState.getBytes(dimes);

            // A null winner means the control won the nested search, so curShape stands in as the
            // coder.
            matchedShape = (BlockCoder) EncodeState.getLastModel(dimes);
            if (matchedShape == null) {
                matchedShape = curShape;
            }

            firstElem = matchedShape.offset();
            // Code 0 means the matched coder's own indices must be written to the control data.
            // Otherwise the switch maps a fixed set of offsets to codes 1 to 11, and any other
            // offset gives 0.
            if (matchedShape.depth() != 0 || matchedShape.isFlagged() || (matchedShape.radix() > 1 && new BlockCoder(matchedShape.radix() - 1, matchedShape.width()).upperBound() >= (dictionary.size() - 1))) {
                parentCoderIndex = 0;
            } else {

                switch (firstElem) {
                    case (1 << 2):
                        parentCoderIndex = 1;
                        break;
                    case (1 << 3):
                        parentCoderIndex = 2;
                        break;
                    case (1 << 4):
                        parentCoderIndex = 3;
                        break;
                    case (1 << 5):
                        parentCoderIndex = 4;
                        break;
                    case (1 << 6):
                        parentCoderIndex = 5;
                        break;
                    case (1 << 7):
                        parentCoderIndex = 6;
                        break;
                    case (1 << 6) + (1 << 7):
                        parentCoderIndex = 7;
                        break;
                    case (1 << 5) + (1 << 6) + (1 << 7):
                        parentCoderIndex = 8;
                        break;
                    case (1 << 4) + (1 << 5) + (1 << 6) + (1 << 7):
                        parentCoderIndex = 9;
                        break;
                    case (1 << 3) + (1 << 4) + (1 << 5) + (1 << 6) + (1 << 7):
                        parentCoderIndex = 10;
                        break;
                    case (1 << 2) + (1 << 3) + (1 << 4) + (1 << 5) + (1 << 6) + (1 << 7):
                        parentCoderIndex = 11;
                        break;
                    default: {
                        parentCoderIndex = 0;
                    }
                }
            }
        }

        byte[] dictionaryBytes = EncodeState.getBytes(cs);
        byte[] othersAsIndexBytes = EncodeState.getBytes(os);

        Encoding dictShape = EncodeState.getLastModel(cs);
        Encoding othersShape = EncodeState.getLastModel(os);

        // Packs the selector: 1 if the dictionary kept its control coder, 2 if the misses did,
        // plus 4 times the matched code, plus 141. Example: dictionary coder found, misses not,
        // code 1 gives 0 + 2 + 4 + 141 = 147.
        int flagCode = dictShape == null ? 1 : 0;
        flagCode += parentCoderIndex * 4 + (othersShape == null ? 2 : 0);
        flagCode += 141;

        // Control indices follow a fixed order: dictionary coder, then matched coder when the code
        // is 0, then the misses' coder.
        IntList additionalData = new IntList(3);

        if (dictShape != null) {
            int[] index = EncodingUtil.toIndices(dictShape, null);
            for (int i = 0; i < index.length; i++) {
                additionalData.add(index[i]);
            }
        }

        if (parentCoderIndex == 0) {
            int[] index = EncodingUtil.toIndices(matchedShape, null);
            for (int i = 0; i < index.length; i++) {
                additionalData.add(index[i]);
            }
        }

        if (othersShape != null) {
            int[] index = EncodingUtil.toIndices(othersShape, null);
            for (int i = 0; i < index.length; i++) {
                additionalData.add(index[i]);
            }
        }

        int[] controlIndices = additionalData.toArray();
        byte[] control = Encoding.RAW_CODER.encode(controlIndices);

        // selector code
        flagCode = curShape.isNegative() ? -1 - flagCode : curShape.offset() + flagCode;

        byte[] flagBytes = curShape.encode(new int[]{flagCode});

        // report size reduction
        int subTotal =
                flagBytes.length +
                        dictionaryBytes.length +
                        rawMatchedData.length +
                        othersAsIndexBytes.length;

        // Taken only if the whole dictionary form, control bytes included, is shorter than the
        // current winner; the saving is added to the cost already held.
        if ((control.length + subTotal) < EncodeState.getBytes(out).length) {
            EncodeState.setCost(out, EncodeState.getCost(out) +
                    (EncodeState.getBytes(out).length - (control.length + subTotal))
            );

            // The payload layout is selector, dictionary, matched positions, misses. The control
            // bytes are counted in the size test but not copied here.
            byte[] flagged = new byte[subTotal];
            // arraycopy blocks together

            int flagCopyPos = 0;

            System.arraycopy(flagBytes, 0, flagged, 0, flagBytes.length);
            flagCopyPos += flagBytes.length;
            System.arraycopy(dictionaryBytes, 0, flagged, flagCopyPos, dictionaryBytes.length);
            flagCopyPos += dictionaryBytes.length;
            System.arraycopy(rawMatchedData, 0, flagged, flagCopyPos, rawMatchedData.length);
            flagCopyPos += rawMatchedData.length;
            System.arraycopy(othersAsIndexBytes, 0, flagged, flagCopyPos, othersAsIndexBytes.length);

            EncodeState.setBytes(out, flagged);

            // report
            EncodeState.setIndices(out, controlIndices);
            // A nonzero offset means a code from the switch (or a non-zero-offset coder) named the
            // matched coder, so the report carries the offset; otherwise it carries the coder,
            // which is null when the index coder was used.
            if (firstElem != 0) {
                EncodeState.setLastModel(out, new ReportItem(dictShape, firstElem, othersShape));
            } else {
                EncodeState.setLastModel(out, new ReportItem(dictShape, matchedShape, othersShape));
            }
        }
    }

}
