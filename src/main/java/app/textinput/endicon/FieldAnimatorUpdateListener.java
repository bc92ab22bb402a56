/*
 * Applies a running animator's float value to the clear-text delegate's end icon: kind 0 sets the
 * scale on both axes, and any other kind sets alpha.
 */
package app.textinput.endicon;

import android.animation.ValueAnimator;
import android.view.View;

public final class FieldAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final ClearTextEndIconDelegate owner;

    public FieldAnimatorUpdateListener(ClearTextEndIconDelegate delegate, int i) {
        this.kind = i;
        this.owner = delegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        ClearTextEndIconDelegate delegate = this.owner;
        switch (i) {
            case 0:
                delegate.getClass();
                // The values come from ValueAnimator.ofFloat, so the cast to Float holds; for
                // example, a value of 0.9 from the 0.8 to 1 animator scales the icon to 90%.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View iconView = delegate.endIconView;
                iconView.setScaleX(floatValue);
                iconView.setScaleY(floatValue);
                return;
            default:
                delegate.getClass();
                delegate.endIconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
