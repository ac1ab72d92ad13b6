/*
 * Final class adding nothing to FileOptionsBase, so all behaviour comes from it.
 */
package app.fs;

public final class FileOptionsDerived extends FileOptionsBase {
}
