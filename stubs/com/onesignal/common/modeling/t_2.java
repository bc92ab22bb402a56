// Stand-in in stubs/: the push SDK's single-model store (SingletonModelStore) over a model store.
package com.onesignal.common.modeling;

import org.json.JSONException;

import java.util.List;

public class t_2 {
    public final q_2 store;

    public t_2(q_2 store) {
        this.store = store;
    }

    /** The stored model, made and saved on first use. */
    public Model getModel() throws JSONException {
        List<Model> models = store.list();
        if (!models.isEmpty()) {
            return models.get(0);
        }
        Model model = store.create();
        store.add(model);
        return model;
    }
}
