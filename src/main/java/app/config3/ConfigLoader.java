/*
 * Fetches the configuration stored under the name "sdm" from ConfigManager as a
 * ConfigLoader.Config. It then checks two of its values against fixed ranges and answers getter
 * and device lookups from that object. load must run first, because every getter and hasDevice
 * reads the config field and throws NullPointerException while it is null. A failed range check
 * still leaves the fetched object in config, so the getters then return its out-of-range values.
 */
package app.config3;

import java.util.ArrayList;
import java.util.List;

import app.annotation.FieldKey;

import app.model2.ItemBase;
import app.model2.ConfigManager;

import app.log.Logger;

public class ConfigLoader {

    /**
     * Holds whatever getConfig returned during the last load, so it is null before any load and
     * after a fetch that returned null.
     */
    public Config config;

    /**
     * Returns false, after logging an error, when the fetch yields null or the range check fails.
     * It returns true only when both steps pass, and the contents are logged at debug level only
     * in that case.
     */
    public boolean load() {
        config = ConfigManager.getInstance().getConfig("sdm", Config.class);

        if (config == null) {
            Logger.error("Config", "failed to get config");
            return false;
        }

        boolean ret = Config.isValid(config);
        if (!ret) {
            Logger.error("Config", "config not valid");
            return false;
        }

        Logger.debug("Config", "configurations:" + config.toString());

        Config.getEphemerisValidTime(config);

        return true;
    }

    public int getTileDailyMaxNum() {
        return Config.getTileDailyMaxNum(config);
    }

    public int getTileMaxNum() {
        return Config.getTileMaxNum(config);
    }

    public int getSmoothCountExit() {
        return Config.getSmoothCountExit(config);
    }

    public int getSmoothCountEnter() {
        return Config.getSmoothCountEnter(config);
    }

    public int getArWalkSpeed() {
        return Config.getArWalkSpeed(config);
    }

    /**
     * Joins vendor and brandDevice with an underscore and looks for an exact, case-sensitive
     * match, so vendor "A" with brandDevice "B" matches only the entry "A_B". An empty device list
     * gives false.
     */
    public boolean hasDevice(String vendor, String brandDevice) {
        String device = vendor + "_" + brandDevice;
        List<String> deviceList = Config.getDeviceList(config);
        for (String sd : deviceList) {
            if (sd.equals(device)) {
                return true;
            }
        }
        return false;
    }

    public static class Config extends ItemBase {

        public static boolean isValid(Config config) {
            return config.validate();
        }

        public static long getEphemerisValidTime(Config config) {
            return config.ephemerisValidTime;
        }

        public static List getDeviceList(Config config) {
            return config.deviceList;
        }

        public static int getTileMaxNum(Config config) {
            return config.tileMaxNum;
        }

        public static int getSmoothCountEnter(Config config) {
            return config.smoothCountEnter;
        }

        public static int getTileDailyMaxNum(Config config) {
            return config.tileDailyMaxNum;
        }

        public static int getSmoothCountExit(Config config) {
            return config.smoothCountExit;
        }

        public static int getArWalkSpeed(Config config) {
            return config.arWalkSpeed;
        }

        /**
         * Starts at 3600, which lies inside the 600 to 7200 range that validate accepts.
         */
        @FieldKey(value = "EPHEMERIS_VALID_TIME")
        private long ephemerisValidTime = 3600;

        @FieldKey(value = "TILE_DAILY_MAX_NUM")
        private int tileDailyMaxNum = 25;

        @FieldKey(value = "TILE_MAX_NUM")
        private int tileMaxNum = 30;

        @FieldKey(value = "SMOOTH_COUNT_ENTER")
        private int smoothCountEnter = 3;

        @FieldKey(value = "SMOOTH_COUNT_EXIT")
        private int smoothCountExit = 10;

        @FieldKey(value = "AR_WALK_SPEED")
        private int arWalkSpeed = 3;

        /**
         * Only ephemerisValidTime (600 to 7200 inclusive) and tileDailyMaxNum (0 to 200 inclusive)
         * are checked. The else-if reports just the first failure, so values of 500 and 300 log
         * only the ephemeris message.
         */
        private boolean validate() {
            String error = null;
            if (ephemerisValidTime > 7200 || ephemerisValidTime < 600) {
                error = "ephemerisValidTime error";
            } else if (tileDailyMaxNum > 200 || tileDailyMaxNum < 0) {
                error = "tileDailyMaxNum error";
            }

            if (error != null) {
                Logger.debug("Config", error);
                return false;
            }
            return true;
        }

        @FieldKey(value = "DEVICE_LIST")
        private List<String> deviceList = new ArrayList<>();

        @Override
        public String toString() {
            return "Configurations{" +
                    "ephemerisValidTime=" + ephemerisValidTime +
                    ", tileDailyMaxNum=" + tileDailyMaxNum +
                    '}';
        }
    }

}
