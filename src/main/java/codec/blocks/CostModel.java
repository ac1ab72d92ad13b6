/*
 * Told by BlockEncoder.encodeInts which coder indices each block's winning encoding used, so that
 * the caller can price them (for example by counting them).
 */
package codec.blocks;

public interface CostModel {

    void observe(int index);
}
