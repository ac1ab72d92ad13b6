/* Stand-in for com.spx.library.ToastUtil (library unknown, not served): shows a short toast. */
package com.spx.library;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
