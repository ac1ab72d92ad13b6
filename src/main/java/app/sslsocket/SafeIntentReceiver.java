/*
 * Screens broadcasts before subclasses see them. onReceive drops null intents, unreadable intents
 * and intents without an action, then wraps the rest in a SafeIntent and hands it to
 * onSafeReceive.
 */
package app.sslsocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.secure.android.common.SafeIntent;

/**
 * Intent 简单接收方式
 *
 */
@Deprecated
public abstract class SafeIntentReceiver extends BroadcastReceiver {
    /** 对原始Intent的合法性进行二次校验 */
	public final boolean isValidIntent(Context context, Intent intent) {
		if (context == null || intent == null) {
			return false;
		}
		try {
			// Reading any extra makes the intent unparcel its extras bundle, so a malformed bundle
			// throws here and the intent is rejected instead of failing later inside the subclass.
			intent.getStringExtra("TestIntent");
		} catch (Exception e) {
			return false;
		}
		// An intent that carries no action is rejected even when its extras read cleanly.
		return (null != intent.getAction()) ? true : false;
	}

    /** 重载父类的onReceive方案，强制转换为SafeIntent方案 */
	@Override
	@Deprecated
	public final void onReceive(Context context, Intent intent) {
		if (!isValidIntent(context, intent)) {
			return;
		}
		onSafeReceive(context, new SafeIntent(intent));
	}

	@Deprecated
	public abstract void onSafeReceive(Context context, Intent intent);
}
