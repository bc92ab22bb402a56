package callback

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.launch.StartupSequence
import com.norrivex.railway.empire.ty.GamePolicyActivity
import kotlinx.coroutines.launch

/** Activity result callbacks picked by kind: 18 runs the start-up sequence after the notification permission answer. */
class ResultCallback<T>(val kind: Int, val target: Any) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        if (kind == 18) {
            val activity = target as GamePolicyActivity
            activity.lifecycleScope.launch { StartupSequence(activity).run() }
        }
    }
}
