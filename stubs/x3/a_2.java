// Stand-in in stubs/: Play services' advertising-id timing log, private in the AAR.
package x3;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class a_2 {
    private a_2() {
    }

    public static void c(AdvertisingIdClient.Info info, long elapsedMillis, Throwable error) {
        Log.d("AdvertisingIdClient", "getInfo " + (info != null) + " in " + elapsedMillis + " ms", error);
    }
}
