package app.textinput.endicon;

import android.animation.ValueAnimator;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/**
 * The end icon of a dropdown field: a tap on it opens or closes the dropdown, and the icon is
 * checked while the dropdown is open and fades in and out with that state.
 */
public final class DropdownEndIconDelegate extends EndIconDelegate {
    public boolean focused;
    public boolean dropdownPopupDirty;
    public long lastTouchTime = Long.MAX_VALUE;
    public boolean endIconChecked;
    public AutoCompleteTextView autoCompleteTextView;
    public final ValueAnimator fadeIn = fade(0f, 1f);
    public final ValueAnimator fadeOut = fade(1f, 0f);

    public DropdownEndIconDelegate(TextInputHost host) {
        super(host);
    }

    private ValueAnimator fade(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(150L);
        animator.addUpdateListener(new TargetAnimatorUpdateListener(0, this));
        return animator;
    }

    @Override
    public void setEditText(EditText editText) {
        autoCompleteTextView = (AutoCompleteTextView) editText;
        autoCompleteTextView.setOnTouchListener(new MultiModeTouchListener(0, this));
        autoCompleteTextView.setOnFocusChangeListener(new EndIconFocusListener(this, 1));
    }

    /** The icon is activated while the field has focus. */
    public void updateDropdownState() {
        endIconView.setActivated(focused);
    }

    public void setEndIconChecked(boolean checked) {
        if (endIconChecked == checked) {
            return;
        }
        endIconChecked = checked;
        endIconView.setChecked(checked);
        (checked ? fadeOut : fadeIn).cancel();
        (checked ? fadeIn : fadeOut).start();
    }

    /** A toggle right after one that the touch listener marked dirty only clears the mark. */
    public void toggleDropdown() {
        if (dropdownPopupDirty) {
            dropdownPopupDirty = false;
            return;
        }
        setEndIconChecked(!endIconChecked);
        if (endIconChecked) {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}
