/*
 * Builds a few derived string collections and prints the joined pairs, then starts the target
 * activity with a fade animation and finishes the caller; ActivityLauncher sends both its instance
 * entry point and its static entry point to the top-level function.
 */
package app.launch

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

// Demonstrates a set of chained collection operations and then starts the target activity.

fun launchActivity(appCompatActivity: AppCompatActivity, target: Class<*>) {
    val list1 = listOf("ewqfgh", "eqwcjyyhy", "ytjqwecc")
    // After the trim and the length-over-4 filter, only "kyujgh" and "yulhvrwe" remain, and zip
    // stops at the end of the shorter of its two lists.
    val list2 = listOf("kyujgh", "jyuk", "yulhvrwe")
    val tokens = listOf("apple", "banana", "cherry")
    val rarities = listOf(1, 2, 3, 4, 5)

    val intent = Intent(appCompatActivity, target)

    // Chained collection function calls
    val group1 = list1
        .filter { it.startsWith("a") }
        .map { it.uppercase() }
        .reversed()
        .zip(list2.map { it.trim() }.filter { it.length > 4 }) { first, second -> "$first-$second" }
        .toSet()
        .sortedWith(naturalOrder())
    group1.withIndex().forEach { (_, s) -> println(s.replace("-", " ")) }

    val builder = mutableMapOf<String, Int>()
    for ((idx, w) in tokens.withIndex()) {
        if (w.length % 2 == 0) {
            val capitalized = w.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            // Only the even rarities 2 and 4 pass, and they are doubled to 4 and 8; odd-length
            // "apple" is skipped, so builder gets Banana4=5, Banana8=9, Cherry4=6 and Cherry8=10,
            // each value being the token's index plus r.
            for (r in rarities.filter { it % 2 == 0 }.map { it * 2 }) {
                builder["${capitalized}${r}"] = idx + r
            }
        }
    }

    val options = ActivityOptions.makeCustomAnimation(
        appCompatActivity, android.R.anim.fade_in, android.R.anim.fade_out
    )
    appCompatActivity.startActivity(intent, options.toBundle())
    // Finishing after the start removes the calling activity, so pressing back does not return to
    // it.
    appCompatActivity.finish()
}

/** Holder of the top-level [launchActivity], for callers that reach it through an instance or statically. */
class ActivityLauncher {
    /**
     * The cast throws ClassCastException unless context is an AppCompatActivity.
     */
    fun launchActivity(context: Context, target: Class<*>): Unit = app.launch.launchActivity(context as AppCompatActivity, target)

    companion object {
        @JvmStatic
        fun launchActivity(activity: AppCompatActivity, target: Class<*>): Unit = app.launch.launchActivity(activity, target)
    }
}
