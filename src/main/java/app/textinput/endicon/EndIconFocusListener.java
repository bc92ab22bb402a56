/*
 * Routes focus changes by kind: kind 0 re-runs the clear-text visibility check, and any other kind
 * updates the dropdown delegate's focus state.
 */
package app.textinput.endicon;

import android.view.View;

public final class EndIconFocusListener implements View.OnFocusChangeListener {

    public final EndIconDelegate owner;

    public EndIconFocusListener(EndIconDelegate endIconDelegate, int i) {
        this.kind = i;
        this.owner = endIconDelegate;
    }

    public final int kind;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = this.kind;
        EndIconDelegate endIconDelegate = this.owner;
        switch (i) {
            case 0:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) endIconDelegate;
                clearTextDelegate.animateEndIconVisibility(clearTextDelegate.hasFocusedText());
                return;
            default:
                // The cast assumes that every kind other than 0 was constructed with a
                // DropdownEndIconDelegate.
                DropdownEndIconDelegate dropdownDelegate = (DropdownEndIconDelegate) endIconDelegate;
                dropdownDelegate.focused = hasFocus;
                dropdownDelegate.updateDropdownState();
                // On focus loss the icon is unchecked and dropdownPopupDirty is cleared; gaining
                // focus leaves both as they are.
                if (hasFocus) {
                    return;
                }
                dropdownDelegate.setEndIconChecked(false);
                dropdownDelegate.dropdownPopupDirty = false;
                return;  
        }
    }
}
