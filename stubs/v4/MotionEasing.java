// Stand-in in stubs/: Material's AnimationUtils interpolators under their R8 names.
package v4;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class MotionEasing {
    public static final TimeInterpolator a = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator d = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;

    private MotionEasing() {
    }
}
