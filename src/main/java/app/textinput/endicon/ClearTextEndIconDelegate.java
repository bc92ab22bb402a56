/*
 * Shows a clear-text end icon only while the edit text or the icon itself has focus and the text
 * is non-empty, animating it in with scale and fade and out with a fade. setUp must run before any
 * visibility change, because animateEndIconVisibility uses the animators it builds. The shared
 * focus listener recomputes hasFocusedText on each focus change and animates; setEditText sets the
 * starting visibility without animation.
 */
package app.textinput.endicon;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.norrivex.railway.empire.ty.R;

import com.google.android.material.motion.MotionUtils;
import v4.MotionEasing;
import web.dialog.ClickDispatcher;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    
    /**
     * Theme durations in milliseconds, falling back to 100 and 150 when the attribute is unset.
     */
    public final int shortDuration;
    public final int mediumDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    /**
     * Built in setUp: the show set (scale 0.8 to 1 plus alpha 0 to 1) and the hide fade (alpha 1
     * to 0).
     */
    public AnimatorSet animatorSet;
    public ValueAnimator animator;
    public EditText editText;
    
    public final ClickDispatcher clickListener = new ClickDispatcher(3, this);
    /**
     * One listener serves both the icon and the edit text, so focus moving between them re-runs
     * the same check.
     */
    public final EndIconFocusListener focusListener = new EndIconFocusListener(this, 0);

    public ClearTextEndIconDelegate(TextInputHost host) {
        super(host);
        this.shortDuration = MotionUtils.resolveThemeDuration(host.getContext(), R.attr.motionDurationShort3, 100);
        this.mediumDuration = MotionUtils.resolveThemeDuration(host.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = MotionUtils.resolveThemeInterpolator(host.getContext(), R.attr.motionEasingLinearInterpolator, MotionEasing.a);
        this.emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(host.getContext(), R.attr.motionEasingEmphasizedInterpolator, MotionEasing.d);
    }

    @Override
    public final void refreshVisibility() {
        if (host.editText != null) {
            return;
        }
        animateEndIconVisibility(hasFocusedText());
    }

    @Override
    public final int getEndIconContentDescriptionResId() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getEndIconDrawableResId() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconFocusListener() {
        return focusListener;
    }

    @Override
    public final View.OnClickListener getEndIconClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return focusListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        textInputLayout.setEndIconVisible(hasFocusedText());
    }

    @Override
    public final void onEndIconStateChanged(boolean z) {
        if (host.editText == null) {
            return;
        }
        animateEndIconVisibility(z);
    }

    @Override
    public final void setUp() {
        // Scale uses the emphasized curve over mediumDuration; update listener kind 0 writes
        // scaleX and scaleY, kind 1 writes alpha.
        ValueAnimator alphaAnimator1 = ValueAnimator.ofFloat(0.8f, 1.0f);
        alphaAnimator1.setInterpolator(emphasizedInterpolator);
        alphaAnimator1.setDuration(mediumDuration);
        alphaAnimator1.addUpdateListener(new FieldAnimatorUpdateListener(this, 0));

        ValueAnimator alphaAnimator2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator2.setInterpolator(linearInterpolator);
        alphaAnimator2.setDuration(shortDuration);
        alphaAnimator2.addUpdateListener(new FieldAnimatorUpdateListener(this, 1));

        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(alphaAnimator1, alphaAnimator2);
        this.animatorSet.addListener(new EndIconAnimationListener(this, 0));

        ValueAnimator alphaAnimator3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaAnimator3.setInterpolator(linearInterpolator);
        alphaAnimator3.setDuration(shortDuration);
        alphaAnimator3.addUpdateListener(new FieldAnimatorUpdateListener(this, 1));
        this.animator = alphaAnimator3;
        alphaAnimator3.addListener(new EndIconAnimationListener(this, 1));
    }

    @Override
    public final void scheduleVisibilityUpdate() {
        EditText editText = this.editText;
        if(editText == null) {
            return;
        }
        // Nothing is posted before an edit text is attached; View.post runs the task later on the
        // UI thread.
        editText.post(new app.launch.PostedTask(23, this));
    }

    public final void animateEndIconVisibility(final boolean isVisible) {
        // alreadyInState is true when the host's checked state already matches the target; the
        // animation is then started and ended at once, so it snaps to its final values.
        final boolean alreadyInState = (host.isEndIconChecked() == isVisible);
        // A show request while the show set runs is ignored, so repeated focus events do not
        // restart it; a hide request always cancels the show set and restarts the fade.
        if (isVisible == true && animatorSet.isRunning() == false) {
            animator.cancel();
            animatorSet.start();
            if (alreadyInState) {
                animatorSet.end();
            }
        } else if (isVisible == false) {
            animatorSet.cancel();
            animator.start();
            if (alreadyInState) {
                animator.end();
            }
        }
    }

    /**
     * Needs an attached edit text, focus on it or on the icon, and at least one character; focused
     * but empty gives false.
     */
    public final boolean hasFocusedText() {
        final EditText input = this.editText;
        return input != null
            && (input.hasFocus() || endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
