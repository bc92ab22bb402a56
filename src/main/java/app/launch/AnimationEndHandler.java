/*
 * Runs follow-up work when an animation ends, chosen by the index given at construction; the other
 * three callbacks do nothing. Index 0 scales the target view back to 1 on both axes over 350 ms.
 * It attaches an index-1 handler to the Y animation so the view becomes clickable again
 * afterwards. Other indexes treat the target as a StartPlayActivity: the angle is reduced below
 * 360 and mapped to a sector image, which is shown. The shared GameMenuActivity.points score then
 * changes and a touch listener is attached to the compass view again.
 */
package app.launch;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.textinput.endicon.MultiModeTouchListener;
import com.norrivex.railway.empire.ty.GameMenuActivity;
import com.norrivex.railway.empire.ty.StartPlayActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndHandler implements Animator.AnimatorListener {
    public final int index;
    /**
     * Typed as KeyEvent.Callback so it can hold either a View or an Activity; each branch casts to
     * the type it needs.
     */
    public final KeyEvent.Callback target;

    public AnimationEndHandler(KeyEvent.Callback callback, int i) {
        this.index = i;
        this.target = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = 0;
        int i2 = this.index;
        KeyEvent.Callback callback = this.target;
        switch (i2) {
            case 0:
                View itemView = (View) callback;
                ObjectAnimator animX = ObjectAnimator.ofFloat(itemView, "scaleX", 1f);
                animX.setDuration(350);
                animX.start();
                ObjectAnimator animY = ObjectAnimator.ofFloat(itemView, "scaleY", 1f);
                animY.setDuration(350);
                // Only the Y animation gets the index-1 listener; both start together with equal
                // durations, so clickability is restored once.
                animY.addListener(new AnimationEndHandler(itemView, 1));
                animY.start();
                return;
            case 1:
                ((View) callback).setClickable(true);
                return;
            default:
                StartPlayActivity startPlayActivity = (StartPlayActivity) callback;
                // i is still 0 here, so the activity's spinCount is reset to zero.
                startPlayActivity.spinCount = i;
                int currentAngle = startPlayActivity.tickCount;
                // Bring angles of a full turn or more back below 360
                if (currentAngle > 359) {
                    // Subtracts 360 until the angle is below 360, e.g. 800 → 440 → 80; negative
                    // angles are left unchanged.
                    do {
                        currentAngle -= 360;
                    } while (currentAngle >= 360);
                }
                Log.d("Current angle", String.valueOf(currentAngle));
                ArrayList arrayList = startPlayActivity.itemResIds;
                // Sectors: 0–34 → first, 35–125 → index 1, 126–215 → index 2, 216–305 → last,
                // anything else (306–359 or negative) → first. E.g. 200 picks index 2. The list
                // needs at least three entries.
                int intValue = (currentAngle < 0 || currentAngle >= 35) ? (35 > currentAngle || currentAngle >= 126) ? (126 > currentAngle || currentAngle >= 216) ? (216 > currentAngle || currentAngle >= 306) ? ((Number) CollectionsKt.first(arrayList)).intValue() : ((Number) CollectionsKt.last(arrayList)).intValue() : ((Number) arrayList.get(2)).intValue() : ((Number) arrayList.get(1)).intValue() : ((Number) CollectionsKt.first(arrayList)).intValue();
                View view = startPlayActivity.finderView;
                if (view == null) {
                    // Throws if finderView was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("ivFinder");
                    throw null;
                }
                view.setBackgroundResource(intValue);
                // A match with topLeftResId adds 15 and a miss subtracts 20, e.g. 100 points
                // becomes 115 or 80.
                if (startPlayActivity.topLeftResId == intValue) {
                    i2 = 15;
                } else {
                    i2 = -20;
                }
                GameMenuActivity.points += i2;
                TextView textView = startPlayActivity.pointsView;
                if (textView != null) {
                    textView.setText("Points: " + GameMenuActivity.points);
                    View view2 = startPlayActivity.compassView;
                    if (view2 != null) {
                        // Attaches a fresh mode-2 MultiModeTouchListener to the compass only after
                        // the points text has been updated.
                        view2.setOnTouchListener(new MultiModeTouchListener(2, startPlayActivity));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("imageViewOfCompass");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvPoints");
                    throw null;
                }
        }
    }
}
