package app.launch;

import androidx.activity.OnBackPressedCallback;

/**
 * While enabled it takes Back and does nothing, so a running round can't be left that way.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
