/*
 * An end-icon delegate whose setUp, for kind 0, detaches the long-click listener from the host and
 * from its end icon button; other kinds do nothing.
 */
package app.textinput.endicon;

import com.google.android.material.internal.CheckableImageButton;

import e3.ArrayUtils;

public final class EndIconCleanupDelegate extends EndIconDelegate {
    
    public final int kind;

    public EndIconCleanupDelegate(TextInputHost host, int i) {
        super(host);
        this.kind = i;
    }

    @Override
    public final void setUp() {
        switch (this.kind) {
            case 0:
                TextInputHost host = this.host;
                // The host field is cleared along with the button's listener.
                host.endIconLongClickListener = null;
                CheckableImageButton iconButton = host.endIconView;
                iconButton.setOnLongClickListener(null);
                ArrayUtils.O(iconButton, null);
                break;
        }
    }
}
