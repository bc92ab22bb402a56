// Stand-in in stubs/: Material's IconHelper.setIconClickable under the R8 class that also held Kotlin's list builders.
package e3;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class ArrayUtils {
    /** The icon takes clicks while it has a click listener; it is focusable and pressable with either listener. */
    public static void O(CheckableImageButton button, View.OnLongClickListener onLongClickListener) {
        boolean clickable = button.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean pressable = clickable || longClickable;
        button.setFocusable(pressable);
        button.setClickable(clickable);
        button.setPressable(pressable);
        button.setLongClickable(longClickable);
        button.setImportantForAccessibility(pressable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
