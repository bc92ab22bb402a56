/*
 * Forwards animator updates by kind: kind 0 sets the dropdown delegate's end icon alpha from the
 * animated value, and any other kind passes the target view and the animator to b0_2.a.
 */
package app.textinput.endicon;

import android.animation.ValueAnimator;
import android.view.View;

import com.onesignal.inAppMessages.internal.display.impl.b0_2;

public final class TargetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;

    public TargetAnimatorUpdateListener(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    public final int kind;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // Kind 0 needs a DropdownEndIconDelegate target and a Float-valued animator, or
                // the casts throw ClassCastException.
                DropdownEndIconDelegate dropdownDelegate = (DropdownEndIconDelegate) target;
                dropdownDelegate.getClass();
                dropdownDelegate.endIconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                b0_2.a((View) target, valueAnimator);
                return;
        }
    }
}
