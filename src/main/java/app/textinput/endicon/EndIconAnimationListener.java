package app.textinput.endicon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 0 shows the end icon as the show animation starts; any other kind hides it when the hide
 * animation ends.
 */
public final class EndIconAnimationListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public EndIconAnimationListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 0) {
            delegate.textInputLayout.setEndIconVisible(false);
        }
    }
}
