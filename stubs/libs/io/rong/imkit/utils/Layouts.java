/*
 * Stand-in for RongCloud's IMKit (not served; see README): the kit's screens use the app's layout
 * of a name when the app has one (as an app overrides a library's layout), else build their own
 * plain views.
 */
package io.rong.imkit.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Function;

public final class Layouts {
    private Layouts() {
    }

    public static View inflate(ViewGroup parent, Context context, String name, Function<Context, View> own) {
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        return id != 0 ? LayoutInflater.from(context).inflate(id, parent, false) : own.apply(context);
    }
}
