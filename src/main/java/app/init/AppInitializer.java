/*
 * Holds several unrelated startup helpers that share one set of loosely typed fields, with each
 * constructor filling those fields with different types for a different group of methods. A static
 * key handler deletes a whole span when the caret is inside or against it, and hasGlyph checks
 * once whether a character range renders and caches the answer on the emoji object. setup either
 * writes SDK settings and starts Bootstrap, or sets push consent and initializes the push client.
 * initialize, isEnabled and readAutoInitSetting work together: an auto-init flag is read once from
 * preferences or manifest meta-data, and when it is absent the data-collection flag from the app's
 * consent state is used.
 */
package app.init;

import identity.AppIdHolder;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;

import androidx.emoji2.text.f_2;
import androidx.emoji2.text.j_2;
import androidx.emoji2.text.r_2;
import androidx.emoji2.text.z_2;
import androidx.fragment.app.FragmentManager;

import app.launch.SdkOption;

import com.google.firebase.messaging.FirebaseMessaging;

import glyphs.GlyphChecker;
import glyphs.GlyphFlags;

import androidx.appcompat.app.AppCompatActivity;

import sdk.Bootstrap;
import sdk.SdkSettings;
import sdk.TraceRecorder;

import support.ExecutorHolder;
import kotlin.collections.CollectionsKt;
import support.ResourceHolder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import hosting.HostHolder;
import consent.ConsentState;
import handlers.NoOpSubscriber;
import kotlin.ranges.IntRange;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.Pair;
import push.PushClient;
import tables.TableView;
import web.dialog.Utility;
import platform.AppInstance;
import registry.Registrar;

public final class AppInitializer {

    /**
     * In the Firebase constructor this is the run-once guard for initialize(); setup's second
     * branch passes it as the push consent-given value, and it starts false.
     */
    public boolean initialized;
    /**
     * Holds a HostHolder, a Provider or an activity depending on the constructor; initialize casts
     * it to Registrar and setup casts it to AppCompatActivity, so each method works only on an
     * instance built by the matching constructor.
     */
    public final Object host;
    /**
     * setup reads this as the push app id string; initialize replaces it with the NoOpSubscriber
     * it registers when no auto-init setting exists.
     */
    public Object appId;
    /**
     * hasGlyph reads this as the emoji checker, setup reads it as the endpoint string, and
     * initialize and isEnabled read it as the cached Boolean auto-init setting, where null means
     * unset.
     */
    public Object cachedValue;
    public Object messaging;

    /**
     * Instance for hasGlyph: it keeps the emoji config in cachedValue and leaves messaging null.
     */
    public AppInitializer(AppIdHolder appIdHolder, HostHolder hostHolder, f_2 emojiCompatConfig) {
        this.initialized = false;
        this.messaging = null;
        this.host = hostHolder;
        this.appId = appIdHolder;
        this.cachedValue = emojiCompatConfig;
    }

    /**
     * Instance for initialize, isEnabled and readAutoInitSetting; appId and cachedValue start
     * null, and initialized starts false.
     */
    public AppInitializer(FirebaseMessaging firebaseMessaging, Provider subscriberProvider) {
        this.messaging = firebaseMessaging;
        this.host = subscriberProvider;
    }

    /**
     * Instance for setup: endpoint, application id and push app id start as empty strings, and
     * setup reads them from cachedValue, messaging and appId.
     */
    public AppInitializer(AppCompatActivity appCompatActivity) {
        this.host = appCompatActivity;
        this.appId = "";
        this.cachedValue = "";
        this.messaging = "";
    }

    /**
     * Returns false without touching the text when any modifier key is held or the selection is
     * not a collapsed caret.
     */
    public static boolean handleDelete(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // A position of -1 means there is no selection; ranged selections are left to normal
        // deletion.
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            z_2[] spans = editable.getSpans(selectionStart, selectionEnd, z_2.class);
            if (spans != null && spans.length > 0) {
                int length = spans.length;
                for (int i = 0; i < length; i++) {
                    z_2 span = spans[i];
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // Example: a span covers 4..6. Backspace with the caret at 6 matches on
                    // spanEnd, forward delete at 4 matches on spanStart, and a caret at 5 matches
                    // in either direction; each case removes all of 4..6.
                    if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                        editable.delete(spanStart, spanEnd);
                        // Only the first matching span is removed, and true reports the key as
                        // handled.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Caches the glyph lookup on the emoji: 0 = not checked yet, 1 = absent, 2 = present.
    public final boolean hasGlyph(CharSequence charSequence, int start, int end, r_2 emoji) {
        // The lookup runs only while the cached state is 0; later calls answer straight from
        // emoji.c.
        if (emoji.c == 0) {
            j_2 glyphChecker = (j_2) this.cachedValue;
            TableView item = emoji.c();
            int offset = item.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) item.buffer).getShort(offset + item.position);
            }
            f_2 defaultChecker = (f_2) glyphChecker;
            // One builder per thread is reused across calls; setLength(0) clears text left over
            // from the previous lookup on this thread.
            ThreadLocal threadLocal = f_2.b;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) threadLocal.get();
            builder.setLength(0);
            // Copies the half-open range: start 3 and end 5 copies indexes 3 and 4. start is a
            // parameter copy, so the caller's value does not change.
            while (start < end) {
                builder.append(charSequence.charAt(start));
                start++;
            }
            int sdkInt = GlyphFlags.sdkInt;
            // Storing 2 or 1 makes the result permanent for this emoji object.
            emoji.c = GlyphChecker.hasGlyph(defaultChecker.a, builder.toString()) ? 2 : 1;
        }
        return emoji.c == 2;
    }

    /**
     * Dispatches on the option's ordinal; only ordinals 0 and 1 have any effect.
     */
    public final void setup(SdkOption markType) {
        int ordinal = markType.ordinal();
        if (ordinal == 0) {
            // Configures the SDK settings and starts it.
            Iterable numbers = ArraysKt.asList(new Integer[]{3, 7, 2, 9, 5});
            // The endpoint comes from cachedValue, set as an empty string by the activity
            // constructor.
            SdkSettings.endpoint = (String) this.cachedValue;
            ArrayList letters = CollectionsKt.arrayListOf(new String[]{"a", "b", "c", "d", "e"});
            LinkedHashMap<Integer, String> numberNames = new LinkedHashMap<>();
            numberNames.put(1, "one");
            numberNames.put(2, "two");
            numberNames.put(3, "three");

            LinkedHashSet tags = new LinkedHashSet();
            tags.add("hgtrhgf");
            tags.add("qwevkukh");
            tags.add("qwcrdfgf");

            ArrayList randomNumbers = new ArrayList(5);
            for (int i = 0; i < 5; i++) {
                IntRange range = new IntRange(1, 100);
                Random randomSource = Random.Default;
                int value;
                try {
                    value = RandomKt.nextInt(randomSource, range);
                } catch (IllegalArgumentException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                randomNumbers.add(Integer.valueOf(value));
            }
            List letterList = CollectionsKt.toList(letters);
            ArrayList indexedLetters = new ArrayList(CollectionsKt.collectionSizeOrDefault(letterList, 10));
            int index = 0;
            for (Object letter : letterList) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                indexedLetters.add(new Pair(Integer.valueOf(index), ((String) letter).toUpperCase(Locale.ROOT)));
                index = nextIndex;
            }
            Map upperByIndex = MapsKt.toMap(indexedLetters);
            LinkedHashMap scores = MapsKt.linkedMapOf(new Pair[]{new Pair("xyz", 42), new Pair("abc", 18), new Pair("def", 5)});
            // The application id comes from messaging and passes requireNonBlank before it is
            // stored.
            String applicationId = (String) this.messaging;
            Utility.requireNonBlank(applicationId, "applicationId");
            SdkSettings.applicationId = applicationId;
            ArrayList evenNumbers = new ArrayList();
            for (Object next : randomNumbers) {
                if (((Number) next).intValue() % 2 == 0) {
                    evenNumbers.add(next);
                }
            }
            List combined = CollectionsKt.plus(letterList, letters);
            List allWords = CollectionsKt.plus(upperByIndex.values(), combined);
            Iterable characters = ArraysKt.asList(new Character[]{'a', 'b', 'c', 'd'});
            AtomicBoolean recorderEnabled = TraceRecorder.enabled;
            // Marks the current trace as successful and timestamps it, then records it when
            // recording is enabled or resets the recorder otherwise.
            TraceRecorder.current.success = Boolean.TRUE;
            TraceRecorder.current.timestamp = System.currentTimeMillis();
            if (TraceRecorder.enabled.get()) {
                TraceRecorder.record(TraceRecorder.current);
            } else {
                TraceRecorder.reset();
            }
            Collections.shuffle(allWords);
            List doubled = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
            Iterator numberIterator = numbers.iterator();
            while (numberIterator.hasNext()) {
                doubled.add(Integer.valueOf(((Number) numberIterator.next()).intValue() * 2));
            }
            // Settings get the application context instead of the activity itself.
            SdkSettings.configure(((AppCompatActivity) this.host).getApplicationContext());
            Map wordsByLength = new LinkedHashMap();
            for (Object word : allWords) {
                Object length = Integer.valueOf(((String) word).length());
                Object group = wordsByLength.get(length);
                if (group == null) {
                    group = new ArrayList();
                    wordsByLength.put(length, group);
                }
                ((List) group).add(word);
            }
            Map jitteredScores = new LinkedHashMap(MapsKt.mapCapacity(scores.size()));
            for (Map.Entry entry : (Set<Map.Entry>) scores.entrySet()) {
                jitteredScores.put(entry.getKey(), Integer.valueOf(((Number) entry.getValue()).intValue() + ((int) (Math.random() * 10))));
            }
            MapsKt.toMap(jitteredScores);
            // Endpoint, application id, configuration and auto-init are all set before
            // Bootstrap.start runs below.
            SdkSettings.autoInitEnabled = true;
            ArrayList markedCharacters = new ArrayList(CollectionsKt.collectionSizeOrDefault(characters, 10));
            Iterator characterIterator = characters.iterator();
            while (characterIterator.hasNext()) {
                markedCharacters.add(((Character) characterIterator.next()).charValue() + "#");
            }
            FragmentManager fragmentManager = ResourceHolder.fragmentManager;
            Application application = ((AppCompatActivity) this.host).getApplication();
            ScheduledThreadPoolExecutor executor = ExecutorHolder.executor;
            // Starts the SDK with the activity's Application and a null second argument.
            Bootstrap.start(application, null);
            CollectionsKt.flatten(wordsByLength.values());
            return;
        }
        // Any ordinal other than 0 or 1 returns here without side effects.
        if (ordinal != 1) {
            return;
        }
        // Sets the push consent and initializes the push client with the app id.
        List keys = ArraysKt.asList(new String[]{"wq56h4ff", "rewckkgh", "rwecku"});
        LinkedHashMap weights = MapsKt.linkedMapOf(new Pair[]{new Pair("key1", 1), new Pair("key2", 2), new Pair("key3", 3)});
        // Consent is marked as required, then given or withheld, before initWithContext runs on
        // the push client.
        PushClient.getInstance().setConsentRequired(true);
        ArrayList weightedKeys = new ArrayList();
        for (String key : (List<String>) keys) {
            Integer weight = (Integer) weights.get(key);
            weightedKeys.add(new Pair(key, Integer.valueOf(weight != null ? weight.intValue() : 0)));
        }
        // The initialized flag serves as the consent answer here; it is false unless a caller set
        // it.
        boolean consentGiven = this.initialized;
        PushClient.getInstance().setConsentGiven(consentGiven);
        Iterable suffixes = ArraysKt.asList(new String[]{"qwehjyterb", "rwecjy", "eqcwjgh"});
        LinkedHashMap doubledWeights = new LinkedHashMap(MapsKt.mapCapacity(weights.size()));
        for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
            doubledWeights.put(entry.getKey(), Integer.valueOf(((Number) entry.getValue()).intValue() * 2));
        }
        LinkedHashMap weightsByKey = new LinkedHashMap();
        for (Object item : weightedKeys) {
            Pair keyValuePair = (Pair) item;
            String key = (String) keyValuePair.getFirst();
            Object group = weightsByKey.get(key);
            if (group == null) {
                group = new ArrayList();
                weightsByKey.put(key, group);
            }
            ((List) group).add(Integer.valueOf(((Number) keyValuePair.getSecond()).intValue()));
        }
        AppCompatActivity activity = (AppCompatActivity) this.host;
        String pushAppId = (String) this.appId;
        // Initializes the push client with the activity and the string held in appId.
        PushClient.getInstance().initWithContext(activity, pushAppId);
        Iterator keyIterator = keys.iterator();
        Iterator suffixIterator = suffixes.iterator();
        ArrayList joined = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(keys, 10), CollectionsKt.collectionSizeOrDefault(suffixes, 10)));
        while (keyIterator.hasNext() && suffixIterator.hasNext()) {
            joined.add(((String) keyIterator.next()) + '-' + ((String) suffixIterator.next()));
        }
        Map labelledWeights = new LinkedHashMap(MapsKt.mapCapacity(doubledWeights.size()));
        for (Map.Entry entry : (Set<Map.Entry>) doubledWeights.entrySet()) {
            labelledWeights.put(((String) entry.getKey()) + ((Number) entry.getValue()).intValue(), entry.getValue());
        }
    }

    /**
     * Synchronized and guarded by initialized, so reading the setting and registering the
     * subscriber happen at most once per instance, even with concurrent callers.
     */
    public final synchronized void initialize() {
        if (this.initialized) {
            return;
        }
        Boolean readAutoInitSetting = readAutoInitSetting();
        this.cachedValue = readAutoInitSetting;
        // A null setting means neither the preference nor the manifest decided, so a
        // NoOpSubscriber is registered with the host and kept in appId.
        if (readAutoInitSetting == null) {
            NoOpSubscriber noOpSubscriber = new NoOpSubscriber();
            this.appId = noOpSubscriber;
            ((Registrar) this.host).register(noOpSubscriber);
        }
        // Set only after the work completes, inside the same lock, so no caller sees a
        // half-initialized state.
        this.initialized = true;
    }

    /**
     * Calls initialize first so cachedValue is loaded; an explicit setting wins, otherwise the
     * result falls back to the consent state's data-collection flag.
     */
    public final synchronized boolean isEnabled() {
        boolean booleanValue;
        initialize();
        Boolean bool = (Boolean) this.cachedValue;
        if (bool != null) {
            booleanValue = bool.booleanValue();
        } else {
            AppInstance app = ((FirebaseMessaging) this.messaging).a;
            // The app is initialized before its components are read.
            app.ensureInitialized();
            ConsentState consentState = (ConsentState) app.components.get();
            // Reads the flag while holding the consent state's own monitor.
            synchronized (consentState) {
                booleanValue = consentState.dataCollectionEnabled;
            }
        }
        return booleanValue;
    }

    // Stored preference first, then manifest meta-data; null when neither is set.
    public final Boolean readAutoInitSetting() {
        AppInstance app = ((FirebaseMessaging) this.messaging).a;
        app.ensureInitialized();
        Context context = app.applicationContext;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // The contains check keeps an absent key apart from a stored false; the false default in
        // getBoolean is never used.
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData would
                // not be filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // null tells initialize to register the subscriber and tells isEnabled to use the consent
        // state.
        return null;
    }
}
