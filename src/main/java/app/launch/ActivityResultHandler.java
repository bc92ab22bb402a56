/*
 * Handles activity results for a BrowserChromeClient, with the branch fixed by the index given at
 * construction. Index 0 handles a file-chooser result: the returned intent's data string is parsed
 * into a Uri, and the owner's filePathCallback gets either a one-element Uri array or null. The
 * callback field is then cleared in both cases. Any other index handles a permission result: only
 * when the result is true does the owner's pendingPermissionRequest go back into its
 * onPermissionRequest. Both branches also build small number and string collections along the way.
 */
package app.launch;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 means file-chooser result, and every other value
     * means permission result.
     */
    public final int index;
    public final BrowserChromeClient owner;

    public ActivityResultHandler(BrowserChromeClient browserChromeClient, int i) {
        this.index = i;
        this.owner = browserChromeClient;
    }

    @Override
    public final void onActivityResult(Object result) {
        int i = this.index;
        BrowserChromeClient owner = this.owner;
        switch (i) {
            case 0:
                // The cast requires that index 0 is only paired with a contract that produces an
                // ActivityResult.
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent = activityResult.getData();
                // A result with no data intent gives a null dataString here, which later leads to
                // null being delivered to the chooser callback.
                String dataString = intent != null ? intent.getDataString() : null;
                // Doubling 3, 7, 2, 9, 4 gives 6, 14, 4, 18, 8, and keeping values divisible by 3
                // leaves [6, 18].
                Iterable numbers = ArraysKt.asList(new Integer[]{3, 7, 2, 9, 4});
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                Iterator it = numbers.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((Number) it.next()).intValue() * 2));
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((Number) next).intValue() % 3 == 0) {
                        arrayList2.add(next);
                    }
                }
                Iterable multiplesOfThree = CollectionsKt.toList(arrayList2);
                List arrayList3 = new ArrayList();

                Uri resultUri = null;
                // Any exception from parsing leaves resultUri null, so the chooser is answered
                // with null below instead of the handler failing.
                try {
                    resultUri = Uri.parse(dataString);
                } catch (Exception unused) {
                }
                Iterator iterator = multiplesOfThree.iterator();
                int counter = 0;
                while (iterator.hasNext()) {
                    int intValue = ((Number) iterator.next()).intValue();
                    List<String> list2 = arrayList3;
                    StringBuilder sb = new StringBuilder("Item");
                    int i4 = counter + 1;
                    // The negative check guards the running index against int overflow; with [6,
                    // 18] the strings become "Item0: 6" and "Item1: 18".
                    if (counter >= 0) {
                        sb.append(counter);
                        sb.append(": ");
                        sb.append(intValue);
                        list2.add(sb.toString());
                        counter = i4;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Groups the strings by length in first-seen order, e.g. {8: ["Item0: 6"], 9:
                // ["Item1: 18"]}.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj : arrayList3) {
                    Integer valueOf = Integer.valueOf(((String) obj).length());
                    Object obj2 = linkedHashMap.get(valueOf);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap.put(valueOf, obj2);
                    }
                    ((List) obj2).add(obj);
                }
                // Flattening the groups and sorting them naturally gives ["Item0: 6", "Item1:
                // 18"].
                List sortedItems = CollectionsKt.sortedWith(CollectionsKt.flatten(linkedHashMap.values()), ComparisonsKt.naturalOrder());
                if (resultUri != null) {
                    Uri[] uriArr = {resultUri};
                    // Joins with "|" (limit -1, so nothing is truncated) and splits back on "|",
                    // which restores the same items.
                    Iterable parts = StringsKt.split(CollectionsKt.joinToString(sortedItems, "|", "", "", -1, "...", null), new String[]{"|"}, false, 0);
                    arrayList = new ArrayList();
                    for (Object obj4 : parts) {
                        // Keeps only parts containing "2"; neither item above does, so this list
                        // ends up empty.
                        if (StringsKt.contains((String) obj4, "2", false)) {
                            arrayList.add(obj4);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (String str : (ArrayList<String>) arrayList) {
                        // Odd-length strings are mapped to null and then dropped by the null
                        // check.
                        if (str.length() % 2 != 0) {
                            str = null;
                        }
                        if (str != null) {
                            arrayList4.add(str);
                        }
                    }
                    CollectionsKt.distinct(arrayList4);
                    // The callback may be null when no chooser is pending; in that case nothing is
                    // delivered.
                    ValueCallback valueCallback = owner.filePathCallback;
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(uriArr);
                    }
                } else {
                    ValueCallback valueCallback2 = owner.filePathCallback;
                    if (valueCallback2 != null) {
                        valueCallback2.onReceiveValue(null);
                    }
                }
                // Cleared after either outcome so the same callback is not answered again by a
                // later result.
                owner.filePathCallback = null;
                return;
            default:
                // Non-zero indexes expect a Boolean result from the permission contract.
                Boolean granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // String.valueOf turns a null result into "null", so null is treated like false
                // and the method returns.
                if (!Intrinsics.areEqual(String.valueOf(granted), "true")) {
                    owner = null;
                }
                if (owner == null) {
                    return;
                }
                // Fixed inputs: [1, 2, 3, 4], [5, 6, 7, 8] and the map a→9, b→10, c→11, d→12.
                List firstList = CollectionsKt.toList(CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4}));
                List secondList = CollectionsKt.toList(CollectionsKt.mutableListOf(new Integer[]{5, 6, 7, 8}));
                Map mapOf = MapsKt.mapOf(new Pair[]{new Pair("a", 9), new Pair("b", 10), new Pair("c", 11), new Pair("d", 12)});
                // Re-submits the stored permission request to the owner now that permission was
                // granted.
                owner.onPermissionRequest(owner.pendingPermissionRequest);
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstList, 10));
                Iterator it3 = firstList.iterator();
                while (it3.hasNext()) {
                    // Doubling the first list gives [2, 4, 6, 8].
                    arrayList5.add(Integer.valueOf(((Number) it3.next()).intValue() * 2));
                }
                ArrayList doubled = new ArrayList(arrayList5);
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(secondList, 10));
                Iterator it4 = secondList.iterator();
                while (it4.hasNext()) {
                    // Adding one to the second list gives [6, 7, 8, 9].
                    arrayList6.add(Integer.valueOf(((Number) it4.next()).intValue() + 1));
                }
                CollectionsKt.toSet(arrayList6);
                Map mutableMap = new LinkedHashMap(MapsKt.mapCapacity(mapOf.size()));
                for (Map.Entry entry : (Set<Map.Entry>) mapOf.entrySet()) {
                    // Tripling the map values gives a→27, b→30, c→33, d→36.
                    mutableMap.put(entry.getKey(), Integer.valueOf(((Number) entry.getValue()).intValue() * 3));
                }
                ArrayList finalList = new ArrayList();
                // finalList ends as [1, 2, 3, 4, 2, 4, 6, 8].
                finalList.addAll(firstList);
                finalList.addAll(doubled);
                return;
        }
    }
}
