// Stand-in for the commander, the socket.io server that drives a crane during a play
// (CraneViewModel.connectGameSocket): it admits a socket whose token a started play holds
// (PlayCraneMutation's machineCommanderToken), says "ready", moves the claw on the app's commands
// and, when the claw comes down, has the World decide the catch from where it is and end the play.
//
// Commands, as the app sends them in "message" events:
//   three claws: {type: MACHINE_COMMAND, command: {commandType: START_MOVE|STOP_MOVE, direction:
//                LEFT|RIGHT|UP|DOWN} | {commandType: START_CATCH}, playLogId, messageId, interactedAt}
//   two claws:   {type: START_MOVING_RIGHT|STOP_MOVING_RIGHT|START_MOVING_UP|STOP_MOVING_UP, interactedAt}
//   continue:    {refreshToken: TOKEN} moves the socket on to the next play's token.
// The claw moves at 10 units a second over a 100 x 100 floor; a two-claw arm stops by itself after
// its crane's right/up timer. Answers: {type: ready}, {type: error, message}.
package servers

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.Transport
import com.corundumstudio.socketio.protocol.Packet
import com.corundumstudio.socketio.protocol.PacketType
import com.corundumstudio.socketio.transport.NamespaceClient
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@Suppress("UNCHECKED_CAST")
class Commander(private val world: World, val port: Int) {

    private val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "commander-clock").apply { isDaemon = true } }
    private val server = SocketIOServer(Configuration().also {
        it.hostname = "127.0.0.1"
        it.port = port
        it.setAuthorizationListener { data -> world.playForToken(data.getSingleUrlParam("token")) != null }
    })
    val url = "http://127.0.0.1:$port"

    init {
        server.addConnectListener { client ->
            val play = world.playForToken(client.handshakeData.getSingleUrlParam("token"))
            client.set(PLAY, play)
            println("[commander] socket for play ${play?.get("id")} on crane ${play?.get("machineId")}")
            client.sendEvent("message", mapOf("type" to "ready"))
        }
        server.addDisconnectListener { client -> println("[commander] socket for play ${client.get<Obj?>(PLAY)?.get("id")} closed") }
        // A client moving from polling to the websocket waits for its pending poll to end before it
        // writes again. netty-socketio ends that poll with one noop, which can arrive before the
        // probe's pong, so the client polled again and that poll, and every command after it, was
        // held. As engine.io's own server does, polls are ended until the client has moved over.
        server.addPingListener { client -> endPollsUntilUpgraded(client) }
        server.addEventListener("message", Map::class.java) { client, data, _ -> onMessage(client, data as Map<String, Any?>) }
        server.start()
    }

    fun stop() = server.stop()

    private fun endPollsUntilUpgraded(client: SocketIOClient) {
        val head = (client as NamespaceClient).baseClient
        if (!client.isChannelOpen || head.currentTransport != Transport.POLLING) return
        head.send(Packet(PacketType.NOOP), Transport.POLLING)
        clock.schedule({ endPollsUntilUpgraded(client) }, 100, TimeUnit.MILLISECONDS)
    }

    private fun onMessage(client: SocketIOClient, message: Map<String, Any?>) {
        println("[commander] $message")
        (message["refreshToken"] as String?)?.let { token ->
            val next = world.playForToken(token) ?: return client.sendEvent("message", mapOf("type" to "error", "message" to "This play token is not valid."))
            client.set(PLAY, next)
            return client.sendEvent("message", mapOf("type" to "ready"))
        }
        val play = client.get<Obj?>(PLAY) ?: return
        synchronized(world) {
            val machine = world.find("machines", play["machineId"])!!
            val command = message["command"] as Map<String, Any?>?
            if (message["type"] == "MACHINE_COMMAND" && message["playLogId"] != play["id"]) {
                return client.sendEvent("message", mapOf("type" to "error", "message" to "This command is for another play."))
            }
            when (if (message["type"] == "MACHINE_COMMAND") command?.get("commandType") else message["type"]) {
                "START_MOVE" -> if (play["status"] == "STARTED_GAME" && play["catching"] != true) move(play, command!!["direction"] as String, null)
                "STOP_MOVE" -> settle(play)
                "START_CATCH" -> if (play["status"] == "STARTED_GAME" && play["catching"] != true) {
                    settle(play)
                    play["catching"] = true
                    world.advancePlay(play, "STARTED_GAME")
                    drop(play)
                }
                "START_MOVING_RIGHT" -> if (play["status"] == "STARTED_GAME") {
                    world.advancePlay(play, "MOVING_RIGHT")
                    move(play, machine["craneSidewaysDirection"] as String? ?: "RIGHT", machine.i("craneRightTimer", 10))
                }
                "STOP_MOVING_RIGHT" -> if (play["status"] == "MOVING_RIGHT") stopArm(play, "RIGHT_MOVE_FINISHED")
                "START_MOVING_UP" -> if (play["status"] == "RIGHT_MOVE_FINISHED") {
                    world.advancePlay(play, "MOVING_UP")
                    move(play, "UP", machine.i("craneUpTimer", 10))
                }
                "STOP_MOVING_UP" -> if (play["status"] == "MOVING_UP") stopArm(play, "UP_MOVE_FINISHED")
            }
        }
    }

    /** Starts the claw moving; a two-claw arm ([limit] seconds) stops by itself. */
    private fun move(play: Obj, direction: String, limit: Int?) {
        settle(play)
        val since = System.nanoTime()
        play["moving"] = direction
        play["movingSince"] = since
        if (limit != null) clock.schedule({
            synchronized(world) {
                if (play["movingSince"] == since) stopArm(play, if (play["status"] == "MOVING_RIGHT") "RIGHT_MOVE_FINISHED" else "UP_MOVE_FINISHED")
            }
        }, limit.toLong(), TimeUnit.SECONDS)
    }

    /** Stops the claw where it has got to. */
    private fun settle(play: Obj) {
        val direction = play.remove("moving") as String? ?: return
        val travelled = (System.nanoTime() - play["movingSince"] as Long) / 1e8
        play.remove("movingSince")
        val (axis, sign) = when (direction) { "LEFT" -> "x" to -1; "RIGHT" -> "x" to 1; "UP" -> "y" to 1; else -> "y" to -1 }
        play[axis] = (play.d(axis) + sign * travelled).coerceIn(0.0, 100.0)
    }

    private fun stopArm(play: Obj, status: String) {
        settle(play)
        world.advancePlay(play, status)
        if (status == "UP_MOVE_FINISHED") drop(play)
    }

    /** The claw goes down and comes back up, then the world settles the catch. */
    private fun drop(play: Obj) = clock.schedule({ world.finishPlay(play) }, 3, TimeUnit.SECONDS)

    companion object {
        private const val PLAY = "play"
    }
}
