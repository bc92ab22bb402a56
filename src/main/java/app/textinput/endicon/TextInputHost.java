package app.textinput.endicon;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Hosts an edit text and its end icon, and shows or hides the icon. A delegate drives the icon.
 */
public class TextInputHost extends LinearLayout {
    public final CheckableImageButton endIconView;
    public EditText editText;
    public View.OnLongClickListener endIconLongClickListener;

    public TextInputHost(Context context) {
        super(context);
        endIconView = new CheckableImageButton(context);
        addView(endIconView);
    }

    public boolean isEndIconChecked() {
        return endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
