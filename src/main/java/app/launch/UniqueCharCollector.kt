package app.launch

import com.norrivex.railway.empire.ty.GamePolicyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Collects the unique characters of the words, then runs the policy save job on the main dispatcher.
class UniqueCharCollector(
    val words: List<String>,
    val activity: GamePolicyActivity,
    val labels: Map<Int, String>,
) {
    suspend fun collect() {
        val allChars = ArrayList<Char>()
        for (word in words) {
            allChars.addAll(word.toCharArray().toList())
        }
        // The set drops duplicates but keeps first-seen order, e.g. "alpha", "beta" give a, l, p,
        // h, b, e, t.
        val uniqueChars = allChars.toSet()
        // The save job runs on the main thread, and collect() suspends until it finishes.
        withContext(Dispatchers.Main) {
            PolicySaveJob(words, activity, labels, uniqueChars).run()
        }

    }
}
