/*
 * Static file extensions for video, image, audio and text, each including its leading dot.
 */
package app.cloud;

import app.annotation.NonNull2;

public final class FileSuffix {
    @NonNull2
    public static final String VIDEO_EXT = ".mp4";
    @NonNull2
    public static final String IMAGE_EXT = ".jpg";
    @NonNull2
    public static final String AUDIO_EXT = ".acc";
    @NonNull2
    public static final String TEXT_EXT = ".txt";
}
