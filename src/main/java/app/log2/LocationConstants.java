/*
 * Collects shared string constants: storage path prefixes in relative and absolute forms,
 * directory fragments, log line formats, and key names such as latitude, longitude and accuracy.
 */
package app.log2;

import java.io.File;

public class LocationConstants {

    public static final String FILE_SEPARATOR = File.separator;

    /**
     * With a "/" separator, DEBUG_DIR is "/debug/" and LOCATION_DIR is "location/". Joining them
     * gives "/debug/location/" with no doubled slash.
     */
    public static final String DEBUG_DIR =  FILE_SEPARATOR + "debug" + FILE_SEPARATOR;

    public static final String LOCATION_DIR = "location" + FILE_SEPARATOR;

    /**
     * Each path comes without a leading slash and in an _ABS form with one. The mnt and data forms
     * also end in a slash; the storage ones do not.
     */
    public static final String SDCARD_PATH = "storage/sdcard";

    public static final String SDCARD_PATH_ABS = "/storage/sdcard";

    public static final String SD_CARD_PATH= "storage/B3E4-1711";

    public static final String SD_CARD_PATH_ABS= "/storage/B3E4-1711";

    public static final String EMULATED_PATH = "storage/emulated";

    public static final String EMULATED_PATH_ABS = "/storage/emulated";

    public static final String MNT_SDCARD_PATH = "mnt/sdcard/";

    public static final String MNT_SDCARD_PATH_ABS = "/mnt/sdcard/";

    public static final String DATA_USER_PATH = "data/user/";

    public static final String DATA_USER_PATH_ABS = "/data/user/";

    public static final String DATA_DATA_PATH = "data/data/";

    public static final String DATA_DATA_PATH_ABS = "/data/data/";

    public static final String LOCATION_KEY = "location";

    public static final String LOG_KEY = "log";

    // log line format
    public static final String LOG_FORMAT = "%s: %s/%s: %s";

    /**
     * LOG_FORMAT takes four %s values, so "a","b","c","d" gives "a: b/c: d". STRING_FORMAT renders
     * one value as text.
     */
    public static final String STRING_FORMAT = "%s";

    public static final String LATITUDE_KEY = "latitude";

    public static final String WRITE_TIME_KEY = "writeTime";

    public static final String PRODUCT_KEY = "product";

    public static final String TRANS_ID_KEY = "transId";

    public static final String PROVIDER_KEY = "provider";

    public static final String ACCURACY_KEY = "accuracy";

    public static final String LONGITUDE_KEY = "longitude";

    public static final String LOCATION_TIME_KEY = "locationTime";

    public static final String SESSION_ID_KEY = "sessionId";

    public static final String SPEED_KEY = "speed";

    public static final String SOURCE_TYPE_KEY = "sourceType";

    public static final String LOCATE_TYPE_KEY = "locateType";

    public static final String FLOOR_KEY = "floor";

    public static final String VENDOR_TYPE_KEY = "vendorType";

    public static final String SRC_KEY = "src";

    public static final String SWITCH_HD_KEY = "switchHd";

    public static final String FLOOR_ACC_KEY = "floorAcc";

    public static final String BUILDING_ID_KEY = "buildingId";

    public static final String COMMA_SEPARATOR = ",";

}
