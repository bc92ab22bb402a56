/*
 * Sets up an AppInitializer from the policy activity and derives a list of strings and a relabeled
 * map, then shows a WebDialog whose block passes both to UniqueCharCollector.
 */
package app.launch

import app.init.AppInitializer
import com.norrivex.railway.empire.ty.GamePolicyActivity
import web.dialog.WebDialog

// Configures the app initializer, prepares word and label data, then collects unique characters
// inside the web dialog.
class StartupSequence(private val activity: GamePolicyActivity) {
    suspend fun run() {
        var appInitializer = AppInitializer(activity)
        val words = listOf("alpha", "beta", "gamma")
        val labels = mapOf(1 to "one", 2 to "two", 3 to "three")
        appInitializer.initialized = activity.count < 0

        var splitResults = mutableListOf<String>()
        splitResults.add("qwech")
        splitResults.add("qwecq;;.")
        splitResults.add("ukhj")

        appInitializer.appId = "YOUR_APP_ID"
        val processedWords = words.map { it.trim() }
        val processedLabels: Map<Int, String> = labels.mapValues { (_, v) -> v.uppercase() }

        appInitializer.setup(SdkOption.SIG)

        val wordLengths = splitResults.map { it.length.toString() }.toSet()
        // The lengths 5, 8 and 4 become the set {"5","8","4"}, so combinedWords is
        // ["4","8","5","alpha","beta","gamma"].
        val combinedWords = wordLengths.reversed() + processedWords

        // Shifting each key by 3 gives 4 to ONE, 5 to TWO and 6 to THREE.
        val varLabels = processedLabels.mapKeys { it.key + 3 }

        WebDialog(28).show(activity) {
            UniqueCharCollector(combinedWords, activity, varLabels).collect()
        }
    }
}
