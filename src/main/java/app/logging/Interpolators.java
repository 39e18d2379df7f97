package app.logging;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.ui.anim.interpolator.CurveInterpolator;
import app.ui.anim.interpolator.EaseInterpolator;
import app.ui.anim.interpolator.SmoothInterpolator;

/**
 * Shared single instances, created once during class initialization.
 */
public class Interpolators {
    public static final Interpolator LINEAR = new LinearInterpolator();
    public static final Interpolator CUSTOM_ONE;
    public static final Interpolator CUSTOM_TWO;
    public static final Interpolator DECELERATE;
    public static final Interpolator QUINT_OUT;

    static {
        // Some instances are created without being kept.
        new CurveInterpolator();
        CUSTOM_ONE = new EaseInterpolator();
        CUSTOM_TWO = new SmoothInterpolator();
        DECELERATE = new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        QUINT_OUT = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                // Shifting t makes the curve run from 0 at t=0 to 1 at t=1; for t=0.5, (-0.5)^5+1
                // = 0.96875.
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };
    }
}
