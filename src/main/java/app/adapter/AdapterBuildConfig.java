/*
 * Release-build constants for the adapter library: debug off, no flavour, version code -1, empty
 * version name.
 */
package app.adapter;

public final class AdapterBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String LIBRARY_PACKAGE_NAME = "com.symelio.madapter";
}
