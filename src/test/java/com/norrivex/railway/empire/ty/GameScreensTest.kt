/*
 * Robolectric tests for the menu, play, about and timing screens. The points and the two timing
 * values are static, shared between screens and tests, so each test resets them first. The tests
 * drive screens through clicks, touch events on the compass and idle time on the main looper. The
 * play tests check which slot the compass angle selects and how the points change after a spin.
 * The timing tests check that the timing buttons' values reach a newly started play screen.
 */
package com.norrivex.railway.empire.ty

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.TextView
import app.launch.AnimationEndHandler
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameScreensTest {
    /**
     * Static values survive between tests, so each one starts from 0 points, levelCount 2 and a
     * 20-second round.
     */
    @Before
    fun defaults() {
        GameMenuActivity.points = 0
        TimingActivity.levelCount = 2
        TimingActivity.timeLimitSeconds = 20
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The touch lands at (10, 10) with down time 0; only the action differs between calls.
     */
    private fun touch(play: StartPlayActivity, action: Int) =
        play.compassView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10f, 10f, 0))

    @Test
    fun menuShowsThePointsAndItsButtonsOpenTheScreens() {
        GameMenuActivity.points = 30
        val controller = Screens.start(GameMenuActivity::class.java)
        val menu = controller.get()
        assertEquals("Points: 30", text(menu, R.id.tv_points))
        val opened = listOf(R.id.btn_0, R.id.btn_1, R.id.btn_2).map {
            menu.findViewById<Button>(it).performClick()
            shadowOf(menu).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(StartPlayActivity::class.java.name, AboutGameActivity::class.java.name, TimingActivity::class.java.name), opened)
        GameMenuActivity.points = 45
        // Taking the menu through stop and restart makes it show the new total of 45 when it comes
        // back.
        controller.pause().stop().restart().start().resume()
        assertEquals("Points: 45", text(menu, R.id.tv_points))
        menu.findViewById<Button>(R.id.btn_3).performClick()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun holdingAndReleasingTheCompassScoresTheSlotItPointsAt() {
        val play = Screens.start(StartPlayActivity::class.java).get()
        // The background resource of each of the four slots, in layout order; it must match
        // itemResIds and include the item shown top left.
        val slots = listOf(R.id.iv_x_0, R.id.iv_x_1, R.id.iv_x_2, R.id.iv_x_3).map { shadowOf(play.findViewById<android.view.View>(it).background).createdFromResId }
        assertEquals(play.itemResIds, slots)
        assertTrue(play.topLeftResId in slots)
        assertEquals(play.topLeftResId, shadowOf(play.topLeftItem.background).createdFromResId)
        touch(play, MotionEvent.ACTION_DOWN)
        // A 1000 ms hold followed by release leaves tickCount at 75, which is also the compass's
        // final rotation.
        Screens.idle(1000)
        touch(play, MotionEvent.ACTION_UP)
        assertEquals(75, play.tickCount)
        // After 2100 ms the spin has ended and been scored. 75 lies in the 35..125 sector, so slot
        // 1 is chosen: +15 if it holds the top-left item, otherwise -20.
        Screens.idle(2100)
        val expected = if (play.topLeftResId == play.itemResIds[1]) 15 else -20
        assertEquals(play.itemResIds[1], shadowOf(play.finderView.background).createdFromResId)
        assertEquals("Points: $expected", text(play, R.id.tv_points))
        assertEquals(75f, play.compassView.rotation)
    }

    @Test
    fun theSectorRuleAtItsBorders() {
        val play = Screens.start(StartPlayActivity::class.java).get()
        val items = listOf(R.drawable.x120, R.drawable.x220, R.drawable.x30_1, R.drawable.x341)
        play.itemResIds.apply { clear(); addAll(items) }
        // Sectors: 0..34 and 306..359 give slot 0, 35..125 slot 1, 126..215 slot 2 and 216..305
        // slot 3. Angles wrap by 360, so 395 and 755 both reduce to 35 and give slot 1, and -5
        // lands in slot 0.
        val angles = mapOf(0 to 0, 34 to 0, 35 to 1, 125 to 1, 126 to 2, 215 to 2, 216 to 3, 305 to 3, 306 to 0, 359 to 0, 360 to 0, 395 to 1, 755 to 1, -5 to 0)
        for ((angle, slot) in angles) {
            play.tickCount = angle
            play.topLeftResId = items[slot]
            GameMenuActivity.points = 0
            // Calling onAnimationEnd directly scores the current tickCount without running a spin.
            AnimationEndHandler(play, 2).onAnimationEnd(null)
            // The top-left item is set to the expected slot each time, so every angle must score
            // exactly 15 from zero.
            assertEquals("angle $angle", 15, GameMenuActivity.points)
        }
    }

    @Test
    fun theRoundTimerCountsDownAndEndsTheRound() {
        TimingActivity.timeLimitSeconds = 3
        // This screen is started and destroyed at once; its timer must never finish it later.
        val left = Screens.start(StartPlayActivity::class.java).apply { pause().stop().destroy() }.get()
        val play = Screens.start(StartPlayActivity::class.java).get()
        assertEquals("3", text(play, R.id.tv_timer))
        // Back presses are consumed during a round, so the screen stays open.
        play.onBackPressedDispatcher.onBackPressed()
        assertFalse(play.isFinishing)
        // With a 3-second limit the timer shows 3 at start and 2 after about a second, and the
        // screen finishes once the count runs out.
        Screens.idle(1100)
        assertEquals("2", text(play, R.id.tv_timer))
        Screens.idle(2000)
        assertTrue(play.isFinishing)
        assertFalse(left.isFinishing) // a left screen's timer was cancelled with it
    }

    @Test
    fun aboutShowsTheRulesAndItsButtonCloses() {
        val about = Screens.start(AboutGameActivity::class.java).get()
        assertTrue(text(about, R.id.tv_about).startsWith("When you start the game"))
        about.findViewById<FloatingActionButton>(R.id.floatingActionButton).performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun timingButtonsSetTheSpinAndRoundLengthAndSpringBack() {
        val timing = Screens.start(TimingActivity::class.java).get()
        // The timing buttons are found by resource name at run time.
        val three = timing.findViewById<Button>(timing.resources.getIdentifier("btn_3_sec", "id", timing.packageName))
        three.performClick()
        assertEquals(3, TimingActivity.levelCount)
        assertFalse(three.isClickable)
        // A press squeezes the button to scaleY 0.7 by 400 ms and restores 1.0 by 800 ms, and it
        // is unclickable until then.
        Screens.idle(400)
        assertEquals(0.7f, three.scaleY, 0.01f)
        Screens.idle(400)
        assertEquals(1f, three.scaleY, 0.01f)
        assertTrue(three.isClickable)
        timing.findViewById<Button>(timing.resources.getIdentifier("btn_10_sec", "id", timing.packageName)).performClick()
        // The 3-second button sets levelCount and the 10-second button sets timeLimitSeconds; a
        // play screen started next shows 10 on its timer.
        assertEquals(listOf(3, 10), listOf(TimingActivity.levelCount, TimingActivity.timeLimitSeconds))
        val play = Screens.start(StartPlayActivity::class.java).get()
        assertEquals("10", text(play, R.id.tv_timer))
        // A tap with no hold ends at 25 degrees. With levelCount 3 the spin is still short of 25
        // after 2.5 s and reaches it by 3.1 s.
        touch(play, MotionEvent.ACTION_DOWN)
        touch(play, MotionEvent.ACTION_UP)
        Screens.idle(2500)
        assertTrue(play.compassView.rotation < 25f)
        Screens.idle(600)
        assertEquals(25f, play.compassView.rotation)
    }
}
