/*
 * A click listener for the policy screen. Index 0 uses the deny button and any other index uses
 * the accept button. Both pass their button to animateAwayAndRequest, so the same flow starts
 * whichever choice is made. Each path throws if its button was never assigned.
 */
package app.launch;

import android.view.View;
import android.widget.Button;

import com.norrivex.railway.empire.ty.GamePolicyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyClickListener implements View.OnClickListener {
    public final int index;
    public final GamePolicyActivity activity;

    public PolicyClickListener(GamePolicyActivity gamePolicyActivity, int i) {
        this.index = i;
        this.activity = gamePolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        GamePolicyActivity gamePolicyActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = GamePolicyActivity.defaultValue;
                Intrinsics.checkNotNullParameter(gamePolicyActivity, "this$0");
                Button buttonDeny = gamePolicyActivity.buttonDeny;
                if (buttonDeny != null) {
                    // Animates the deny button away; this goes through the same request flow as
                    // accepting.
                    gamePolicyActivity.animateAwayAndRequest(buttonDeny);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonDeny");
                    throw null;
                }
            default:
                int i3 = GamePolicyActivity.defaultValue;
                Intrinsics.checkNotNullParameter(gamePolicyActivity, "this$0");
                Button btnAccept = gamePolicyActivity.btnAccept;
                if (btnAccept != null) {
                    // The accept path passes btnAccept, which PolicyAnimationListener later reads
                    // for its Y position.
                    gamePolicyActivity.animateAwayAndRequest(btnAccept);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAccept");
                    throw null;
                }
        }
    }
}
