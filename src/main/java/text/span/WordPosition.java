/*
 * Holds a half-open character range, start inclusive and end exclusive, as computed by
 * SpannableBuilder.measureRange.
 */
package text.span;

public class WordPosition {
    public WordPosition(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int start;
    public int end;

    @Override
    public String toString() {
        return "WordPosition{" +
                "start=" + start +
                ", end=" + end +
                '}';
    }
}
