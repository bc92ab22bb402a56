/*
 * A coroutine body that takes one boolean flag. With true, it builds an SdkConfig for the host
 * activity and gives it an install-referrer client. It then configures an AppInitializer with
 * messaging and id values, runs setup for SIG and then BOOK, and finally starts a referrer
 * connection task on ReferrerExecutor. With false, it gets the ActivityLauncher from the lazy and
 * starts EdgeActivity. create copies the activity and lazy into a new instance and stores the flag
 * there, and invoke runs create then invokeSuspend, so each call uses a fresh instance. Between
 * the setup steps, a shuffled list of numbers is turned into a keyed map of strings.
 */
package app.launch;

import android.content.Context;

import com.norrivex.railway.empire.ty.EdgeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class LaunchSetupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Assigned only in create from the coroutine argument; an instance built directly by the
     * constructor keeps false.
     */
    public boolean enabled;
    public final androidx.appcompat.app.AppCompatActivity context;
    public final kotlin.Lazy lazyViewModel;

    public LaunchSetupCoroutine(androidx.appcompat.app.AppCompatActivity hostActivity, kotlin.Lazy launcherLazy, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = hostActivity;
        this.lazyViewModel = launcherLazy;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LaunchSetupCoroutine launchSetupCoroutine = new LaunchSetupCoroutine(this.context, this.lazyViewModel, continuation);
        // The argument must be a Boolean, or the cast throws.
        launchSetupCoroutine.enabled = ((Boolean) obj).booleanValue();
        return launchSetupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchSetupCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList uniqueResults;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            androidx.appcompat.app.AppCompatActivity hostActivity = this.context;
            SdkConfig sdkConfig = new SdkConfig(hostActivity);
            androidx.appcompat.app.AppCompatActivity configContext = sdkConfig.context;
            // A null context skips all setup and ends in the IllegalArgumentException below.
            if (configContext != null) {
                sdkConfig.networkClient = com.android.installreferrer.api.InstallReferrerClient.newBuilder(configContext).build();
                ArrayList numbers = CollectionsKt.arrayListOf(new Integer[]{1, 2, 3, 4, 5});
                // The shuffle makes the later results depend on a random order.
                Collections.shuffle(numbers);
                app.init.AppInitializer options = new app.init.AppInitializer(configContext);
                options.messaging = "YOUR_SDK_KEY";
                options.initialized = true;
                try {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                    int i = 0;
                    // Iterates a copy because numbers can grow inside the loop; iterating numbers
                    // itself would throw ConcurrentModificationException.
                    for (Object obj2 : new ArrayList(numbers)) {
                        int i2 = i + 1;
                        if (i >= 0) {
                            int intValue = ((Number) obj2).intValue();
                            // Even positions double the value if the result exceeds 5, e.g. 3 → 6;
                            // otherwise (e.g. 2 → 4) they append 5 to numbers and use 5.
                            if (i % 2 == 0) {
                                Integer valueOf = Integer.valueOf(intValue * 2);
                                if (valueOf.intValue() <= 5) {
                                    valueOf = null;
                                }
                                if (valueOf != null) {
                                    obj2 = valueOf;
                                } else {
                                    numbers.add(5);
                                    obj2 = 5;
                                }
                            } else {
                                // Odd positions take the odd members of the current numbers,
                                // triple them and sort them without duplicates, e.g. [1, 3, 5] →
                                // [3, 9, 15]. If none remain, a copy of numbers is used instead.
                                ArrayList arrayList2 = new ArrayList();
                                for (Object obj3 : numbers) {
                                    if (((Number) obj3).intValue() % 2 != 0) {
                                        arrayList2.add(obj3);
                                    }
                                }
                                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                                Iterator it = arrayList2.iterator();
                                while (it.hasNext()) {
                                    arrayList3.add(Integer.valueOf(((Number) it.next()).intValue() * 3));
                                }
                                Collection collection = CollectionsKt.sorted(CollectionsKt.toSet(arrayList3));
                                if (!collection.isEmpty()) {
                                    obj2 = collection;
                                } else {
                                    obj2 = null;
                                }
                                if (obj2 == null) {
                                    obj2 = CollectionsKt.toList(numbers);
                                }
                            }
                            arrayList.add(obj2);
                            i = i2;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        // Duplicates are detected by hashCode alone, so two different entries with
                        // equal hashes keep only the first.
                        if (hashSet.add(next.hashCode())) {
                            arrayList4.add(next);
                        }
                    }
                    uniqueResults = arrayList4;
                } catch (Exception unused) {
                    uniqueResults = null;
                }
                options.cachedValue = "YOUR_APP_UUID";
                Map map = new LinkedHashMap();
                options.appId = "YOUR_APP_ID";
                // SIG setup runs before the map is filled, and BOOK setup runs after it.
                options.setup(SdkOption.SIG);
                if (uniqueResults != null) {
                    Iterator it3 = uniqueResults.iterator();
                    int i3 = 0;
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        int i4 = i3 + 1;
                        if (i3 >= 0) {
                            // Keys are 1-based positions. Even positions store the item followed
                            // by numbers joined with "-", and odd positions store the reversed
                            // numbers, each minus one, joined with ",", e.g. [2, 1] → "0,1".
                            map.put(i4, i3 % 2 == 0
                                    ? next2 + CollectionsKt.joinToString(numbers, "-", "", "", -1, "...", IntFunction.TO_STRING)
                                    : CollectionsKt.joinToString(CollectionsKt.reversed(numbers), ",", "", "", -1, "...", IntFunction.DECREMENT_TO_STRING));
                            i3 = i4;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                options.setup(SdkOption.BOOK);
                ReferrerStateListener callback = new ReferrerStateListener(19, sdkConfig);
                String s = ReferrerExecutor.threadName();
                Context applicationContext = configContext.getApplicationContext();
                // The task receives the application context, the executor's thread name, and the
                // listener wrapping sdkConfig.
                ReferrerExecutor.executor().execute(new ReferrerConnectTask(applicationContext, s, callback, 5, 0));
            } else {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
        } else {
            ActivityLauncher activityLauncher = (ActivityLauncher) this.lazyViewModel.getValue();
            activityLauncher.getClass();
            // Starts EdgeActivity from the host activity via the static launcher method.
            ActivityLauncher.launchActivity(this.context, EdgeActivity.class);
        }
        return kotlin.Unit.INSTANCE;
    }
}
