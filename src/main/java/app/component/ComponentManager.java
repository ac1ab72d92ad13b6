/*
 * Lists component names and sets the state of a component, given by ComponentName, within a
 * Context. Failures are reported as the checked ComponentException.
 */
package app.component;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentManager {

    List<String> getComponentNames();

    void setComponentState(Context context, ComponentName componentName, int state)
        throws ComponentException;
}
