/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package app.component;

public class ComponentException extends Exception {

    public ComponentException(String s) {
        super(s);
    }

    public ComponentException(String s, Exception e) {
        super(s, e);
    }
}
