/*
 * Bridges account data between remote services and the app. Three suspend loaders fetch a user's
 * purchases, game history or notifications, map each raw item into an app model, and return the
 * mapped list, the string that came with it and any ApiError together. Logout copies a few
 * preference values out, wipes shared preferences, writes those values back and resets the shared
 * SessionState. The two sign-up methods pass tokens to the linker; on success they map and store
 * the user on an IO coroutine, then report back on the main thread.
 */
package app.bridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.mutableStateOf
import app.model.ApiError
import preferences.AppPreferences
import app.repositories.CountryRepository
import app.repositories.UserRepository
import app.services.FacebookLinker
import app.services.GraphQlRepository
import app.services.NotificationServices
import app.services.UserServices
import app.util.compareToNow
import app.util.toDate
import app.util.toNotificationDate
import com.ralravio.tokyocatch.models.Bill
import com.ralravio.tokyocatch.models.GameHistory
import com.ralravio.tokyocatch.models.Notification
import com.ralravio.tokyocatch.models.Purchase
import com.ralravio.tokyocatch.models.Shipment
import com.ralravio.tokyocatch.models.User
import com.ralravio.tokyocatch.models.WonPrize
import purchase.PurchaseStatusNames
import transport.CraneMapper
import transport.CraneTransporter
import transport.GemBundleMapper
import transport.GemBundleTransporter
import transport.PrizeMapper
import transport.PrizeTransporter
import transport.ShippedBoxMapper
import transport.ShippedBoxTransporter
import transport.UserMapper
import transport.UserTransporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every dependency is injected through the constructor, and the class keeps no other state of its
 * own.
 */
class AccountManager(
    val context: Context,
    val authenticationServices: FacebookLinker,
    val userInfoServices: GraphQlRepository,
    val userServices: UserServices,
    val prefs: AppPreferences,
    val notificationServices: NotificationServices,
    val userRepository: UserRepository,
    val cleverTapManager: CleverTapManager,
    val tapJoyManager: TapJoyManager,
    val countryRepository: CountryRepository
) {

    /**
     * Returns ((purchases, the string that came with them), error); the error is passed through
     * even when items were mapped, so callers must check both parts.
     */
    suspend fun loadPurchases(userID: String): Pair<Pair<List<Purchase>, String?>, ApiError?> {
        var transportedPurchases = emptyList<Purchase>()
        val response = userServices.fetchItemsPage(userID, 5)

        // A null response or an empty item list leaves the result as the empty list set above.
        if (!response.first?.first.isNullOrEmpty()) {
            response.first?.first?.let { items ->
                transportedPurchases = items.map {
                    // If toDate yields null for this pattern, the raw createdAt string is kept
                    // instead.
                    val dateOfPurchase =
                        it.createdAt.toDate("MMMM dd yyyy, HH:mm z") ?: it.createdAt
                    // Status is matched by constant name, so Enum.valueOf throws
                    // IllegalArgumentException if PurchaseStatusNames lacks a name the API sends.
                    Purchase(
                        id = it.id,
                        name = it.name,
                        status = PurchaseStatusNames.valueOf(it.status.name),
                        invoiceUrl = it.invoiceUrl,
                        createdAt = dateOfPurchase,
                        description = it.sourceDescription,
                        amount = it.amount.fragments.moneyFragment?.let { moneyFragment ->
                            Bill(
                                try {
                                    // Removes the currency code and the spaces around it, so
                                    // "1,200 JPY" becomes "1,200"; on any exception the error is
                                    // logged and the formatted text is kept unchanged.
                                    moneyFragment.formatted.replace("JPY", "").trim()
                                } catch (e: Exception) {
                                    timber.log.Timber.e(e)
                                    moneyFragment.formatted
                                },
                                moneyFragment.formattedValue
                            )
                        }!!,
                        gemBundle = GemBundleMapper.toGemBundle(GemBundleTransporter(it.gemPack.fragments.gemPackFragment))
                    )
                }
            }
        }

        // The inner string is null whenever the whole response payload is null.
        return Pair(Pair(transportedPurchases, response.first?.second), response.second)
    }

    /**
     * Follows the same shape as loadPurchases, mapping each played item into a GameHistory with
     * its prize and crane.
     */
    @Suppress("DuplicatedCode")
    suspend fun loadGameHistory(userID: String): Pair<Pair<List<GameHistory>, String?>, ApiError?> {
        var transportedGamesHistory = emptyList<GameHistory>()
        val response = userServices.fetchUserItems(userID, 5)

        if (!response.first?.first.isNullOrEmpty()) {
            response.first?.first?.let { items ->
                transportedGamesHistory = items.map {
                    val prize = PrizeMapper.toPrize(PrizeTransporter(it.prize!!.fragments.prizeFragment))
                    val crane = CraneMapper.toCrane(CraneTransporter(it.machine.fragments.craneFragment))
                    // Missing gem and ticket counts become 0, and a missing start time or
                    // recording URL becomes an empty string; the visibility argument is
                    // View.VISIBLE for won games and View.GONE otherwise.
                    GameHistory(
                        it.id,
                        it.gems ?: 0,
                        it.tickets ?: 0,
                        it.startedAt ?: "",
                        it.won,
                        if (it.won) View.VISIBLE else View.GONE,
                        it.disputedAt,
                        crane,
                        prize,
                        it.stream1RecordingUrl ?: ""
                    )
                }
            }
        }
        return Pair(Pair(transportedGamesHistory, response.first?.second), response.second)
    }

    /**
     * Works like the other loaders, but destinationLabel is put in front of each order's address
     * text.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    suspend fun loadNotifications(
        destinationLabel: String,
        userID: String,
    ): Pair<Pair<List<Notification>, String?>, ApiError?> {
        var notifications = emptyList<Notification>()
        val response = notificationServices.fetchNotifications(userID, 5)

        if (!response.first?.first.isNullOrEmpty()) {
            response.first?.first?.let { items ->
                notifications = items.map {
                    Notification(
                        id = it.id,
                        type = it.type ?: "",
                        createdAt = it.createdAt.toNotificationDate(),
                        viewedAt = it.viewedAt ?: "",
                        wonPrize = it.wonPrize?.fragments?.wonPrizeFragment?.let {
                            // isExpired is computed once here, true when compareToNow on expiresAt
                            // gives a negative value.
                            WonPrize(
                                id = it.id,
                                createdAt = it.createdAt,
                                expiresAt = it.expiresAt,
                                isExpired = it.expiresAt.compareToNow() < 0,
                                prize = PrizeMapper.toPrize(PrizeTransporter(it.prize.fragments.prizeFragment)),
                                readyForCheckout = it.readyForCheckout,
                                freeShippingEnabled = it.freeShippingEnabled
                            )
                        },
                        order = it.order?.fragments?.userOrderFragment?.let {
                            // Joins street, state, country and phone; for example, "1-2 Chome",
                            // "Tokyo", "JP" and phone "0312" with label "Ship to" end up as "Ship
                            // to: 1-2 Chome, Tokyo, JP, ph: 0312".
                            val address =
                                it.shippingAddress.fragments.shippingAddressFragment.run {
                                    listOf(
                                        address1,
                                        state,
                                        country,
                                        "ph: $phoneNumber"
                                    ).joinToString(", ")
                                }
                            // Null boxes, and boxes without a boxFragment, are dropped before the
                            // boxes are mapped.
                            Shipment(
                                id = it.id,
                                name = it.name,
                                // Order status by ordinal: 1 shipped, 2 canceled, anything else pending
                                status = when (it.status.ordinal) {
                                    1 -> Shipment.Status.SHIPPED
                                    2 -> Shipment.Status.CANCELED
                                    else -> Shipment.Status.PENDING
                                },
                                createdAt = it.createdAt,
                                cancelledAt = it.cancelledAt,
                                fulfilledAt = it.fulfilledAt,
                                destination = "$destinationLabel: $address",
                                shippedBoxes = ShippedBoxMapper.toShippedBoxes(ShippedBoxTransporter(
                                    it.boxes.mapNotNull { box -> box?.fragments?.boxFragment }
                                ))
                            )
                        }
                    )
                }
            }
        }

        return Pair(Pair(notifications, response.first?.second), response.second)
    }

    /**
     * Clears all preferences and then restores the kept values; the callback runs only when the
     * clear commit reports success.
     */
    fun logOut(callback: () -> Unit) {
        // These reads must happen before the clear below, or they would only return defaults.
        val isSoundOn = prefs.isSoundOn
        val didSeePlay2ClawTip =
            prefs.sharedPreferences.getBoolean("didWatchTipsAndTricks2claw", false)
        val didSeePlay3ClawTip =
            prefs.sharedPreferences.getBoolean("didWatchTipsAndTricks3claw", false)
        val didReview =
            prefs.sharedPreferences.getBoolean("didReview", false)
        val nextClaimVideoAd =
            prefs.sharedPreferences.getLong("nextClaimVideoAd", 0L)

        // commit writes synchronously and returns whether it succeeded, unlike the apply calls
        // that follow.
        val success = prefs.sharedPreferences.edit().clear().commit()

        // Restore the values that survive a logout
        if (didSeePlay2ClawTip) {
            // The tip and review flags are written back only when true, since a missing key
            // already reads as false.
            prefs.sharedPreferences.edit().putBoolean("didWatchTipsAndTricks2claw", true)
                .apply()
        }

        if (didSeePlay3ClawTip) {
            prefs.sharedPreferences.edit().putBoolean("didWatchTipsAndTricks3claw", true)
                .apply()
        }

        if (didReview) {
            prefs.sharedPreferences.edit().putBoolean("didReview", true).apply()
        }

        // Sound and the next ad time are always written back, even when they held default values.
        prefs.sharedPreferences.edit().putBoolean("isSoundOn", isSoundOn).apply()

        prefs.sharedPreferences.edit().putLong("nextClaimVideoAd", nextClaimVideoAd).apply()

        // Each observable field is replaced with a fresh state holder, and this runs whether or
        // not the clear succeeded.
        SessionState.getSharedInstance().apply {
            isGuest = mutableStateOf(false)
            token = mutableStateOf(null)
            username = mutableStateOf("")
            email = mutableStateOf(null)
            avatarUrl = mutableStateOf(null)
        }

        if (success) {
            // The client's auth token is dropped and the TapJoy user flag is reset only after a
            // successful clear.
            userServices.graphQLClient.setAuthToken(null)
            tapJoyManager.userIdSet = false
            callback()
        }
    }

    /**
     * The age stored under userAge, or an empty string if there is none, is sent with the token;
     * errors are forwarded as they arrive, with no thread switch.
     */
    suspend fun signUpWithFacebook(
        token: String,
        callback: (User, String) -> Unit,
        errorCallback: ((ApiError) -> Unit)?
    ) {
        authenticationServices.linkFacebookWithSession(
            token,
            prefs.sharedPreferences.getString("userAge", null) ?: "",
            { userFragment, authToken ->
                CoroutineScope(Dispatchers.IO).launch {
                    val user = UserMapper.toUser(UserTransporter(userFragment), countryRepository)
                    prefs.saveUser(user)
                    prefs.saveUserToken(authToken, token)
                    Handler(Looper.getMainLooper()).post { callback.invoke(user, authToken) }
                }
            },
            { errorCallback?.invoke(it) }
        )
    }

    /**
     * Same flow as signUpWithFacebook, but with a Google id token and access token, and the token
     * saved under the id token.
     */
    suspend fun signUpWithCredential(
        idToken: String,
        accessToken: String,
        callback: (User, String) -> Unit,
        errorCallback: ((ApiError) -> Unit)?
    ) {
        // Arguments are passed in the order id token, stored age, access token.
        authenticationServices.linkFacebookWithProfile(
            idToken, prefs.sharedPreferences.getString("userAge", null) ?: "", accessToken,
            { userFragment, token ->
                CoroutineScope(Dispatchers.IO).launch {
                    val user = UserMapper.toUser(UserTransporter(userFragment), countryRepository)
                    prefs.saveUser(user)
                    prefs.saveUserToken(token, idToken)
                    Handler(Looper.getMainLooper()).post { callback.invoke(user, token) }
                }
            },
            { errorCallback?.invoke(it) })
    }

}
