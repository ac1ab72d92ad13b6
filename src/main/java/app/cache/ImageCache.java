/*
 * Static slots for a list of names and one bitmap; both start null.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class ImageCache {
    public static ArrayList<String> names;

    public static Bitmap bitmap;
}
