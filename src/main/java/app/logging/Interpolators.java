/*
 * Provides Android animation interpolators as static constants, so callers share one instance of
 * each instead of creating new ones. All of them are built once, when the class is first
 * initialized; only LINEAR is set inline, and the rest are set in the static block.
 */
package app.logging;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class Interpolators {
    public static final Interpolator LINEAR = new LinearInterpolator();
    /**
     * These final fields are left unset here and must each be assigned exactly once in the static
     * block below.
     */
    public static final Interpolator CUSTOM_ONE;
    public static final Interpolator CUSTOM_TWO;
    public static final Interpolator DECELERATE;
    public static final Interpolator QUINT_OUT;

    static {
        // Some instances are created without being kept.
        new FastOutSlowInInterpolator();
        CUSTOM_ONE = new FastOutLinearInInterpolator();
        CUSTOM_TWO = new LinearOutSlowInInterpolator();
        DECELERATE = new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        // Quintic ease-out: t is shifted to t minus 1, raised to the fifth power and lifted by 1,
        // so 0 maps to 0 and 1 maps to 1. For example, 0.5 gives -0.5, whose fifth power is
        // -0.03125, so the result is 0.96875.
        QUINT_OUT = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                // Shifting t first makes the curve rise steeply at the start and flatten out near
                // the end.
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };
    }
}
