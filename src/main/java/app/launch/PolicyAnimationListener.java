/*
 * When the policy screen's animation ends, stores the accept button's Y position in the activity's
 * count and launches the activity's permissionLauncher with the stored permission array. On the
 * way, it filters and doubles the item list and adds 5 to each extras value. Only onAnimationEnd
 * does anything.
 */
package app.launch;

import android.animation.Animator;
import android.widget.Button;

import com.norrivex.railway.empire.ty.GamePolicyActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyAnimationListener implements Animator.AnimatorListener {
    public final List items;
    public final GamePolicyActivity activity;
    public final Map extras;
    public final String[] permissions;

    public PolicyAnimationListener(List list, GamePolicyActivity gamePolicyActivity, Map map, String[] strArr) {
        this.items = list;
        this.activity = gamePolicyActivity;
        this.extras = map;
        this.permissions = strArr;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {

        List<Number> list = this.items;
        ArrayList filtered = new ArrayList();
        for (Number num : list) {
            // Keeps values above 3 and doubles them, then removes duplicates, e.g. [2, 4, 5, 4] →
            // [8, 10, 8] → [8, 10].
            if (num.intValue() > 3) {
                filtered.add(num);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator<Number> it = filtered.iterator();

        while (it.hasNext()) {
            int intValue = it.next().intValue();
            arrayList.add(Integer.valueOf(intValue * 2));
        }
        CollectionsKt.toList(CollectionsKt.distinct(arrayList));

        GamePolicyActivity gamePolicyActivity = this.activity;
        Button btnAccept = gamePolicyActivity.btnAccept;
        if (btnAccept != null) {
            // The float Y is truncated toward zero when stored as an int.
            gamePolicyActivity.count = (int) btnAccept.getY();
            Map originalMap = this.extras;
            Map transformedMap = new LinkedHashMap(MapsKt.mapCapacity(originalMap.size()));
            for (Object entryObj : originalMap.entrySet()) {
                Map.Entry originalEntry = (Map.Entry) entryObj;
                Object key = originalEntry.getKey();
                // extras values must be Numbers; each gains 5, e.g. a→1 becomes a→6.
                int intValue = ((Number) originalEntry.getValue()).intValue();
                int transformedValue = intValue + 5;
                transformedMap.put(key, Integer.valueOf(transformedValue));
            }
            MapsKt.toMap(transformedMap);
            // Android also calls onAnimationEnd after a cancel, so a cancelled animation still
            // launches the request.
            gamePolicyActivity.permissionLauncher.launch(this.permissions);
        } else {
            // Reached when btnAccept was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("btnAccept");
            throw null;
        }
    }
}
