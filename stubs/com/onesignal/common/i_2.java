// Stand-in in stubs/: the push SDK's id manager (IDManager): ids made on the device carry the local- prefix.
package com.onesignal.common;

public final class i_2 {
    public static final String LOCAL_PREFIX = "local-";

    private i_2() {
    }

    public static String createLocalId() {
        return LOCAL_PREFIX + java.util.UUID.randomUUID();
    }

    public static boolean isLocalId(String id) {
        return id.startsWith(LOCAL_PREFIX);
    }
}
