/*
 * Empty marker type that the activity recognition manager's singleton is returned as.
 */
package location.activity;

public interface ActivityRecognitionApi {

}
