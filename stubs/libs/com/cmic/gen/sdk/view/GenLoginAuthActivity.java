/* Stand-in for the ShanYan / CMCC one-click carrier login SDK (vendor AAR, not served): a sign-in service; without a carrier on this host every request answers that one-click login is unavailable. */
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}
