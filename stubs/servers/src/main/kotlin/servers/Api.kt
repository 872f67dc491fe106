// Stand-in for the game server's GraphQL API: graphql-java runs the app's operations against
// schema.graphqls, with data fetchers over the stand-in World. The answers are computed from the
// request, its session (Authorization: Bearer) and the world's state.
package servers

import graphql.ExecutionInput
import graphql.ExecutionResult
import graphql.GraphQL
import graphql.GraphqlErrorException
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLCodeRegistry
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

@Suppress("UNCHECKED_CAST")
class Api(private val world: World) {

    /** Where the server serves uploaded profile pictures; set once the server has its address. */
    var imageBase = ""
    /** Profile pictures uploaded by updateProfilePicture, by user id. */
    val images = ConcurrentHashMap<String, ByteArray>()
    private val uploads = AtomicLong()

    val graphQL: GraphQL = GraphQL.newGraphQL(
        SchemaGenerator().makeExecutableSchema(
            SchemaParser().parse(javaClass.getResourceAsStream("/servers/schema.graphqls")!!.reader()), wiring()
        )
    ).build()

    fun execute(query: String, variables: Map<String, Any?>?, operationName: String?, viewer: String?): ExecutionResult {
        println("[graphql] ${operationName ?: query.take(40)} ${viewer?.let { "user $it" } ?: "(no session)"}")
        return graphQL.execute(
            ExecutionInput.newExecutionInput(query).variables(variables ?: emptyMap()).operationName(operationName)
                .graphQLContext(mapOf("viewer" to (viewer ?: "")))
        )
    }

    // ---- helpers ----

    private fun viewer(env: DataFetchingEnvironment): String? = env.graphQlContext.get<String>("viewer")?.ifEmpty { null }
    private fun me(env: DataFetchingEnvironment): Obj =
        world.user(viewer(env)) ?: throw GraphqlErrorException.newErrorException().message("Please sign in again: your session has expired.").build()
    private fun <T> DataFetchingEnvironment.arg(name: String): T = getArgument<Any>(name) as T
    private fun out(value: Any?): Any? = if (value is Instant) World.format(value) else value

    private fun errorOf(f: Failure): Map<String, Any?> = mapOf(
        "code" to f.code, "message" to (f.field?.let { "$it ${f.message}" } ?: f.message),
        "details" to (f.field?.let { listOf(mapOf("field" to it, "message" to f.message)) } ?: emptyList())
    )

    /** Runs a mutation's work; a [Failure] comes back as the payload's error. */
    private fun payload(failed: Map<String, Any?> = emptyMap(), work: () -> Map<String, Any?>): Map<String, Any?> =
        try { synchronized(world) { work() } } catch (f: Failure) { failed + ("error" to errorOf(f)) }

    private fun page(list: List<Any?>, env: DataFetchingEnvironment): Map<String, Any?> {
        val from = env.getArgument<String>("offset")?.toIntOrNull() ?: 0
        val to = minOf(list.size, from + (env.getArgument<Int>("limit") ?: 20))
        return mapOf("data" to list.subList(minOf(from, to), to), "nextOffset" to if (to < list.size) to.toString() else null)
    }

    private fun money(yen: Number?) = yen?.let { mapOf("value" to it.toInt(), "formatted" to "¥%,d".format(it.toLong()), "formattedValue" to it.toLong().toString()) }
    private fun byTime(list: List<Obj>, key: String) = list.sortedByDescending { it[key] as Instant? }
    private fun wins(plays: List<Obj>) = byTime(plays.filter { it["won"] == true && it["startedAt"] != null }, "startedAt").take(10).map {
        mapOf("wonAt" to it["startedAt"], "machineId" to it["machineId"], "stream1RecordingUrl" to world.recordingUrl(it),
            "prize" to world.find("prizes", world.find("machines", it["machineId"])!!["prizeId"]), "user" to world.user(it.s("userId")))
    }

    private fun leaderboard(timeframe: String): Map<String, Any?> {
        val board = (world.data["leaderboards"] as Obj)[timeframe] as Obj
        val end = world.now().minusSeconds(board.i("offsetDays") * 86400L)
        val start = end.minusSeconds(board.i("days") * 86400L)
        val scores = world.table("plays").filter { it["won"] == true && (it["startedAt"] as Instant?)?.let { t -> t > start && t <= end } == true }
            .groupingBy { it.s("userId") }.eachCount()
        return mapOf("name" to board["name"], "description" to board["description"], "startAt" to start, "endAt" to end,
            "topCatchers" to scores.entries.sortedByDescending { it.value }.map { mapOf("user" to world.user(it.key), "score" to it.value) })
    }

    private fun ticket(reward: Obj) = mapOf(
        "id" to reward["id"], "campaign" to world.find("campaigns", reward["campaignId"]), "createdAt" to (reward["activatedAt"] ?: reward["createdAt"]),
        "expiresAt" to reward["expiresAt"], "usedAt" to reward["usedAt"]
    )

    private fun session(user: Obj) = mapOf("token" to world.openSession(user), "currentUser" to user)

    // ---- wiring ----

    private fun wiring(): RuntimeWiring {
        val w = world
        val types = mutableMapOf<String, MutableMap<String, DataFetcher<*>>>()
        fun on(type: String, vararg fields: Pair<String, (DataFetchingEnvironment) -> Any?>) {
            fields.forEach { (name, f) -> types.getOrPut(type) { HashMap() }[name] = DataFetcher { env -> f(env) } }
        }
        fun src(env: DataFetchingEnvironment): Obj = env.getSource<Obj>()!!

        on("Query",
            "currentUser" to { env -> w.user(viewer(env)) },
            "machines" to { env -> w.machines().filter { env.arg<List<String>?>("types")?.contains(it["machineType"]) ?: true } },
            "machine" to { env -> w.find("machines", env.arg<String>("id")) },
            "prizeCategories" to { env ->
                val wanted = env.arg<List<String>?>("machineTypes")
                w.table("categories").filter { c -> wanted == null || (c["machineTypes"] as List<String>).any { it in wanted } }
            },
            "recentWins" to { _ -> wins(w.table("plays")) },
            "currentMaintenanceWindow" to { _ -> w.table("maintenanceWindows").firstOrNull { (it["startsAt"] as Instant) <= w.now() && w.now() < it["endsAt"] as Instant } },
            "nextMaintenanceWindow" to { _ -> w.table("maintenanceWindows").filter { (it["startsAt"] as Instant) > w.now() }.minByOrNull { it["startsAt"] as Instant } },
            "currentSitewideNotification" to { _ -> w.settings["sitewideNotification"] },
            "appVersioning" to { _ -> w.settings["appVersion"] },
            "promoBannerImages" to { _ -> w.table("banners") },
            "gemPacks" to { _ -> w.table("gemPacks") },
            "elraLinBannerUrl" to { _ -> w.settings["elraLinBannerUrl"] },
            "paymentSetting" to { _ -> w.settings },
            "activeCampaigns" to { _ -> w.table("campaigns").filter { (it["endsAt"] as Instant) > w.now() } },
            "leaderboard" to { env -> leaderboard(env.arg<String?>("timeframe") ?: "WEEKLY") },
            "countries" to { _ -> w.table("countries") },
            "shippingCalculation" to { env ->
                val prizes = try { w.selected(me(env), env.arg("wonPrizeIds")) } catch (f: Failure) { throw GraphqlErrorException.newErrorException().message(f.message).build() }
                mapOf("shippingMethods" to w.table("shippingMethods").map { mapOf("shippingMethodId" to it["id"], "boxes" to w.pack(prizes, it.d("boxGrams"))) })
            },
            "disputeCategories" to { _ -> w.table("disputeCategories") },
            "assets" to { _ -> w.settings["renroNiaVideos"] }
        )
        on("Assets", "renroNiaVideo" to { env ->
            // A video the seed names by path is served by the GraphQL server (/videos/NAME).
            (src(env)[env.arg<String?>("machineType") ?: "TWO_CLAW"] as Map<String, Any?>?)?.let { video ->
                video + ("url" to (video["url"] as String).let { if (it.startsWith("/")) w.recordingBase + it else it })
            }
        })
        on("CurrentUser",
            "balances" to { env -> w.balances(src(env)) },
            "facebookAccountLinked" to { env -> src(env)["facebook"] != null },
            "googleAccountLinked" to { env -> src(env)["google"] != null },
            "wonPrizes" to { env -> w.wonPrizes(src(env)) },
            "payments" to { env -> page(byTime(w.table("payments").filter { it["userId"] == src(env)["id"] }, "createdAt"), env) },
            "orders" to { env -> page(byTime(w.table("orders").filter { it["userId"] == src(env)["id"] }, "createdAt"), env) },
            "plays" to { env -> page(byTime(w.table("plays").filter { it["userId"] == src(env)["id"] && it["startedAt"] != null }, "startedAt"), env) },
            "notifications" to { env ->
                // Listing them marks them viewed; the list shows each as it was before.
                val mine = byTime(w.table("notifications").filter { it["userId"] == src(env)["id"] }, "createdAt")
                page(mine.map { HashMap(it) }, env).also { mine.forEach { it.putIfAbsent("viewedAt", w.now()) } }
            },
            "currentPlay" to { env -> w.currentPlay(src(env)) },
            "newToken" to { env -> w.openSession(src(env)) },
            "disabledAppBuilds" to { _ ->
                val version = w.settings["appVersion"] as Obj
                (version.i("firstBuildNo") until version.i("minimumBuildNo")).map { it.toString() }
            },
            "monthlySpendingLimit" to { _ -> money(w.setting("monthlySpendingLimitYen")) },
            "remainingSpendingLimit" to { env -> money(maxOf(0, w.setting("monthlySpendingLimitYen") - w.spentThisMonth(src(env)))) },
            // The app shows this as the daily reward of the free-gems video, in gems.
            "videoRewardTime" to { _ -> w.setting("videoRewardGems") },
            "lastVideoReward" to { env ->
                mapOf("expiresAt" to (src(env)["lastVideoRewardAt"] as Instant?)?.plusSeconds(w.setting("videoRewardSeconds")),
                    "balances" to w.setting("videoRewardGems"))
            },
            "dailyBonusReward" to { env -> w.dailyBonus(src(env)) },
            "weeklyRewards" to { env ->
                w.dailyBonus(src(env)) // looking at the week is a look of the day: today's login bonus is there
                w.rewards(src(env)).filter { it["campaignId"] == env.arg<String>("campaignId") }.sortedBy { it["createdAt"] as Instant }.map { mapOf("createdAt" to it["createdAt"], "reward" to it) }
            },
            "activeTickets" to { env -> w.activeRewards(src(env)).map { ticket(it) } },
            "pastRewards" to { env -> page(byTime(w.rewards(src(env)).filter { it["status"] in listOf("MISSED", "TICKET_USED", "TICKET_EXPIRED") }, "createdAt"), env) },
            "totalTicketsReceived" to { env -> w.rewards(src(env)).filter { it["status"] !in listOf("REDEEMABLE", "MISSED") }.sumOf { it.i("ticketAmount") } },
            "freeShippingAvailability" to { env -> w.freeShipping(src(env), w.selected(src(env), env.arg("wonPrizeIds"))) },
            "freeShippingAvailableFrom" to { env -> w.freeShippingFrom(src(env)) },
            "paidShippingPrice" to { _ -> w.setting("paidShippingGems").toString() }
        )
        on("Address", "isValidForShipping" to { env -> w.validAddress(src(env)) })
        on("Machine",
            "status" to { env -> w.statusFor(src(env), viewer(env)) },
            "isMaintenance" to { env -> w.maintenanceOf(src(env)) },
            // A crane kept out of the tutorial is locked only for a player who still has tutorial plays.
            "isDisabledForTutorial" to { env -> src(env)["isDisabledForTutorial"] == true && (w.user(viewer(env))?.i("tutorialPlaysRemaining") ?: 0) > 0 },
            "isEligibleForCurrentUser" to { env ->
                // Beginner cranes are for players who have won fewer than three prizes.
                src(env)["isBeginnerMachine"] != true || w.table("plays").count { it["userId"] == viewer(env) && it["won"] == true } < 3
            },
            "queuesCount" to { env -> w.queue(src(env)).size },
            "queuedUsers" to { env -> w.queue(src(env)).mapNotNull { w.user(it) } },
            "config" to { env -> src(env) },
            "prize" to { env -> w.find("prizes", src(env)["prizeId"]) },
            "currentPlay" to { env -> w.holder(src(env)) },
            "currentPlayingUser" to { env -> w.player(src(env))?.let { w.user(it.s("userId")) } },
            "recentWins" to { env -> wins(w.table("plays").filter { it["machineId"] == src(env)["id"] }) }
        )
        on("MachineStatusUpdate",
            "status" to { env -> w.statusFor(src(env)["machine"] as Obj, viewer(env)) },
            "currentPlay" to { env -> w.holder(src(env)["machine"] as Obj) },
            "currentPlayingUserId" to { env -> w.player(src(env)["machine"] as Obj)?.get("userId") }
        )
        on("MachineViewerCountData",
            "viewerCount" to { env -> w.viewers[env.getSource<String>()]?.size ?: 0 },
            "viewingUsers" to { env -> w.viewers[env.getSource<String>()].orEmpty().mapNotNull { w.user(it) } }
        )
        on("Play",
            "machine" to { env -> w.find("machines", src(env)["machineId"]) },
            "prize" to { env -> w.find("prizes", w.find("machines", src(env)["machineId"])!!["prizeId"]) },
            "machineCommanderToken" to { env -> src(env)["machineCommanderToken"].takeIf { src(env)["userId"] == viewer(env) } },
            "canRequestAssistance" to { env -> w.canRequestAssistance(src(env)) },
            "stream1RecordingUrl" to { env -> w.recordingUrl(src(env)) }
        )
        on("Prize",
            "brand" to { env -> src(env)["brand"]?.let { mapOf("name" to it) } },
            "categories" to { env -> (src(env)["categoryIds"] as List<String>?)?.mapNotNull { w.find("categories", it) } },
            "wonImageSharingUrl" to { env -> "https://cranegame.example/share/prizes/${src(env)["id"]}" }
        )
        on("WonPrize",
            "prize" to { env -> w.find("prizes", src(env)["prizeId"]) },
            "readyForCheckout" to { env -> src(env)["orderId"] == null && (src(env)["expiresAt"] as Instant) > w.now() },
            "freeShippingEnabled" to { env -> src(env)["freeShippingEnabled"] == true }
        )
        on("Order",
            "shippingMethod" to { env -> mapOf("id" to src(env)["shippingMethodId"]) },
            // The app reads both as always there: "" until the order is fulfilled or cancelled.
            "fulfilledAt" to { env -> out(src(env)["fulfilledAt"]) ?: "" },
            "cancelledAt" to { env -> out(src(env)["cancelledAt"]) ?: "" },
            "shippingAddress" to { env -> src(env)["shippingAddress"] ?: w.user(src(env).s("userId"))!!["shippingAddress"] },
            "boxes" to { env ->
                val order = src(env)
                w.pack(w.table("wonPrizes").filter { it["orderId"] == order["id"] }, w.find("shippingMethods", order["shippingMethodId"])!!.d("boxGrams"))
                    .map { it + mapOf("trackingNumber" to order["trackingNumber"], "trackingUrl" to order["trackingUrl"]) }
            }
        )
        on("Notification",
            "wonPrize" to { env -> w.find("wonPrizes", src(env)["wonPrizeId"]) },
            "order" to { env -> w.find("orders", src(env)["orderId"]) }
        )
        on("Reward",
            "campaign" to { env -> w.find("campaigns", src(env)["campaignId"]) },
            "ticket" to { env -> src(env).takeIf { it["status"] in listOf("TICKET_ACTIVE", "TICKET_USED", "TICKET_EXPIRED") }?.let { ticket(it) } }
        )
        on("GemPack",
            "price" to { env -> money(src(env)["priceYen"] as Number) },
            "discountedPrice" to { env -> money(src(env)["discountedPriceYen"] as Number?) },
            "currency" to { _ -> "JPY" }
        )
        on("Payment",
            "name" to { env -> w.find("gemPacks", src(env)["gemPackId"])!!["name"] },
            "amount" to { env -> money(w.priceOf(w.find("gemPacks", src(env)["gemPackId"])!!)) },
            "sourceDescription" to { env -> src(env)["source"] },
            "gemPack" to { env -> w.find("gemPacks", src(env)["gemPackId"]) },
            "invoiceUrl" to { env -> "https://cranegame.example/invoices/${src(env)["id"]}" }
        )

        on("Mutation",
            "signUpWithPassword" to { env ->
                payload(mapOf("success" to false)) {
                    mapOf("success" to true, "verificationToken" to w.signUp(env.arg("email"), env.arg("username"), env.arg("password"), env.arg("birthday")))
                }
            },
            "verifyAccount" to { env -> payload { session(w.verify(env.arg("token"), env.arg("code"))) } },
            "resendVerificationEmail" to { env -> payload(mapOf("success" to false)) { w.sendCode(w.byVerificationToken(env.arg("token"))); mapOf("success" to true) } },
            "signInWithPassword" to { env -> payload { session(w.signIn(env.arg("emailOrUsername"), env.arg("password"))) } },
            "signOnWithFacebook" to { env -> payload { session(w.signOn("facebook", env.arg("accessToken"), env.arg("birthday"))) } },
            "signOnWithGoogle" to { env -> payload { session(w.signOn("google", env.arg("idToken"), env.arg("birthday"))) } },
            "linkFacebookToAccount" to { env -> payload { me(env).let { w.link(it, "facebook", env.arg("accessToken")); mapOf("currentUser" to it) } } },
            "linkGoogleToAccount" to { env -> payload { me(env).let { w.link(it, "google", env.arg("idToken")); mapOf("currentUser" to it) } } },
            "requestResetPassword" to { env -> payload(mapOf("success" to false)) { w.requestReset(env.arg("email")); mapOf("success" to true) } },
            "changePassword" to { env ->
                payload(mapOf("success" to false)) { w.changePassword(me(env), env.arg("currentPassword"), env.arg("newPassword")); mapOf("success" to true) }
            },
            "updateProfile" to { env -> payload { me(env).let { w.updateProfile(it, env.arguments); mapOf("user" to it) } } },
            "updateProfilePicture" to { env ->
                payload {
                    val user = me(env)
                    val bytes = try { Base64.getMimeDecoder().decode(env.arg<String>("imageData").substringAfter("base64,")) } catch (e: IllegalArgumentException) { ByteArray(0) }
                    if (bytes.isEmpty()) throw Failure("INVALID_IMAGE", "This picture could not be read.")
                    images[user.s("id")] = bytes
                    user["profileImageUrl"] = "$imageBase/images/${user["id"]}?v=${uploads.incrementAndGet()}"
                    mapOf("user" to user)
                }
            },
            "updateNewsletterConsent" to { env -> me(env).also { it["newsletterConsent"] = env.arg<Boolean?>("newsletterConsent") } },
            "queueForMachine" to { env -> payload { mapOf("machine" to w.reserve(me(env), env.arg("id"))) } },
            "cancelGame" to { env -> payload { me(env).let { mapOf("machine" to w.cancel(it), "currentUser" to it) } } },
            "startGame" to { env ->
                payload(mapOf("success" to false)) {
                    me(env).let { w.startGame(it, env.arg("machineId"), env.arg("balanceType")); mapOf("success" to true, "currentUser" to it) }
                }
            },
            "extendStartGameTimeout" to { env -> mapOf("duration" to w.extendTurn(me(env))) },
            "requestAssistance" to { env -> payload(mapOf("success" to false)) { mapOf("success" to true, "duration" to w.requestAssistance(me(env))) } },
            "disputePlay" to { env ->
                payload(mapOf("success" to false)) {
                    val play = w.find("plays", env.arg<String>("playLogId"))?.takeIf { it["userId"] == viewer(env) && it["startedAt"] != null }
                        ?: throw Failure("NOT_FOUND", "This play is not in your history.")
                    if (play["disputedAt"] != null) throw Failure("ALREADY_DISPUTED", "This play has already been reported.")
                    if ((play["startedAt"] as Instant).plusSeconds(7 * 86400) < w.now()) throw Failure("TOO_LATE", "Plays older than 7 days cannot be reported.")
                    if (env.arg<String>("body").isBlank()) throw Failure("INVALID", "Please describe what happened.", "body")
                    play["disputedAt"] = w.now()
                    w.table("disputes").add(mutableMapOf("id" to w.newId(), "playId" to play["id"], "category" to env.arg<String>("category"),
                        "body" to env.arg<String>("body"), "attachments" to env.arg<List<Any?>>("attachments")))
                    println("[staff] dispute of play ${play["id"]}: ${env.arg<String>("category")}, ${env.arg<List<Any?>>("attachments").size} attachment(s)")
                    mapOf("success" to true)
                }
            },
            "giveFeedback" to { env ->
                val body = env.arg<String>("body")
                if (body.isBlank()) mapOf("error" to "Please tell us a little more.")
                else mapOf("feedback" to mutableMapOf<String, Any?>("id" to w.newId(), "userId" to viewer(env), "body" to body,
                    "reaction" to env.arg<String>("reaction")).also { w.table("feedback").add(it) })
            },
            "applyCoupon" to { env ->
                payload {
                    val user = me(env)
                    val gems = user.i("gems"); val tickets = w.balances(user)["tickets"] as Int
                    w.applyCoupon(user, env.arg("code"))
                    mapOf("success" to "Coupon applied: ${user.i("gems") - gems} gems and ${(w.balances(user)["tickets"] as Int) - tickets} tickets added.")
                }
            },
            "redeemReward" to { env -> payload { me(env).let { w.redeem(it, env.arg("id")); mapOf("currentUser" to it) } } },
            "orderWonPrizes" to { env ->
                payload {
                    val order = env.arg<Map<String, Any?>>("order")
                    mapOf("order" to w.order(me(env), order["wonPrizeIds"] as List<String>, order["shippingAddress"] as Map<String, Any?>?, env.arg("paidShipping")))
                }
            },
            "verifyGooglePlayPayment" to { env ->
                val user = me(env)
                mapOf("user" to user, "payments" to env.arg<List<Map<String, Any?>>>("payments").map { purchase ->
                    // The stand-in reaches no Play Store: only a purchase paid for at the store (World.paidAtStore) is confirmed.
                    val token = "${purchase["productId"]}:${purchase.s("token")}"
                    if (token !in w.paidAtStore) throw GraphqlErrorException.newErrorException().message("Google Play did not confirm this purchase.").build()
                    payload {
                        val pack = w.table("gemPacks").firstOrNull { it["appStoreId"] == purchase["productId"] } ?: throw Failure("NOT_FOUND", "This product is not sold here.")
                        val payment = w.table("payments").firstOrNull { it["storeId"] == token } ?: w.buy(user, pack.s("id"), "Google Play", "PENDING").also { it["storeId"] = token }
                        mapOf("payment" to w.settle(user, payment, token))
                    }
                })
            },
            "createStripePaymentIntent" to { env ->
                payload {
                    val user = me(env)
                    val payment = w.buy(user, env.arg("gemPackId"), env.arg<String?>("paymentMethodId")?.let { "Card $it" } ?: "Card", "PENDING")
                    // The intent id is formed here from the local payment id, and no PaymentIntent
                    // is created at Stripe. Stripe itself issues a PaymentIntent's id when the
                    // intent is created.
                    payment["storeId"] = "pi_${payment["id"]}"
                    // The client secret is a fixed pattern built from the payment id, and
                    // requiresAction is always false, so no card-authentication step ever follows.
                    // Stripe issues a PaymentIntent's client secret itself, and a real intent can
                    // come back needing customer action such as 3-D Secure.
                    mapOf("payment" to payment, "paymentIntentSecret" to "pi_${payment["id"]}_secret_standin", "requiresAction" to false, "user" to user)
                }
            },
            "confirmStripePaymentIntent" to { env ->
                // The stand-in reaches no card processor: only an intent paid for at the store (World.paidAtStore) completes.
                payload {
                    val user = me(env)
                    val payment = w.table("payments").firstOrNull { it["id"] == env.arg<String?>("paymentId") && it["userId"] == user["id"] }
                        ?: throw Failure("NOT_FOUND", "This payment does not exist.")
                    mapOf("payment" to w.settle(user, payment, env.arg<String?>("paymentIntentId") ?: ""), "user" to user)
                }
            }
        )

        on("Subscription",
            "currentPlayUpdated" to { env -> Feed(w, "currentPlayUpdated", me(env).s("id")) },
            "machineStatusChanged" to { env -> Feed(w, "machineStatusChanged", env.arg("id")) },
            "machineQueueUpdated" to { env -> Feed(w, "machineQueueUpdated", env.arg("id")) },
            "machineMaintenanceChanged" to { env -> Feed(w, "machineMaintenanceChanged", env.arg("id")) },
            "machineViewerCount" to { env ->
                val machine = env.arg<String>("machineId"); val viewerId = env.arg<String>("viewerId")
                Feed(w, "machineViewerCount", machine, { w.watch(machine, viewerId, true) }, { w.watch(machine, viewerId, false) })
            }
        )

        val code = GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher {
            DataFetcher { env -> out((env.getSource<Any>() as? Map<*, *>)?.get(env.fieldDefinition.name)) }
        }
        val builder = RuntimeWiring.newRuntimeWiring().codeRegistry(code).scalar(
            GraphQLScalarType.newScalar().name("Upload").coercing(object : Coercing<Any, Any> {
                // A multipart request's file, put in the variables by the server: taken as it is.
                override fun parseValue(input: Any, graphQLContext: graphql.GraphQLContext, locale: java.util.Locale): Any = input
            }).build()
        )
        types.forEach { (type, fetchers) ->
            builder.type(TypeRuntimeWiring.newTypeWiring(type).dataFetchers(fetchers.mapValues { (_, f) -> DataFetcher { env -> out(f.get(env)) } }))
        }
        return builder.build()
    }
}

/** The events of one subscription: what the world publishes on [topic] for [key] (all keys when null). */
class Feed(
    private val world: World, private val topic: String, private val key: String?,
    private val onStart: () -> Unit = {}, private val onStop: () -> Unit = {}
) : Publisher<Any> {
    override fun subscribe(subscriber: Subscriber<in Any>) {
        val pending = java.util.ArrayDeque<Any>()
        var demand = 0L
        fun drain() = synchronized(pending) { while (demand > 0 && pending.isNotEmpty()) { demand--; subscriber.onNext(pending.poll()) } }
        val listener = world.listen(topic, key) { synchronized(pending) { pending.add(it) }; drain() }
        subscriber.onSubscribe(object : Subscription {
            override fun request(n: Long) { synchronized(pending) { demand += n }; drain() }
            override fun cancel() { if (world.unlisten(listener)) onStop() }
        })
        onStart()
    }
}
