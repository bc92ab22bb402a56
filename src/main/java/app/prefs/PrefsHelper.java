package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored strings, such as "app_link" and "diod", in one preferences file.
 */
public final class PrefsHelper {
    public final SharedPreferences preferences;

    public PrefsHelper(Context context) {
        this.preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
