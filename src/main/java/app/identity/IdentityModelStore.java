/*
 * Sets up the identity store by giving its base class a q_2 made from the identity factory, the
 * key "identity" and the given prefs.
 */
package app.identity;

import com.onesignal.common.modeling.q_2;
import com.onesignal.common.modeling.t_2;

import java.util.Objects;

public final class IdentityModelStore extends t_2 {
   public IdentityModelStore(w7.b_2 prefs) throws Exception {
      super(new q_2(IdentityModelFactory.INSTANCE, "identity", (w7.b_2)Objects.requireNonNull(prefs, "prefs")));
   }
}
