// Stand-in for the game's back end: the in-memory world that the stand-in GraphQL server and the
// stand-in commander share (accounts, sessions, cranes and their queues, plays, won prizes,
// shipping, gems, tickets and campaigns), filled at start from a seed file (world.json).
package servers

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.InputStream
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

typealias Obj = MutableMap<String, Any?>

/** A refused request: [code] and [message] go back in the payload's error, [field] names the input at fault. */
class Failure(val code: String, message: String, val field: String? = null) : Exception(message)

@Suppress("UNCHECKED_CAST")
class World(seed: InputStream) {

    val data: Obj = ObjectMapper().readValue(seed, LinkedHashMap::class.java) as Obj
    val settings get() = data["settings"] as Obj
    private val ids = AtomicLong(1000)
    private val sessions = HashMap<String, String>()
    private val listeners = CopyOnWriteArrayList<Listener>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "world-clock").apply { isDaemon = true } }
    /** Viewers of each crane (machine id -> viewer ids), from the viewer-count subscriptions. */
    val viewers = HashMap<String, MutableList<String>>()
    private val maintenanceSeen = HashMap<String, String>()
    /** Where the GraphQL server serves the plays' recordings; set once it has its address. */
    var recordingBase = ""

    class Listener(val topic: String, val key: String?, val onEvent: (Any) -> Unit)

    init {
        resolveDates(data)
        machines().forEach { it["queue"] = ArrayList<String>(); maintenanceSeen[it.s("id")] = maintenanceOf(it) }
        timer.scheduleAtFixedRate({ synchronized(this) { tick() } }, 1, 1, TimeUnit.SECONDS)
    }

    // ---- tables and values ----

    fun table(name: String): MutableList<Obj> = data.getOrPut(name) { ArrayList<Obj>() } as MutableList<Obj>
    fun find(name: String, id: Any?): Obj? = table(name).firstOrNull { it["id"] == id?.toString() }
    fun newId() = ids.incrementAndGet().toString()
    fun now(): Instant = Instant.now()
    fun users() = table("users")
    fun machines() = table("machines")
    fun user(id: String?) = find("users", id)
    fun setting(name: String) = (settings[name] as Number).toLong()

    /** Turns every seed value written as +3d, -2h, +3d2h or +30m into that instant from now. */
    private fun resolveDates(value: Any?): Any? = when (value) {
        is MutableMap<*, *> -> { (value as Obj).entries.forEach { it.setValue(resolveDates(it.value)) }; value }
        is MutableList<*> -> { (value as MutableList<Any?>).replaceAll { resolveDates(it) }; value }
        is String -> if (RELATIVE.matches(value)) relative(value) else value
        else -> value
    }

    private fun relative(text: String): Instant {
        var seconds = 0L
        Regex("(\\d+)([dhm])").findAll(text).forEach {
            seconds += it.groupValues[1].toLong() * mapOf("d" to 86400L, "h" to 3600L, "m" to 60L)[it.groupValues[2]]!!
        }
        return now().plusSeconds(if (text.startsWith("-")) -seconds else seconds)
    }

    // ---- events (subscriptions) ----

    fun listen(topic: String, key: String?, onEvent: (Any) -> Unit) = Listener(topic, key, onEvent).also { listeners.add(it) }
    fun unlisten(listener: Listener) = listeners.remove(listener)
    fun publish(topic: String, key: String, payload: Any) =
        listeners.filter { it.topic == topic && (it.key == null || it.key == key) }.forEach { it.onEvent(payload) }

    /** Tells everyone watching a crane that its status, queue or play changed. */
    fun machineChanged(machine: Obj) {
        val id = machine.s("id")
        publish("machineStatusChanged", id, mapOf("id" to id, "machine" to machine))
        publish("machineQueueUpdated", id, machine)
    }

    fun playChanged(play: Obj) {
        play["statusUpdatedAt"] = now()
        // Each event carries the play as it is now: later changes do not alter what was sent.
        publish("currentPlayUpdated", play.s("userId"), mapOf("currentPlay" to HashMap(play)))
    }

    // ---- accounts and sessions ----

    @Synchronized
    fun openSession(user: Obj): String = "tok-" + UUID.randomUUID().toString().also { sessions["tok-$it"] = user.s("id") }

    @Synchronized
    fun viewer(token: String?): String? = sessions[token]

    fun mail(to: String, text: String) = println("[mail] to $to: $text")

    @Synchronized
    fun signUp(email: String, username: String, password: String, birthday: String): String {
        checkEmail(email)
        if (username.isBlank()) throw Failure("INVALID", "Please choose a user name.", "username")
        if (users().any { it["username"] == username }) throw Failure("TAKEN", "is already taken.", "username")
        if (users().any { it["email"] == email }) throw Failure("TAKEN", "is already registered.", "email")
        if (password.length < 8) throw Failure("INVALID", "must be at least 8 characters.", "password")
        if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(birthday)) throw Failure("INVALID", "is not a date.", "birthday")
        val user: Obj = mutableMapOf(
            "id" to newId(), "email" to email, "username" to username, "password" to password, "birthday" to birthday,
            "verified" to false, "gems" to 0, "tutorialPlaysRemaining" to 3, "createdAt" to now(),
            "paymentMethods" to ArrayList<Obj>(), "verificationToken" to "verify-" + UUID.randomUUID()
        )
        users().add(user)
        sendCode(user)
        return user.s("verificationToken")
    }

    /** Draws the e-mailed codes; a world's settings may seed it (verificationCodeSeed) to give a run known codes. */
    private val codes = (settings["verificationCodeSeed"] as Number?)?.let { java.util.Random(it.toLong()) } ?: java.util.Random()

    fun sendCode(user: Obj) {
        user["verificationCode"] = (100000 + codes.nextInt(900000)).toString()
        mail(user.s("email"), "your verification code is ${user["verificationCode"]}")
    }

    @Synchronized
    fun byVerificationToken(token: String) = users().firstOrNull { it["verificationToken"] == token && it["verified"] != true }
        ?: throw Failure("INVALID_TOKEN", "This verification link is no longer valid.")

    @Synchronized
    fun verify(token: String, code: String): Obj {
        val user = byVerificationToken(token)
        if (user["verificationCode"] != code.trim()) throw Failure("INVALID_CODE", "The code is not correct.")
        user["verified"] = true
        return user
    }

    @Synchronized
    fun signIn(login: String, password: String): Obj {
        val user = users().firstOrNull { it["email"] == login.trim() || it["username"] == login.trim() }
        if (user == null || user["password"] != password) throw Failure("INVALID_CREDENTIALS", "The e-mail or password is not correct.")
        if (user["verified"] != true) throw Failure("UNVERIFIED_ACCOUNT", "Please verify your e-mail address first.")
        return user
    }

    /** Signs on with a Facebook or Google identity: the token names it; a new one gets a new account. */
    @Synchronized
    fun signOn(provider: String, identity: String, birthday: String?): Obj {
        if (identity.isBlank()) throw Failure("INVALID_TOKEN", "The $provider sign-in was not accepted.")
        users().firstOrNull { it[provider] == identity }?.let { return it }
        val id = newId()
        val user: Obj = mutableMapOf(
            "id" to id, "email" to "$provider-$id@users.cranegame.example", "username" to "$provider$id", provider to identity,
            "birthday" to birthday, "verified" to true, "gems" to 0, "tutorialPlaysRemaining" to 3, "createdAt" to now(),
            "paymentMethods" to ArrayList<Obj>()
        )
        users().add(user)
        return user
    }

    // Codes already exchanged for a token. Any other string is accepted as a new code, and only
    // the code is looked at. Google's token endpoint, as OAuth 2.0 requires, gives tokens only for
    // codes it issued itself, and also checks the client id, secret and redirect URI. It answers a
    // reused code with an invalid_grant error, where this stub gives null.
    private val googleCodes = HashSet<String>()

    /** Google's token endpoint: a sign-in's code, once, for an access token; null for a code already used. */
    @Synchronized
    fun googleToken(code: String): Map<String, Any>? = if (!googleCodes.add(code)) null else
        mapOf("access_token" to "ya29.standin-" + UUID.randomUUID(), "token_type" to "Bearer", "expires_in" to 3599)

    @Synchronized
    fun link(user: Obj, provider: String, identity: String) {
        if (identity.isBlank()) throw Failure("INVALID_TOKEN", "The $provider account could not be linked.")
        if (users().any { it[provider] == identity && it !== user }) throw Failure("TAKEN", "This $provider account belongs to another user.")
        user[provider] = identity
    }

    @Synchronized
    fun requestReset(email: String) {
        val user = users().firstOrNull { it["email"] == email.trim() } ?: throw Failure("NOT_FOUND", "has no account.", "email")
        user["resetToken"] = UUID.randomUUID().toString()
        mail(user.s("email"), "reset your password at https://cranegame.example/reset-password?token=${user["resetToken"]}")
    }

    @Synchronized
    fun changePassword(user: Obj, current: String, new: String) {
        if (user["password"] != current) throw Failure("INVALID", "is not correct.", "currentPassword")
        if (new.length < 8) throw Failure("INVALID", "must be at least 8 characters.", "newPassword")
        user["password"] = new
    }

    @Synchronized
    fun updateProfile(user: Obj, args: Map<String, Any?>) {
        (args["email"] as String?)?.let { email ->
            checkEmail(email)
            if (users().any { it["email"] == email && it !== user }) throw Failure("TAKEN", "is already registered.", "email")
        }
        (args["username"] as String?)?.let { name ->
            if (users().any { it["username"] == name && it !== user }) throw Failure("TAKEN", "is already taken.", "username")
        }
        for (key in listOf("firstName", "lastName", "username", "email", "birthday")) (args[key] as String?)?.let { user[key] = it }
        (args["shippingAddress"] as Map<String, Any?>?)?.let { user["shippingAddress"] = LinkedHashMap(it) }
    }

    private fun checkEmail(email: String) {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email.trim())) throw Failure("INVALID", "is not an e-mail address.", "email")
    }

    /** Gems and tickets: tickets are the unused tickets of the user's active rewards. */
    fun balances(user: Obj) = mapOf("gems" to user.i("gems"), "tickets" to activeRewards(user).sumOf { it.i("remaining", it.i("ticketAmount")) })

    // ---- rewards, tickets, coupons ----

    fun rewards(user: Obj) = table("rewards").filter { it["userId"] == user["id"] }.onEach { expire(it) }

    private fun expire(reward: Obj) {
        val expires = reward["expiresAt"] as Instant?
        if (expires != null && expires < now()) {
            if (reward["status"] == "TICKET_ACTIVE") reward["status"] = "TICKET_EXPIRED"
            if (reward["status"] == "REDEEMABLE") reward["status"] = "MISSED"
        }
    }

    fun activeRewards(user: Obj) = rewards(user).filter { it["status"] == "TICKET_ACTIVE" }.sortedBy { it["expiresAt"] as Instant? }

    fun giveReward(user: Obj, campaign: Obj, status: String): Obj {
        val reward: Obj = mutableMapOf(
            "id" to newId(), "userId" to user["id"], "campaignId" to campaign["id"], "status" to status,
            "ticketAmount" to campaign.i("ticketAmount"), "createdAt" to now(),
            "expiresAt" to now().plusSeconds(campaign.i("ticketDays", 7) * 86400L)
        )
        table("rewards").add(reward)
        return reward
    }

    /** Today's login bonus of the daily campaign: made redeemable at the user's first look of the day (Japan's day). */
    @Synchronized
    fun dailyBonus(user: Obj): Obj? {
        val campaign = table("campaigns").firstOrNull { it["daily"] == true && (it["endsAt"] as Instant) > now() } ?: return null
        val today = now().atZone(JAPAN).toLocalDate()
        return rewards(user).firstOrNull {
            it["campaignId"] == campaign["id"] && (it["createdAt"] as Instant).atZone(JAPAN).toLocalDate() == today
        } ?: giveReward(user, campaign, "REDEEMABLE")
    }

    @Synchronized
    fun redeem(user: Obj, rewardId: String) {
        val reward = rewards(user).firstOrNull { it["id"] == rewardId } ?: throw Failure("NOT_FOUND", "This reward does not exist.")
        if (reward["status"] != "REDEEMABLE") throw Failure("NOT_REDEEMABLE", "This reward can no longer be redeemed.")
        reward["status"] = "TICKET_ACTIVE"
        reward["activatedAt"] = now()
    }

    @Synchronized
    fun applyCoupon(user: Obj, code: String) {
        val coupon = table("coupons").firstOrNull { it.s("code").equals(code.trim(), true) }
            ?: throw Failure("INVALID_COUPON", "This coupon code is not valid.")
        if ((coupon["expiresAt"] as Instant) < now()) throw Failure("EXPIRED_COUPON", "This coupon has expired.")
        val usedBy = coupon.getOrPut("usedBy") { ArrayList<String>() } as MutableList<String>
        if (user.s("id") in usedBy) throw Failure("USED_COUPON", "You have already used this coupon.")
        usedBy.add(user.s("id"))
        user["gems"] = user.i("gems") + coupon.i("gems")
        if (coupon.i("tickets") > 0) {
            giveReward(user, find("campaigns", coupon["campaignId"])!!, "TICKET_ACTIVE").also { it["ticketAmount"] = coupon.i("tickets") }
        }
    }

    // ---- cranes: queue, play, result ----

    fun maintenanceOf(machine: Obj): String {
        val windowNow = table("maintenanceWindows").any { (it["startsAt"] as Instant) <= now() && now() < it["endsAt"] as Instant }
        return if (machine["maintenance"] == true || windowNow) "MAINTENANCE" else "ACTIVE"
    }

    fun queue(machine: Obj) = machine["queue"] as MutableList<String>
    fun holder(machine: Obj) = machine["play"] as Obj?

    /** Who plays the crane as watchers see it: its holder, or the winner while staff restock it after the win. */
    fun player(machine: Obj) = holder(machine) ?: machine["winner"] as Obj?

    /** The play a user has now on any crane: holding one, or waiting in its queue. */
    fun currentPlay(user: Obj): Obj? = machines().firstNotNullOfOrNull { m ->
        holder(m)?.takeIf { it["userId"] == user["id"] } ?: (m["queued"] as Map<String, Obj>?)?.get(user.s("id"))
    }

    /**
     * The crane's status as a viewer sees it (the app's GameStatus names): playable, in_queue for the
     * viewer's own wait, play_wait while the crane waits for its holder to start (the holder's own
     * 30 s turn, or another player's), playing / catching / continue during a play, get while staff
     * restock it after a win.
     */
    fun statusFor(machine: Obj, viewer: String?): String {
        if (machine["restockUntil"] != null) return "get"
        val play = holder(machine)
        val mine = play != null && play["userId"] == viewer
        if (viewer != null && viewer in queue(machine)) return "in_queue"
        return when (play?.get("status")) {
            null -> if (queue(machine).isEmpty()) "playable" else "play_wait"
            "READY" -> "play_wait"
            "CONTINUE" -> if (mine) "continue" else "play_wait"
            "UP_MOVE_FINISHED" -> "catching"
            else -> if (play["catching"] == true) "catching" else "playing"
        }
    }

    @Synchronized
    fun reserve(user: Obj, machineId: String): Obj {
        val machine = find("machines", machineId) ?: throw Failure("NOT_FOUND", "This crane does not exist.")
        if (maintenanceOf(machine) == "MAINTENANCE") throw Failure("MAINTENANCE", "This crane is under maintenance.")
        currentPlay(user)?.let {
            if (it["machineId"] == machineId) {
                // Continuing after a miss reserves again: the continue turn becomes a 30 s turn to start.
                if (it["status"] == "CONTINUE") {
                    it["status"] = "READY"
                    it["deadline"] = now().plusSeconds(setting("readySeconds"))
                    playChanged(it); machineChanged(machine)
                }
                return machine
            }
            throw Failure("ALREADY_QUEUED", "You are already queueing for another crane: cancel that queue to join this one.")
        }
        if (queue(machine).size >= setting("queueLimit")) throw Failure("1010", "The queue of this crane is full.")
        val play: Obj = mutableMapOf(
            "id" to newId(), "userId" to user["id"], "machineId" to machineId, "status" to "QUEUED", "won" to false, "queuedAt" to now()
        )
        table("plays").add(play)
        queue(machine).add(user.s("id"))
        (machine.getOrPut("queued") { HashMap<String, Obj>() } as MutableMap<String, Obj>)[user.s("id")] = play
        playChanged(play)
        advance(machine)
        machineChanged(machine)
        return machine
    }

    /** Gives a free crane to the first user in its queue, who then has [readySeconds] to start. */
    private fun advance(machine: Obj) {
        if (holder(machine) != null || machine["restockUntil"] != null || queue(machine).isEmpty()) return
        val userId = queue(machine).removeAt(0)
        val play = (machine["queued"] as MutableMap<String, Obj>).remove(userId)!!
        play["status"] = "READY"
        play["dequeuedAt"] = now()
        play["deadline"] = now().plusSeconds(setting("readySeconds"))
        machine["play"] = play
        playChanged(play)
    }

    /** Leaves the user's queue or turn; during a game the play ends as quit. Returns the crane, if any. */
    @Synchronized
    fun cancel(user: Obj): Obj? {
        val play = currentPlay(user) ?: return null
        val machine = find("machines", play["machineId"])!!
        if (holder(machine) === play) {
            play["status"] = if (play["status"] in listOf("READY", "CONTINUE")) "USER_CANCELED" else "USER_QUIT"
            endTurn(machine, play)
        } else {
            queue(machine).remove(user.s("id"))
            (machine["queued"] as MutableMap<String, Obj>).remove(user.s("id"))
            play["status"] = "USER_CANCELED"
            playChanged(play)
            machineChanged(machine)
        }
        return machine
    }

    private fun endTurn(machine: Obj, play: Obj) {
        machine["play"] = null
        playChanged(play)
        advance(machine)
        machineChanged(machine)
    }

    /** Pays for a play with gems, a ticket or a tutorial play and starts it on the user's crane. */
    @Synchronized
    fun startGame(user: Obj, machineId: String, balanceType: String) {
        val machine = find("machines", machineId) ?: throw Failure("NOT_FOUND", "This crane does not exist.")
        val turn = holder(machine)?.takeIf { it["userId"] == user["id"] && it["status"] in listOf("READY", "CONTINUE") }
            ?: throw Failure("NOT_YOUR_TURN", "It is not your turn on this crane.")
        val play: Obj = if (turn["status"] == "READY") turn else mutableMapOf(
            "id" to newId(), "userId" to user["id"], "machineId" to machineId, "won" to false, "queuedAt" to now(), "dequeuedAt" to now()
        ).also { table("plays").add(it) }
        when (balanceType) {
            "GEM" -> {
                if (user.i("gems") < machine.i("gemsToPlay")) throw Failure("NOT_ENOUGH_GEMS", "You do not have enough gems.")
                user["gems"] = user.i("gems") - machine.i("gemsToPlay")
                play["gems"] = machine.i("gemsToPlay")
            }
            "TICKET" -> {
                if (balances(user).getValue("tickets") < machine.i("ticketsToPlay"))
                    throw Failure("NOT_ENOUGH_TICKETS", "You do not have enough tickets.")
                repeat(machine.i("ticketsToPlay")) {
                    val reward = activeRewards(user).first()
                    reward["remaining"] = reward.i("remaining", reward.i("ticketAmount")) - 1
                    if (reward.i("remaining") == 0) { reward["status"] = "TICKET_USED"; reward["usedAt"] = now() }
                }
                play["tickets"] = machine.i("ticketsToPlay")
            }
            else -> {
                if (user.i("tutorialPlaysRemaining") < 1 || machine["isDisabledForTutorial"] == true)
                    throw Failure("NO_TUTORIAL", "Tutorial plays are not available on this crane.")
                user["tutorialPlaysRemaining"] = user.i("tutorialPlaysRemaining") - 1
            }
        }
        if (play !== turn) turn["status"] = "RESULT_RECEIVED"
        play.putAll(mapOf(
            "status" to "STARTED_GAME", "startedAt" to now(), "machineCommanderToken" to "cmd-" + UUID.randomUUID(),
            "x" to if (machine["craneSidewaysDirection"] == "LEFT") 100.0 else 0.0, "y" to 0.0, "deadline" to now().plusSeconds(setting("playSeconds")), "assisted" to false
        ))
        machine["play"] = play
        playChanged(play)
        machineChanged(machine)
    }

    @Synchronized
    fun extendTurn(user: Obj): Long? {
        val play = currentPlay(user)?.takeIf { it["status"] in listOf("READY", "CONTINUE") } ?: return null
        play["deadline"] = (play["deadline"] as Instant).plusSeconds(setting("extendSeconds"))
        return (play["deadline"] as Instant).epochSecond - now().epochSecond
    }

    @Synchronized
    fun requestAssistance(user: Obj): Long {
        val play = currentPlay(user) ?: throw Failure("NO_PLAY", "You are not playing.")
        if (!canRequestAssistance(play)) throw Failure("ASSIST_UNAVAILABLE", "Assistance has already been requested for this play.")
        play["assisted"] = true
        println("[staff] ${user["username"]} asks for help on crane ${play["machineId"]}")
        return setting("assistSeconds")
    }

    /** The recording of a finished play (the first camera), served by the GraphQL server. */
    fun recordingUrl(play: Obj): String? = play["id"].takeIf { play["status"] == "RESULT_RECEIVED" }?.let { "$recordingBase/recordings/$it.mpeg" }

    /**
     * Staff help (resetting the prize) is for a running play whose player has missed the last
     * [assistAfterMisses] plays on this crane, once a play.
     */
    fun canRequestAssistance(play: Obj) = play["assisted"] == false && play["status"] !in listOf("QUEUED", "READY", "CONTINUE") &&
        table("plays").filter { it["userId"] == play["userId"] && it["machineId"] == play["machineId"] && it["status"] == "RESULT_RECEIVED" }
            .sortedBy { it["startedAt"] as Instant? }.takeLast(setting("assistAfterMisses").toInt())
            .let { it.size == setting("assistAfterMisses").toInt() && it.none { p -> p["won"] == true } }

    /** The play that a commander token opens, while it is running. */
    @Synchronized
    fun playForToken(token: String?): Obj? = machines().mapNotNull { holder(it) }
        .firstOrNull { it["machineCommanderToken"] == token && it["status"] !in listOf("READY", "CONTINUE") }

    /** Moves the play on (the commander's machine reports), and tells the player. */
    @Synchronized
    fun advancePlay(play: Obj, status: String) {
        play["status"] = status
        playChanged(play)
        machineChanged(find("machines", play["machineId"])!!)
    }

    /**
     * The claw has come down at the play's (x, y): it holds the prize when it lands within reach of
     * where the prize sits (two claws 6, three claws 9 units on the 100 x 100 floor).
     */
    @Synchronized
    fun finishPlay(play: Obj) {
        if (play["status"] == "RESULT_RECEIVED") return
        val machine = find("machines", play["machineId"])!!
        val at = machine["prizeAt"] as List<Number>
        val reach = if (machine["machineType"] == "TWO_CLAW") 6.0 else 9.0
        val won = Math.hypot(play.d("x") - at[0].toDouble(), play.d("y") - at[1].toDouble()) <= reach
        play["won"] = won
        play["status"] = "RESULT_RECEIVED"
        play["catching"] = false
        println("[commander] play ${play["id"]} ends at (%.1f, %.1f), prize at $at: ${if (won) "won" else "lost"}".format(play.d("x"), play.d("y")))
        val user = user(play.s("userId"))!!
        if (won) {
            val wonPrize: Obj = mutableMapOf(
                "id" to newId(), "userId" to user["id"], "prizeId" to machine["prizeId"], "playId" to play["id"],
                "createdAt" to now(), "expiresAt" to now().plusSeconds(setting("wonPrizeDays") * 86400)
            )
            table("wonPrizes").add(wonPrize)
            table("notifications").add(mutableMapOf("id" to newId(), "userId" to user["id"], "type" to "WON_PRIZE", "wonPrizeId" to wonPrize["id"], "createdAt" to now()))
            machine["restockUntil"] = now().plusSeconds(setting("restockSeconds"))
            machine["winner"] = play
            endTurn(machine, play)
        } else {
            val next: Obj = mutableMapOf(
                "id" to newId(), "userId" to user["id"], "machineId" to machine["id"], "status" to "CONTINUE", "won" to false,
                "queuedAt" to now(), "dequeuedAt" to now(), "deadline" to now().plusSeconds(setting("continueSeconds"))
            )
            table("plays").add(next)
            machine["play"] = next
            playChanged(play)
            playChanged(next)
            machineChanged(machine)
        }
    }

    /** Once a second: turns that ran out, restocks that ended, maintenance that began or ended. */
    private fun tick() {
        for (machine in machines()) {
            val play = holder(machine)
            if (play != null && (play["deadline"] as Instant?)?.let { it < now() } == true) {
                when (play["status"]) {
                    "READY", "CONTINUE" -> { play["status"] = "SYSTEM_TIMED_OUT"; endTurn(machine, play) }
                    "STARTED_GAME", "MOVING_RIGHT", "RIGHT_MOVE_FINISHED", "MOVING_UP" -> finishPlay(play)
                }
            }
            if ((machine["restockUntil"] as Instant?)?.let { it < now() } == true) {
                machine["restockUntil"] = null
                machine["winner"] = null
                advance(machine)
                machineChanged(machine)
            }
            val maintenance = maintenanceOf(machine)
            if (maintenanceSeen.put(machine.s("id"), maintenance) != maintenance) publish("machineMaintenanceChanged", machine.s("id"), machine)
        }
    }

    /** Adds or removes a viewer of a crane and tells its watchers the new count. */
    @Synchronized
    fun watch(machineId: String, viewerId: String, watching: Boolean) {
        val list = viewers.getOrPut(machineId) { ArrayList() }
        if (watching) list.add(viewerId) else list.remove(viewerId)
        publish("machineViewerCount", machineId, machineId)
    }

    // ---- gems ----

    fun spentThisMonth(user: Obj): Long {
        val month = now().atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1)
        return table("payments").filter {
            it["userId"] == user["id"] && it["status"] == "SUCCEEDED" && !(it["createdAt"] as Instant).atZone(ZoneOffset.UTC).toLocalDate().isBefore(month)
        }.sumOf { priceOf(find("gemPacks", it["gemPackId"])!!).toLong() }
    }

    fun priceOf(pack: Obj) = pack.i("discountedPriceYen", pack.i("priceYen"))

    /**
     * Records a gem purchase that the store has not confirmed: the stand-in reaches no store, so no
     * payment succeeds and no gems are credited. One over the monthly spending limit is refused.
     */
    @Synchronized
    fun buy(user: Obj, packId: String, source: String, status: String): Obj {
        val pack = find("gemPacks", packId) ?: throw Failure("NOT_FOUND", "This gem pack does not exist.")
        if (spentThisMonth(user) + priceOf(pack) > setting("monthlySpendingLimitYen"))
            throw Failure("SPENDING_LIMIT", "This purchase is over your monthly spending limit.")
        val payment: Obj = mutableMapOf(
            "id" to newId(), "userId" to user["id"], "gemPackId" to packId, "source" to source, "status" to status, "createdAt" to now()
        )
        table("payments").add(payment)
        return payment
    }

    /**
     * Purchases that the store (Google Play, Stripe) took payment for, by product and purchase token (`gems_100:TOKEN`) or
     * payment intent id. No store is reached: only a test's own call adds one, so every other purchase stays unpaid.
     */
    val paidAtStore = HashSet<String>()

    /** Marks [payment] paid once the store took payment for [storeId], its own (see [paidAtStore]), crediting its gems once. */
    @Synchronized
    fun settle(user: Obj, payment: Obj, storeId: String): Obj {
        if (storeId != payment["storeId"] || storeId !in paidAtStore) throw Failure("NOT_PAID", "The payment was not completed.")
        if (payment["status"] != "SUCCEEDED") {
            payment["status"] = "SUCCEEDED"
            user["gems"] = user.i("gems") + find("gemPacks", payment["gemPackId"])!!.i("gems")
        }
        return payment
    }

    /** The ad network's report that [user] watched a rewarded video to the end (no ad network is here: only a test calls it). */
    @Synchronized
    fun rewardVideo(user: Obj) {
        user["gems"] = user.i("gems") + setting("videoRewardGems").toInt()
        user["lastVideoRewardAt"] = now()
    }

    // ---- won prizes and shipping ----

    fun wonPrizes(user: Obj) = table("wonPrizes").filter { it["userId"] == user["id"] && it["orderId"] == null && (it["expiresAt"] as Instant) > now() }

    fun selected(user: Obj, ids: List<String>): List<Obj> {
        val mine = wonPrizes(user)
        return ids.map { id -> mine.firstOrNull { it["id"] == id } ?: throw Failure("NOT_FOUND", "Prize $id cannot be shipped.") }
    }

    /** The day the user's oldest unshipped prize is two weeks old. */
    fun twoWeeksOld(user: Obj): Instant? = wonPrizes(user).minOfOrNull { it["createdAt"] as Instant }?.plusSeconds(14 * 86400)

    /** Free shipping from that day, the day a prize that ships free was won, or the day of the [freeShippingPrizes]th prize. */
    fun freeShippingFrom(user: Obj): Instant? {
        val won = wonPrizes(user).sortedBy { it["createdAt"] as Instant }
        val from = listOfNotNull(won.firstOrNull { it["freeShippingEnabled"] == true }, won.getOrNull(setting("freeShippingPrizes").toInt() - 1))
        return (from.map { it["createdAt"] as Instant } + listOfNotNull(twoWeeksOld(user))).minOrNull()
    }

    fun freeShippingOpen(user: Obj) = freeShippingFrom(user)?.let { it <= now() } == true

    /**
     * Until the user's free shipping opens, any selection ships, for gems; once it is open, only a selection that ships free
     * (one of them does, there are [freeShippingPrizes] of them, or the oldest prize is two weeks old).
     */
    fun freeShipping(user: Obj, prizes: List<Obj>): String = when {
        prizes.isEmpty() -> "UNAVAILABLE"
        freeShippingOpen(user) && !(prizes.any { it["freeShippingEnabled"] == true } || prizes.size >= setting("freeShippingPrizes") ||
            twoWeeksOld(user)?.let { it <= now() } == true) -> "UNAVAILABLE"
        prizes.size < wonPrizes(user).size -> "PARTIALLY_AVAILABLE"
        else -> "AVAILABLE"
    }

    /** Packs prizes into boxes of at most [maxGrams], heaviest first. */
    fun pack(prizes: List<Obj>, maxGrams: Double): List<Obj> {
        val boxes = ArrayList<Obj>()
        for (won in prizes.sortedByDescending { weight(it) }) {
            val box = boxes.firstOrNull { (it["totalGrams"] as Double) + weight(won) <= maxGrams }
                ?: mutableMapOf<String, Any?>("wonPrizes" to ArrayList<Obj>(), "totalGrams" to 0.0).also { boxes.add(it) }
            (box["wonPrizes"] as MutableList<Obj>).add(won)
            box["totalGrams"] = (box["totalGrams"] as Double) + weight(won)
        }
        return boxes
    }

    fun weight(won: Obj) = find("prizes", won["prizeId"])!!.d("weightInGrams")

    @Synchronized
    fun order(user: Obj, ids: List<String>, address: Map<String, Any?>?, paid: Boolean): Obj {
        val prizes = selected(user, ids)
        if (prizes.isEmpty()) throw Failure("INVALID", "Choose at least one prize.", "wonPrizeIds")
        val shipTo = address?.let { LinkedHashMap(it) } ?: user["shippingAddress"] as Obj?
        if (shipTo == null || !validAddress(shipTo)) throw Failure("INVALID_ADDRESS", "Please enter a complete shipping address.", "shippingAddress")
        if (freeShipping(user, prizes) == "UNAVAILABLE") throw Failure("SHIPPING_UNAVAILABLE", "These prizes cannot be shipped right now.")
        if (paid) {
            if (user.i("gems") < setting("paidShippingGems")) throw Failure("NOT_ENOUGH_GEMS", "You do not have enough gems for shipping.")
            user["gems"] = user.i("gems") - setting("paidShippingGems").toInt()
        } else if (!freeShippingOpen(user)) {
            throw Failure("FREE_SHIPPING_UNAVAILABLE", "Free shipping is not available for these prizes yet.")
        }
        val method = table("shippingMethods").first()
        val id = newId()
        val order: Obj = mutableMapOf(
            "id" to id, "userId" to user["id"], "name" to "Order #$id", "status" to "PENDING", "shippingMethodId" to method["id"],
            "shippingAddress" to shipTo, "createdAt" to now()
        )
        prizes.forEach { it["orderId"] = id }
        table("orders").add(order)
        table("notifications").add(mutableMapOf("id" to newId(), "userId" to user["id"], "type" to "ORDER_PLACED", "orderId" to id, "createdAt" to now()))
        return order
    }

    fun validAddress(address: Map<String, Any?>) =
        listOf("firstName", "lastName", "country", "city", "zip", "address1", "phoneNumber").all { (address[it] as String?)?.isNotBlank() == true } &&
            table("countries").any { it["code"] == address["country"] }

    companion object {
        val RELATIVE = Regex("[+-](\\d+[dhm])+")
        /** No camera records here: a recording (or a tips video) is an MPEG transport stream of null packets (no tracks). */
        val EMPTY_RECORDING = ByteArray(188 * 8) { if (it % 188 == 0) 0x47 else if (it % 188 == 1) 0x1F else if (it % 188 == 3) 0x10 else -1 }
        private val JAPAN = ZoneId.of("Asia/Tokyo")
        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        fun format(instant: Instant): String = FORMAT.format(instant)
    }
}

fun Map<String, Any?>.s(key: String) = this[key].toString()
fun Map<String, Any?>.i(key: String, default: Int = 0) = (this[key] as Number?)?.toInt() ?: default
fun Map<String, Any?>.d(key: String) = (this[key] as Number?)?.toDouble() ?: 0.0
