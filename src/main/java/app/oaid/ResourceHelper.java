/*
 * Resolves Android resource ids by name for the ids, layouts and animations of the package given
 * by PermissionUtil's helper, and inflates such layouts. A lazily created shared instance keeps
 * the application context, its Resources and a LayoutInflater, and lookups fall back to 0 without
 * Resources.
 */
package app.oaid;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

public class ResourceHelper {
    public static volatile ResourceHelper instance;
    public Context context = null;
    public Resources resources;
    public LayoutInflater inflater;
    public int invalidId = 0;

    public static ResourceHelper getInstance(Context context) {
        if (instance == null) {
            try {
                // If construction throws, the failure is logged, null is returned, and the next
                // call tries again.
                instance = new ResourceHelper(context);
            } catch (Exception e) {
                e.printStackTrace();
                ShanYanLogger.logWarn("ExceptionShanYanLogger", "LCMResource  Exception_e=", e);
            }
        }
        return instance;
    }

    public ResourceHelper(Context context) {
        if (context != null) {
            // The application context is kept so the shared instance does not hold an Activity.
            this.context = context.getApplicationContext();
        }
        this.resources = this.context.getResources();
        this.inflater = LayoutInflater.from(this.context);
    }

    public int getId(String name) {
        if (resources != null) {
            return resources.getIdentifier(name, "id", PermissionUtil.getHelper().getPackageName(context));
        }
        return invalidId;
    }

    public View inflateLayout(String name) {
        if (resources != null) {
            int resourceId = resources.getIdentifier(name, "layout", PermissionUtil.getHelper().getPackageName(context));
            // getIdentifier returns 0 for an unknown name, so that case yields null instead of
            // inflating.
            if (inflater != null && resourceId != 0) {
                return inflater.inflate(resourceId, null);
            }
        }

        return null;
    }

    public int getAnimId(String name) {
        try {
            if (resources != null) {
                return resources.getIdentifier(name, "anim", PermissionUtil.getHelper().getPackageName(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return invalidId;
    }
}
