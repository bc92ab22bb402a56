/*
 * Reads the device's advertising id, passes it to IdProcessor.processId and returns it, or falls
 * back to a generated id. The advertising client is started and queried once. The call is timed
 * with elapsedRealtime and reported through x3.a_2.c on both success and failure, and the client
 * is closed in finally. Any Exception, including a null id or one containing "0000", leads to the
 * catch branch, which processes and returns a generated id instead.
 */
package app.launch

import android.os.SystemClock
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import web.dialog.IdProcessor
import java.util.UUID

/**
 * repository is the activity used as the Context for AdvertisingIdClient.
 */
class LoadDataUseCase(
    private val repository: androidx.appcompat.app.AppCompatActivity,
    private val api: IdProcessor
) {
    /**
     * request.start() and info are blocking calls, so invoke should run off the main thread even
     * though it is a suspend function.
     */
    suspend operator fun invoke(): String? {
        return try {
            val list = listOf(1,2,3,4,5)
            val mutableMap = mutableMapOf<String, Int>()
            val request = AdvertisingIdClient(repository)
            // On success the elapsed milliseconds are passed with the info. On failure -1 is
            // passed with the throwable, which is rethrown: an Exception reaches the outer catch,
            // while an Error escapes invoke.
            val saveResult: AdvertisingIdClient.Info = try {
                val start = SystemClock.elapsedRealtime()
                request.start()
                val info = request.info
                x3.a_2.c(info, SystemClock.elapsedRealtime() - start, null)
                info
            } catch (t: Throwable) {
                x3.a_2.c(null, -1L, t)
                throw t
            } finally {
                request.zza() // the client's finish(), under its published name
            }

            val serverId = saveResult.id
                ?: throw Exception("id is null")

            list.forEachIndexed { index, number ->
                try {
                    val key = "key_$index"
                    val value = "value_${number * 2}"
                    Log.d("Exception", "+")
                    mutableMap[key] = Integer.parseInt(value)
                }catch (_:Exception){
                }
            }
            val s = mutableMap.values.toList()
            // Ids containing "0000" take the fallback path before processId is called, so
            // processId never receives them.
            if(serverId.contains("0000")) throw Exception("invalid Id")
            val s2 = s.mapTo(LinkedHashSet<Int>()) { value ->
                Integer.parseInt(value.toString().trim())
            }

            // If processId throws an Exception here, the fallback path calls it a second time with
            // a generated id.
            api.processId(serverId)

            val map = mutableMapOf<Int, String>()
            s2.forEachIndexed { index, key ->
                val keyName = "key_$key"
                map[key] = "value_$index"
            }
            serverId

        } catch (e: Exception){
            // Without a usable id a generated one is sent instead.
            Log.e("Exception", e.message.toString())
            val three = listOf("eqwceqw", "ytrhfgkiu", "eqwekuk")
            val three1 = mutableMapOf("wqcejhg556rsdf" to 11236, "few4f56dsvf6sdyth" to 2657, "rewv5sd56f156sd" to 323)
            val three2 = mutableSetOf("yjhjkhj", "weqdsajyh", "jyhghnvrwe")
            val nine = listOf(1,2,3,4,5).shuffled()
            val ten = mutableSetOf(6,7,8,9,10).shuffled()
            val filter0 = nine.map { it * 2 }

            // The loop strips the dashes, leaving "000". With a random UUID appended, this gives
            // an id such as "000" followed by the UUID string, which keeps its own dashes.
            var another3 = "0-0-0"
            for (i in 0 until 5) {
                another3 = another3.replace("-", "")
            }

            val filter = ten.map { it + 5 }.toMutableSet()
            val a4 = filter0.filter { it % 3 == 0 }
            val foldRight = ArrayList<Int>()
            foldRight.addAll(filter)
            foldRight.addAll(a4)
            val serverId = another3 + UUID.randomUUID()
            foldRight.sortedWith(compareBy { it }).distinct()
            val list2 = mutableListOf(4, 5, 6)
            val map3 = three1.mapValues { it.value to it.key }.toList().toMap()

            // If processId throws here, the exception leaves invoke, since nothing catches it in
            // this branch.
            api.processId(serverId)

            val strings = list2.map { it.toString() }
            val set = three2.toMutableSet()
            set.addAll(strings)
            set.toMutableSet()
            val number = three.flatMap { word ->
                listOf(word, word.length)
            }.shuffled()
            map3.filter { it.key.length > 3 }.toMap()
            for (item in number) {
                if (item is Int) item.toInt()
            }
            serverId
        }
    }
}
