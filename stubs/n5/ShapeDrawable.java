// Stand-in in stubs/: Material's shape drawable (MaterialShapeDrawable): it fills its bounds with its paint.
package n5;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.textinput.endicon.ShapeAppearanceState;

public class ShapeDrawable extends Drawable {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Ignores the shape state; MaterialShapeDrawable draws its outline from the shape model's
     * corners and edges.
     */
    public ShapeDrawable(ShapeAppearanceState state) {
    }

    public void drawShape(Canvas canvas) {
        canvas.drawRect(getBounds(), fillPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
