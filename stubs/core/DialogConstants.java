// Stand-in in stubs/: the ads SDK's protocol constants: the web domains its dialogs load from.
package core;

import java.util.HashSet;

public final class DialogConstants {
    public static final HashSet<String> webDomains = new HashSet<>();

    static {
        webDomains.add("m.facebook.com");
        webDomains.add("www.facebook.com");
    }

    private DialogConstants() {
    }
}
