/*
 * An entry that stands at a position of a table; BlockEncoder.indicesOf and indicesPlusOne read
 * the positions of a list of them.
 */
package codec.blocks;

public interface IndexValue {

    int value();
}
