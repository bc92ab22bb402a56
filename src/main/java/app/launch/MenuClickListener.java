/*
 * A click listener for the main menu buttons, one instance per button index. The last index in the
 * button array finishes the menu activity. Index 0 opens StartPlayActivity, 1 opens
 * AboutGameActivity and 2 opens TimingActivity, and any other index does nothing.
 */
package app.launch;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.norrivex.railway.empire.ty.AboutGameActivity;
import com.norrivex.railway.empire.ty.GameMenuActivity;
import com.norrivex.railway.empire.ty.StartPlayActivity;
import com.norrivex.railway.empire.ty.TimingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int index;
    public final Button[] buttons;
    public final GameMenuActivity activity;

    public MenuClickListener(int i, Button[] buttons, GameMenuActivity gameMenuActivity) {
        this.index = i;
        this.buttons = buttons;
        this.activity = gameMenuActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = GameMenuActivity.points;
        Button[] buttons = this.buttons;
        Intrinsics.checkNotNullParameter(buttons, "$buttons");
        GameMenuActivity gameMenuActivity = this.activity;
        Intrinsics.checkNotNullParameter(gameMenuActivity, "this$0");
        // The last-button check comes first, so with only three buttons, index 2 finishes the menu
        // instead of opening TimingActivity.
        if (this.index == buttons.length - 1) {
            gameMenuActivity.finish();
            return;
        }
        int i2 = this.index;
        if (i2 == 2) {
            Class<?> activity = TimingActivity.class;
            // Each launch uses the menu activity as the Intent's context, so the new screen opens
            // on top of the menu.
            gameMenuActivity.startActivity(new Intent(gameMenuActivity, activity));
        } else if (i2 == 0) {
            Class<?> activity = StartPlayActivity.class;
            gameMenuActivity.startActivity(new Intent(gameMenuActivity, activity));
        } else if (i2 == 1) {
            Class<?> activity = AboutGameActivity.class;
            gameMenuActivity.startActivity(new Intent(gameMenuActivity, activity));
        }
    }
}
