/*
 * Static helpers that read screen size and status bar height from the display metrics and
 * resources, convert pixels to dp, and detach a view from its parent.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils {
    public static float getScreenWidthDp(Context context) {
        Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;
        // A zero or negative density falls back to 1; 0.5 is added to the result, e.g. 1080 px at
        // density 3 gives 360.5.
        float widthDp = resources.getDisplayMetrics().widthPixels / (density <= 0 ? 1 : density);

        return widthDp + 0.5f;
    }

    public static int getScreenWidth(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getStatusBarHeight(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Looks up the platform status bar dimension by name; 0 is returned when the resource is
        // absent.
        int resourceId = applicationContext.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            return applicationContext.getResources().getDimensionPixelSize(resourceId);
        }

        return 0;
    }

    public static int getScreenHeight(Context context) {
        Context appContext = context.getApplicationContext();
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getFullScreenHeight(Context context) {
        // Adds the status bar height to the display height, then casts the sum to int.
        return (int) (getScreenHeight(context) + getStatusBarHeight(context));
    }

    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest, e.g. 100 px at density 3 gives 33.33 +
        // 0.5, so 33.
        return (int) (px / (density <= 0 ? 1 : density) + 0.5f);
    }

    public static void removeFromParent(View view) {
        // Does nothing for a null view or for one whose parent is not a ViewGroup.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(view);
            }
        }
    }
}
