/*
 * Tracks live activities in creation order so the activity beneath the current one can be found.
 * init registers one shared instance as the application's lifecycle listener; onActivityCreated
 * pushes each new activity and onActivityDestroyed removes it. getInstance throws until init has
 * run, so init must be called first.
 */
package app.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

/**
 * Keeps a stack of the living activities, so that the one beneath the current one can be found.
 */
public class SwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {

    public static SwipeBackActivityManager INSTANCE;

    public static void init(Application app) {
        // Repeated calls keep the first instance, so the listener is registered only once.
        if (INSTANCE == null) {
            INSTANCE = new SwipeBackActivityManager();
            app.registerActivityLifecycleCallbacks(INSTANCE);
        }

    }

    public static SwipeBackActivityManager getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        } else {
            throw new IllegalAccessError("the QMUISwipeBackActivityManager is not initialized; " +
                    "please call QMUISwipeBackActivityManager.init(Application) in your application.");
        }
    }

    public Stack<Activity> activityStack = new Stack<>();

    /**
     * Starts from the second-to-last entry; if that is the current activity itself, it steps to
     * the entry below the current one instead. For stack [A, B, C], current C gives B and current
     * B gives A; for [A, B], current A gives B. Returns null when fewer than two activities are
     * tracked.
     */
    public Activity getPreviousActivity(Activity currentActivity) {
        Activity previousActivity = null;
        try {
            if (activityStack.size() <= 1)
                return null;

            previousActivity = activityStack.get(activityStack.size() - 2);
        } catch (Exception e) {
            return previousActivity;
        }
        // On failure below, the second-to-last activity is kept.
        try {
            if (currentActivity.equals(previousActivity)) {
                int index = activityStack.indexOf(currentActivity);
                if (index > 0) {
                    previousActivity = activityStack.get(index - 1);
                }
                else if (activityStack.size() == 2){
                    previousActivity = activityStack.lastElement();
                }
            }
        } catch (Exception e) {
        }
        return previousActivity;
    }


    public boolean hasMultipleActivities() {
        return activityStack.size() > 1;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by equality wherever the activity sits, not only from the top.
        activityStack.remove(activity);
    }
}
