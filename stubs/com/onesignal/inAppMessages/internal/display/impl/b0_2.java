// Stand-in in stubs/: the push SDK's in-app message helper that animates a view's background colour.
package com.onesignal.inAppMessages.internal.display.impl;

import android.animation.ValueAnimator;
import android.view.View;

public final class b0_2 {
    private b0_2() {
    }

    public static void a(View view, ValueAnimator animator) {
        view.setBackgroundColor((Integer) animator.getAnimatedValue());
    }
}
