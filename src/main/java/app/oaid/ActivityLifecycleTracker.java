/*
 * Tracks which activities are started and resumed across the app, and tells registered listeners
 * when none remain after a short debounce. register hooks this object into the Application's
 * lifecycle callbacks when the first listener arrives, and unregister detaches it once no live
 * listener is left. Listeners are held through weak references. The lifecycle callbacks update two
 * identity-hash sets under lock. onActivityStopped posts a 50 ms re-check to the main-thread
 * handler, and that check calls notifyListeners only if both sets are still empty. getInstance
 * lazily creates a shared instance, and destroy clears its state before dropping it.
 */
package app.oaid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
  /**
   * Volatile so that the double-checked creation in getInstance publishes a fully built object.
   * destroy sets it back to null, so the next getInstance builds a fresh tracker.
   */
  public static volatile ActivityLifecycleTracker instance;
  
  /**
   * Bound to the main looper, so the debounce task and re-posted notifications always run on the
   * main thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  
  /**
   * Copy-on-write, so the loops over this list never throw when an add or remove happens during
   * iteration. Entries are weak references, and cleared ones are pruned by removeDeadListeners.
   */
  public final CopyOnWriteArrayList<WeakReference<ActivityStateListener>> listeners = new CopyOnWriteArrayList<>();
  
  /**
   * True while this object is registered as the Application's lifecycle callback. It keeps
   * register from registering twice and unregister from unregistering twice.
   */
  public boolean registered = false;
  
  /**
   * Identity hash codes of activities between onActivityStarted and onActivityStopped; guarded by
   * lock.
   */
  public final HashSet<Integer> startedIds = new HashSet<>();
  
  /**
   * Identity hash codes of activities between onActivityResumed and onActivityPaused; guarded by
   * lock.
   */
  public final HashSet<Integer> resumedIds = new HashSet<>();
  
  /**
   * The pending debounce check posted by onActivityStopped, or null. It is replaced on each
   * qualifying stop and cancelled by onActivityDestroyed, unregister and resetState.
   */
  public Runnable delayedTask;
  
  public final Object lock = new Object();
  
  private Application application;
  
  /**
   * Clears the instance's listeners, sets and pending handler messages before dropping it, so
   * nothing the old instance posted runs afterwards.
   */
  public static void destroy() {
    synchronized (ActivityLifecycleTracker.class) {
      if (instance != null) {
        instance.resetState();
        instance = null;
      } 
    } 
  }
  
  /**
   * Double-checked locking: the unsynchronized first test avoids taking the class lock once an
   * instance exists.
   */
  public static ActivityLifecycleTracker getInstance() {
    if (instance == null)
      synchronized (ActivityLifecycleTracker.class) {
        if (instance == null)
          instance = new ActivityLifecycleTracker(); 
      }  
    return instance;
  }
  
  /**
   * Cleared references are collected first and removed in a single removeAll, so the copy-on-write
   * list changes once rather than once per entry.
   */
  public final void removeDeadListeners() {
    List<WeakReference<ActivityStateListener>> toRemove = new ArrayList<>();
    for (WeakReference<ActivityStateListener> ref : this.listeners) {
      if (ref.get() == null)
        toRemove.add(ref); 
    } 
    this.listeners.removeAll(toRemove);
  }
  
  /**
   * Adds a listener only once, compared by reference identity; a null listener or a duplicate is
   * ignored. The first listener also registers this object with the Application and empties both
   * sets, so counting starts fresh from that point.
   */
  public void register(Application app, ActivityStateListener listener) {
    if (listener == null)
      return; 
    try {
      removeDeadListeners();
      for (WeakReference<ActivityStateListener> ref : this.listeners) {
        if (ref.get() == listener)
          return; 
      } 
      this.listeners.add(new WeakReference<>(listener));
      if (!this.registered) {
        this.registered = true;
        app.registerActivityLifecycleCallbacks(this);
        this.application = app;
        synchronized (this.lock) {
          this.startedIds.clear();
          this.resumedIds.clear();
        } 
        ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "registerListener", new Object[] { Integer.valueOf(this.listeners.size()) });
      } 
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
  
  /**
   * Removes the given listener along with any cleared references. When no live listener remains,
   * it unregisters from the Application, empties both sets and removes every pending handler
   * message, including the debounce task.
   */
  public void unregister(Application app, ActivityStateListener listener) {
    if (listener == null)
      return; 
    try {
      removeDeadListeners();
      List<WeakReference<ActivityStateListener>> toRemove = new ArrayList<>();
      for (WeakReference<ActivityStateListener> ref : this.listeners) {
        ActivityStateListener existing = ref.get();
        if (existing == null || existing == listener)
          toRemove.add(ref); 
      } 
      this.listeners.removeAll(toRemove);
      // Uses countLiveListeners rather than listeners.size(), since a reference can be cleared by
      // garbage collection after the prune above.
      if (countLiveListeners() == 0 && this.registered) {
        this.registered = false;
        app.unregisterActivityLifecycleCallbacks(this);
        synchronized (this.lock) {
          this.startedIds.clear();
          this.resumedIds.clear();
        } 
        this.handler.removeCallbacksAndMessages((Object)null);
        this.delayedTask = null;
        ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "unregisterListener", new Object[0]);
      } 
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
  
  /**
   * Detaches from the Application if registered, cancels all handler messages, then empties the
   * listeners and sets and resets the flags under lock.
   */
  public final void resetState() {
    if (this.registered && this.application != null)
      this.application.unregisterActivityLifecycleCallbacks(this);
    this.handler.removeCallbacksAndMessages((Object)null);
    synchronized (this.lock) {
      this.listeners.clear();
      this.startedIds.clear();
      this.resumedIds.clear();
      this.registered = false;
      this.delayedTask = null;
    } 
    ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "Foreback instance destroyed");
  }
  
  /**
   * Counts only references whose referent is still reachable; listeners.size() would also include
   * cleared ones.
   */
  public final int countLiveListeners() {
    int count = 0;
    for (WeakReference<ActivityStateListener> ref : this.listeners) {
      if (ref.get() != null)
        count++; 
    } 
    return count;
  }
  
  public final void notifyListeners() {
    removeDeadListeners();
    // Listeners are always called on the main thread
    if (Looper.myLooper() != Looper.getMainLooper()) {
      this.handler.post(new Runnable() {
            public void run() {
              ActivityLifecycleTracker.this.notifyListeners();
            }
          });
      return;
    } 
    // Snapshots the listeners into strong references. This stops any of them being collected
    // mid-loop, and a listener that unregisters itself inside onStateChanged does not disturb the
    // loop.
    List<ActivityStateListener> listenersCopy = new ArrayList<>();
    for (WeakReference<ActivityStateListener> ref : this.listeners) {
      ActivityStateListener listener = ref.get();
      if (listener != null)
        listenersCopy.add(listener); 
    } 
    for (ActivityStateListener listener : listenersCopy)
      listener.onStateChanged(); 
  }
  
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onActivityCreated", new Object[] { activity.getClass().getSimpleName() });
  }
  
  /**
   * Keyed by System.identityHashCode rather than by the Activity, so the set holds no reference to
   * the activity itself.
   */
  public void onActivityStarted(Activity activity) {
    synchronized (this.lock) {
      this.startedIds.add(Integer.valueOf(System.identityHashCode(activity)));
      ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onActivityStarted", new Object[] { activity.getClass().getSimpleName() + ", started=" + this.startedIds.size() });
    } 
  }
  
  /**
   * Records the activity as resumed. The foreground log line is reached only when shouldNotify is
   * true, and no listener is called from this method.
   */
  public void onActivityResumed(Activity activity) {
    try {
      boolean shouldNotify;
      synchronized (this.lock) {
        boolean appWasInBackground = this.resumedIds.isEmpty();
        this.resumedIds.add(Integer.valueOf(System.identityHashCode(activity)));
        ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onActivityResumed", new Object[] { activity.getClass().getSimpleName() + ", resumed=" + this.resumedIds.size() });
        shouldNotify = (appWasInBackground && countLiveListeners() > 0);
      } 
      if (!shouldNotify)
        return; 
      ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onApplicationEnterForeground", new Object[] { "App entered foreground" });
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
  
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
  
  /**
   * Removes the activity only from the resumed set; it stays in the started set until
   * onActivityStopped.
   */
  public void onActivityPaused(Activity activity) {
    synchronized (this.lock) {
      this.resumedIds.remove(Integer.valueOf(System.identityHashCode(activity)));
      ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onActivityPaused", new Object[] { activity.getClass().getSimpleName() + ", resumed=" + this.resumedIds.size() });
    } 
  }
  
  /**
   * Arms the debounce only when both sets are empty and a live listener exists. Example: A stops
   * at t=0 and schedules a check for t=50 ms. If B starts at t=10 ms, the started set is not empty
   * at t=50, so the check only logs and no listener is notified.
   */
  public void onActivityStopped(Activity activity) {
    try {
      final int activityId = System.identityHashCode(activity);
      final String activityName = activity.getClass().getSimpleName();
      synchronized (this.lock) {
        this.startedIds.remove(Integer.valueOf(activityId));
        ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onActivityStopped", new Object[] { activityName + ", started=" + this.startedIds.size() + ", resumed=" + this.resumedIds.size() });
        if (this.startedIds.isEmpty() && this.resumedIds.isEmpty() && countLiveListeners() > 0) {
          // Cancels an earlier pending check, so only the check from the latest stop runs.
          if (this.delayedTask != null) {
            this.handler.removeCallbacks(this.delayedTask);
            this.delayedTask = null;
          } 
          // Re-check after a short delay so a quickly restarted activity is not taken as going to background
          this.delayedTask = new Runnable() {
              public void run() {
                // Cleared first, so a stop during or after this run can schedule a new task.
                ActivityLifecycleTracker.this.delayedTask = null;
                synchronized (ActivityLifecycleTracker.this.lock) {
                  ActivityLifecycleTracker.this.removeDeadListeners();
                  boolean isEmpty = (ActivityLifecycleTracker.this.startedIds.isEmpty() && ActivityLifecycleTracker.this.resumedIds.isEmpty());
                  // Uses the captured activityId and activityName, since the Activity itself is
                  // not kept.
                  boolean isSameActivityRestarted = (ActivityLifecycleTracker.this.startedIds.contains(Integer.valueOf(activityId)) || ActivityLifecycleTracker.this.resumedIds.contains(Integer.valueOf(activityId)));
                  // Every condition is re-read under lock, because during the 50 ms delay
                  // activities may have started or listeners may have unregistered.
                  if (isEmpty && !isSameActivityRestarted && ActivityLifecycleTracker.this.countLiveListeners() > 0) {
                    ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onApplicationEnterBackground", new Object[] { activityName });
                    ActivityLifecycleTracker.this.notifyListeners();
                  } else {
                    ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onApplicationEnterBackground", new Object[] { "isEmpty=", Boolean.valueOf(isEmpty), "isSameActivityRestarted=", Boolean.valueOf(isSameActivityRestarted), "started=", Integer.valueOf(ActivityLifecycleTracker.this.startedIds.size()), "resumed=", Integer.valueOf(ActivityLifecycleTracker.this.resumedIds.size()) });
                  } 
                } 
              }
            };
          this.handler.postDelayed(this.delayedTask, 50L);
          ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onActivityStopped", new Object[] { activityName });
        } 
      } 
    } catch (Exception e) {
      e.printStackTrace();
    } 
  }
  
  /**
   * Drops the activity from both sets and cancels any pending debounce check. An activity
   * destroyed right after its stop therefore never triggers a notification from that stop.
   */
  public void onActivityDestroyed(Activity activity) {
    synchronized (this.lock) {
      int activityId = System.identityHashCode(activity);
      this.startedIds.remove(Integer.valueOf(activityId));
      this.resumedIds.remove(Integer.valueOf(activityId));
      if (this.delayedTask != null) {
        this.handler.removeCallbacks(this.delayedTask);
        this.delayedTask = null;
      } 
    } 
    ShanYanLogger.logDebug("ActivityLifecycleShanYanLogger", "onActivityDestroyed", new Object[] { activity.getClass().getSimpleName() });
  }
  
  /**
   * Implemented by callers; onStateChanged runs on the main thread when the debounced check finds
   * no started or resumed activity.
   */
  public static interface ActivityStateListener {
    void onStateChanged();
  }
}
