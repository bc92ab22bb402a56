/*
 * Exercises pieces of the app's SDK glue against the stub libraries under Robolectric, one
 * behaviour per test. Many assertions read global holders after a call: PushClient.getInstance(),
 * ServiceLocator, SdkSettings and TraceRecorder. So the order of calls inside a test is part of
 * what it checks. AppInitializer is built with several different constructors, and each one
 * reaches a different piece: push setup, SDK settings, messaging auto-init, emoji deletion and the
 * glyph cache.
 */
package com.norrivex.railway.empire.ty

import android.os.Bundle
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.KeyEvent
import androidx.emoji2.text.f_2
import androidx.emoji2.text.r_2
import androidx.emoji2.text.z_2
import app.identity.IdentityModelFactory
import app.identity.IdentityModelStore
import app.init.AppInitializer
import app.init.Provider
import app.launch.LoadDataUseCase
import app.launch.LoginCoroutine
import app.launch.SdkOption
import app.services.ServiceLocator
import app.subscription.DeleteSubscriptionOperation
import com.google.firebase.messaging.FirebaseMessaging
import consent.ConsentState
import hosting.HostHolder
import identity.AppIdHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.AppInstance
import push.PushClient
import sdk.Bootstrap
import sdk.SdkSettings
import sdk.TraceRecorder
import tables.TableView
import web.dialog.IdProcessor
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class SdkPiecesTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly started
     * activity as host.
     */
    private val activity = Screens.start(AboutGameActivity::class.java).get()

    @Test
    fun thePushProviderIsBuiltOnceAndAnswersFromWhatItKeeps() {
        val provider = ServiceLocator.getServiceProvider()
        assertSame(provider, ServiceLocator.requireServiceProvider)
        // With the provider's app id cleared and none supplied yet, initialize has nothing to
        // start from and reports false.
        provider.appId = null
        assertFalse(ServiceLocator.initialize(activity))
        AppInitializer(activity).apply { appId = "norri-sig" }.setup(SdkOption.SIG)
        // Setup with SdkOption.SIG leaves the push client's instance and the service provider as
        // one object, so setting the app id on one is seen through the other.
        assertSame(provider, PushClient.getInstance())
        assertTrue(ServiceLocator.initialize(activity))
        // The provider keeps the context from the most recent initialize call.
        assertSame(activity, provider.context)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun loginLogsTheIdInAndSumsTheSquaredMultiplesOfFour() {
        // The cast lets the LoginCoroutine object be invoked as a suspend block on the runBlocking
        // scope.
        val login = LoginCoroutine("user-7", listOf(4, 6, 8, 4, 3), null) as suspend CoroutineScope.() -> Int
        assertEquals(16 + 64 + 42, runBlocking { login() })
        // Besides its numeric result, the login stores the given id in the push client as its
        // external id.
        assertEquals("user-7", PushClient.getInstance().externalId)
    }

    @Test
    fun identityModelsAreKeptUnderIdentityInThePreferences() {
        // IdentityModelStore saves its model under the preferences key identity on first use. A
        // second store over the same preferences therefore finds that saved model and returns the
        // same data instead of making a new one.
        val preferences = w7.b_2()
        val model = IdentityModelStore(preferences).model
        assertEquals(model.data, IdentityModelStore(preferences).model.data)
        assertTrue(preferences.getString("identity")!!.contains(model.data["onesignalId"]!!))
        // The factory makes a new model on every call, so reuse comes only from the saved copy.
        assertNotSame(IdentityModelFactory.INSTANCE.invoke(), IdentityModelFactory.INSTANCE.invoke())
    }

    @Test
    fun deleteSubscriptionKeepsItsIdsAndWaitsForRealOnes() {
        val operation = DeleteSubscriptionOperation("a", "local-u", "s")
        assertEquals("delete-subscription", operation.name)
        // The keys join app id, user id and subscription id with fixed segments. For a, local-u
        // and s this gives a.User.local-u.Subscription.s for modify and a.User.local-u for create.
        assertEquals(listOf("a.User.local-u.Subscription.s", "a.User.local-u"), listOf(operation.modifyComparisonKey, operation.createComparisonKey))
        // The user id still has the local- prefix, so the operation must wait until a real id
        // replaces it.
        assertFalse(operation.canStartExecute)
        operation.translateIds(mapOf("local-u" to "u", "a" to "b"))
        // Only the user id is replaced. The appId stays a even though the map has an entry for a.
        assertEquals(listOf("a", "u", "s"), listOf(operation.appId, operation.onesignalId, operation.subscriptionId))
        assertTrue(operation.canStartExecute)
        // A local subscription id blocks the start just as a local user id does.
        assertFalse(DeleteSubscriptionOperation("a", "u", "local-s").canStartExecute)
    }

    /**
     * messaging carries the application id and cachedValue the client token. After setup they
     * appear as SdkSettings.applicationId and SdkSettings.endpoint.
     */
    private fun sdkSettings(applicationId: String) = AppInitializer(activity).apply { messaging = applicationId; cachedValue = "client-token" }

    @Test
    fun sdkSettingsStartKeepsTheIdsAndTheTrace() {
        TraceRecorder.enabled.set(true)
        sdkSettings("app-id").setup(SdkOption.BOOK)
        assertEquals(listOf<Any?>("client-token", "app-id", true, activity.application), listOf(SdkSettings.endpoint, SdkSettings.applicationId, SdkSettings.autoInitEnabled, Bootstrap.application))
        assertSame(activity.applicationContext, SdkSettings.context)
        // With tracing on, the setup run leaves a recorded trace marked successful. With tracing
        // off, the current trace's success stays null.
        assertEquals(true, TraceRecorder.recorded.success)
        TraceRecorder.enabled.set(false)
        sdkSettings("app-id").setup(SdkOption.BOOK)
        assertEquals(null, TraceRecorder.current.success)
        // An id of only spaces is rejected with IllegalArgumentException rather than stored.
        val refused = runCatching { sdkSettings("  ").setup(SdkOption.BOOK) }.exceptionOrNull()
        assertTrue(refused is IllegalArgumentException)
    }

    /**
     * Builds an initializer over a messaging app whose data-collection flag is given. The provider
     * collects any subscribers that initialize registers.
     */
    private fun autoInit(dataCollection: Boolean, provider: Provider = Provider()) =
        AppInitializer(FirebaseMessaging(AppInstance(activity, ConsentState(dataCollection))), provider)

    @Test
    fun messagingAutoInitFollowsThePreferenceThenTheManifestThenDataCollection() {
        val provider = Provider()
        val initializer = autoInit(true, provider)
        assertTrue(initializer.isEnabled())
        initializer.initialize()
        // Enabled through data collection alone, initialize registers exactly one subscriber.
        assertEquals(1, provider.subscribers.size)
        assertFalse(autoInit(false).isEnabled())
        // The metadata goes into the shadow's live package info, so later lookups by the code
        // under test see it without a reinstall.
        val info = shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).applicationInfo!!
        info.metaData = Bundle().apply { putBoolean("firebase_messaging_auto_init_enabled", true) }
        val fromManifest = Provider()
        // Manifest metadata set to true wins over data collection being off.
        assertTrue(autoInit(false, fromManifest).isEnabled())
        assertTrue(fromManifest.subscribers.isEmpty())
        // commit writes synchronously, so the next isEnabled already sees the stored false. The
        // stored preference then wins over data collection being on.
        activity.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("auto_init", false).commit()
        assertFalse(autoInit(true).isEnabled())
    }

    private fun delete(caret: Int, end: Int = caret, forward: Boolean = false, meta: Int = 0): String {
        // The text is a, b, a two-char surrogate pair at indices 2 and 3, then c and d. A z_2 span
        // marks exactly 2 to 4.
        val text = SpannableStringBuilder("ab\uD83D\uDE00cd")
        text.setSpan(z_2(), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, caret, end)
        val event = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, meta)
        // When handleDelete declines the key, the text is left alone and the helper returns
        // unhandled.
        return if (AppInitializer.handleDelete(text, event, forward)) text.toString() else "unhandled"
    }

    @Test
    fun deletingAtOrInsideAnEmojiRemovesItWhole() {
        // Backspace at 4, right after the span, forward delete at 2, right before it, and
        // backspace at 3, inside it, each remove the whole span range, leaving abcd.
        assertEquals(listOf("abcd", "abcd", "abcd"), listOf(delete(4), delete(2, forward = true), delete(3)))
        assertEquals(listOf("unhandled", "unhandled", "unhandled", "unhandled"),
            listOf(delete(2), delete(4, forward = true), delete(4, meta = KeyEvent.META_SHIFT_ON), delete(2, 4)))
    }

    @Test
    fun hasGlyphAsksOnceAndCachesTheAnswer() {
        val buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putShort(0, 4).putShort(2, 4).putInt(4, 4)
        val emoji = r_2(TableView(buffer, 4))
        val initializer = AppInitializer(AppIdHolder(), HostHolder(), f_2())
        val present = initializer.hasGlyph("x\uD83D\uDE00", 1, 3, emoji)
        // emoji.c holds the cached answer. After the first query it is 2 when the glyph was found
        // and 1 when it was not.
        assertEquals(if (present) 2 else 1, emoji.c)
        emoji.c = if (present) 1 else 2
        // Forcing the cache to the opposite answer makes the second query return that opposite.
        // This shows the second call reads the cache instead of checking the glyph again.
        assertEquals(!present, initializer.hasGlyph("x\uD83D\uDE00", 1, 3, emoji))
    }

    @Test
    fun anUnreadableAdvertisingIdIsReplacedAndUsedForThePushLogin() {
        val id = runBlocking { LoadDataUseCase(activity, IdProcessor()).invoke() }!!
        assertTrue(id.startsWith("000") && id.length == 39)
        // The id that LoadDataUseCase returns is the same one used to log in to the push client.
        assertEquals(id, PushClient.getInstance().externalId)
    }
}
