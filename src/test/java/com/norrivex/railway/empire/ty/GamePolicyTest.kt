/*
 * Robolectric tests for the policy screen. A first visit shows the policy text and two clickable
 * buttons. A tap on either button makes both unclickable and slides the tapped one off to y -500
 * over about 400 ms, after which the screen asks for POST_NOTIFICATIONS. Handing back the
 * permission result opens the menu, finishes the screen, writes the "diod" preference and sets the
 * PushClient singleton's appId and consent. A stored "diod" value sends a later visit straight to
 * the menu. The PushClient singleton and the preferences outlive each test, so tests set or reset
 * them before they act.
 */
package com.norrivex.railway.empire.ty

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.PushClient

@RunWith(RobolectricTestRunner::class)
class GamePolicyTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly started screen
     * in this field.
     */
    private val policy = Screens.start(GamePolicyActivity::class.java).get()

    /** Taps a button, lets it slide away and returns the permission request it ends in. */
    private fun tap(id: Int) = policy.findViewById<Button>(id).performClick().let {
        // Idling 400 ms lets the slide finish; the second test shows the permission request is in
        // place only after this wait.
        Screens.idle(400)
        shadowOf(policy).lastRequestedPermission
    }

    @Test
    fun aFirstVisitShowsThePolicyWithAcceptAndDeny() {
        assertTrue(policy.findViewById<TextView>(R.id.tv_message).text.startsWith("Hasty Fly - Soar Swiftly"))
        assertTrue(policy.btnAccept.isClickable && policy.buttonDeny.isClickable)
        assertFalse(policy.isFinishing)
    }

    @Test
    fun eitherTapSlidesAwayAndAsksForNotifications() {
        for (id in listOf(R.id.policy_ok, R.id.policy_reject)) {
            val screen = Screens.start(GamePolicyActivity::class.java).get()
            screen.findViewById<Button>(id).performClick()
            assertFalse(screen.btnAccept.isClickable || screen.buttonDeny.isClickable)
            Screens.idle(400)
            // -500 is where the slide leaves the tapped button.
            assertEquals(-500f, screen.findViewById<Button>(id).y)
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        }
    }

    private fun answer(button: Int, result: Int): Boolean {
        // consentGiven starts from the opposite of its leftover value and appId from null, so the
        // returned consent and the appId check below reflect what the screen itself set.
        PushClient.getInstance().apply { consentGiven = !consentGiven; appId = null }
        val request = tap(button)
        // The result goes back with the request's own code and permission list, as the system
        // would send it.
        policy.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        assertEquals(GameMenuActivity::class.java.name, Screens.next(policy).component!!.className)
        assertTrue(policy.isFinishing)
        // With "menu" as the default, this passes only if the screen stored some other value under
        // "diod".
        assertFalse(Screens.prefs().getString("diod", "menu") == "menu")
        assertEquals("YOUR_APP_ID", PushClient.getInstance().appId)
        return PushClient.getInstance().consentGiven
    }

    @Test
    fun acceptedThenGrantedGivesConsentBecauseTheButtonLeftTheScreen() {
        assertTrue(answer(R.id.policy_ok, PackageManager.PERMISSION_GRANTED))
        assertTrue(policy.count < 0)
    }

    @Test
    fun deniedThenRefusedWithholdsConsent() {
        assertFalse(answer(R.id.policy_reject, PackageManager.PERMISSION_DENIED))
        assertTrue(policy.count >= 0)
    }

    @Test
    fun aLaterVisitGoesStraightToTheMenu() {
        // Storing a value under "diod" before the screen starts makes it route away during
        // creation, without showing the policy.
        Screens.prefs().putString("diod", "game")
        val again = Screens.start(GamePolicyActivity::class.java).get()
        assertEquals(GameMenuActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
