/*
 * Receives lifecycle notifications: create, pause, resume, stop and destroy.
 */
package app.listener;

public interface StateListener {

    void onCreate();

    void onPause();

    void onResume();

    void onStop();

    void onDestroy();
}
