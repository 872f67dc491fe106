/*
 * Holds the rewarded ad's state in StateFlows on one shared instance. The ad listener writes
 * through the plain properties, and the store collects the flows.
 */
package app.bridge

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide state of the rewarded video ad, written by the ad listener and observed by the gem
 * store: whether an ad is available, the instance ids of the ad last opened, rewarded and closed,
 * and the code of the last show failure. Each error is stored with a fresh id so that the same
 * code failing twice is still seen as a new event.
 */
class RewardedAdState private constructor() {
    /**
     * A StateFlow emits only when its value changes, so setting the same flag or the same instance
     * id twice gives observers one event.
     */
    val availableState = MutableStateFlow(false)
    val openedState = MutableStateFlow<String?>(null)
    val rewardedState = MutableStateFlow<String?>(null)
    val closedState = MutableStateFlow<String?>(null)
    /**
     * Each error is stored as a pair of a fresh UUID and the code.
     */
    val errorCode = MutableStateFlow<Pair<UUID, Int?>?>(null)

    var isAvailable: Boolean
        get() = availableState.value
        set(value) { availableState.value = value }

    var openedInstanceId: String?
        get() = openedState.value
        set(value) { openedState.value = value }

    var rewardedInstanceId: String?
        get() = rewardedState.value
        set(value) { rewardedState.value = value }

    var closedInstanceId: String?
        get() = closedState.value
        set(value) { closedState.value = value }

    /**
     * The setter always pairs the code with a new UUID. For example, code 3 set twice makes two
     * different pairs, so both are emitted, while the getter returns just the code.
     */
    var error: Int?
        get() = errorCode.value?.second
        set(value) { errorCode.value = UUID.randomUUID() to value }

    /** Access to the shared instance for the ad listener. */
    object Holder {
        /**
         * Holder and the companion give out the same single instance.
         */
        fun getInstance(): RewardedAdState = instance
    }

    companion object {
        /**
         * The constructor is private, so this is the only RewardedAdState in the process.
         */
        val instance = RewardedAdState()
    }
}

/** The state as a flow of its values, starting with the current one. */
fun <T> MutableStateFlow<T>.toFlow(): Flow<T> = this
