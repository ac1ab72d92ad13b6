/*
 * Base of the file-option holders; it holds no state.
 */
package app.fs;

public class FileOptionsBase {
}
