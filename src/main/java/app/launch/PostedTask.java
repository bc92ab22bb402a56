package app.launch;

import app.textinput.endicon.ClearTextEndIconDelegate;

import com.norrivex.railway.empire.ty.StartPlayActivity;

/**
 * Posted work picked by kind: 23 shows the clear-text icon; 29 adds 25 to the compass spin and
 * posts itself again in 500 ms, for as long as the compass is held.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((ClearTextEndIconDelegate) target).animateEndIconVisibility(true);
        } else {
            StartPlayActivity activity = (StartPlayActivity) target;
            activity.spinCount += 25;
            activity.handler.postDelayed(this, 500L);
        }
    }
}
