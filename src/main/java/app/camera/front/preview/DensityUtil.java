package app.camera.front.preview;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to px by the display density, rounded; a positive dp never gives 0, so a 0.5dp
     * line stays visible on low-density screens.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        int px = (int) (dp * density + 0.5f);
        if (dp > 0 && px < 1) {
            px = 1;
        }
        return px;
    }
}
