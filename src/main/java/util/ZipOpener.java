/*
 * Opens a zip archive at a path, decoding entry names with the given charset.
 */
package util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipOpener {
	public static ZipFile open(String path, Charset charset) throws IOException {
		return new ZipFile(path, charset);
	}
}
