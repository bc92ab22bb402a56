// Stand-in in stubs/: the ads SDK's holder of a fragment manager, read only to load the class.
package support;

import androidx.fragment.app.FragmentManager;

public final class ResourceHolder {
    public static FragmentManager fragmentManager;

    private ResourceHolder() {
    }
}
