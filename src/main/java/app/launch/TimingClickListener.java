package app.launch;

import android.view.View;
import android.widget.Button;

import com.norrivex.railway.empire.ty.TimingActivity;

/**
 * Kind 0 sets the spin duration to the button's place in firstButtons (1 to 3 s); any other kind
 * sets the round length to ten times its place in multipleButtons (10 to 30 s). The button then
 * shrinks and springs back.
 */
public final class TimingClickListener implements View.OnClickListener {
    public final Button button;
    public final TimingActivity activity;
    public final int kind;

    public TimingClickListener(Button button, TimingActivity activity, int kind) {
        this.button = button;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TimingActivity.levelCount = activity.firstButtons.indexOf(button) + 1;
        } else {
            TimingActivity.timeLimitSeconds = (activity.multipleButtons.indexOf(button) + 1) * 10;
        }
        TimingActivity.shrinkView(button);
    }
}
