/*
 * Shows a loading screen: a background image with a second image that turns 360 degrees in 800 ms,
 * centred in the layout. FlightAnimListener receives this activity and the animator. destroyed
 * turns true in onDestroy, so code holding the activity can check whether it has gone.
 */
package com.norrivex.railway.empire.ty

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.launch.FlightAnimListener
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

class HastyFlightRunActivity : AppCompatActivity() {

    /*** Destroyed */
    var destroyed = false

    var running = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hasty_flight_run)

        val content: ViewGroup = findViewById(android.R.id.content)
        val mainLayout: ViewGroup = content.getChildAt(0) as ViewGroup

        mainLayout.setBackgroundResource(R.drawable.load1)

        val spinnerImageView = ImageView(this)
        spinnerImageView.setBackgroundResource(R.drawable.load2)

        // The image is 700 by 700 pixels. Setting all four constraints to 0, which is
        // ConstraintLayout.LayoutParams.PARENT_ID, centres it in the parent.
        val imageParams = ConstraintLayout.LayoutParams(700, 700)
        imageParams.apply {
            endToEnd = 0
            topToTop = 0
            bottomToBottom = 0
            startToStart = 0
        }
        spinnerImageView.layoutParams = imageParams

        val animator = ObjectAnimator.ofFloat(spinnerImageView, "rotation", 0f, 360f)
        animator.duration = 800
        // Linear timing keeps the rotation speed constant across the 800 ms.
        animator.interpolator = LinearInterpolator()
        animator.addListener(FlightAnimListener(this, animator))
        animator.start()

        mainLayout.addView(spinnerImageView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set after super.onDestroy, so anything still holding this activity can check it before
        // acting.
        destroyed = true
    }
}
