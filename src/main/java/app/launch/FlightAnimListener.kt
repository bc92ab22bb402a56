package app.launch

import android.animation.Animator
import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import com.norrivex.railway.empire.ty.HastyFlightRunActivity
import kotlinx.coroutines.launch

/**
 * Turns the launcher's spinner again after each turn while the screen lives. After the first turn
 * it starts the routing once.
 */
class FlightAnimListener(
    private val activity: HastyFlightRunActivity,
    private val animator: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (activity.destroyed) return
        animator.start()
        if (activity.running) return
        activity.running = true
        activity.lifecycleScope.launch {
            LaunchCoroutine(activity.supportFragmentManager, activity).run()
        }
    }
}
