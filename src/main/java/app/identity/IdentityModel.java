package app.identity;

import com.onesignal.common.i_2;
import com.onesignal.common.modeling.Model;

/**
 * The push user's identity; a new one carries a local OneSignal id.
 */
public final class IdentityModel extends Model {
    public IdentityModel() {
        data.put("onesignalId", i_2.createLocalId());
    }
}
