/*
 * Contract for a media player: set a string source, play, pause, seek, read position and state,
 * release.
 */
package app.media;

import androidx.annotation.NonNull;

public interface Player {
    public boolean isPlaying();
    public long getPosition();
    public void play();
    public void release();
    public void setDataSource(@NonNull String source);
    public void seekTo(long position);
    public void pause();

}
