/*
 * Mutable holder of four public int fields, with no behavior.
 */
package app.sei;

public class IntQuad {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
