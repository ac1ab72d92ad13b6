/*
 * Compile-time constants for an image-loading library's release build: debug off, empty flavour,
 * version code 40, name 1.9.5.
 */
package app.imageloader.meta;

public final class ImageLoaderBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "1.9.5";
  public static final String LIBRARY_PACKAGE_NAME = "com.nostra13.universalimageloader";
}
