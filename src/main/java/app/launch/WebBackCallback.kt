package app.launch

import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.norrivex.railway.empire.ty.EdgeActivity

/** Back on the web screen: the last WebView goes back in its history, or else a pop-up WebView closes. */
class WebBackCallback(private val activity: EdgeActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val last = activity.webViews.last().webView
        if (last.canGoBack()) {
            last.goBack()
        } else if (activity.webViews.size > 1) {
            activity.webViews.removeAt(activity.webViews.size - 1)
            (last.parent as ViewGroup).removeView(last)
            last.destroy()
        }
    }
}
