package app.launch;

import android.os.CountDownTimer;

import com.norrivex.railway.empire.ty.StartPlayActivity;

/**
 * Counts the round down in whole seconds on the timer view; at zero the round ends and the screen
 * closes back to the menu.
 */
public final class RoundTimer extends CountDownTimer {
    public final StartPlayActivity activity;

    public RoundTimer(StartPlayActivity activity, long millis) {
        super(millis, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timerView.setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
    }

    @Override
    public void onFinish() {
        activity.timerView.setText("0");
        activity.finish();
    }
}
