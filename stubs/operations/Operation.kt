// Stand-in in stubs/: the push SDK's queued operation: a name and string properties, with what subclasses must answer.
package operations

abstract class Operation(val name: String) {
    private val properties = mutableMapOf<String, String>()

    fun getStringProperty(key: String): String =
        properties[key] ?: throw IllegalStateException("Property $key is not set")

    fun setStringProperty(key: String, value: String) {
        properties[key] = value
    }

    abstract fun translateIds(map: Map<String, String>)

    abstract val canStartExecute: Boolean

    abstract val groupComparisonType: GroupComparisonType

    abstract val modifyComparisonKey: String

    abstract val createComparisonKey: String
}
