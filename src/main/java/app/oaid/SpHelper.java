/*
 * Lazily opens the "cl_jm_file" SharedPreferences once and hands out the shared prefs and editor.
 * getInstance must run before the instance getters, because they read the static fields it sets.
 * The Context from the first call is kept for all later calls.
 */
package app.oaid;

import android.content.Context;
import android.content.SharedPreferences;

public class SpHelper {
  public static volatile SpHelper instance;
  
  public static SharedPreferences prefs;
  
  public static SharedPreferences.Editor editor;
  
  public static Context appContext;
  
  public static SpHelper getInstance(Context context) {
    if (instance == null)
      synchronized (SpHelper.class) {
        if (instance == null) {
          appContext = context;
          instance = new SpHelper();
          prefs = context.getSharedPreferences("cl_jm_file", 0);
          editor = prefs.edit();
        } 
      }  
    return instance;
  }
  
  /**
   * Returns the single editor created in getInstance, so all callers share its pending edits until
   * one of them commits or applies.
   */
  public SharedPreferences.Editor getEditor() {
    return (editor == null) ? prefs.edit() : editor;
  }
  
  public SharedPreferences getPrefs() {
    return (prefs == null) ? appContext.getSharedPreferences("cl_jm_file", 0) : prefs;
  }
}
