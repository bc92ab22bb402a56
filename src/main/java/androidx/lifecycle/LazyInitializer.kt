/*
 * Wraps several deferred computations in one zero-argument function: kind picks the branch, and
 * input is cast to the type that branch needs, so a mismatched pair fails with ClassCastException.
 * The branches fetch a SavedStateHandlesVM from a ViewModelStoreOwner, force a Lazy, build a
 * SQLiteOpenHelper, or test camera permission. Nothing is cached in the instance, so each invoke
 * reruns its branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.database.sqlite.SQLiteOpenHelper
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.InitializerViewModelFactory
import androidx.lifecycle.viewmodel.ViewModelInitializer
import app.launch.BrowserChromeClient
import kotlin.jvm.internal.Lambda
import java.io.File

// Several lambdas share this class; kind selects which body runs.
class LazyInitializer(
    val kind: Int,
    val input: Any?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val i = input as ViewModelStoreOwner
                // ViewModelProvider returns the instance already held in the owner's store under
                // this key, and calls the initializer only when none exists.
                ViewModelProvider(i, InitializerViewModelFactory(ViewModelInitializer(SavedStateHandlesVM::class.java) { SavedStateHandlesVM() })).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java)
            }
            1 -> {
                val i = input as Lazy<*>
                i.value
            }
            2 -> {
                val i = input as k1.g_2
                // Place the database in the no-backup directory when requested
                val o: SQLiteOpenHelper = (if (i.e != null && i.g) {
                    val n = i.d.noBackupFilesDir
                    val file = File(n, i.e)
                    k1.f_2(i.d, file.absolutePath, e.a_2(15, null), i.f, i.h)
                } else {
                    // Reached when i.e is null or i.g is false, and i.e is passed through
                    // unchanged.
                    k1.f_2(i.d, i.e, e.a_2(15, null), i.f, i.h)
                })
                o.setWriteAheadLoggingEnabled(i.j)
                o
            }
            else -> {
                val i = input as BrowserChromeClient
                mapOf("one" to arrayListOf(1, 2, 3), "two" to arrayListOf(4, 5, 6)) .let { o ->
                    mapOf("three" to arrayListOf(7, 8, 9), "four" to arrayListOf(10, 11, 12)) .let { n ->
                        (o["one"] ?: listOf<Any>()) .let { n1 ->
                            (o["two"] ?: listOf<Any>()) .plus(n1)
                        } .let { n1 ->
                            (n["three"] ?: listOf<Any>()) .plus(n1)
                        } .let { n1 ->
                            (n["four"] ?: listOf<Any>()) .plus(n1)
                        }
                    }
                }
                // checkSelfPermission returns 0 when the permission is granted, so this yields
                // true only when camera permission is missing. Any kind other than 0, 1 or 2 lands
                // here.
                ContextCompat.checkSelfPermission(i.edgeActivity, "android.permission.CAMERA") != 0
            }
        }
    }
}
