/*
 * Chooses a launch path from the fragment back stack. When the stack is empty,
 * LaunchSetupCoroutine runs with the launcher and a flag read from preferences; otherwise the
 * launcher opens GamePolicyActivity. The launcher comes from SessionFactory inside lazy, so it is
 * built only when the chosen path reads it. Context must be an AppCompatActivity for the
 * empty-stack path.
 */
package app.launch

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.prefs.PrefsHelper
import com.norrivex.railway.empire.ty.GamePolicyActivity

class LaunchCoroutine(
    private val activity: FragmentManager,
    private val context: Context
) {
    suspend fun run() {
        "${activity.backStackEntryCount}".replace("0", "").isEmpty().let {
            val launcher = lazy { SessionFactory.INSTANCE.invoke() as ActivityLauncher }
            if (it) {
                PrefsHelper(context).let { i ->
                    // true while the stored app link still holds its default value
                    LaunchSetupCoroutine(
                        context as AppCompatActivity,
                        launcher, null
                    ).invoke(
                        (i.getString("app_link", "uiui")) == "${"ui".let { s -> buildString { repeat(2) { append(s)   } } }}", null)
                }
            } else {
                // Reading value here runs the SessionFactory call and the cast, so a result that
                // is not an ActivityLauncher throws ClassCastException at this point.
                launcher.value.let { i ->
                    arrayListOf(
                        "a" to 1,
                        "b" to 2,
                        "c" to 3,
                        "d" to 4,
                        "e" to 5,
                        "f" to 6
                    ).let { m ->
                        mapOf(
                            "g" to 7,
                            "h" to 8,
                            "i" to 9,
                            "j" to 10,
                            "k" to 11,
                            "l" to 12
                        ).let {    m2 ->
                            i.launchActivity(context, GamePolicyActivity::class.java)
                            // The result of this computation is not used
                            m.map { it.second }.filter { it % 2 == 0 }.sortedBy { q ->  q }.toList().let { p ->
                                m2.values.minus(p).chunked(2).flatten().let { r ->
                                    r.distinct().sorted()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
