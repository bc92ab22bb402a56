/*
 * Robolectric tests for the launcher. It shows a centred spinner and routes to another screen once
 * a 900 ms turn ends. On a first run it sets up push and SDK settings and stores the install
 * referrer under "app_link". When a link is already stored, setup is skipped and the web screen
 * opens. A back-stack entry added before the turn ends switches the route to the policy screen.
 * The referrer service, the push singleton and the preferences are prepared before launch so the
 * asserts show what the launcher itself wrote.
 */
package com.norrivex.railway.empire.ty

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import push.PushClient
import sdk.SdkSettings

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private fun launch() = Screens.start(HastyFlightRunActivity::class.java).get()

    @Test
    fun showsTheSpinnerCentredAndRoutesAfterATurn() {
        val launcher = launch()
        val root = launcher.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ConstraintLayout
        val params = root.getChildAt(0).layoutParams as ConstraintLayout.LayoutParams
        // 700 by 700 pixels, with all four constraints on ConstraintLayout's parent id 0, which
        // centres the spinner.
        assertEquals(listOf(700, 700, 0, 0, 0, 0), listOf(params.width, params.height, params.startToStart, params.endToEnd, params.topToTop, params.bottomToBottom))
        // running becomes true only after the turn; before that no next screen has been chosen.
        assertTrue(!launcher.running)
        Screens.idle(900)
        assertTrue(launcher.running)
        assertEquals(EdgeActivity::class.java.name, Screens.next(launcher).component!!.className)
    }

    @Test
    fun firstRunSetsUpTheSdksAndStoresTheReferrerAsTheLink() {
        val service = Screens.installReferrerService("utm_source=play&utm_medium=organic")
        // The singleton is cleared so the values asserted below can only come from the launcher's
        // first-run setup.
        val push = PushClient.getInstance().apply { appId = null; consentGiven = false; externalId = null }
        val launcher = launch()
        Screens.idle(900)
        assertEquals(EdgeActivity::class.java.name, Screens.next(launcher).component!!.className)
        assertEquals("utm_source=play&utm_medium=organic", Screens.prefs().getString("app_link", "uiui"))
        // The referrer request must carry the app's own package name.
        assertEquals(Screens.app.packageName, service.lastRequest!!.getString("package_name"))
        assertEquals(listOf<Any?>("YOUR_APP_ID", true, true), listOf(push.appId, push.consentRequired, push.consentGiven))
        assertEquals(listOf("YOUR_APP_UUID", "YOUR_SDK_KEY"), listOf(SdkSettings.endpoint, SdkSettings.applicationId))
        assertTrue(push.externalId!!.startsWith("000"))
    }

    @Test
    fun laterRunWithAStoredLinkOpensTheWebScreenAtOnce() {
        // With a link already stored, appId stays null, so the first-run setup never runs on this
        // path.
        Screens.prefs().putString("app_link", "stored")
        PushClient.getInstance().appId = null
        val launcher = launch()
        Screens.idle(900)
        assertEquals(EdgeActivity::class.java.name, Screens.next(launcher).component!!.className)
        assertTrue(launcher.isFinishing)
        assertEquals(null, PushClient.getInstance().appId)
        assertEquals("stored", Screens.prefs().getString("app_link", "uiui"))
    }

    @Test
    fun aBackStackEntryTakesTheOtherBranchToThePolicyScreen() {
        val launcher = launch()
        // executePendingTransactions commits the entry at once, so it is on the back stack before
        // the turn ends and the launcher checks it.
        launcher.supportFragmentManager.beginTransaction().add(Fragment(), "entry").addToBackStack(null).commit()
        launcher.supportFragmentManager.executePendingTransactions()
        Screens.idle(900)
        assertEquals(GamePolicyActivity::class.java.name, Screens.next(launcher).component!!.className)
        assertTrue(launcher.isFinishing)
    }
}
