/*
 * Draws its shape with the rectangle in shapeState.bounds cut out, so the area inside that
 * rectangle stays unpainted; with an empty rectangle it draws the full shape.
 */
package app.textinput.endicon;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

import g9.CanvasCompat;

public final class ClippedShapeDrawable extends ShapeDrawableBase {
    
    public ClippedShapeDrawable(ShapeAppearanceState shapeAppearanceState) {
        super(shapeAppearanceState);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (shapeState.bounds.isEmpty() == false) {
            canvas.save();
            final RectF rect = shapeState.bounds;
            // From API 26 the rectangle goes to CanvasCompat instead of the DIFFERENCE clip used
            // on older versions; save and restore keep the cut-out from affecting later drawing.
            if (Build.VERSION.SDK_INT >= 26) {
                CanvasCompat.t(canvas, rect);
            } else {
                canvas.clipRect(rect, Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            canvas.restore();
            return;
        }
        super.drawShape(canvas);
    }
}
