/*
 * Builds the settings for event and performance report upload: encryption on or off, the AES key,
 * the maximum data-file size, and the upload switches and frequencies. Builder records each choice
 * as a sentinel (-1 or null) until a setter is called. The (Context, Builder) constructor turns
 * every unset value into the matching DEFAULT_ constant, and it takes the AES key from DeviceInfo
 * when none was given. create builds the same defaults explicitly, and the getters expose the
 * resulting values.
 */
package app.report3;

import android.content.Context;
import android.text.TextUtils;

import app.device.DeviceInfo;

/**
 *  上报初始化配置
 */
public class ReportConfig {

    /**
     * 数据加密默认
     */
    public static final boolean DEFAULT_EVENT_ENCRYPTED = true;
    /**
     * 性能统计数据传输默认开关
     */
    public static final boolean DEFAULT_PERF_UPLOAD_SWITCH = false;
    /**
     * 事件统计数据传输默认开关
     */
    public static final boolean DEFAULT_EVENT_UPLOAD_SWITCH = false;
    /**
     * 数据文件默认最大尺寸 (1MB)
     */
    public static final long DEFAULT_MAX_FILE_LENGTH = 1024 * 1024;
    /**
     * 默认事件统计数据上传频率 (s)
     */
    public static final long DEFAULT_EVENT_FREQUENCY = 24 * 60 * 60;
    /**
     * 默认性能统计数据上传频率 (s)
     */
    public static final long DEFAULT_PERF_FREQUENCY = 24 * 60 * 60;

    /**
     * 数据是否加密
     */
    public boolean eventEncrypted = true;
    /**
     * AES Key
     */
    public String aesKey;
    /**
     * 文件最大长度 单位byte
     */
    public long maxFileLength = 1024 * 1024;
    /**
     * 事件统计数据传输开关
     */
    public boolean eventUploadSwitchOpen = false;
    /**
     * 性能统计数据传输开关
     */
    public boolean perfUploadSwitchOpen = false;
    /**
     * 事件统计数据上传频率
     */
    public long eventUploadFrequency = 24 * 60 * 60;
    /**
     * 性能统计数据传输频率
     */
    public long perfUploadFrequency = 24 * 60 * 60;

    /**
     * Leaves every field at its initializer; these equal the DEFAULT_ constants, except that
     * aesKey stays null.
     */
    public ReportConfig() {
    }

    public ReportConfig(Context context, Builder builder) {
        // Builder encodes booleans as ints: 0 means false and 1 means true, while -1 (or any other
        // value) means unset and falls back to the default.
        if (builder.eventEncrypted == 0) {
            this.eventEncrypted = false;
        } else if (builder.eventEncrypted == 1) {
            this.eventEncrypted = true;
        } else {
            this.eventEncrypted = DEFAULT_EVENT_ENCRYPTED;
        }

        // TextUtils.isEmpty treats both null and "" as unset, so an empty key is replaced by the
        // device key from DeviceInfo.
        if (!TextUtils.isEmpty(builder.aesKey)) {
            this.aesKey = builder.aesKey;
        } else {
            this.aesKey = DeviceInfo.getDeviceKey(context);
        }
        // Any value from 0 up is kept as given, so a maxFileLength of 0 stays 0; a value of -1 or
        // lower, such as -5, falls back to 1024 * 1024 = 1,048,576 bytes.
        if (builder.maxFileLength > -1) {
            this.maxFileLength = builder.maxFileLength;
        } else {
            this.maxFileLength = DEFAULT_MAX_FILE_LENGTH;
        }
        // Follows the same rule as the file length: 0 seconds is kept, and negative values become
        // 24 * 60 * 60 = 86,400 seconds, which is one day.
        if (builder.eventUploadFrequency > -1) {
            this.eventUploadFrequency = builder.eventUploadFrequency;
        } else {
            this.eventUploadFrequency = DEFAULT_EVENT_FREQUENCY;
        }
        if (builder.perfUploadFrequency > -1) {
            this.perfUploadFrequency = builder.perfUploadFrequency;
        } else {
            this.perfUploadFrequency = DEFAULT_PERF_FREQUENCY;
        }
        // Upload switches use the same 0/1/-1 encoding as eventEncrypted, and both defaults are
        // off.
        if (builder.eventUploadSwitch == 0) {
            this.eventUploadSwitchOpen = false;
        } else if (builder.eventUploadSwitch == 1) {
            this.eventUploadSwitchOpen = true;
        } else {
            this.eventUploadSwitchOpen = DEFAULT_EVENT_UPLOAD_SWITCH;
        }
        if (builder.perfUploadSwitch == 0) {
            this.perfUploadSwitchOpen = false;
        } else if (builder.perfUploadSwitch == 1) {
            this.perfUploadSwitchOpen = true;
        } else {
            this.perfUploadSwitchOpen = DEFAULT_PERF_UPLOAD_SWITCH;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getEventUploadFrequency() {
        return eventUploadFrequency;
    }

    public long getMaxFileLength() {
        return maxFileLength;
    }

    public long getPerfUploadFrequency() {
        return perfUploadFrequency;
    }

    public boolean isEventUploadSwitchOpen() {
        return eventUploadSwitchOpen;
    }

    public boolean isPerfUploadSwitchOpen() {
        return perfUploadSwitchOpen;
    }

    public boolean isEventEncrypted() {
        return eventEncrypted;
    }

    @Override
    public String toString() {
        return "Config{" +
                "mEventEncrypted=" + eventEncrypted +
                ", mAESKey='" + aesKey + '\'' +
                ", mMaxFileLength=" + maxFileLength +
                ", mEventUploadSwitchOpen=" + eventUploadSwitchOpen +
                ", mPerfUploadSwitchOpen=" + perfUploadSwitchOpen +
                ", mEventUploadFrequency=" + eventUploadFrequency +
                ", mPerfUploadFrequency=" + perfUploadFrequency +
                '}';
    }

    /**
     * Each field starts at a sentinel meaning "not set": -1 for the ints and longs, and null for
     * aesKey. Each setter overwrites only its own field and returns this, so calls can chain in
     * any order and the last call to a setter wins.
     */
    public static class Builder {
        public int eventEncrypted = -1;
        public String aesKey = null;
        public long maxFileLength = -1;
        public int eventUploadSwitch = -1;
        public int perfUploadSwitch = -1;
        public long eventUploadFrequency = -1;
        public long perfUploadFrequency = -1;

        public Builder setAesKey(String aes_key) {
            this.aesKey = aes_key;
            return this;
        }

        /**
         * The context is needed only when aesKey is unset and the device key has to be fetched.
         */
        public ReportConfig build(Context context) {
            return new ReportConfig(context, this);
        }

        /**
         * 数据是否加密
         * @param eventEncrypted true加密 false不加密
         * @return Builder
         */
        public Builder setEventEncrypted(boolean eventEncrypted) {
            // Stored as 1 or 0 rather than as a boolean so that the constructor can tell "set to
            // false" apart from "never set".
            this.eventEncrypted = eventEncrypted ? 1 : 0;
            return this;
        }

        /**
         * 事件传输频率
         * @param eventUploadFrequency s
         * @return Builder
         */
        public Builder setEventUploadFrequency(long eventUploadFrequency) {
            // The value is not checked here; the constructor later treats a negative value as
            // unset.
            this.eventUploadFrequency = eventUploadFrequency;
            return this;
        }

        /**
         * 事件传输开启
         * @param eventUploadSwitch true上传 false不上传
         * @return Builder
         */
        public Builder setEventUploadSwitch(boolean eventUploadSwitch) {
            this.eventUploadSwitch = eventUploadSwitch ? 1 : 0;
            return this;
        }

        /**
         * 性能参数传输频率
         * @param perfUploadFrequency s
         * @return Builder
         */
        public Builder setPerfUploadFrequency(long perfUploadFrequency) {
            this.perfUploadFrequency = perfUploadFrequency;
            return this;
        }

        /**
         * 数据文件最大尺寸
         * @param maxFileLength byte 单位
         * @return Builder
         */
        public Builder setMaxFileLength(long maxFileLength) {
            this.maxFileLength = maxFileLength;
            return this;
        }

        /**
         * 性能参数传输开启
         * @param perfUploadSwitch true上传 false不上传
         * @return Builder
         */
        public Builder setPerfUploadSwitch(boolean perfUploadSwitch) {
            this.perfUploadSwitch = perfUploadSwitch ? 1 : 0;
            return this;
        }

    }

    /**
     * 创建默认option
     * @param context ctx
     * @return ReportConfig
     */
    public static ReportConfig create(Context context) {
        // Every value matches a DEFAULT_ constant. The AES key is fetched here from DeviceInfo and
        // passed in, so the constructor's own fallback is reached only if that key is empty.
        return ReportConfig.builder()
                .setEventEncrypted(true)
                .setAesKey(DeviceInfo.getDeviceKey(context))
                .setMaxFileLength(1024 * 1024)
                .setEventUploadSwitch(false)
                .setEventUploadFrequency(24 * 60 * 60)
                .setPerfUploadSwitch(false)
                .setPerfUploadFrequency(24 * 60 * 60)
                .build(context);
    }
}
