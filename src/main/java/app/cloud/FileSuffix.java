/*
 * Static file extensions for video, image, audio and text, each including its leading dot.
 */
package app.cloud;

import androidx.annotation.NonNull;

public final class FileSuffix {
    @NonNull
    public static final String VIDEO_EXT = ".mp4";
    @NonNull
    public static final String IMAGE_EXT = ".jpg";
    @NonNull
    public static final String AUDIO_EXT = ".acc";
    @NonNull
    public static final String TEXT_EXT = ".txt";
}
