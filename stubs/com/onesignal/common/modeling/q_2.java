// Stand-in in stubs/: the push SDK's model store (SimpleModelStore): models made by its factory, saved as JSON under its name in the preferences.
package com.onesignal.common.modeling;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import w7.b_2;

public class q_2 {
    public final Function0 factory;
    public final String name;
    public final b_2 preferences;

    public q_2(Function0 factory, String name, b_2 preferences) {
        this.factory = factory;
        this.name = name;
        this.preferences = preferences;
    }

    public Model create() {
        return (Model) factory.invoke();
    }

    /**
     * Rebuilds models from preferences on every call; OneSignal's store holds them in memory.
     */
    public List<Model> list() throws JSONException {
        List<Model> models = new ArrayList<>();
        String saved = preferences.getString(name);
        if (saved == null) {
            return models;
        }
        JSONArray array = new JSONArray(saved);
        for (int i = 0; i < array.length(); i++) {
            Model model = create();
            JSONObject object = array.getJSONObject(i);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                model.data.put(key, object.getString(key));
            }
            models.add(model);
        }
        return models;
    }

    /**
     * Subscribers are not notified here, unlike OneSignal's store.
     */
    public void add(Model model) throws JSONException {
        JSONArray array = new JSONArray();
        for (Model each : list()) {
            array.put(new JSONObject(each.data));
        }
        array.put(new JSONObject(model.data));
        preferences.saveString(name, array.toString());
    }
}
