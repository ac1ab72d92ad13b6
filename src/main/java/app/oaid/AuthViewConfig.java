/*
 * Plain settings for a custom view: an on/off flag, listener, the view itself, its size and
 * offset.
 */
package app.oaid;

import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class AuthViewConfig {
    public boolean enabled;
    public ShanYanCustomInterface customListener;
    public View customView;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
}
