// Stand-in in stubs/: kotlin.collections list builders (CollectionsKt) and Material's IconHelper.setIconClickable, merged under one R8 class.
package e3;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ArrayUtils {
    public static List A(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List B(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ArrayList F(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static List R(List list) {
        return CollectionsKt.toList(list);
    }

    public static void W() {
        CollectionsKt.throwIndexOverflow();
    }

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
