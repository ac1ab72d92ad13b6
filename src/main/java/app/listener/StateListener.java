/*
 * The actions of an identity check screen: submit, exit, record a video, pick a photo and show the
 * example.
 */
package app.listener;

public interface StateListener {

    void onSubmit();

    void onExit();

    void onVideoClick();

    void onPhotoClick();

    void onExampleClick();
}
