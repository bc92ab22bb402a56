// Stand-in in stubs/: Material's MotionUtils theme look-ups and Kotlin's mapCapacity, merged under one R8 class.
package h4;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.motion.MotionUtils;

import kotlin.collections.MapsKt;

public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static int t(Context context, int attrResId, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    public static TimeInterpolator u(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }

    public static int q(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
