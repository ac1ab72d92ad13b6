/*
 * Stand-in for RongCloud's IMKit (not served; see README): the app's explanation shown before the
 * kit asks for permissions. The stand-in's input bar needs none (no voice or camera input), so the
 * listener is kept and never asked.
 */
package io.rong.imkit.utils;

import android.content.Context;

import java.util.List;

public class PermissionCheckUtil {
    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }

    public interface IRequestPermissionListListener {
        void onRequestPermissionList(Context context, List<String> permissionsNotGranted, IPermissionEventCallback callback);
    }

    private static IRequestPermissionListListener listener;

    public static void setRequestPermissionListListener(IRequestPermissionListListener requestListener) {
        listener = requestListener;
    }
}
