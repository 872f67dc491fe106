package app.bridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.mappers.CraneSource
import app.mappers.GemBundleSource
import app.mappers.PrizeSource
import app.mappers.ShippedBoxesSource
import app.mappers.UserSource
import app.mappers.toCrane
import app.mappers.toGemBundle
import app.mappers.toPrize
import app.mappers.toShippedBoxes
import app.mappers.toUser
import app.model.ApiError
import app.preferences.AppPreferences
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
     * Returns the first page of up to 5 purchases plus the page cursor, with any fetch error
     * passed through beside them instead of thrown.
     */
    suspend fun loadPurchases(userID: String): Pair<Pair<List<Purchase>, String?>, Exception?> {
        var transportedPurchases = emptyList<Purchase>()
        val response = userServices.fetchItemsPage(userID, 5)

        // An empty or missing page leaves the list empty, yet the cursor and error from the
        // response are still returned.
        if (!response.first?.first.isNullOrEmpty()) {
            response.first?.first?.let { items ->
                transportedPurchases = items.map {
                    val dateOfPurchase =
                        it.createdAt.toDate("MMMM dd yyyy, HH:mm z") ?: it.createdAt
                    Purchase(
                        paymentId = it.paymentId,
                        name = it.name,
                        status = a7.e_2.n(it.status.name),
                        invoiceUrl = it.invoiceUrl,
                        dateOfPurchase = dateOfPurchase,
                        description = it.sourceDescription,
                        amount = it.amount.fragments.moneyFragment?.let { moneyFragment ->
                            Bill(
                                try {
                                    // Strips the currency code so a value such as "JPY 500"
                                    // displays as "500"; on any failure the full formatted string
                                    // is kept.
                                    moneyFragment.formatted.replace("JPY", "").trim()
                                } catch (e: Exception) {
                                    t10.a_2.a.e(e)
                                    moneyFragment.formatted
                                },
                                moneyFragment.formattedValue
                            )
                        }!!,
                        quantity = GemBundleSource(it.gemPack.fragments.gemPackFragment).toGemBundle()
                    )
                }
            }
        }

        // The outer pair holds the mapped items and the cursor, and the second element holds the
        // error.
        return Pair(Pair(transportedPurchases, response.first?.second), response.second)
    }

    @Suppress("DuplicatedCode")
    suspend fun loadGameHistory(userID: String): Pair<Pair<List<GameHistory>, String?>, Exception?> {
        var transportedGamesHistory = emptyList<GameHistory>()
        val response = userServices.fetchUserItems(userID, 5)

        if (!response.first?.first.isNullOrEmpty()) {
            response.first?.first?.let { items ->
                transportedGamesHistory = items.map {
                    // Every history item must carry a prize; a null prize throws and aborts the
                    // whole page.
                    val prize = PrizeSource(it.prize!!.fragments.prizeFragment).toPrize()
                    val crane = CraneSource(it.machine.fragments.machineFragment).toCrane()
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

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    suspend fun loadNotifications(
        destinationLabel: String,
        userID: String,
    ): Pair<Pair<List<Notification>, String?>, Exception?> {
        var notifications = emptyList<Notification>()
        val response = notificationServices.fetchNotifications(userID, 5)

        if (!response.first?.first.isNullOrEmpty()) {
            response.first?.first?.let { items ->
                notifications = items.map {
                    Notification(
                        id = it.id,
                        type = it.type ?: "",
                        date = it.createdAt.toNotificationDate(),
                        dateViewed = it.viewedAt ?: "",
                        prize = it.wonPrize?.fragments?.wonPrizeFragment?.let {
                            WonPrize(
                                id = it.id,
                                createdAt = it.createdAt,
                                expiresAt = it.expiresAt,
                                isExpired = it.expiresAt.compareToNow() < 0,
                                prize = PrizeSource(it.prize.fragments.prizeFragment).toPrize(),
                                readyForCheckout = it.readyForCheckout,
                                freeShipping = it.freeShippingEnabled
                            )
                        },
                        shipment = it.order?.fragments?.userOrderFragment?.let {
                            // Builds one comma separated line from address1, state, country and
                            // the phone number.
                            val address =
                                it.shippingAddress.fragments.shippingAddressFragment.run {
                                    h0.d1_2.D(
                                        arrayOf(
                                            address1,
                                            state,
                                            country,
                                            "ph: $phoneNumber"
                                        )
                                    ).joinToString(", ")
                                }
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
                                canceledAt = it.cancelledAt,
                                fulfilledAt = it.fulfilledAt,
                                data = "$destinationLabel: $address",
                                boxes = ShippedBoxesSource(
                                    it.boxes.mapNotNull { box -> box?.fragments?.boxFragment }
                                ).toShippedBoxes()
                            )
                        }
                    )
                }
            }
        }

        return Pair(Pair(notifications, response.first?.second), response.second)
    }

    /**
     * Wipes all stored preferences except sound, tip, review and ad timer flags, then resets the
     * session.
     */
    fun logOut(callback: () -> Unit) {
        // These values are read before the clear, because afterwards they would be gone.
        val isSoundOn = prefs.isSoundOn
        val didSeePlay2ClawTip =
            prefs.sharedPreferences.getBoolean("didWatchTipsAndTricks2claw", false)
        val didSeePlay3ClawTip =
            prefs.sharedPreferences.getBoolean("didWatchTipsAndTricks3claw", false)
        val didReview =
            prefs.sharedPreferences.getBoolean("didReview", false)
        val nextClaimVideoAd =
            prefs.sharedPreferences.getLong("nextClaimVideoAd", 0L)

        // commit writes synchronously so its result can gate the final step, unlike the apply
        // calls that follow.
        val success = prefs.sharedPreferences.edit().clear().commit()

        // Restore the values that survive a logout
        if (didSeePlay2ClawTip) {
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

        // Sound setting and ad timer are always restored, even when they held their defaults.
        prefs.sharedPreferences.edit().putBoolean("isSoundOn", isSoundOn).apply()

        prefs.sharedPreferences.edit().putLong("nextClaimVideoAd", nextClaimVideoAd).apply()

        SessionState.getSharedInstance().apply {
            isGuest = b9.d_2.g(false)
            token = b9.d_2.g(null)
            username = b9.d_2.g("")
            email = b9.d_2.g(null)
            avatarUrl = b9.d_2.g(null)
        }

        // If the clear failed, the client token is kept, TapJoy stays enabled and the callback
        // never runs.
        if (success) {
            userServices.graphQLClient.token = null
            tapJoyManager.isEnabled = false
            callback()
        }
    }

    /**
     * Links a Facebook token using the stored age (empty when absent), then saves the user and
     * token off the main thread.
     */
    suspend fun signUp(
        userToken: String,
        callback: (User, String) -> Unit,
        errorCallback: ((ApiError) -> Unit)?
    ) {
        authenticationServices.linkFacebookWithSession(
            userToken,
            prefs.sharedPreferences.getString("userAge", null) ?: "",
            { userFragment, token ->
                CoroutineScope(Dispatchers.IO).launch {
                    val user = UserSource(userFragment).toUser(countryRepository)
                    prefs.saveUser(user)
                    prefs.saveUserToken(token, userToken)
                    // The callback is posted to the main looper so callers may touch views.
                    Handler(Looper.getMainLooper()).post { callback.invoke(user, token) }
                }
            },
            { errorCallback?.invoke(it) }
        )
    }

    /**
     * Same flow as signUp, but with a username and password, and the token saved under the
     * username.
     */
    suspend fun signUpWithGoogle(
        username: String,
        password: String,
        callback: (User, String) -> Unit,
        errorCallback: ((ApiError) -> Unit)?
    ) {
        authenticationServices.linkFacebookWithProfile(
            username, prefs.sharedPreferences.getString("userAge", null) ?: "", password,
            { userFragment, token ->
                CoroutineScope(Dispatchers.IO).launch {
                    val user = UserSource(userFragment).toUser(countryRepository)
                    prefs.saveUser(user)
                    prefs.saveUserToken(token, username)
                    Handler(Looper.getMainLooper()).post { callback.invoke(user, token) }
                }
            },
            { errorCallback?.invoke(it) })
    }

}
