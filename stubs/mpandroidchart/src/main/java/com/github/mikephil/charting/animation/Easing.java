// Stand-in for the MPAndroidChart library, written for this project from its callers
// (app/GenerateChart, DashboardFragment, FragmentDashboardBinding), not the library's code.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    /** An easing curve; maps elapsed fraction 0..1 to animated fraction. */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private Easing() {
    }
}
