/*
 * Tracks open activities in a shared static stack so any screen can look up or finish them, or
 * exit the process. getInstance lazily creates both the singleton and the stack, and push records
 * each new activity. The finish methods call Activity.finish on entries, and most of them also
 * drop the entry. Apart from getInstance, push and findActivity, the methods expect the stack to
 * exist already.
 */
package app.manager;

import android.app.Activity;
import android.content.Context;

import app.common.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity管理类
 */
public class ActivityStack {

    public static Stack<Activity> activities;
    public static ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        if (activities == null) {
            activities = new Stack<>();
        }
        return instance;
    }

    public void finishAllExcept(Class<?> except) {
        try {
            List<Activity> needDelete = new ArrayList<>();
            // Matches are collected first and removed afterwards, because removing inside this
            // for-each would throw ConcurrentModificationException.
            for (Activity activity : activities)
                if (!activity.getClass().equals(except)) needDelete.add(activity);
            for (Activity activity : needDelete) removeActivity(activity);
        } catch (Exception e) {
            Logger.error("删除失败" + e);
        }

    }

    public void exitApp(Context context) {
        try {
            finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception e) {

        }
    }

    /**
     * 获取指定的Activity
     */
    public Activity findActivity(Class<?> cls) {
        if (activities != null) {
            for (Activity activity : activities) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        // Finishes the oldest open instance of the same class before recording the new one, so
        // pushing a second instance of a class closes the first.
        finishFirstInstance(activity.getClass());
        activities.add(activity);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        try {
            // lastElement throws on an empty stack, and a stack that was never created throws too.
            // Either case returns null.
            return activities.lastElement();
        } catch (Exception e) {
            return null;//当前一个界面都没有
        }
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishCurrent() {
        Activity activity = activities.lastElement();
        removeActivity(activity);
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                removeActivity(activity);
                break;
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    public void removeActivity(Activity activity) {
        // Only activities still tracked are finished, so a second call for the same activity does
        // nothing.
        if (activities.contains(activity)) {
            activities.remove(activity);
            activity.finish();
        }
    }


    /**
     * 结束指定类名的第一个Activity
     */
    public void finishFirstInstance(Class<?> cls) {
        Stack<Activity> activitys = new Stack<>();
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                activitys.add(activity);
            }
        }
        // Only the earliest match (index 0, the oldest one pushed) is finished. This method does
        // not remove it from the stack.
        if (activitys.size() >= 1) {
            Activity activity = activitys.get(0);
            activity.finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        for (int i = 0; i < activities.size(); i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        // The stack is cleared after the loop rather than entry by entry, so the indices stay
        // valid while iterating.
        activities.clear();
    }
}
