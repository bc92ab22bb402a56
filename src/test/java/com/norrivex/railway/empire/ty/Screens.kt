/*
 * Shared helpers for the Robolectric tests. start builds an activity with Choreographer frames
 * paused, so frames come only when the fake clock moves. idle and await drive the main looper, and
 * next waits on the activity's shadow for the next screen it launched. await mixes short real
 * sleeps with idle calls, so work finished on background threads can post back to the main thread
 * before the condition is checked again. installReferrerService registers a package, a service and
 * an intent filter with the shadow package manager, then binds the given binder to that component,
 * so it has to run before the code under test binds.
 */
package com.norrivex.railway.empire.ty

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import app.prefs.PrefsHelper
import com.google.android.finsky.externalreferrer.PlayStoreReferrerService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The one way the tests start a screen, wait for the app and read where it went. */
object Screens {
    val app get() = RuntimeEnvironment.getApplication()

    /** Frames come only as the clock moves, so the launcher's endless spinner lets the looper rest. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun prefs() = PrefsHelper(app)

    /** Runs the main looper for [millis] of app time, one 16 ms frame at a time. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // The division rounds up. 0 ms gives no frames, 1 to 16 ms give one frame, and 40 ms gives
        // three frames, which advances the clock 48 ms.
        repeat(((millis + 15) / 16).toInt()) { looper.idleFor(Duration.ofMillis(16)) }
    }

    /** Runs the main looper until [done] holds, while background threads work; fails after 10 s. */
    fun await(done: () -> Boolean) {
        // The deadline uses the wall clock, not looper time, because the background threads being
        // waited on run in real time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            idle()
        }
    }

    /** The next screen started from [activity], waited for; system requests such as permissions are passed over. */
    fun next(activity: Activity): Intent {
        var intent: Intent? = null
        // Each call pops one started intent. Intents without a component, such as implicit system
        // requests, are dropped, and polling goes on until an intent with a component appears.
        await { intent = shadowOf(activity).nextStartedActivity; intent?.component != null }
        return intent!!
    }

    /** Puts the Play Store's referrer service on the device, answering [referrer]. */
    fun installReferrerService(referrer: String): PlayStoreReferrerService {
        val pm = shadowOf(app.packageManager)
        val component = ComponentName(PlayStoreReferrerService.PACKAGE, PlayStoreReferrerService.SERVICE)
        pm.installPackage(PackageInfo().apply { packageName = component.packageName; @Suppress("DEPRECATION") versionCode = 80837300 })
        pm.addServiceIfNotPresent(component)
        pm.addIntentFilterForService(component, IntentFilter(PlayStoreReferrerService.ACTION))
        return PlayStoreReferrerService(referrer).also { shadowOf(app).setComponentNameAndServiceForBindService(component, it) }
    }
}
