package web.dialog;

import android.os.Bundle;

/** Told once how a web dialog ended: its result values, or the error. */
public interface CompletionListener {
    void onComplete(Bundle values, RuntimeException error);
}
