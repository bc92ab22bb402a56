/*
 * Base for end-icon delegates; each hook here does nothing or returns 0 or null, so a subclass
 * overrides only what its icon needs. The constructor stores the host in two fields and caches the
 * host's end icon view. That view must already exist when the delegate is built.
 */
package app.textinput.endicon;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Drives a host's end icon: what it shows, how it reacts to clicks and focus, and when it appears.
 */
public abstract class EndIconDelegate {
    public final TextInputHost host;
    public final TextInputHost textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(TextInputHost host) {
        this.host = host;
        this.textInputLayout = host;
        this.endIconView = host.endIconView;
    }

    public void refreshVisibility() {
    }

    public int getEndIconContentDescriptionResId() {
        return 0;
    }

    public int getEndIconDrawableResId() {
        return 0;
    }

    public View.OnFocusChangeListener getEndIconFocusListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnClickListener getEndIconClickListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onEndIconStateChanged(boolean visible) {
    }

    public void setUp() {
    }

    public void scheduleVisibilityUpdate() {
    }
}
