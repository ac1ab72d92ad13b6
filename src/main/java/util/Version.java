/*
 * Exposes a fixed version string through a constant and a static getter.
 */
package util;

public class Version {
	public static final String VERSION = "1.1.5.304";

	public static String getVersion() {
		return VERSION;
	}
}
