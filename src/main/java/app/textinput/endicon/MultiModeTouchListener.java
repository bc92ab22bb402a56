/*
 * Handles touches for three unrelated owners chosen by kind: the dropdown end icon (0), a WebView
 * (1), and the compass view of StartPlayActivity (any other kind). Each branch casts target to its
 * owner's type, so kind and target must agree. The dropdown branch returns false, leaving normal
 * touch handling to run; the WebView branch consumes the event only when the URL is empty, and the
 * compass branch always consumes it.
 */
package app.textinput.endicon;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.launch.AnimationEndHandler;

import com.norrivex.railway.empire.ty.StartPlayActivity;
import com.norrivex.railway.empire.ty.TimingActivity;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import web.dialog.WebViewController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Comparator;

public final class MultiModeTouchListener implements View.OnTouchListener {
    
    public final Object target;

    public MultiModeTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        final int i = this.kind;
        final Object source = this.target;
        boolean z = false;
        switch (i) {
            case 0:
                DropdownEndIconDelegate endIconDelegate = (DropdownEndIconDelegate) source;
                endIconDelegate.getClass();
                if(e.getAction() == MotionEvent.ACTION_UP) {
                    // elapsed is the time in milliseconds since the last toggle; a negative value
                    // or one above 300 clears dropdownPopupDirty before toggling. For example, 450
                    // ms clears it and 200 ms keeps it, because it is set again and time-stamped
                    // after each toggle.
                    long elapsed = System.currentTimeMillis() - endIconDelegate.lastTouchTime;
                    if(elapsed < 0L || elapsed > 300L) {
                        endIconDelegate.dropdownPopupDirty = false;
                    }
                    endIconDelegate.toggleDropdown();
                    endIconDelegate.dropdownPopupDirty = true;
                    endIconDelegate.lastTouchTime = System.currentTimeMillis();
                }
                return false;
            case 1:
                WebView webview = (WebView) source;
                int defaultModeMultiPlain = WebViewController.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(webview, "$this_apply");
                // Builds labels for the even-length words; the result is never used.
                Iterable words = ArraysKt.asList(new String[]{"wqecd", "htrhfg", "wqce", "kjhjgh"});
                // Pairs each word with its length; toMap keeps the last word for a repeated
                // length, and the TreeMap then orders the entries by ascending length.
                ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
                Iterator wordIterator = words.iterator();
                while (wordIterator.hasNext()) {
                    Object word = wordIterator.next();
                    pairs.add(new Pair(Integer.valueOf(((String) word).length()), (String) word));
                }
                Map byLength = MapsKt.toMap(pairs);
                Comparator comparator = ComparisonsKt.naturalOrder();
                TreeMap sorted = new TreeMap(comparator);
                sorted.putAll(byLength);
                LinkedHashMap evenLengths = new LinkedHashMap();
                Iterator entryIterator = sorted.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    if((Integer)((Map.Entry) entry).getKey() % 2 == 0) {
                        evenLengths.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
                    }
                }
                // CookieManager.flush writes in-memory cookies to persistent storage.
                CookieManager.getInstance().flush();
                Iterable values = evenLengths.values();
                ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                int index = 0;
                for(Object value : values) {
                    int next = index + 1;
                    // The negative check only trips if the index overflows past Integer.MAX_VALUE.
                    if(index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    labels.add("Element " + index + ": " + ((String) value));
                    index = next;
                }
                String url = webview.getUrl();
                // Returns true only for a non-null empty URL; a null or non-empty URL returns
                // false.
                return url != null && url.length() == 0 ? true : z;
            default:
                StartPlayActivity activity = (StartPlayActivity) source;
                int useValueWebView = StartPlayActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int action = e.getAction();
                Handler handler = activity.handler;
                // Each press adds 25 to spinCount and schedules a task 500 ms later; a release
                // removes every pending callback on the handler, so a task from a press shorter
                // than 500 ms never runs.
                if(action == MotionEvent.ACTION_DOWN) {
                    activity.spinCount += 25;
                    handler.postDelayed(new app.launch.PostedTask(29, activity), 500L);
                    return true;
                }
                else if(e.getAction() == MotionEvent.ACTION_UP) {
                    handler.removeCallbacksAndMessages(null);
                    View view = activity.compassView;
                    if(view != null) {
                        // tickCount holds the absolute rotation in degrees; for example, 50 plus a
                        // spinCount of 25 animates the rotation to 75.
                        activity.tickCount += activity.spinCount;
                        // Detaching the listener stops further presses on the compass from adding
                        // spin.
                        view.setOnTouchListener(null);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", (float)activity.tickCount);
                        // The duration is levelCount seconds, for example 3 gives 3000 ms,
                        // computed in int before it is widened to long.
                        animator.setDuration(TimingActivity.levelCount * 1000);
                        animator.addListener(new AnimationEndHandler(activity, 2));
                        animator.start();
                        return true;
                    }
                    else {
                        // A null compassView reaches throwUninitializedPropertyAccessException,
                        // which throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("imageViewOfCompass");
                        throw null;
                    }
                }
                return true;
        }
    }
}
