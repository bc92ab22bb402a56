package app.launch

import android.content.Intent
import app.prefs.PrefsHelper
import com.norrivex.railway.empire.ty.GameMenuActivity
import com.norrivex.railway.empire.ty.GamePolicyActivity

/** Stores that the policy was answered, so later visits skip it, and opens the menu. */
class PolicySaveJob(
    private val words: List<String>,
    private val activity: GamePolicyActivity,
    private val labels: Map<Int, String>,
    private val uniqueChars: Set<Char>,
) {
    fun run() {
        PrefsHelper(activity).putString("diod", "game")
        activity.startActivity(Intent(activity, GameMenuActivity::class.java))
        activity.finish()
    }
}
