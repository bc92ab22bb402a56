package app.launch

import androidx.appcompat.app.AppCompatActivity

/** The attribution link being built for [activity]. */
class ReferrerHandler(val activity: AppCompatActivity) {
    val link = StringBuilder()
}
