package web.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Runs a suspend block on the main thread for as long as [activity]'s lifecycle lasts. */
class WebDialog(val kind: Int) {
    fun show(activity: AppCompatActivity, block: suspend () -> Unit) {
        activity.lifecycleScope.launch { block() }
    }
}
