/*
 * Thrown by an encoder given a value it can't encode.
 */
package encoder;

public class ReportItem extends Exception {

    public ReportItem(String message) {
        super(message);
    }
}
