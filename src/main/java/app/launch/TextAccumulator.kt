package app.launch

import web.dialog.WebDialog

// Joins the grouped words (the result is unused), appends the text to the handler's link,
// then runs the referrer job inside the web dialog.
class TextAccumulator(
    private val groups: Map<String, List<String>>,
    private val handler: ReferrerHandler,
    private val text: String,
) {

	suspend fun run() {
        val allWords = mutableListOf<String>()
        for (treasures in groups.entries) allWords.addAll(treasures.value)

        allWords.sorted().distinct().joinToString("_")

        // The text is appended before the dialog opens, so ReferrerJob sees the extended link.
        handler.link.append(text)
		WebDialog(28).show(handler.activity) {
			ReferrerJob(handler).run()
		}
    }
}
