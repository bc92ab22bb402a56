// Stand-in in stubs/: the push SDK's model: string properties by name.
package com.onesignal.common.modeling;

import java.util.LinkedHashMap;
import java.util.Map;

public class Model {
    public final Map<String, String> data = new LinkedHashMap<>();
}
