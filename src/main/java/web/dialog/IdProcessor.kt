package web.dialog

import app.launch.LoginCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Uses the device id as the push SDK's external id: LoginCoroutine logs it in with the digits of
 * the id, and the sum it computes from them is returned.
 */
class IdProcessor {
    @Suppress("UNCHECKED_CAST")
    suspend fun processId(id: String): Int = coroutineScope {
        val digits = id.filter { it.isDigit() }.map { it.digitToInt() }
        (LoginCoroutine(id, digits, null) as suspend CoroutineScope.() -> Int).invoke(this)
    }
}
