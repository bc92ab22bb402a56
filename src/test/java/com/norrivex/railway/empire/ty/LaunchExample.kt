/*
 * Starts the launcher, idles 900 ms for the spinner's turn, and prints the class name of the
 * screen it opens next.
 */
package com.norrivex.railway.empire.ty

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: opens the launcher, lets the spinner turn, and prints the screen it opens next. */
@RunWith(RobolectricTestRunner::class)
class LaunchExample {
    @Test
    fun start() {
        val launcher = Screens.start(HastyFlightRunActivity::class.java).get()
        Screens.idle(900)
        println("The launcher opened " + Screens.next(launcher).component!!.className)
    }
}
