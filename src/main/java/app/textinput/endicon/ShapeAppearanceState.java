package app.textinput.endicon;

import android.graphics.RectF;

/**
 * The shape drawable's state: the bounds cut out of it. A copy owns its own bounds.
 */
public final class ShapeAppearanceState {
    public final RectF bounds;

    public ShapeAppearanceState() {
        this.bounds = new RectF();
    }

    public ShapeAppearanceState(ShapeAppearanceState other) {
        this.bounds = new RectF(other.bounds);
    }
}
