// Stand-in in stubs/: the API 26 canvas helper: clipOutRect.
package g9;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static boolean t(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }
}
