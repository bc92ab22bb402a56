package web.dialog;

import android.view.View;

import app.textinput.endicon.ClearTextEndIconDelegate;

import com.norrivex.railway.empire.ty.AboutGameActivity;

/**
 * Click listeners picked by kind: 3 clears the text of the clear-text field, 6 closes the about
 * screen.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((ClearTextEndIconDelegate) target).editText.getText().clear();
        } else {
            ((AboutGameActivity) target).finish();
        }
    }
}
