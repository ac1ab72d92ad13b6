/*
 * Stand-in for RongCloud's IMKit (not served; see README): the longest voice clip, in seconds.
 */
package io.rong.imkit.manager;

public class AudioRecordManager {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public int getMaxVoiceDuration() {
        return 60;
    }
}
