package app.launch

import app.prefs.PrefsHelper
import com.norrivex.railway.empire.ty.EdgeActivity

/** Stores the handler's link as "app_link" and opens the web screen. */
class ReferrerJob(private val handler: ReferrerHandler) {
    fun run() {
        PrefsHelper(handler.activity).putString("app_link", handler.link.toString())
        ActivityLauncher.launchActivity(handler.activity, EdgeActivity::class.java)
    }
}
