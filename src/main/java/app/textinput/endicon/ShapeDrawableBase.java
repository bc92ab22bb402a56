/*
 * A shape drawable that keeps its own ShapeAppearanceState, replaces it on mutate, and invalidates
 * itself only when the bounds rectangle actually changes.
 */
package app.textinput.endicon;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import n5.ShapeDrawable;

public abstract class ShapeDrawableBase extends ShapeDrawable {
    
    public static final int DEFAULT_FLAGS = 0;
    public ShapeAppearanceState shapeState;

    public ShapeDrawableBase(ShapeAppearanceState shapeAppearanceState) {
        super(shapeAppearanceState);
        this.shapeState = shapeAppearanceState;
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable mutate() {
        // Swaps in a new state built from the current one and returns this same drawable.
        shapeState = new ShapeAppearanceState(shapeState);
        return this;
    }

    public final void setRectBounds(float left, float top, float right, float bottom) {
        final RectF rect = this.shapeState.bounds;
        // Equal values skip both the set and invalidateSelf; for example, setting 0, 0, 10, 10
        // twice invalidates only once.
        if (left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
            rect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
