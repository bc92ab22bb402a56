/*
 * Records the app, user and subscription ids of a subscription to delete, each stored through the
 * base Operation's string properties. translateIds swaps local ids for mapped ones, and
 * canStartExecute stays false until neither the user id nor the subscription id is local. The
 * comparison keys are built from the same ids.
 */
package app.subscription

import com.onesignal.common.i_2
import operations.GroupComparisonType
import operations.Operation

class DeleteSubscriptionOperation : Operation {
    /**
     * Passes only the operation name and sets none of the three ids.
     */
    constructor() : super("delete-subscription")

    /**
     * Operation that deletes a subscription.
     *
     * @param appId          The application ID.
     * @param onesignalId    The user ID that owns this subscription.
     * @param subscriptionId The subscription ID being deleted.
     */
    constructor(appId: String, onesignalId: String, subscriptionId: String) : this() {
        this.appId = appId
        this.onesignalId = onesignalId
        this.subscriptionId = subscriptionId
    }

    /**
     * Each id is stored under its own property name, for example "appId". The setter is private,
     * so only the constructor and translateIds can change it.
     */
    var appId: String
        get() = getStringProperty(this::appId.name)
        private set(value) {
            setStringProperty(this::appId.name, value)
        }

    var onesignalId: String
        get() = getStringProperty(this::onesignalId.name)
        private set(value) {
            setStringProperty(this::onesignalId.name, value)
        }

    var subscriptionId: String
        get() = getStringProperty(this::subscriptionId.name)
        private set(value) {
            setStringProperty(this::subscriptionId.name, value)
        }

    /**
     * Replaces any id that appears as a key in map with its value. For example, with map
     * {"local-1" to "abc"} and onesignalId "local-1", onesignalId becomes "abc". Ids not in the
     * map stay the same, and appId is never translated.
     */
    override fun translateIds(map: Map<String, String>) {
        if (map.containsKey(this.onesignalId)) {
            this.onesignalId = map[this.onesignalId]!!
        }
        if (map.containsKey(this.subscriptionId)) {
            this.subscriptionId = map[this.subscriptionId]!!
        }
    }

    /**
     * False while either id passes i_2.isLocalId, so execution can start only once both ids are no
     * longer local.
     */
    override val canStartExecute: Boolean
        get() = !i_2.isLocalId(this.onesignalId) && !i_2.isLocalId(
            this.subscriptionId
        )

    override val groupComparisonType: GroupComparisonType
        get() = GroupComparisonType.NONE

    /**
     * For example, appId "a", onesignalId "u" and subscriptionId "s" give
     * "a.User.u.Subscription.s". createComparisonKey drops the subscription part, giving
     * "a.User.u".
     */
    override val modifyComparisonKey: String
        get() = this.appId + ".User." + this.onesignalId + ".Subscription." + this.subscriptionId

    override val createComparisonKey: String
        get() = this.appId + ".User." + this.onesignalId
}
