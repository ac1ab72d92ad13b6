/*
 * Thrown by a coder asked to write a value outside its range (BlockCoder.encode).
 */
package codec.blocks;

public class AigException extends Exception {

    public AigException(String message) {
        super(message);
    }
}
