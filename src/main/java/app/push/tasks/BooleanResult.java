/*
 * A yes/no answer of the push service, such as whether push is on.
 */
package app.push.tasks;

public class BooleanResult {
    public final boolean status;

    public BooleanResult(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
