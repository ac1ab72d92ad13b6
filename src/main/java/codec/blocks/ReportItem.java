/*
 * The dictionary form of a block, as BlockEncoder.encodeWithHistogram chose it: the coders of the
 * dictionary and of the values missing from it (null where the control coder was kept), and how
 * the positions were written: by a coder, or by the offset that a selector code names.
 */
package codec.blocks;

public class ReportItem implements Encoding {

    public final Encoding dictionary;
    public final BlockCoder matched;
    public final int matchedOffset;
    public final Encoding others;

    public ReportItem(Encoding dictionary, int matchedOffset, Encoding others) {
        this.dictionary = dictionary;
        this.matched = null;
        this.matchedOffset = matchedOffset;
        this.others = others;
    }

    public ReportItem(Encoding dictionary, BlockCoder matched, Encoding others) {
        this.dictionary = dictionary;
        this.matched = matched;
        this.matchedOffset = 0;
        this.others = others;
    }
}
