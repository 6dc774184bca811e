/*
 * Keeps a process-wide list of open activities behind a lazily created singleton. Activities add
 * themselves with push and leave through finishActivity, which both removes and finishes them.
 */
package com.talderex.base;

import android.app.Activity;

import java.util.LinkedList;

public class ActivityStack {
    private static LinkedList<Activity> activities;
    private static ActivityStack instance;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null)
            instance = new ActivityStack();
        return instance;
    }

    public void push(Activity activity) {
        if (activities == null)
            activities = new LinkedList<Activity>();
        activities.add(activity);
    }

    /**
     * A null activity is ignored, and one that was never pushed is still finished.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            if (activities != null)
                activities.remove(activity);
            activity.finish();
        }
    }

}
