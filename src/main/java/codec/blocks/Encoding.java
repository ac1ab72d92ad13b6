/*
 * The encoding a block ends up in: a BlockCoder, or the dictionary form that
 * BlockEncoder.encodeWithHistogram records as a ReportItem.
 */
package codec.blocks;

public interface Encoding {

    /** One byte a value (0..255): dictionary positions and small blocks. Index 1 of EncodingUtil. */
    BlockCoder INDEX_CODER = new BlockCoder(1, 256);

    /** Four bytes a value: the control indices whose size the dictionary form counts. */
    BlockCoder RAW_CODER = new BlockCoder(4, 256);
}
